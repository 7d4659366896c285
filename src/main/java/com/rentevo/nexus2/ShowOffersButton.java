/*
 * Makes the offers button visible with a transparent background and routes its clicks to
 * OffersClickListener, which opens the native offer screen.
 */
package com.rentevo.nexus2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import com.rentevo.zenonia3.global.R;

class ShowOffersButton implements Runnable {

	ShowOffersButton () {
	}

	public void run() {

		// 오퍼 버튼을 띄운다.
        ImageButton bt = (ImageButton) NexusGLActivity.myActivity.findViewById(R.id.OffersButton);
    	bt.setOnClickListener(new OffersClickListener(this));

    	bt.setBackgroundColor(Color.TRANSPARENT);
    	bt.setVisibility(View.VISIBLE);
	}
}
