/*
 * Bridges a native game engine and the Android activity layer: the native side calls the private
 * static methods to read assets and private files, query the device and network, play sound and
 * switch UI state, and Java calls the `native` methods declared further down to push events back.
 * The public show/hide methods post runnables to static Handlers, and those runnables toggle
 * overlay views found on `NexusGLActivity.myActivity`. State is shared through static fields: the
 * two listeners, the purchase flags, the displayed point text and the pending product id kept on
 * `NexusGLActivity`. The listeners must be registered before native code triggers any forwarding
 * method. The Handlers are built when the class is initialized, so that must happen on a thread
 * with a Looper that may touch views.
 */
package com.rentevo.nexus2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.rentevo.nexus2.ui.NexusSound;
import com.rentevo.nexus2.ui.UIEditNumber;
import com.rentevo.nexus2.ui.UIEditText;
import com.rentevo.zenonia3.global.R;
import com.rentevo.zenonia3.global.Zenonia3Launcher;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class Natives {	
	public static boolean reserveMenu = false;

	/**
	 * Written only through getLanguage, which stores its argument here despite its name.
	 */
	static int language = 0;
	
	/**
	 * Receives engine messages and buffer-swap requests; OnMessage and GWSwapBuffers below forward
	 * to it when one is set.
	 */
	public static interface EventListener {
		public void OnMessage(String _msg);
		public void GWSwapBuffers();
	}

	/**
	 * Receives UI status, sound, vibration and numbered events; the forwarding methods below call
	 * it without a null check.
	 */
	public static interface UIListener {
		public void OnUIStatusChange(int _status);
		public void OnSoundPlay(int _id, int _volume, boolean loop);
		public void OnStopSound();
		public void OnVibrate(int _time);
		public void OnEvent(int _eventNo);
	}
	
	/**
	 * Both flags always change together through setPurchaseChange; requestIAP clears them before
	 * each purchase request.
	 */
	public static boolean bPurchaseConnect = false;
	public static boolean bOpenPurchasePopup = false;
	private static boolean	bTapjoyReady = false;
	
    
    /**
     * Zero clears both flags and any other value sets both, so 0 acts as false and, for example, 1
     * or -1 as true.
     */
    public static void setPurchaseChange(int bSet){
		if(bSet == 0){
			bPurchaseConnect = false;
			bOpenPurchasePopup = false;
		}else{
			bPurchaseConnect = true;
			bOpenPurchasePopup = true;
		}
	}
    
    /**
     * Each `new Handler()` binds to the Looper of the thread initializing this class, and posted
     * runnables run later on that thread, not on the caller's.
     */
    private static Handler mHandler = new Handler(); 
    private static Handler mHandler2 = new Handler(); 
    /**
     * Only posts ShowPurchaseSuccess, so the caller returns before anything is shown.
     */
    public static void openPurchaseSuccess(){
    	mHandler.post(new ShowPurchaseSuccess());
    }
    
    /**
     * The point request is made before the flag is stored, and it is made whether `isReady` is
     * true or false.
     */
    public static void setTapjoyReady(boolean isReady)
    {
    	Log.i("## setTapjoyReady :  ##", "### " + isReady + " ###");
    	getTapjoyGpoint();
    	bTapjoyReady = isReady;
    }
    
    public static boolean getTapjoyReady()
    {
    	return bTapjoyReady;
    }
    
    private static void getLanguage(int lang){
    	Log.i("## getLanguage :  ##", "### " + lang + " ###");
    	language = lang;
    }
    
    /**
     * The point is kept as a string so the posted runnable can show it later; for example 250
     * becomes "250".
     */
    public static void getGPoint(int point) { 
    			Log.i("#getGPoint A#", "### " + point + " ###");
    			gPoint = "" + point;
    			Log.i("#getGPoint B#", "### " + gPoint + " ###");

    			mMenuItemHandler.post(new Runnable() {	
    				public void run() {
    					// The view is looked up again and shown only once txt_Gpoint is non-null,
    					// which hideMenuItemComponent and hidePurchaseComponent arrange by
    					// assigning it; before that the new value is only stored in gPoint.
    					if(txt_Gpoint != null) {
    						txt_Gpoint = (TextView)NexusGLActivity.myActivity.findViewById(R.id.ui_text_Gpoint);
        					txt_Gpoint.setText(gPoint);
        					txt_Gpoint.setVisibility(View.VISIBLE);
    					}    			
    				}
    			});
    }
    
    /**
     * Last point value as text, and the view that displays it, shared by getGPoint and the hide
     * methods.
     */
    static String gPoint;
    static TextView txt_Gpoint;
    /**
     * Set once by the activity side and read by every forwarding method below.
     */
    private static EventListener eventListener;
	private static UIListener uiListener;
	
	private static Handler mGpointHandler = new Handler();
	public static void setEventListener(EventListener _listener) {
		eventListener = _listener;
	}

	/**
	 * Messages arriving before setEventListener are dropped silently.
	 */
	private static void OnMessage(String _msg) {
		if (eventListener != null)
			eventListener.OnMessage(_msg);
	}
	
	private static void GWSwapBuffers()
    {
         if(eventListener != null)
        	 eventListener.GWSwapBuffers();
    }
	

	public static void setUIListener(UIListener _listener) {
		uiListener = _listener;
	}

	// called from native code (UI)
	private static void OnUIStatusChange(int _status) {
		// Requires setUIListener to have run first; with no listener this and the four methods
		// after it throw a NullPointerException.
		uiListener.OnUIStatusChange(_status);
	}

	// called from native code (audio)
	private static void OnSoundPlay(int sndID, int vol, boolean isLoop) {
		uiListener.OnSoundPlay(sndID, vol, isLoop);
	}

	private static void OnStopSound() {
		uiListener.OnStopSound();
	}

	private static void OnVibrate(int _time) {
		uiListener.OnVibrate(_time);
	}
	
	private static void OnEvent(int _eventNo) {
		uiListener.OnEvent(_eventNo);
	}

	// called from native code (files)
	private static int isAssetExist(String _fileName) {
		// Returns the asset's `available()` count as a size hint; a missing asset and an empty one
		// both give 0, so a caller cannot tell them apart.
		int readLen = 0;
		InputStream is = null;
		try {
			is = NexusGLActivity.myActivity.getAssets().open(_fileName);
			readLen = is.available();
			is.close();
		} catch (IOException e) {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e1) {
				}
			}
			readLen = 0;
		}
		return readLen;
	}

	/**
	 * Reads the whole asset into memory, returning null on any IOException after closing whatever
	 * was opened.
	 */
	private static byte[] readAssete(String _fileName) {
		InputStream is = null;
		ByteArrayOutputStream bo = null;
		byte[] rtnBytes;
		try {
			is = NexusGLActivity.myActivity.getAssets().open(_fileName);
			// available() only sizes the buffer, never below 1024 bytes so that read can make
			// progress; the loop keeps reading until read returns -1.
			byte[] buffer = new byte[Math.max(is.available(), 1024)];
			bo = new ByteArrayOutputStream();
			while (true) {
				int readLen = is.read(buffer);
				if (readLen == -1)
					break;
				bo.write(buffer, 0, readLen);
			}
			is.close();
			rtnBytes = bo.toByteArray();
			bo.close();
		} catch (IOException e) {
			rtnBytes = null;
			if (is != null) {
				try {
					is.close();
				} catch (IOException e1) {
				}
			}
			if (bo != null) {
				try {
					bo.close();
				} catch (IOException e1) {
				}
			}
		}
		return rtnBytes;
	}

	/**
	 * Uses `available()` on a private app file as its length; a missing file gives 0, and for any
	 * other IOException `i` keeps whatever value it had reached.
	 */
	private static int isFileExist(String _name) {
		InputStream is = null;
		int i = 0;
		try {
			is = NexusGLActivity.myActivity.openFileInput(_name);
			i = is.available();
			is.close();
		} catch (FileNotFoundException e) {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e1) {
				}
			}
			i = 0;
		} catch (IOException e) {
		}
		return i;
	}

	/**
	 * MODE_PRIVATE replaces any existing file of that name. Any failure, including a null `pData`,
	 * is swallowed, so the caller gets no sign that nothing was written.
	 */
	private static void saveFile(String _name, byte[] pData) {
		BufferedOutputStream bos = null;
		try {
			bos = new BufferedOutputStream(NexusGLActivity.myActivity.openFileOutput(_name, Activity.MODE_PRIVATE));
			bos.write(pData, 0, pData.length);
			bos.flush();
		} catch (Exception e){
			
		} finally {

			// Closing in finally also flushes and releases the file when write or flush threw.
			if (bos != null) {
				try {
					bos.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Unlike readAssete this uses a fixed 1024-byte buffer. Any exception, including a missing
	 * file, yields null.
	 */
	private static byte[] loadFile(String _name) {
		InputStream is = null;
		ByteArrayOutputStream bo = null;
		byte[] rtnBytes;
		try {
			is = NexusGLActivity.myActivity.openFileInput(_name);
			byte[] buffer = new byte[1024];
			bo = new ByteArrayOutputStream();
			while (true) {
				int readLen = is.read(buffer);
				if (readLen == -1)
					break;
				bo.write(buffer, 0, readLen);
			}
			is.close();
			rtnBytes = bo.toByteArray();
			bo.close();
		} catch (Exception e) {
			rtnBytes = null;
			if (is != null) {
				try {
					is.close();
				} catch (IOException e1) {
				}
			}
			if (bo != null) {
				try {
					bo.close();
				} catch (IOException e1) {
				}
			}
		}
		return rtnBytes;
	}

	/**
	 * Directory where saveFile and loadFile keep their files, so native code can build full paths.
	 */
	private static String getAbsolueFilePath() {
		return NexusGLActivity.myActivity.getFilesDir().getAbsolutePath();
	}

	private static void stopAndroidSound() {
		NexusSound.stopAllSound();
	}

	private static void vibrateAndroid(int _time) {
		NexusSound.Vibrator(_time);
	}

	/**
	 * The finish is posted to the UI thread because native callbacks may arrive on another thread.
	 */
	private static void finishApp() {
		NexusGLActivity.myActivity.runOnUiThread(new Runnable() {
			public void run() {
				NexusGLActivity.myActivity.finishApp();
			}
		});
	}

	private static void SetSpeed(int _speed) {
		NexusGLThread.SetFPS(_speed);
	}

	private static void changeUIStatus(int _status) {
		NexusGLActivity.uiViewControll.changeUIStatus(_status);
	}

	private static String getPlayerName() {
		return NexusGLActivity.uiViewControll.textInputed;
	}

	/**
	 * Encodes the entered name in the KSC5601 charset; returns null if the platform lacks that
	 * charset.
	 */
	private static byte[] getPlayerNameByte() {
		byte[] rtnByte = null;
		try {
			rtnByte = NexusGLActivity.uiViewControll.textInputed
					.getBytes("KSC5601");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return rtnByte;

	}
	
    /**
     * A null entry is replaced by a single space and stored back, so later calls see " " as well;
     * the bytes use the platform default charset.
     */
    private static byte[] getPlayerNumberByte()
    {
    	if(NexusGLActivity.uiViewControll.numberInputed == null)
    	{
    		NexusGLActivity.uiViewControll.numberInputed = " ";
    	}

        return NexusGLActivity.uiViewControll.numberInputed.getBytes();
    }
    
    

	/**
	 * Resets to an empty string, not null, so getPlayerName and getPlayerNameByte keep working
	 * afterwards.
	 */
	private static void clearPlayerName() {
		NexusGLActivity.uiViewControll.textInputed = "";
	}
	
	/**
	 * Both setters write a static limit read by the input widget classes; they take effect only
	 * for input checked after the call.
	 */
	public static void NexusSetMaxLengthTextInput(int nLength) {
		Log.i("###", "#########  nLength : " + nLength);
		UIEditText.MAX_NUMBER_LENGTH = nLength;
	}
	
	public static void NexusSetMaxLengthNumberInput(int nLength) {
		Log.i("###", "#########  nLength : " + nLength);
		UIEditNumber.MAX_NUMBER_LENGTH = nLength;
	}

	private static byte[] getPhoneNumber() {
		return NexusGLActivity.getPhoneNumber().getBytes();
	}
	
	/**
	 * Models longer than 20 characters are cut to their first 20, so a 25-character name sends
	 * only 20 characters' worth of bytes.
	 */
	private static byte[] getPhoneModel() {
		String _model = Build.MODEL;
		Log.i("###", "######### getPhoneModel() Length :  " + _model.length() + " ###########");
		
		if(_model.length() > 20)
		{
			  _model = _model.substring(0,20);
			Log.i("###", "######### 20 Over!! - after Cut Length :  " + _model.length() + " ###########");
		}
		
		return _model.getBytes();
	}

	/**
	 * Returns 1 only when an active network exists and reports connected; no active network, or
	 * one not yet connected, gives -1.
	 */
	private static int isNetAvailable() {
		Log.i("#Java#", "#### isNetAvailable() #### ");
		boolean _reachable = false;

		ConnectivityManager conn_manager = (ConnectivityManager) NexusGLActivity.myActivity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network_info = conn_manager.getActiveNetworkInfo();
		if (network_info != null) {
			if (network_info.isConnected()) {
				_reachable = true;
				Log.i("#Java#", "#### isReachable #### " + _reachable);
			}
		}
		return _reachable ? 1 : -1;
	}

	/**
	 * Same result as isNetAvailable; NetErrorDialog uses it to decide whether to show its dialog.
	 */
	private static int netConnect() {
		return isNetAvailable();
	}
	
	/**
	 * The view id passed here is an attribute constant, so findViewById finds a view only if one
	 * in the layout carries that id; the runnable assumes it does.
	 */
	private static void showLoadingDialog(){
		mHandler.post(new Runnable() {
			public void run() {
				ProgressBar loading = (ProgressBar) NexusGLActivity.myActivity.findViewById(android.R.attr.manageSpaceActivity);
				loading.setVisibility(View.VISIBLE);
			}
		});
	}
	
	private static void hideLoadingDialog(){
		mHandler.post(new Runnable() {
			public void run() {
				ProgressBar loading = (ProgressBar) NexusGLActivity.myActivity.findViewById(android.R.attr.manageSpaceActivity);
				loading.setVisibility(View.INVISIBLE);
			}
		});
	}
	
	static ImageButton img_btn_write;
	static ImageButton img_btn_later;
	
	private static Handler mTitleHandler = new Handler();
	
	/**
	 * Both runnables go to the same Handler and run in post order, so ShowTitle runs before the
	 * title image fades in.
	 */
	public static void showTitleComponent() {
		
		mTitleHandler.post(new ShowTitle());
		mTitleHandler.post(new Runnable() {
			public void run() {
				ImageView zen = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.gb_titleImg);	
				zen.setVisibility(View.VISIBLE);
				
			    // The cast requires the title image's drawable to be a TransitionDrawable;
			    // startTransition(1000) crossfades its layers over one second.
			    TransitionDrawable transition = (TransitionDrawable) zen.getDrawable();
			    transition.startTransition(1000);
			}
		});
	}

    
    public static void hideTitleComponent() {
		
		mTitleHandler.post(new Runnable() {
			public void run() {
				ImageView zen = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.gb_titleImg);	
				zen.setVisibility(View.INVISIBLE);		
			}
		});
    }
    

    /**
     * The display size is logged before anything is posted.
     */
    public static void showReplyMoveComponent() {
    	
		Log.i(""+NexusGLActivity.displayHeight,"#" + NexusGLActivity.displayHeight);
		Log.i(""+NexusGLActivity.displayWidth, "#" + NexusGLActivity.displayWidth);
		
        // The native loading-hide event is sent at once on the calling thread, before the reply
        // page is posted.
        handleCletEvent(NEXUS_TOGL_LOADING_HIDE, 0, 0, 0);

		mReplyMoveHandler.post(new ShowReplyPage());
    }
    
    static final int REPLY_OFFSET_LEFTMARGIN_0 = 20;
    static final int REPLY_OFFSET_LEFTMARGIN_1 = 180;
    static final int REPLY_OFFSET_TOPMARGIN_0 = 170;
    private static Handler mReplyMoveHandler = new Handler();
    
    /**
     * Hides the reply page background and its two buttons, then frees their drawing caches.
     */
    public static void hideReplyMoveComponent() {
		
		mReplyMoveHandler.post(new Runnable() {

			public void run() {
				ImageView img;
				img = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.reply_page_back);
				img_btn_write = (ImageButton) NexusGLActivity.myActivity.findViewById(R.id.ui_reply_write);
				img_btn_later = (ImageButton) NexusGLActivity.myActivity.findViewById(R.id.ui_reply_later);
				img.setVisibility(View.INVISIBLE);
				img_btn_write.setVisibility(View.INVISIBLE);
				img_btn_later.setVisibility(View.INVISIBLE);

				img.destroyDrawingCache();
				img_btn_write.destroyDrawingCache();
				img_btn_later.destroyDrawingCache();
				
				// The static button fields are cleared so later code has to look them up again
				// instead of holding views from this hide.
				img_btn_write =  null;
				img_btn_later =  null;

				
			}
		});
    }
    
    /**
     * Top margin in units of the 240-pixel base height; ShowTapjoyAd scales it to the real screen.
     */
    static int OFFSET_TAPJOY_BANNER_TOPMARGIN = 190;
    private static Handler mTapjoyHandler = new Handler();
    
    public static void ShowTapjoyOffer() {
		
		mTapjoyHandler.post(new ShowOffersButton());
    }
    

    public static void HideTapjoyOffer() {
		
		mTapjoyHandler.post(new Runnable() {
			public void run() {
				ImageButton zen = (ImageButton) NexusGLActivity.myActivity.findViewById(R.id.OffersButton);	
				zen.setVisibility(View.INVISIBLE);				
			}
		});
    }
    
    public static native void	handleCletEvent(int type, int x, int y, int z);
    
    /**
     * Moves the ad layout to its scaled top margin, then shows it; its layout params must be
     * FrameLayout params or the cast fails.
     */
    public static void ShowTapjoyAd( ) {
		
		mTapjoyHandler.post(new Runnable() {

			public void run() {
				LinearLayout _adLinearLayout = (LinearLayout) NexusGLActivity.myActivity.findViewById(R.id.AdLinearLayout);
				FrameLayout.LayoutParams tapjoyLayout = (FrameLayout.LayoutParams)_adLinearLayout.getLayoutParams();
				// Integer math multiplies before dividing: a 480-pixel-high display gives 190 *
				// 480 / 240 = 380, and 320 gives 60800 / 240 = 253, with the fraction dropped.
				tapjoyLayout.topMargin = OFFSET_TAPJOY_BANNER_TOPMARGIN * NexusGLActivity.displayHeight / THE_ORIGINAL_HEIGHT;
				
				_adLinearLayout.setLayoutParams(tapjoyLayout);
				_adLinearLayout.setVisibility(View.VISIBLE);
			}
		});
    }
 
	
    public static void HideTapjoyAd() {
		
		mTapjoyHandler.post(new Runnable() {

			public void run() {
				LinearLayout _adLinearLayout = (LinearLayout) NexusGLActivity.myActivity.findViewById(R.id.AdLinearLayout);
				// Here a missing layout is tolerated; ShowTapjoyAd has no such check.
				if(_adLinearLayout != null)
				{
					_adLinearLayout.setVisibility(View.INVISIBLE);
				}
			}
		});
    }
    
    /**
     * Logs the display size, then posts ShowMenu on the menu Handler.
     */
    public static void showMenuComponent() {
		
		Log.i(""+NexusGLActivity.displayHeight,"#" + NexusGLActivity.displayHeight);
		Log.i(""+NexusGLActivity.displayWidth, "#" + NexusGLActivity.displayWidth);

		mMenuHandler.post(new ShowMenu());
    }

	private static Handler mMenuHandler = new Handler();
	
	/**
	 * Hides both menu backgrounds and the shop button, then drops their drawing caches to release
	 * cached bitmaps.
	 */
	public static void hideMenuComponent() {
		mMenuHandler.post(new Runnable() {
			public void run() {
				ImageView img = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.menuBack0);
				img.setVisibility(View.INVISIBLE);

				ImageView img2 = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.menuBack1);
				img2.setVisibility(View.INVISIBLE);				
				
				ImageView zen = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_btn_gshop);	
				zen.setVisibility(View.INVISIBLE);

				img.destroyDrawingCache();
				img2.destroyDrawingCache();
				zen.destroyDrawingCache();
			}
		});
	}
    
	private static Handler mMenuItemHandler = new Handler();
    public static void showMenuItemComponent() {
    	mMenuItemHandler.post(new ShowMenuItems());
    }
    
    /**
     * Hides the six menu entries and the point text; the point view is stored in txt_Gpoint, which
     * lets later getGPoint calls show it again.
     */
    public static void hideMenuItemComponent() {
    	mMenuItemHandler.post(new Runnable() {
    		public void run() {
				ImageView img_menu_community = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_menu_community);	
				img_menu_community.setVisibility(View.INVISIBLE);
				ImageView img_menu_options = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_menu_options);
				img_menu_options.setVisibility(View.INVISIBLE);
				ImageView img_menu_newgame = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_menu_newgame);	
				img_menu_newgame.setVisibility(View.INVISIBLE);
				ImageView img_menu_continue = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_menu_continue);	
				img_menu_continue.setVisibility(View.INVISIBLE);
				ImageView img_menu_help = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_menu_help);	
				img_menu_help.setVisibility(View.INVISIBLE);
				ImageView img_menu_about = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_menu_about);	
				img_menu_about.setVisibility(View.INVISIBLE);
				
				txt_Gpoint = (TextView) NexusGLActivity.myActivity.findViewById(R.id.ui_text_Gpoint);
				txt_Gpoint.setVisibility(View.INVISIBLE);

				img_menu_community.destroyDrawingCache();
				img_menu_options.destroyDrawingCache();
				img_menu_newgame.destroyDrawingCache();
				img_menu_continue.destroyDrawingCache();
				img_menu_help.destroyDrawingCache();
				img_menu_about.destroyDrawingCache();
			}
		});
    }
    
    private static Handler mHelpHandler = new Handler();

	private static Handler mAboutHandler = new Handler();

    public static void showHelpComponent() {
		
    	mHelpHandler.post(new ShowHelp());
    }
    
    /**
     * Hides the help background and the shared back button.
     */
    public static void hideHelpComponent() {
    	mHelpHandler.post(new Runnable() {
    		public void run() {
				ImageView img = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.helpBg);
				img.setVisibility(View.INVISIBLE);			
		    	
		    	ImageView back = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.uiback);
		    	back.setVisibility(View.INVISIBLE);
			}
		});
    }
    public static void showAboutComponent() {
    	mHelpHandler.post(new ShowAbout());
    }
    
    /**
     * Hides the about background and the same shared back button that the help screen uses.
     */
    public static void hideAboutComponent() {
    	mHelpHandler.post(new Runnable() {
    		public void run() {
				ImageView img = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.aboutBg);
				img.setVisibility(View.INVISIBLE);			
		    	
		    	ImageView back = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.uiback);
		    	back.setVisibility(View.INVISIBLE);
			}
		});
    }
    
    private static Handler mPurchaseHandler = new Handler();

    public static void showPurchaseComponent() {		
    	mPurchaseHandler.post(new ShowShop());
    }
    
    /**
     * Hides the shop background, its six buttons, the back button and the point text, then frees
     * the drawing caches of all views except the point text.
     */
    public static void hidePurchaseComponent() {
    	mPurchaseHandler.post(new Runnable() {
    		public void run() {
				ImageView img_BG = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_bg);
				img_BG.setVisibility(View.INVISIBLE);
				
				ImageView img_btn_0 = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn0);
				img_btn_0.setVisibility(View.INVISIBLE);
				
				ImageView img_btn_1 = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn1);
				img_btn_1.setVisibility(View.INVISIBLE);
				
				ImageView img_btn_2 = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn2);
				img_btn_2.setVisibility(View.INVISIBLE);
				
				ImageView img_btn_3 = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn3);
				img_btn_3.setVisibility(View.INVISIBLE);
				
				ImageView img_btn_4 = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn4);
				img_btn_4.setVisibility(View.INVISIBLE);
				
				ImageView img_btn_5 = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.ui_gshop_btn5);
				img_btn_5.setVisibility(View.INVISIBLE);

		    	ImageView back = (ImageView) NexusGLActivity.myActivity.findViewById(R.id.uiback);
		    	back.setVisibility(View.INVISIBLE);
				
		    	// Assigning txt_Gpoint here makes it non-null, so a later getGPoint call updates
		    	// and shows the point text again.
		    	txt_Gpoint = (TextView) NexusGLActivity.myActivity.findViewById(R.id.ui_text_Gpoint);
				txt_Gpoint.setVisibility(View.INVISIBLE);

				back.destroyDrawingCache();
				img_BG.destroyDrawingCache();
				img_btn_0.destroyDrawingCache();
				img_btn_1.destroyDrawingCache();
				img_btn_2.destroyDrawingCache();
				img_btn_3.destroyDrawingCache();
				img_btn_4.destroyDrawingCache();
				img_btn_5.destroyDrawingCache();
			}
		});
    }
    
	private static String getVersion() {
		return NexusGLActivity.myActivity.version;
	}

	
	private static void blinkSButton(int blink) {
		NexusGLActivity.uiViewControll.blinkSButton(blink);
	}

	
	private static void showMylSButton(int show) {
		NexusGLActivity.uiViewControll.showMylSButton(show);
	}

	/**
	 * The product id and index are kept on NexusGLActivity so that a network-error retry can
	 * resend them. `_itemName` is not read.
	 */
	private static void requestIAP(int _idx, String _pID , byte[] _itemName) {
		System.out.println( "|\trequestIAP  "+_pID+":"+_idx );
		NexusGLActivity.pID = _pID;
		NexusGLActivity.pIdIndex = _idx;
		mHandler.post(new Runnable() {
			public void run() {
				// The purchase flags are cleared on the posted thread just before the launcher
				// starts the purchase.
				Natives.setPurchaseChange(0);
				Zenonia3Launcher.myActivity.requestPurchaceIAP();
			}
		});
	}
	
	/**
	 * Java-to-engine calls, implemented in the loaded native library; handleCletEvent above
	 * belongs to the same group.
	 */
	public static native void NativeGetPlayerName(String playerName);
	public static native String NativeGetPublicKey();
	public static native void NativeResponseIAP( String productId, int result);
	public static native void NativeHandleInAppBiiling(String productId, int result, int reason);
	public static native void NativeHandleTapjoyOffer(int result, int reason);
	public static native void NativeRender();
	public static native void NativeResize( int width, int height );  
	public static native void NativeDestroyClet();
	public static native void NativeInit(); 
	public static native void NativePauseClet();
	public static native void NativeNetTimeOut();
	public static native void NativeResumeClet();
	public static native void NativeIsNexusOne( boolean _isNexusOne );
	public static native void InitializeJNIGlobalRef();
	
	/**
	 * Event type sent to handleCletEvent to hide the engine's loading display; 240 is the base
	 * height used to scale layout offsets.
	 */
	static final int	NEXUS_TOGL_LOADING_HIDE						= 500000; 
	static final int	THE_ORIGINAL_HEIGHT							= 240;
	
	/**
	 * Failures only print a stack trace, so the caller cannot tell whether anything opened.
	 */
	public static void openUrl(String _query) {
		try {
			// Intent.getIntent parses the string as an intent URI, and the action is forced to
			// VIEW. A malformed string, or no app to open it, is only logged.
			NexusGLActivity.myActivity.startActivity(Intent.getIntent(_query).setAction(Intent.ACTION_VIEW));
		} catch (URISyntaxException | ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public static void openStoreWithProductId(String _pid) {
		openUrl("market://details?id=" + _pid);
	}
	
 
	/**
	 * Page name goes straight to the activity's analytics hook.
	 */
	public static void trackPageViewDispatch(String pageName){
		NexusGLActivity.AnalyticsTrackPageView(pageName);
	}
	/**
	 * Sends one Flurry event named by `_action` with a single "label" parameter.
	 */
	public static void trackEventDispatch(String _action,String _lable){
		Map<String, String> params = new HashMap<String, String>();
		params.put("label", _lable);
		FlurryAgent.onEvent(_action, params);
	}
	
	/**
	 * Both casts require the launcher activity to be a Zenonia3Launcher.
	 */
	public static void OpenTapjoyOffer(){
		((Zenonia3Launcher)Zenonia3Launcher.myActivity).openTapjoyOffer();
	}
	public static void getTapjoyGpoint(){
		((Zenonia3Launcher)Zenonia3Launcher.myActivity).getTapjoyGpoint();
	}
	
	/**
	 * GLOptions 값을 불러온다..	
	 */
	private static int getGLOptionLinear(){
		// When nothing has been saved yet, the quality reads as 1.
		SharedPreferences settings = NexusGLActivity.myActivity.getSharedPreferences("glOptions", Activity.MODE_PRIVATE);
		System.out.println("=== getGLOptionLinear settings.getInt = "+settings.getInt("glQuality", 1));
		// Read a second time for the return value; both reads use the same default of 1.
		return settings.getInt("glQuality", 1);
	}
	/**
	 * GLOptions 값을  저장한다. 
	 */
	public static void saveGLOptionLinear(int _mode){
		System.out.println("=== saveGLOptionLinear _mode = "+_mode);
		SharedPreferences settings = NexusGLActivity.myActivity.getSharedPreferences("glOptions", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();		
		editor.putInt("glQuality", _mode);		
		// commit writes synchronously on the calling thread and its boolean result is ignored.
		editor.commit();
	}
	 
	/**
	 * Logs only the exception message, so a null message prints as "null" and the stack trace is
	 * not logged.
	 */
	public static void printErrorLog(String className, String methodName, Exception ex) {
		Log.e(className, String.format("%s(...) : ERROR : %s", methodName , ex.getMessage()));
	}
	
	/**
	 * The checks run inside the posted runnable, so network state is tested when it runs, not when
	 * this is called.
	 */
	public static void NetErrorDialog(final int ack) {
		Log.i("## ACK ##", "#################### " + ack + " ######################");
		Log.i("## ACK ##", "#################### " + ack + " ######################");
		Log.i("## ACK ##", "#################### " + ack + " ######################");
		
		mHandler.post(new Runnable() {	
			public void run() {
				Activity currentActivity = NexusGLActivity.myActivity;
				// The dialog appears only when the activity is not paused, the current activity is
				// a NexusGLActivity and netConnect reports no network; otherwise nothing happens.
				if((NexusGLActivity.bActivityPause == false )&&
						(currentActivity instanceof NexusGLActivity)&&
							(netConnect() < 0)){					
					new AlertDialog.Builder(currentActivity).setTitle("Notice").setMessage("Network Error!\nPlease Try Again.")
							.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									// Retry with `ack` 0 resumes the network state and with 1
									// resends the saved purchase; any other value just closes the
									// dialog.
									if (ack == 0) {
										NexusGLThread.NexusNetwokStateA(true);
									} else if (ack == 1) {
										NexusGLThread.NexusNetworkCallback(NexusGLActivity.pID, NexusGLActivity.pIdIndex,0);
									}
								}
							}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// Cancel re-enters this method, so while the network is down
									// the dialog reappears, and once it is back the call ends
									// silently.
									Natives.NetErrorDialog(ack);

								}
							}).setCancelable(false).create().show();
				}
			}
		});	
	}
	
	/**
	 * Maps shop indexes 0 to 4 to fixed product ids; any other index leaves the id empty and still
	 * calls requestIAP.
	 */
	public static	void				startPurchase(int index) {
		
		String		_PID = "";

		
		switch(index){
			case 0 :{
				_PID = "zeno3_zen_3000";
				
				break;
			}
			case 1 :{
				_PID = "zeno3_zen_9900";
				break;
			}
			case 2 :{
				_PID = "zeno3_zen_17250";
				break;
			}
			case 3 :{
				_PID = "zeno3_zen_38400";
				break;
			}
			case 4 :{
				_PID = "zeno3_zen_128700";
				break;
			}
		}
		
		// Index 2, for example, selects the third id and is passed on as pIdIndex 2 with no item
		// name.
		Natives.requestIAP(index,_PID, null);
		
	}
}
