/*
 * Static helpers that resolve a host name to an IP string and read device values: the device id,
 * MAC address, Android ID, model and SDK level. checkPhonNumber picks one identifier and stores it
 * in a private SharedPreferences file, which getSavedPhoneNumber reads back. It writes only when
 * nothing is stored yet, so the first saved value persists. The MAC, device-id and Android ID
 * getters return "NONE" when their value is null or shorter than five characters.
 */
package com.rentevo.nexus2.xml;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NexusUtils
{
	/**
	 * Preference file name and keys; the saved identifier is written and read under PREFS_NAME and
	 * STR_PHONE_NUMBER.
	 */
	public static final String	PREFS_NAME		= "MyPrefsFile";
	public static final String	STR_PROFILED	= "profiled";
	public static final String	STR_VERSION		= "profilVersion";
	public static final String	STR_PHONE_NUMBER= "phoneNumber";

	public static String getInetHostAddress(String _hostUrl)
	{
		InetAddress inetAddress = null;
		try
		{
			inetAddress = InetAddress.getByName(_hostUrl);
		}
		catch (UnknownHostException e)
		{
			e.printStackTrace();
		}

		if (inetAddress == null)
		{
			return null;
		}

		return inetAddress.getHostAddress();
	}

	// Picks the device id, falling back to the MAC address and then the Android ID,
	// and stores it once in the preferences.
	public static String checkPhonNumber(Context _context)
	{
		String imei = null;
		TelephonyManager tel = (TelephonyManager)_context.getSystemService(Context.TELEPHONY_SERVICE);
		imei = tel.getDeviceId();
		
		// A null, empty or single-space device id triggers the MAC fallback.
		if (imei == null || imei.equals(" ") || imei.equals(""))
		{
			WifiManager wm = (WifiManager)_context.getSystemService(Context.WIFI_SERVICE);
			imei = wm.getConnectionInfo().getMacAddress();
			
		}
		
		// Any value under five characters, including a short MAC, falls through to the Android ID.
		if (imei == null || imei.length() < 5)
		{
			imei = Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		
		// Writes only when nothing is stored, so an identifier saved earlier is never replaced by
		// this method.
		if( NexusUtils.getSavedPhoneNumber(_context) == null )
		{
			SharedPreferences settings = _context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor prefEditor = settings.edit();
			prefEditor.putString(STR_PHONE_NUMBER, imei);
			prefEditor.commit();
		}
		
		return null;
	}
	
	public static String getSavedPhoneNumber( Context _context )
	{
		SharedPreferences settings = _context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		return settings.getString(STR_PHONE_NUMBER, null);
	}

	public static String getPhoneModel()
	{
		String _model = Build.MODEL;

		// Keeps at most 20 characters; a 25-character model keeps characters 0 to 19.
		if (_model.length() > 20)
		{
			_model = _model.substring(0, 20);
		}

		return _model;
	}

	public static String getMacAddress(Context _context)
	{
		String macAdd = null;
		WifiManager wm = (WifiManager)_context.getSystemService(Context.WIFI_SERVICE);
		macAdd = wm.getConnectionInfo().getMacAddress();

		if (macAdd == null || macAdd.length() < 5)
		{
			return "NONE";
		}

		return macAdd;
	}

	public static String getDeviceID(Context _context)
	{
		String _imei = null;
		TelephonyManager tel = (TelephonyManager)_context.getSystemService(Context.TELEPHONY_SERVICE);
		_imei = tel.getDeviceId();

		if (_imei == null || _imei.length() < 5)
		{
			return "NONE";
		}

		return _imei;
	}

	public static String getAndroidID(Context _context)
	{
		String _androidID = null;
		_androidID = Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
		
		if (_androidID == null || _androidID.length() < 5)
		{
			return "NONE";
		}

		return _androidID;
	}

	public static String getOsVersion()
	{
		// Prefixes the SDK level, so SDK_INT 21 gives "AD OS_21".
		return "AD OS_" + android.os.Build.VERSION.SDK_INT;
	}
}
