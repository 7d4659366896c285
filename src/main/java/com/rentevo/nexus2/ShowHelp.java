/*
 * Shows the help background and the back image that the about and shop screens also use; setting
 * its touch listener replaces whichever one those screens left.
 */
package com.rentevo.nexus2;

import android.view.View;
import android.widget.ImageView;

import com.rentevo.zenonia3.global.R;

class ShowHelp
  implements Runnable
{
  public void run()
  {
    ImageView helpBackground = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.helpBg);
    helpBackground.setVisibility(View.VISIBLE);
    ImageView backButton = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.uiback);
    backButton.setVisibility(View.VISIBLE);
    backButton.setOnTouchListener(new HelpBackTouchListener(this));
  }
}
