/*
 * Shows a one-button purchase-complete dialog in English or Korean, and both button listeners only
 * dismiss it, so no game event follows.
 */
package com.rentevo.nexus2;

import android.app.AlertDialog;

class ShowPurchaseSuccess
  implements Runnable
{
  /**
   * Language 0 selects the English text, and any other value selects Korean.
   */
  public void run()
  {
    if (Natives.language == 0)
    {
      // The builder takes the activity as its context, and show() creates and displays the dialog
      // in one step.
      new AlertDialog.Builder(NexusGLActivity.myActivity)
              .setTitle("Purchase")
              .setMessage("Purchase Complete.")
              .setPositiveButton("OK", new PurchaseSuccessOkListener(this))
              .show();
    }
    else
    {
      new AlertDialog.Builder(NexusGLActivity.myActivity)
              .setTitle("ZEN 구매").setMessage("구입이 완료되었습니다.")
              .setPositiveButton("확인", new PurchaseSuccessKoreanOkListener(this))
              .show();
    }
  }
}
