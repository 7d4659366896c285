package com.rentevo.nexus2.ui;

import android.graphics.Canvas;

import javax.microedition.khronos.opengles.GL10;

/**
 * A part of the screen that UIControllerView draws and hands touches to.
 */
public abstract class UIArea {

	/** 1 while a touch is down on the area, else 0. */
	protected int mStatus = 0;
	protected int mX, mY, mWidth, mHeight;

	public void setPosition(int x, int y, int w, int h) {
		mX = x;
		mY = y;
		mWidth = w;
		mHeight = h;
	}

	public abstract void initialize();

	public abstract void releaseAll();

	public abstract void onDraw(Canvas _canvas);

	public abstract void setGLTexturPlane(GL10 gl);

	public abstract void onDraw(GL10 gl);

	/** _uiAreaAction is 101 for down, 102 for move and 100 for up. */
	public abstract void onAction(int _uiAreaAction, int _px, int _py);
}
