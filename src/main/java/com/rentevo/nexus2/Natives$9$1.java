package com.rentevo.nexus2;

import android.view.View;

class Natives$9$1 implements View.OnClickListener {
    final Natives$9 outer;

    Natives$9$1(Natives$9 outer) {
        this.outer = outer;
    }
	
	public void onClick(View v) {
		Natives.OpenTapjoyOffer();
	}
}
