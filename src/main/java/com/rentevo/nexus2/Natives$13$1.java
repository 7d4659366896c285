package com.rentevo.nexus2;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class Natives$13$1
  implements View.OnTouchListener
{
  Natives$13$1(Natives$13 outer)
  {
  }

  /**
   * Fires on every touch action, so one tap sends the event at least twice.
   */
  public boolean onTouch(View view, MotionEvent event)
  {
    Log.i(Natives.class.getName(), "### TOUCH X : " + event.getX() + " - TOUCH Y : " + event.getY() + " ######");
    Natives.handleCletEvent(20051215, 0, 0, 0);
    return true;
  }
}
