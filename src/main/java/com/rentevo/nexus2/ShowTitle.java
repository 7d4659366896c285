/*
 * When run, makes the title image visible and attaches a TitleTouchListener, which sends a lifted
 * finger to native code as a clear key press and release.
 */
package com.rentevo.nexus2;

import android.view.View;
import android.widget.ImageView;

import com.rentevo.zenonia3.global.R;

class ShowTitle implements Runnable {
    ShowTitle () {
    }

    public void run() {
		// 타이틀 이미지를 보여주고 터치를 받는다.
		ImageView img = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.gb_titleImg);
		img.setVisibility(View.VISIBLE);
		// A view keeps one touch listener, so running this again replaces the earlier listener.
		img.setOnTouchListener(new TitleTouchListener(this));
	
    }
}
