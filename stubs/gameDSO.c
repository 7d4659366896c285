/*
 * Stand-in for the native game engine libgameDSO, which is not in the source.
 * It keeps no game: it exports every native method of com.rentevo.nexus2.Natives and reports each
 * call it receives as one line through the engine's own upcall Natives.OnMessage, for example
 * "handleCletEvent 2 51 0 0". NativeGetPublicKey answers an empty key.
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, jclass cls, const char *line)
{
	jmethodID onMessage = (*env)->GetStaticMethodID(env, cls, "OnMessage", "(Ljava/lang/String;)V");
	if (onMessage == NULL)
		return;
	(*env)->CallStaticVoidMethod(env, cls, onMessage, (*env)->NewStringUTF(env, line));
}

static void reportString(JNIEnv *env, jclass cls, const char *name, jstring text, const char *rest)
{
	char line[512];
	const char *chars = text ? (*env)->GetStringUTFChars(env, text, NULL) : NULL;
	snprintf(line, sizeof line, "%s %s%s", name, chars ? chars : "null", rest);
	if (chars)
		(*env)->ReleaseStringUTFChars(env, text, chars);
	report(env, cls, line);
}

#define NATIVE(name) JNIEXPORT void JNICALL Java_com_rentevo_nexus2_Natives_##name

#define NATIVE_NO_ARGS(name) NATIVE(name)(JNIEnv *env, jclass cls) { report(env, cls, #name); }

NATIVE_NO_ARGS(NativeRender)
NATIVE_NO_ARGS(NativeDestroyClet)
NATIVE_NO_ARGS(NativeInit)
NATIVE_NO_ARGS(NativePauseClet)
NATIVE_NO_ARGS(NativeNetTimeOut)
NATIVE_NO_ARGS(NativeResumeClet)
NATIVE_NO_ARGS(InitializeJNIGlobalRef)

NATIVE(NativeGetPlayerName)(JNIEnv *env, jclass cls, jstring playerName)
{
	reportString(env, cls, "NativeGetPlayerName", playerName, "");
}

JNIEXPORT jstring JNICALL Java_com_rentevo_nexus2_Natives_NativeGetPublicKey(JNIEnv *env, jclass cls)
{
	report(env, cls, "NativeGetPublicKey");
	return (*env)->NewStringUTF(env, "");
}

NATIVE(NativeResponseIAP)(JNIEnv *env, jclass cls, jstring productId, jint result)
{
	char rest[32];
	snprintf(rest, sizeof rest, " %d", result);
	reportString(env, cls, "NativeResponseIAP", productId, rest);
}

NATIVE(NativeHandleInAppBiiling)(JNIEnv *env, jclass cls, jstring productId, jint result, jint reason)
{
	char rest[48];
	snprintf(rest, sizeof rest, " %d %d", result, reason);
	reportString(env, cls, "NativeHandleInAppBiiling", productId, rest);
}

NATIVE(NativeHandleTapjoyOffer)(JNIEnv *env, jclass cls, jint result, jint reason)
{
	char line[64];
	snprintf(line, sizeof line, "NativeHandleTapjoyOffer %d %d", result, reason);
	report(env, cls, line);
}

NATIVE(NativeResize)(JNIEnv *env, jclass cls, jint width, jint height)
{
	char line[64];
	snprintf(line, sizeof line, "NativeResize %d %d", width, height);
	report(env, cls, line);
}

NATIVE(NativeIsNexusOne)(JNIEnv *env, jclass cls, jboolean isNexusOne)
{
	report(env, cls, isNexusOne ? "NativeIsNexusOne true" : "NativeIsNexusOne false");
}

NATIVE(handleCletEvent)(JNIEnv *env, jclass cls, jint type, jint x, jint y, jint z)
{
	char line[96];
	snprintf(line, sizeof line, "handleCletEvent %d %d %d %d", type, x, y, z);
	report(env, cls, line);
}
