package com.rentevo.nexus2;

import android.view.View;

class Natives$7$2 implements View.OnClickListener {
    final Natives$7 outer;

    Natives$7$2(Natives$7 outer) {
    	this.outer = outer;
    }

    /**
     * Tells native code the player picked the reply-later button.
     */
    public void onClick(View v) {
    	Natives.handleCletEvent(NexusHal.REPLY_YESNO, NexusHal.NO_MOVE_REPLY_PAGE, 0, 0);
	}
}
