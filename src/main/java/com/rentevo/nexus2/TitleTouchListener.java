package com.rentevo.nexus2;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class TitleTouchListener implements View.OnTouchListener {
    final ShowTitle outer;

    TitleTouchListener(ShowTitle outer) {
    	this.outer = outer;
    }

	/**
	 * A tap on the title image is sent to native code, when the finger is lifted, as a full press
	 * and then release of the clear key. Returning true consumes the touch.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		Log.i(Natives.class.getName(), "### TOUCH X : "+event.getX()+" - TOUCH Y : "+event.getY()+" ######");
		if (event.getAction() == MotionEvent.ACTION_UP) {
			Natives.handleCletEvent(NexusHal.MH_KEY_PRESSEVENT, NexusHal.MH_KEY_CLEAR, 0, 0);
			Natives.handleCletEvent(NexusHal.MH_KEY_RELEASEEVENT, NexusHal.MH_KEY_CLEAR, 0, 0);
		}

		return true;
	}
}
