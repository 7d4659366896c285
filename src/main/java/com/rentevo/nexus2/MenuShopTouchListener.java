package com.rentevo.nexus2;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class MenuShopTouchListener
  implements View.OnTouchListener
{
  MenuShopTouchListener(ShowMenu outer)
  {
  }

  /**
   * Sends the shop event once per tap, when the finger is lifted.
   */
  public boolean onTouch(View view, MotionEvent event)
  {
    Log.i(Natives.class.getName(), "### TOUCH X : " + event.getX() + " - TOUCH Y : " + event.getY() + " ######");
    if (event.getAction() == MotionEvent.ACTION_UP)
      Natives.handleCletEvent(NexusHal.REQUEST_PURCHASE_PAGE, 0, 0, 0);
    return true;
  }
}
