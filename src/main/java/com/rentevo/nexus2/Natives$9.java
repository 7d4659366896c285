package com.rentevo.nexus2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import com.rentevo.zenonia3.global.R;

class Natives$9 implements Runnable {

	Natives$9 () {
	}

	public void run() {

        ImageButton bt = null;
    	View.OnClickListener offerListener = new Natives$9$1(this); 
		// 오퍼 버튼을 띄운다.
        bt = (ImageButton) NexusGLActivity.myActivity.findViewById(R.id.OffersButton);
    	bt.setOnClickListener(offerListener);

    	bt.setBackgroundColor(Color.TRANSPARENT);
    	bt.setVisibility(View.VISIBLE);
	}
}
