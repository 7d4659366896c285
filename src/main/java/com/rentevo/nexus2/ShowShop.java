/*
 * Opens the shop screen: a background, six item buttons in a two-column grid, the back image and
 * the point text, scaled from a 400x240 reference layout. Buttons 0 to 4 each open a yes/no
 * purchase dialog whose Yes calls Natives.startPurchase with the button's index; buttons 0 and 1
 * use named listener classes, buttons 2 to 4 inline ones with the same logic.
 * Natives.bOpenPurchasePopup is shared by all five, so these buttons open one purchase dialog at a
 * time. Button 5 opens offers on lift, and the back image sends an event chosen by
 * Natives.reserveMenu.
 */
package com.rentevo.nexus2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentevo.zenonia3.global.R;

class ShowShop
implements Runnable {
    /**
     * Row tops out of 240, set to 70, 110 and 150 in the constructor.
     */
    final int OFFSET_TOPMARGIN_0;
    final int OFFSET_TOPMARGIN_1;
    final int OFFSET_TOPMARGIN_2;
    /**
     * Column lefts out of 400: 50 holds items 0 to 2 and 210 holds items 3 to 5.
     */
    final int OFFSET_LEFTMARGIN_0;
    final int OFFSET_LEFTMARGIN_1;
    /**
     * Not final, since run raises it to 3 on displays 600 or more high.
     */
    int GP_OFFSET_TOPMARGIN;
    final int GP_OFFSET_LEFTMARGIN;
    /**
     * Reference button size, 37 of 240 high and 140 of 400 wide, used only on displays 1280 or
     * more wide.
     */
    int OFFSET_SIZE_HEIGHT;
    int OFFSET_SIZE_WIDTH;

    /**
     * Fills the reference values once; run scales copies of them into the layouts and changes only
     * the point text's top value.
     */
    ShowShop() {
        this.OFFSET_TOPMARGIN_0 = 70;
        this.OFFSET_TOPMARGIN_1 = 110;
        this.OFFSET_TOPMARGIN_2 = 150;
        this.OFFSET_LEFTMARGIN_0 = 50;
        this.OFFSET_LEFTMARGIN_1 = 210;
        this.GP_OFFSET_TOPMARGIN = 1;
        this.GP_OFFSET_LEFTMARGIN = 300;
        this.OFFSET_SIZE_HEIGHT = 37;
        this.OFFSET_SIZE_WIDTH = 140;
    }

    @Override
    public void run() {
        // At 480 high the point text sits 1*480/240 = 2 pixels down; at 720 high it is 3*720/240 =
        // 9.
        if (NexusGLActivity.displayHeight >= 600) {
            this.GP_OFFSET_TOPMARGIN = 3;
        }
        ImageView img_BG = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_bg);
        img_BG.setVisibility(View.VISIBLE);
        ImageView img_btn_0 = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn0);
        img_btn_0.setVisibility(View.VISIBLE);
        ImageView img_btn_1 = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn1);
        img_btn_1.setVisibility(View.VISIBLE);
        ImageView img_btn_2 = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn2);
        img_btn_2.setVisibility(View.VISIBLE);
        ImageView img_btn_3 = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn3);
        img_btn_3.setVisibility(View.VISIBLE);
        ImageView img_btn_4 = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn4);
        img_btn_4.setVisibility(View.VISIBLE);
        ImageView img_btn_5 = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn5);
        img_btn_5.setVisibility(View.VISIBLE);
        // The same back image as the about and help screens; its listener is replaced further
        // down.
        ImageView back = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.uiback);
        back.setVisibility(View.VISIBLE);
        // Fills the shared Natives point field, also written by the menu items screen, and shows
        // Natives.gPoint in it.
        Natives.txt_Gpoint = (TextView)NexusGLActivity.myActivity.findViewById(R.id.ui_text_Gpoint);
        Natives.txt_Gpoint.setText(Natives.gPoint);
        Natives.txt_Gpoint.setVisibility(View.VISIBLE);
        // Positions are scaled from a 400x240 reference layout
        final FrameLayout.LayoutParams img_btn_0_Layout = (FrameLayout.LayoutParams)img_btn_0.getLayoutParams();
        // At 800x480 button 0 gets 480*70/240 = 140 top and 800*50/400 = 100 left; the other rows
        // fall at 220 and 300 and the second column at 420.
        img_btn_0_Layout.topMargin = NexusGLActivity.displayHeight * this.OFFSET_TOPMARGIN_0 / 240;
        img_btn_0_Layout.leftMargin = NexusGLActivity.displayWidth * this.OFFSET_LEFTMARGIN_0 / 400;
        final FrameLayout.LayoutParams img_btn_1_Layout = (FrameLayout.LayoutParams)img_btn_1.getLayoutParams();
        img_btn_1_Layout.topMargin = NexusGLActivity.displayHeight * this.OFFSET_TOPMARGIN_1 / 240;
        img_btn_1_Layout.leftMargin = NexusGLActivity.displayWidth * this.OFFSET_LEFTMARGIN_0 / 400;
        final FrameLayout.LayoutParams img_btn_2_Layout = (FrameLayout.LayoutParams)img_btn_2.getLayoutParams();
        img_btn_2_Layout.topMargin = NexusGLActivity.displayHeight * this.OFFSET_TOPMARGIN_2 / 240;
        img_btn_2_Layout.leftMargin = NexusGLActivity.displayWidth * this.OFFSET_LEFTMARGIN_0 / 400;
        final FrameLayout.LayoutParams img_btn_3_Layout = (FrameLayout.LayoutParams)img_btn_3.getLayoutParams();
        img_btn_3_Layout.topMargin = NexusGLActivity.displayHeight * this.OFFSET_TOPMARGIN_0 / 240;
        img_btn_3_Layout.leftMargin = NexusGLActivity.displayWidth * this.OFFSET_LEFTMARGIN_1 / 400;
        final FrameLayout.LayoutParams img_btn_4_Layout = (FrameLayout.LayoutParams)img_btn_4.getLayoutParams();
        img_btn_4_Layout.topMargin = NexusGLActivity.displayHeight * this.OFFSET_TOPMARGIN_1 / 240;
        img_btn_4_Layout.leftMargin = NexusGLActivity.displayWidth * this.OFFSET_LEFTMARGIN_1 / 400;
        final FrameLayout.LayoutParams img_btn_5_Layout = (FrameLayout.LayoutParams)img_btn_5.getLayoutParams();
        img_btn_5_Layout.topMargin = NexusGLActivity.displayHeight * this.OFFSET_TOPMARGIN_2 / 240;
        img_btn_5_Layout.leftMargin = NexusGLActivity.displayWidth * this.OFFSET_LEFTMARGIN_1 / 400;
        final FrameLayout.LayoutParams txt_Gpoint_Layout = (FrameLayout.LayoutParams)Natives.txt_Gpoint.getLayoutParams();
        // The factor order differs from the buttons, but with the product taken before the
        // division the result is the same.
        txt_Gpoint_Layout.topMargin = this.GP_OFFSET_TOPMARGIN * NexusGLActivity.displayHeight / 240;
        txt_Gpoint_Layout.leftMargin = NexusGLActivity.displayWidth * this.GP_OFFSET_LEFTMARGIN / 400;
        // Smaller displays keep whatever width and height the buttons' layout params already had.
        if (NexusGLActivity.displayWidth >= 1280) {
            Log.i("###", "##### if(NexusGLActivity.displayWidth >= 1280) ####");
            // At 1280x720 each button becomes 37*720/240 = 111 high and 140*1280/400 = 448 wide;
            // the columns start at 160 and 672, so the left column ends at 608 and leaves a gap.
            img_btn_0_Layout.height = this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240;
            img_btn_0_Layout.width = this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400;
            img_btn_1_Layout.height = this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240;
            img_btn_1_Layout.width = this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400;
            img_btn_2_Layout.height = this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240;
            img_btn_2_Layout.width = this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400;
            img_btn_3_Layout.height = this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240;
            img_btn_3_Layout.width = this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400;
            img_btn_4_Layout.height = this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240;
            img_btn_4_Layout.width = this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400;
            img_btn_5_Layout.height = this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240;
            img_btn_5_Layout.width = this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400;
        }
        // The edits above take effect only once the params go back through setLayoutParams.
        img_btn_0.setLayoutParams(img_btn_0_Layout);
        img_btn_1.setLayoutParams(img_btn_1_Layout);
        img_btn_2.setLayoutParams(img_btn_2_Layout);
        img_btn_3.setLayoutParams(img_btn_3_Layout);
        img_btn_4.setLayoutParams(img_btn_4_Layout);
        img_btn_5.setLayoutParams(img_btn_5_Layout);
        Natives.txt_Gpoint.setLayoutParams(txt_Gpoint_Layout);
        // Buttons 0 and 1 use named listener classes that follow the same dialog logic as the
        // inline ones for buttons 2 to 4.
        img_btn_0.setOnTouchListener(new ShopItem0TouchListener(this));
        img_btn_1.setOnTouchListener(new ShopItem1TouchListener(this));
        img_btn_2.setOnTouchListener(new View.OnTouchListener(){

            public boolean onTouch(View v, MotionEvent event) {
                // Checked on every touch action, down included; the first action sets the flag, so
                // later move and up events of the same gesture open no second dialog.
                if (!Natives.bOpenPurchasePopup) {
                    Natives.bOpenPurchasePopup = true;
                    // Language 0 picks the English dialog; any other value picks the escaped-text
                    // dialog, whose buttons do the same work.
                    if (Natives.language == 0) {
                        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("Purchase").setMessage("Do you want to buy one 17250 ZEN for $4.99?").setPositiveButton("Yes", new DialogInterface.OnClickListener(){

                            // Yes leaves the flag set; starting purchase 2 is all this button
                            // does.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.startPurchase(2);
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener(){

                            // No clears the shared flag, which lets any of the five item buttons
                            // open a dialog again.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.bOpenPurchasePopup = false;
                            }
                        }).show();
                    } else {
                        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("ZEN \uad6c\ub9e4").setMessage("17250 ZEN \uc744 4.99$ \uc5d0 \uad6c\ub9e4\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?").setPositiveButton("\uc608", new DialogInterface.OnClickListener(){

                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.startPurchase(2);
                            }
                        }).setNegativeButton("\uc544\ub2c8\uc624", new DialogInterface.OnClickListener(){

                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.bOpenPurchasePopup = false;
                            }
                        }).show();
                    }
                }
                // Returning true consumes the touch whether or not a dialog opened, so the
                // gesture's later events keep coming to this view.
                return true;
            }

        });
        // Same as button 2, with purchase index 3 and its own dialog text.
        img_btn_3.setOnTouchListener(new View.OnTouchListener(){

            public boolean onTouch(View v, MotionEvent event) {
                if (!Natives.bOpenPurchasePopup) {
                    Natives.bOpenPurchasePopup = true;
                    if (Natives.language == 0) {
                        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("Purchase").setMessage("Do you want to buy one 38400 ZEN for $9.99?").setPositiveButton("Yes", new DialogInterface.OnClickListener(){

                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.startPurchase(3);
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener(){

                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.bOpenPurchasePopup = false;
                            }
                        }).show();
                    } else {
                        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("ZEN \uad6c\ub9e4").setMessage("38400 ZEN \uc7449.99$ \uc5d0 \uad6c\ub9e4\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?").setPositiveButton("\uc608", new DialogInterface.OnClickListener(){

                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.startPurchase(3);
                            }
                        }).setNegativeButton("\uc544\ub2c8\uc624", new DialogInterface.OnClickListener(){

                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.bOpenPurchasePopup = false;
                            }
                        }).show();
                    }
                }
                return true;
            }

        });
        // Same as button 2, with purchase index 4 and its own dialog text.
        img_btn_4.setOnTouchListener(new View.OnTouchListener(){

            public boolean onTouch(View v, MotionEvent event) {
                if (!Natives.bOpenPurchasePopup) {
                    Natives.bOpenPurchasePopup = true;
                    if (Natives.language == 0) {
                        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("Purchase").setMessage("Do you want to buy one 128700 ZEN for $29.99?").setPositiveButton("Yes", new DialogInterface.OnClickListener(){

                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.startPurchase(4);
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener(){

                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.bOpenPurchasePopup = false;
                            }
                        }).show();
                    } else {
                        new AlertDialog.Builder(NexusGLActivity.myActivity).setTitle("ZEN \uad6c\ub9e4").setMessage("128700 ZEN \uc744 29.99$ \uc5d0 \uad6c\ub9e4\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?").setPositiveButton("\uc608", new DialogInterface.OnClickListener(){

                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.startPurchase(4);
                            }
                        }).setNegativeButton("\uc544\ub2c8\uc624", new DialogInterface.OnClickListener(){

                            public void onClick(DialogInterface dialog, int whichButton) {
                                Natives.bOpenPurchasePopup = false;
                            }
                        }).show();
                    }
                }
                return true;
            }

        });
        // Unlike the item buttons, this one ignores the shared purchase flag.
        img_btn_5.setOnTouchListener(new View.OnTouchListener(){

            public boolean onTouch(View v, MotionEvent event) {
                // A tap opens the offers once, when the finger is lifted.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Natives.OpenTapjoyOffer();
                }
                return true;
            }

        });
        // Replaces any touch listener the about or help screen set on this shared back image.
        back.setOnTouchListener(new View.OnTouchListener(){

            public boolean onTouch(View v, MotionEvent event) {
                // The back button sends one of two event codes, chosen by reserveMenu, once per tap
                // when the finger is lifted. The other three arguments are always 0 here.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (Natives.reserveMenu) {
                        Natives.handleCletEvent(1400, 0, 0, 0);
                    } else {
                        Natives.handleCletEvent(500, 0, 0, 0);
                    }
                }
                return true;
            }

        });
    }

}
