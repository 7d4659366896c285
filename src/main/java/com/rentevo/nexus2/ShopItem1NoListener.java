/*
 * No button of item 1's language-0 dialog: clearing bOpenPurchasePopup lets shop buttons open a
 * purchase dialog again.
 */
package com.rentevo.nexus2;

import android.content.DialogInterface;

class ShopItem1NoListener
  implements DialogInterface.OnClickListener
{
  ShopItem1NoListener(ShopItem1TouchListener outer)
  {
  }

  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.bOpenPurchasePopup = false;
  }
}
