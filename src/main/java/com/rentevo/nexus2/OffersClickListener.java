/*
 * Each click on the offers button only calls the native offer-screen method, passing nothing and
 * changing no state.
 */
package com.rentevo.nexus2;

import android.view.View;

class OffersClickListener implements View.OnClickListener {
    final ShowOffersButton outer;

    OffersClickListener(ShowOffersButton outer) {
        this.outer = outer;
    }
	
	public void onClick(View v) {
		Natives.OpenTapjoyOffer();
	}
}
