/*
 * Covers the whole display, scales each raw touch position into a fixed 400x240 game space, and
 * forwards press, move and release actions to the shared renderer as pointer events. The drawing
 * and release hooks are empty, so the area only handles input.
 */
package com.rentevo.zenonia3.ui;

import android.graphics.Canvas;

import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.NexusHal;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;

import javax.microedition.khronos.opengles.GL10;

public class UIFullTouch extends UIArea{

	private static final int GAME_SCREEN_HEIGHT = 240;
	private static final int GAME_SCREEN_WIDTH = 400;
	
	@Override
	public void initialize() {
		setPosition(0, 0, NexusGLActivity.displayWidth, NexusGLActivity.displayHeight);
	}

	@Override
	public void releaseAll() {
		
	}

	@Override
	public void onDraw(Canvas _canvas) {
		
	}

	@Override
	public void setGLTexturPlane(GL10 gl) {
		
	}

	@Override
	public void onDraw(GL10 gl) {
		
	}

	/**
	 * Multiplies before dividing so integer division keeps precision: with a view width of 800,
	 * x=400 becomes 400*400/800=200.
	 */
	public int convertScreenX(int x){
		return (x* GAME_SCREEN_WIDTH) / UIControllerView.width;
	}

	public int convertScreenY(int y){
		return (y* GAME_SCREEN_HEIGHT) / UIControllerView.height;
	}
	
	/**
	 * Both coordinates are converted before the action is checked, and action codes other than
	 * 100, 101 and 102 are ignored.
	 */
	@Override
	public void onAction(int _uiAreaAction, int _px, int _py) {
		int _x = convertScreenX(_px);
		int _y = convertScreenY(_py);
		if(_uiAreaAction == 101) {
			// Down Event
        	NexusGLRenderer.m_renderer.setTouchEvent(NexusHal.MH_POINTER_PRESSEVENT, _x, _y, 0);
        	// mStatus stays 1 through move events until the release event resets it.
        	mStatus = 1;
        }
        else if(_uiAreaAction == 102) {
        	// Move Event
        	NexusGLRenderer.m_renderer.setTouchEvent(NexusHal.MH_POINTER_MOVEEVENT, _x, _y, 0);
        }
        else if(_uiAreaAction == 100){
        	// UP Event
        	NexusGLRenderer.m_renderer.setTouchEvent(NexusHal.MH_POINTER_RELEASEEVENT, _x, _y, 0);
        	mStatus = 0;
        }
			
	}

}
