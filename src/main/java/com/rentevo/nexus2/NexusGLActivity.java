/*
 * Hosts the game's OpenGL surface in an Android activity, and loads the native library gameDSO
 * when the class is initialized. The activity exposes itself and its controller through static
 * fields, so code without an Activity reference can reach it. onCreate inflates the layout,
 * installs a NexusGLRenderer on the surface view and makes sure a device identifier exists, saving
 * a generated one in shared preferences when telephony reports none. The pause, resume and destroy
 * callbacks stop sound, drive the surface view and keep bActivityPause and
 * Natives.bPurchaseConnect in step. Back and volume keys are consumed on press, and releasing back
 * asks whether to exit.
 */
package com.rentevo.nexus2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

import com.flurry.android.FlurryAgent;
import com.rentevo.nexus2.ui.NexusSound;
import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.zenonia3.global.R;

import java.net.URISyntaxException;
import java.util.Random;

public class NexusGLActivity extends Activity {

    public NexusGLSurfaceView glSurfaceview;
    /**
     * Static, so code without an activity can reach it; onDestroy releases it and sets it to null
     * when it is non-null.
     */
    public static UIControllerView uiViewControll;
    /**
     * Set in onCreate and cleared in onDestroy; getPhoneNumber and the exit dialogs dereference
     * it, so they need a live activity.
     */
    public static NexusGLActivity myActivity;
    public String version = "1.0.0";
    /**
     * Only displayHeight has an initializer; as static ints both start at 0 anyway.
     */
    public static int displayWidth, displayHeight = 0;
    public static boolean isLargeScreen;
    public String packageInfo;
    public static String pID = null;
    public static int pIdIndex = -1;
    public static String pName = null;
    /** True from onPause until the next onResume. */
    public static boolean bActivityPause = false;


    /**
     * 디바이스 아이디 널일때 설정 관련 변수
     */
    private static final String PREFS_NAME = "MyDeviceId";
	/**
	 * Created lazily on the first call to random(int).
	 */
	Random random;


	public boolean isNoDeviceID = false;	// 디바이스 아이디 없는경우
	/**
	 * Stays null when telephony returns a device id, because checkDeviceID only fills it on the
	 * null path.
	 */
	public String mockDeviceID;				// 디바이스아이디
	

    static {
    	// Runs once, when the class is initialized, so the library is loaded before onCreate.
    	System.loadLibrary( "gameDSO" );
    }

	/**
	 * Gives a value in [0, length) for a positive length, and treats 0 as 1, so random(0) always
	 * returns 0. Example: with nextInt() = -257 and length 100, the result is 257 % 100 = 57.
	 */
	int random(int length) {
		if(random == null) random = new Random();
		if(length == 0) length = 1;
		return Math.abs(random.nextInt()) % length;
	}
	
	/**
	 * Leaves isNoDeviceID false when telephony reports an id; otherwise it loads the stored
	 * fallback id, or creates one.
	 */
	private void checkDeviceID() {
		TelephonyManager t_manager = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
		String deviceId = t_manager.getDeviceId();
		
		if(deviceId == null){
			//디바이스 아이디가 없으면 고유값을 만들어 저장함
			//이 값은 어플이 지워지기 전가지 고정됨
        	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			mockDeviceID = settings.getString("myDeviceID", "NONE");
			// The default "NONE" means no id has been stored yet; the new id has the form "id",
			// then the current millis, then "r" and a number from 0 to 99.
			if( mockDeviceID.equals("NONE")) {
				mockDeviceID = "id"+System.currentTimeMillis()+"r"+random(100);
	        	
	        	SharedPreferences.Editor editor = settings.edit();
	        	editor.putString("myDeviceID", mockDeviceID);
	        	// commit writes synchronously, so the id is saved before onCreate returns and
	        	// later launches read the same value.
	        	editor.commit();
			}
			isNoDeviceID = true;
		}			
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        myActivity = this;

        // The layout must hold a NexusGLSurfaceView under this id, or the cast fails; the renderer
        // is set here, before onResume calls glSurfaceview.onResume.
        glSurfaceview = (NexusGLSurfaceView) findViewById(R.id.SurfaceView01);
        glSurfaceview.setRenderer(new NexusGLRenderer());
        EditText edt = (EditText)findViewById(R.id.text_edit);
        edt.setBackgroundColor(Color.RED);

        // Runs after myActivity is assigned, as the last step of onCreate.
        checkDeviceID ();
    }


    /** Called when the activity is pause. */
    @Override
    protected void onPause() {
        super.onPause();
        // Sound stops before the surface pauses; both flags are then set so other code can see the
        // paused state.
        NexusSound.stopAllSound();
        glSurfaceview.onPause();
        bActivityPause = true;
        Natives.bPurchaseConnect = false;
    }

    /** Called when the activity is resume. */
    @Override
    protected void onResume() {
        super.onResume();
    	Log.i("###", "<<//////// onResume ////////>>");
        glSurfaceview.onResume();
        bActivityPause = false;
        Natives.bPurchaseConnect = false;
        // Runs on every resume, including the first one after onCreate.
        Natives.InitializeJNIGlobalRef();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        NexusSound.stopAllSound();
        NexusSound.releaseAll();
        // Native and sound teardown come first, while the views still exist; the static references
        // are cleared only after that.
        Natives.NativeDestroyClet();
        glSurfaceview.onDetachedFromWindow();
        // uiViewControll may never have been assigned, so it is released only when present.
        if(uiViewControll != null){
            uiViewControll.releaseAll();
            uiViewControll = null;
        }        
        if(glSurfaceview != null) {
            glSurfaceview.releaseAll();
            glSurfaceview = null;
        }
        myActivity = null;
        version = null;
        

        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    	// Restarting the package is the final step of destroy, after every reference has been
    	// cleared.
    	am.restartPackage(getPackageName());
    }   

    /**
     * Returns an identifier, not a phone number, taken from three sources in turn: the telephony
     * device id; the Wi-Fi MAC address if that is null, empty or a single space; then ANDROID_ID
     * if the result is still null or shorter than 5 characters. Example: a null device id and a
     * null MAC give ANDROID_ID.
     */
    public static String getPhoneNumber(){      
        String str = null;
    	TelephonyManager t_manager = (TelephonyManager)myActivity.getSystemService(TELEPHONY_SERVICE);
    	str = t_manager.getDeviceId();
    	   
	    if (str == null || str.equals(" ") ||str.equals("")) {
	    	WifiManager wm= (WifiManager) myActivity. getSystemService(Context.WIFI_SERVICE);
			// wifi 맥주소.
			str = wm.getConnectionInfo().getMacAddress();
	    }
	    if(str == null || str.length() < 5) {//받지 못할경우 설정값 사용함
			str = Settings.Secure.getString(myActivity.getContentResolver(),
					Settings.Secure.ANDROID_ID);
	    }
        return str;
   }  
    

    /**
     * Logs the page name, then records it as a FlurryAgent event with no parameters.
     */
    public static void AnalyticsTrackPageView(String page){
    	Log.i("#FlurryAgent#", "########## "+page+" ########");
    	FlurryAgent.onEvent(page, null);
    }
    
    /**
     * Returns true for both volume keys and for back, so the framework does not act on them. The
     * volume keys step the music stream and show the system volume UI; the exit prompt for back
     * comes from onKeyUp.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
    	boolean returnValue = false;

    	switch (keyCode) {
    	   case KeyEvent.KEYCODE_VOLUME_DOWN:{
    		   AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
    		   audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
           	returnValue = true;
           	break;
    	   }
	        
	         case KeyEvent.KEYCODE_BACK: {
	           returnValue = true;
	           break;
	        }
	       case KeyEvent.KEYCODE_VOLUME_UP: {
	    	   AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
	    	   audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	           returnValue = true;
	           break;
	       }
	       default: {
	           // Any other key goes to the default Activity handling, and its result is returned.
	           returnValue = super.onKeyDown(keyCode, event);
	           break;
	       }
       
        }
        return returnValue;
    
    }
    
   @Override
    public boolean onKeyUp(int keycode, KeyEvent event) {
	        // When Natives.language is 0 the dialog texts are English; any other value shows the
	        // Korean texts.
	        if ( keycode == KeyEvent.KEYCODE_BACK ) {
	        	if(Natives.language == 0) {
			        new AlertDialog.Builder(myActivity)
			        .setTitle("Exit")
			        .setMessage("Are you sure?")
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
							myActivity.finishApp();
					    }
					})
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
					    // Choosing No just dismisses the dialog, and the game keeps running.
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	
					    }
					})
					.show();
	            } else {
		            new AlertDialog.Builder(myActivity)
		            .setTitle("게임종료")
		            .setMessage("게임을 종료하시겠습니까?")
					.setPositiveButton("예", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
							myActivity.finishApp();
					    }
					})
					.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	
					    }
					})
					.show();	            	
	            }
				
	        } 
	        
	        return super.onKeyUp(keycode, event);
    }
   
    /**
     * Because of the finally block, the activity finishes whether or not the market intent starts.
     * A bad URI, or no app to open it, is only logged.
     */
    public void openMarketSearch(String _query) {
    	try {
    		// Intent.getIntent parses the market URI string, then ACTION_VIEW is set on the intent
    		// it returns.
    		startActivity(Intent.getIntent("market://"+_query).setAction(Intent.ACTION_VIEW)); 
    	} catch (URISyntaxException | ActivityNotFoundException e) {
    		e.printStackTrace();
    	} finally {
    		finishApp();
    	}
    }
    
    /**
     * Finishes only this activity; the cleanup then happens in onDestroy.
     */
    public void finishApp() {
    	
    	this.finish();
    }
 
    public void requestPurchaceIAP() {
	}	    
}
