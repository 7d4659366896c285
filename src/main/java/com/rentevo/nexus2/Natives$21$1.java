package com.rentevo.nexus2;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

class Natives$21$1
  implements View.OnTouchListener
{
  Natives$21$1(Natives$21 outer)
  {
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    // The flag stops touch down, move and up from each opening a dialog. The No buttons clear it.
    if (!Natives.bOpenPurchasePopup)
    {
      Natives.bOpenPurchasePopup = true;
      // Language 0 gives English, and any other value gives Korean. Both dialogs buy item 0.
      if (Natives.language == 0)
        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("Purchase").setMessage("Do you want to buy one 3000 ZEN for $0.99?").setPositiveButton("Yes", new Natives$21$1$1(this)).setNegativeButton("No", new Natives$21$1$2(this)).show();
      else
        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("ZEN 구매").setMessage("3000 ZEN 을 0.99$ 에 구매하시겠습니까?").setPositiveButton("예", new Natives$21$1$3(this)).setNegativeButton("아니오", new Natives$21$1$4(this)).show();
    }
    // Returns true even when no dialog opens, so the touch is always consumed.
    return true;
  }
}
