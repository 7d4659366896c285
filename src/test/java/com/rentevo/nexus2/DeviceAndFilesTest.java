/*
 * Robolectric tests on the launched game that call the engine's entry points through engine(name,
 * args). They check file saving, asset reading, the GL filter option, the phone number fallback,
 * device facts and the purchase flags. Several also check NexusUtils against the same shadowed
 * device state.
 */
package com.rentevo.nexus2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.rentevo.nexus2.xml.NexusUtils;
import com.rentevo.zenonia3.global.LaunchedGame;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Method;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Jobs 16, 17, 18 and 25: the engine's files, the GL quality setting, device facts, purchase flags. */
public class DeviceAndFilesTest extends LaunchedGame {

	@Test
	public void savedFilesLoadBackAndMissingOnesReadAsNothing() {
		assertEquals(activity.getFilesDir().getAbsolutePath(), engine("getAbsolueFilePath"));
		assertEquals(0, engine("isFileExist", "save.dat"));
		assertNull(engine("loadFile", "save.dat"));

		// Only the last of 3000 bytes is set, so the check covers the whole buffer. isFileExist
		// then reports the size, 3000.
		byte[] save = new byte[3000];
		save[2999] = 7;
		engine("saveFile", "save.dat", save);
		assertEquals(3000, engine("isFileExist", "save.dat"));
		assertArrayEquals(save, (byte[]) engine("loadFile", "save.dat"));

		// A shorter save replaces the file: two bytes read back as exactly two, with no tail left
		// from the 3000.
		engine("saveFile", "save.dat", new byte[] { 1, 2 });
		assertArrayEquals(new byte[] { 1, 2 }, (byte[]) engine("loadFile", "save.dat"));
	}

	@Test
	public void packagedAssetsReadWholeAndMissingOnesReadAsNothing() throws Exception {
		// isAssetExist gives the asset's byte count, 1644, and 0 when the asset is absent.
		assertEquals(1644, engine("isAssetExist", "sound/0.wav"));
		byte[] clip = (byte[]) engine("readAssete", "sound/0.wav");
		assertEquals(1644, clip.length);
		assertEquals("RIFF", new String(clip, 0, 4));
		assertEquals(0, engine("isAssetExist", "sound/99.wav"));
		assertNull(engine("readAssete", "sound/99.wav"));

		// An empty asset reads as an empty array; the read runs apart so that a hang fails the test.
		Method readAssete = Natives.class.getDeclaredMethod("readAssete", String.class);
		readAssete.setAccessible(true);
		// Reflection reaches readAssete directly. The daemon thread and the 10 second limit make a
		// stuck read fail the test without holding the JVM open.
		FutureTask<Object> empty = new FutureTask<Object>(() -> readAssete.invoke(null, "empty.dat"));
		Thread reader = new Thread(empty);
		reader.setDaemon(true);
		reader.start();
		assertEquals(0, ((byte[]) empty.get(10, TimeUnit.SECONDS)).length);
	}

	@Test
	public void glQualityIsLinearUntilSaved() {
		assertEquals(1, engine("getGLOptionLinear"));
		Natives.saveGLOptionLinear(0);
		assertEquals(0, engine("getGLOptionLinear"));
	}

	@Test
	public void phoneNumberFallsBackFromDeviceIdToMacToAndroidId() {
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		// The shadow hands back this same info object, so the MAC changes below are what the code
		// under test sees.
		shadowOf(wifi).setConnectionInfo(info);
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");

		shadowOf(info).setMacAddress("00:11:22:33:44:55");
		assertEquals("00:11:22:33:44:55", new String((byte[]) engine("getPhoneNumber")));
		assertEquals("NONE", NexusUtils.getDeviceID(activity));

		// A MAC of 0:1 is not taken, so the number falls back to the Android id and getMacAddress
		// reports NONE.
		shadowOf(info).setMacAddress("0:1");
		assertEquals("a1b2c3d4e5f6", new String((byte[]) engine("getPhoneNumber")));
		assertEquals("NONE", NexusUtils.getMacAddress(activity));
		assertEquals("a1b2c3d4e5f6", NexusUtils.getAndroidID(activity));

		// A device id outranks both the MAC and the Android id.
		shadowOf(phone).setDeviceId("356938035643809");
		assertEquals("356938035643809", new String((byte[]) engine("getPhoneNumber")));
		assertEquals("356938035643809", NexusUtils.getDeviceID(activity));
	}

	@Test
	public void utilsSaveTheFirstPhoneNumberOnly() {
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
		shadowOf(activity.getSystemService(WifiManager.class).getConnectionInfo()).setMacAddress(null);
		assertNull(NexusUtils.getSavedPhoneNumber(activity));
		// checkPhonNumber returns null here yet saves the Android id, and a later device id does
		// not replace it.
		assertNull(NexusUtils.checkPhonNumber(activity));
		assertEquals("a1b2c3d4e5f6", NexusUtils.getSavedPhoneNumber(activity));

		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		NexusUtils.checkPhonNumber(activity);
		assertEquals("a1b2c3d4e5f6", NexusUtils.getSavedPhoneNumber(activity));
	}

	@Test
	public void modelVersionOsAndHostFacts() {
		// A 25 character model is cut to its first 20 for both callers, and a short one is kept
		// whole.
		ShadowBuild.setModel("ABCDEFGHIJKLMNOPQRSTUVWXY");
		assertEquals("ABCDEFGHIJKLMNOPQRST", new String((byte[]) engine("getPhoneModel")));
		assertEquals("ABCDEFGHIJKLMNOPQRST", NexusUtils.getPhoneModel());
		ShadowBuild.setModel("Pixel");
		assertEquals("Pixel", NexusUtils.getPhoneModel());

		assertEquals("1.0.0", engine("getVersion"));
		assertEquals("AD OS_35", NexusUtils.getOsVersion());
		assertEquals("127.0.0.1", NexusUtils.getInetHostAddress("localhost"));
	}

	@Test
	public void purchaseChangeSetsOrClearsBothFlags() {
		Natives.setPurchaseChange(1);
		assertTrue(Natives.bPurchaseConnect && Natives.bOpenPurchasePopup);
		// Value 0 clears both flags. Clearing bOpenPurchasePopup is what lets the shop buttons
		// open a purchase dialog again.
		Natives.setPurchaseChange(0);
		assertFalse(Natives.bPurchaseConnect || Natives.bOpenPurchasePopup);
	}
}
