package com.rentevo.nexus2;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class AboutBackTouchListener
  implements View.OnTouchListener
{
  AboutBackTouchListener(ShowAbout outer)
  {
  }

  /**
   * Leaving about presses and releases the clear key, as help does. It fires once per tap, when
   * the finger is lifted.
   */
  public boolean onTouch(View view, MotionEvent event)
  {
    Log.i(Natives.class.getName(), "### showAboutComponent- TOUCH X : " + event.getX() + " - TOUCH Y : " + event.getY() + " ##+####");
    if (event.getAction() == MotionEvent.ACTION_UP)
    {
      Natives.handleCletEvent(NexusHal.MH_KEY_PRESSEVENT, NexusHal.MH_KEY_CLEAR, 0, 0);
      Natives.handleCletEvent(NexusHal.MH_KEY_RELEASEEVENT, NexusHal.MH_KEY_CLEAR, 0, 0);
    }
    return true;
  }
}
