/*
 * Dialog click callback whose onClick ignores both the dialog and the pressed button, holding only
 * the ShowPurchaseError it was built with.
 */
package com.rentevo.nexus2;

import android.content.DialogInterface;

class EmptyDialogClickListener6
implements DialogInterface.OnClickListener {
    final ShowPurchaseError owner;

    EmptyDialogClickListener6(ShowPurchaseError owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
