package com.rentevo.nexus2;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

class Natives$21$2
  implements View.OnTouchListener
{
  Natives$21$2(Natives$21 outer)
  {
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    // The same flag rule as button 0, with purchase index 1.
    if (!Natives.bOpenPurchasePopup)
    {
      Natives.bOpenPurchasePopup = true;
      if (Natives.language == 0)
        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("Purchase").setMessage("Do you want to buy one 9900 ZEN for $2.99?").setPositiveButton("Yes", new Natives$21$2$1(this)).setNegativeButton("No", new Natives$21$2$2(this)).show();
      else
        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("ZEN 구매").setMessage("9900 ZEN 을 2.99$ 에 구매하시겠습니까?").setPositiveButton("예", new Natives$21$2$3(this)).setNegativeButton("아니오", new Natives$21$2$4(this)).show();
    }
    return true;
  }
}
