/*
 * Reply-page later button: a click sends one REPLY_YESNO event carrying NO_MOVE_REPLY_PAGE, with
 * the other two arguments 0.
 */
package com.rentevo.nexus2;

import android.view.View;

class ReplyLaterClickListener implements View.OnClickListener {
    final ShowReplyPage outer;

    ReplyLaterClickListener(ShowReplyPage outer) {
    	this.outer = outer;
    }

    public void onClick(View v) {
    	Natives.handleCletEvent(NexusHal.REPLY_YESNO, NexusHal.NO_MOVE_REPLY_PAGE, 0, 0);
	}
}
