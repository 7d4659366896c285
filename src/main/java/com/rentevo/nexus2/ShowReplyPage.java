/*
 * Shows the reply page background with its write and later buttons, placing both buttons on one
 * row scaled from a 400x240 reference. Their clicks send REPLY_YESNO with YES_MOVE_REPLY_PAGE or
 * NO_MOVE_REPLY_PAGE.
 */
package com.rentevo.nexus2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.rentevo.zenonia3.global.R;

class ShowReplyPage implements Runnable {

    ShowReplyPage () {
    }

    public void run() {
	    Log.i("# changeUIStatus(UI_STATUS_MAINMENU)language: #", "#"+Natives.language+"#");
		// 회신창 배경과 버튼을 띄운다.
		ImageView img = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.reply_page_back);


		// Kept in Natives static fields rather than locals, so the two buttons can be reached
		// outside this method.
		Natives.img_btn_write = (ImageButton) NexusGLActivity.myActivity.findViewById(R.id.ui_reply_write);
		Natives.img_btn_later = (ImageButton) NexusGLActivity.myActivity.findViewById(R.id.ui_reply_later);


		final FrameLayout.LayoutParams img_btn_write_Layout = (FrameLayout.LayoutParams)Natives.img_btn_write.getLayoutParams();
		
			// Offsets come from Natives; both buttons use REPLY_OFFSET_TOPMARGIN_0, so they share
			// a row and differ only in left margin.
			img_btn_write_Layout.topMargin = NexusGLActivity.displayHeight*Natives.REPLY_OFFSET_TOPMARGIN_0/240;
			img_btn_write_Layout.leftMargin = NexusGLActivity.displayWidth*Natives.REPLY_OFFSET_LEFTMARGIN_0/400;
		
				
		final FrameLayout.LayoutParams img_btn_later_Layout = (FrameLayout.LayoutParams)Natives.img_btn_later.getLayoutParams();
		
			img_btn_later_Layout.topMargin = NexusGLActivity.displayHeight*Natives.REPLY_OFFSET_TOPMARGIN_0/240;
			img_btn_later_Layout.leftMargin = NexusGLActivity.displayWidth*Natives.REPLY_OFFSET_LEFTMARGIN_1/400;
		
		Natives.img_btn_later.setLayoutParams(img_btn_later_Layout);
		
		Natives.img_btn_write.setLayoutParams(img_btn_write_Layout);		

		// Visibility is set only after both layouts have been applied, and the listeners are
		// attached last.
		img.setVisibility(View.VISIBLE);
		Natives.img_btn_later.setVisibility(View.VISIBLE);
		Natives.img_btn_write.setVisibility(View.VISIBLE);
		Natives.img_btn_write.setOnClickListener(new ReplyWriteClickListener(this));

		Natives.img_btn_later.setOnClickListener(new ReplyLaterClickListener(this));
    }
}
