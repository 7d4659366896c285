/*
 * Touch handler for shop item 0 that opens a yes/no purchase dialog built from the matching Yes
 * and No listener classes, or does nothing while another purchase dialog is open.
 */
package com.rentevo.nexus2;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

class ShopItem0TouchListener
  implements View.OnTouchListener
{
  ShopItem0TouchListener(ShowShop outer)
  {
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    // Any touch action, down included, reaches here; the shared flag lets only the first one open
    // a dialog, and a No button clears it.
    if (!Natives.bOpenPurchasePopup)
    {
      Natives.bOpenPurchasePopup = true;
      // Language 0 gets the English dialog; any other value gets the Korean one with the Korean
      // listener classes.
      if (Natives.language == 0)
        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("Purchase").setMessage("Do you want to buy one 3000 ZEN for $0.99?").setPositiveButton("Yes", new ShopItem0YesListener(this)).setNegativeButton("No", new ShopItem0NoListener(this)).show();
      else
        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("ZEN 구매").setMessage("3000 ZEN 을 0.99$ 에 구매하시겠습니까?").setPositiveButton("예", new ShopItem0KoreanYesListener(this)).setNegativeButton("아니오", new ShopItem0KoreanNoListener(this)).show();
    }
    return true;
  }
}
