package com.rentevo.nexus2;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Drives the engine from the GL thread. Touches queued by setTouchEvent reach the engine at the
 * start of the next frame, in the order they came.
 */
public class NexusGLRenderer implements GLSurfaceView.Renderer {

	/** The live renderer, the one the touch areas queue their events on. */
	public static NexusGLRenderer m_renderer;

	private final ArrayList<int[]> touchEvents = new ArrayList<int[]>();

	public NexusGLRenderer() {
		m_renderer = this;
	}

	public void setTouchEvent(int type, int x, int y, int z) {
		synchronized (touchEvents) {
			touchEvents.add(new int[] { type, x, y, z });
		}
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		Natives.NativeInit();
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		Natives.NativeResize(width, height);
	}

	public void onDrawFrame(GL10 gl) {
		long start = SystemClock.uptimeMillis();
		int[][] events;
		synchronized (touchEvents) {
			events = touchEvents.toArray(new int[touchEvents.size()][]);
			touchEvents.clear();
		}
		for (int[] e : events) {
			Natives.handleCletEvent(e[0], e[1], e[2], e[3]);
		}
		Natives.NativeRender();

		// Waits out the rest of the frame time that the engine set through NexusGLThread.SetFPS.
		long rest = NexusGLThread.frameTime - (SystemClock.uptimeMillis() - start);
		if (rest > 0) {
			SystemClock.sleep(rest);
		}
	}
}
