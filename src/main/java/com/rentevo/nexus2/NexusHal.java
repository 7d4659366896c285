/*
 * Holds only static int constants: event type codes, key codes, reply-page and purchase command
 * values, and editor-close codes. It has no state or methods, so callers compare or pass these
 * values directly.
 */
package com.rentevo.nexus2;

public class NexusHal {
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	/// 이벤트 정의 //////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////

	public static final int MH_SMSEV_NEW                = 0;
	/**
	 * The SMS and call sub-codes share the values 0 and 1, so a sub-code alone does not show its
	 * family; it must be read with the event type.
	 */
	public static final int MH_SMSEV_SEND_NOTIFY        = 1;
	public static final int MH_CALLEV_INCOMMING         = 0;
	public static final int MH_CALLEV_NOTIFY            = 1;

	public static final int GET_LANGUAGE		= 500000;
	
	//회신창 우리쪽에서 보내는 커멘드 값
	public static final int REPLY_YESNO		= 19450815;
	
	/**
	 * ShowReplyPage sends YES and NO as the second argument of a REPLY_YESNO event.
	 */
	public static final int YES_MOVE_REPLY_PAGE		= 20010911;
	/**
	 * NO and FIRST each follow the previous reply value by one, and all of them sit far above the
	 * small event numbers.
	 */
	public static final int NO_MOVE_REPLY_PAGE		= 20010912;
	public static final int FIRST_MOVE_REPLY_PAGE		= 20010913;

	// iAP 결제 커멘드 값
	public static final int REQUEST_PURCHASE   = 20071214;
	
	// 결제 요청하면서 갈 페이지
	public static final int REQUEST_PURCHASE_PAGE		= 20051215;
	
	public static final int NEXUS_CALL_GET_GPOINT		= 19860520;
	
	/**
	 * 0 marks no key; the navigation, soft and phone keys below are negative, so they never
	 * collide with the positive character-valued keys.
	 */
	public static final int MH_KEY_INVALID = 0;
	
	public static final int MH_KEY_UP = -1;
	public static final int MH_KEY_DOWN = -2;
	public static final int MH_KEY_LEFT = -3;
	public static final int MH_KEY_RIGHT = -4;
	public static final int MH_KEY_SELECT = -5;
	
	public static final int MH_KEY_SOFT1 = -6;	
	public static final int MH_KEY_SOFT2 = -7;
	public static final int MH_KEY_SOFT3 = -8;
	/**
	 * No key uses -9; SOFT3 is -8 and SEND jumps to -10.
	 */
	public static final int MH_KEY_SEND = -10;	
	public static final int MH_KEY_END = -11;        
	public static final int MH_KEY_POWER = -12;
	
	public static final int MH_KEY_SIDE_UP = -13;
	public static final int MH_KEY_SIDE_DOWN = -14;
	public static final int MH_KEY_SIDE_SEL = -15;
	public static final int MH_KEY_CLEAR = -16;
	
	public static final int MH_KEY_FLIPDOWN = -17;
	public static final int MH_KEY_FLIPUP = -18;
	public static final int MH_KEY_WHEELDOWN = -19;
	public static final int MH_KEY_WHEELUP = -20;
	
	/**
	 * At -21, MH_KEY_F is the lowest negative key code.
	 */
	public static final int MH_KEY_F = -21;
	
	/**
	 * Digits use their character codes, so MH_KEY_0 is 48 and MH_KEY_9 is 57.
	 */
	public static final int MH_KEY_0 = '0';
	public static final int MH_KEY_1 = '1';
	public static final int MH_KEY_2 = '2';
	public static final int MH_KEY_3 = '3';
	public static final int MH_KEY_4 = '4';
	public static final int MH_KEY_5 = '5';
	public static final int MH_KEY_6 = '6';
	public static final int MH_KEY_7 = '7';
	public static final int MH_KEY_8 = '8';
	public static final int MH_KEY_9 = '9';

	/**
	 * A second digit set, offset from MH_KEY_INVALID: MH_KEY_K0 = 0 + 0x64 = 100, up to MH_KEY_K9
	 * = 0x6D = 109. This keeps it clear of the 48 to 57 range of MH_KEY_0 to MH_KEY_9.
	 */
	public static final int MH_KEY_K0  = MH_KEY_INVALID + 0x64;
	public static final int MH_KEY_K1  = MH_KEY_INVALID + 0x65;
	public static final int MH_KEY_K2  = MH_KEY_INVALID + 0x66;
	public static final int MH_KEY_K3  = MH_KEY_INVALID + 0x67;
	public static final int MH_KEY_K4  = MH_KEY_INVALID + 0x68;
	public static final int MH_KEY_K5  = MH_KEY_INVALID + 0x69;
	public static final int MH_KEY_K6  = MH_KEY_INVALID + 0x6A;
	public static final int MH_KEY_K7  = MH_KEY_INVALID + 0x6B;
	public static final int MH_KEY_K8  = MH_KEY_INVALID + 0x6C;
	public static final int MH_KEY_K9  = MH_KEY_INVALID + 0x6D;
	
	/**
	 * '*' is 42 and '#' is 35, both below the digit codes.
	 */
	public static final int MH_KEY_ASTERISK = '*';
	public static final int MH_KEY_POUND = '#';

	/**
	 * Event kinds run from 2 to 33 with no gaps, through the key, system, remote key, pointer,
	 * press-release and IAP events.
	 */
	public static final int MH_KEY_PRESSEVENT = 2;
	public static final int MH_KEY_RELEASEEVENT = 3;
	public static final int MH_KEY_REPEATEVENT = 4;
	
	public static final int MH_TIMER_EVENT 				= 5;
	public static final int MH_SMS_EVENT                = 6;
	public static final int MH_CALL_EVENT               = 7;
	public static final int MH_ANN_EVENT                = 8;
	public static final int MH_NETWORK_EVENT            = 9;
	public static final int MH_SERIAL_EVENT             = 10;
	public static final int MH_MEDIA_EVENT              = 11;
	public static final int MH_FOREG_EVENT              = 12;
	public static final int MH_BACKG_EVENT              = 13;
	public static final int MH_MSGBOX_EVENT             = 14;
	public static final int MH_IODEVICE_EVENT			= 15;
	public static final int MH_WCDMA_NETWORK_EVENT		= 16;
	public static final int MH_SMSPUSH_EVENT			= 17;
	public static final int MH_SIP_EVENT				= 18;
	public static final int MH_GPS_EVENT				= 19;
	
	public static final int MH_REMOTE_KEY_PRESSEVENT 	= 20;
	public static final int MH_REMOTE_KEY_RELEASEEVENT 	= 21;
	public static final int MH_REMOTE_KEY_REPEATEVENT	= 22;
	
	public static final int MH_POINTER_PRESSEVENT = 23;
	public static final int MH_POINTER_RELEASEEVENT = 24;
	public static final int MH_POINTER_MOVEEVENT = 25;
	public static final int MH_POINTER_DBLCLKEVENT = 26;
	
	public static final int MH_POINTER_REPEATEVENT		= 27;
	
	public static final int MH_LCD_EVENT				= 28;
	public static final int MH_EXTMEM_EVENT				= 29;
	public static final int MH_WCDMA_CDMA_EVENT			= 30;
	
	public static final int NEXUS_KEY_PRESS_RELEASE		= 31;
	
	public static final int NEXUS_IAP_PURCHASE_EVENT	= 32;
	
	public static final int NEXUS_IAP_ERROR_EVENT		= 33;
	
	/**
	 * Success acknowledgement. ShowPurchaseError shows dialogs for the negative codes.
	 */
	public static final int IAP_ACK_OK				= 1;
	
	public static final int NEXUS_OFFER_GPOINT				= 5882;
	
	/**
	 * The two editor-close codes are different values, 99 and 9900, so one handler can tell the
	 * two editors apart.
	 */
	public static final int NEXUS_EDITTEXT_EDITOR_CLOSE			= 99;
	public static final int NEXUS_EDITNUM_EDITOR_CLOSE			= 9900;
	
}
