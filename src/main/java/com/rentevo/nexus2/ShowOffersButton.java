package com.rentevo.nexus2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import com.rentevo.zenonia3.global.R;

class ShowOffersButton implements Runnable {

	ShowOffersButton () {
	}

	public void run() {

        ImageButton bt = null;
    	View.OnClickListener offerListener = new OffersClickListener(this); 
		// 오퍼 버튼을 띄운다.
        bt = (ImageButton) NexusGLActivity.myActivity.findViewById(R.id.OffersButton);
    	bt.setOnClickListener(offerListener);

    	bt.setBackgroundColor(Color.TRANSPARENT);
    	bt.setVisibility(View.VISIBLE);
	}
}
