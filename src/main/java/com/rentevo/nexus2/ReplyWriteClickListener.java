/*
 * Reply-page write button: a click sends one REPLY_YESNO event carrying YES_MOVE_REPLY_PAGE, with
 * the other two arguments 0.
 */
package com.rentevo.nexus2;

import android.view.View;

class ReplyWriteClickListener implements View.OnClickListener {
    final ShowReplyPage outer;

    ReplyWriteClickListener(ShowReplyPage outer) {
    	this.outer = outer;
    }

	public void onClick(View v) {
		Natives.handleCletEvent(NexusHal.REPLY_YESNO, NexusHal.YES_MOVE_REPLY_PAGE, 0, 0);
	}
}
