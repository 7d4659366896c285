/*
 * Opens a yes/no dialog for buying shop item 1 when Natives.bOpenPurchasePopup is clear, then sets
 * that flag so later touches open nothing. Either No button clears the flag, while either Yes
 * button starts purchase 1 and leaves it set.
 */
package com.rentevo.nexus2;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

class ShopItem1TouchListener
  implements View.OnTouchListener
{
  ShopItem1TouchListener(ShowShop outer)
  {
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    // The same flag rule as button 0, with purchase index 1.
    if (!Natives.bOpenPurchasePopup)
    {
      Natives.bOpenPurchasePopup = true;
      // Language 0 picks the English text, and any other value picks Korean.
      if (Natives.language == 0)
        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("Purchase").setMessage("Do you want to buy one 9900 ZEN for $2.99?").setPositiveButton("Yes", new ShopItem1YesListener(this)).setNegativeButton("No", new ShopItem1NoListener(this)).show();
      else
        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("ZEN 구매").setMessage("9900 ZEN 을 2.99$ 에 구매하시겠습니까?").setPositiveButton("예", new ShopItem1KoreanYesListener(this)).setNegativeButton("아니오", new ShopItem1KoreanNoListener(this)).show();
    }
    return true;
  }
}
