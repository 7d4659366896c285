package com.rentevo.nexus2;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

/**
 * The GL surface of layout main. Pausing or resuming it pauses or resumes the engine too, and it
 * is the engine's event listener: messages go to the log, and a buffer swap asks for a render.
 */
public class NexusGLSurfaceView extends GLSurfaceView implements Natives.EventListener {

	public NexusGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Natives.setEventListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Natives.NativePauseClet();
	}

	@Override
	public void onResume() {
		super.onResume();
		Natives.NativeResumeClet();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void releaseAll() {
		Natives.setEventListener(null);
	}

	public void OnMessage(String _msg) {
		Log.i("NexusGLSurfaceView", _msg);
	}

	public void GWSwapBuffers() {
		requestRender();
	}
}
