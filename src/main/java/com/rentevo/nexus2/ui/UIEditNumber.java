/*
 * A numeric text field that mirrors its contents into the shared numberInputed field on
 * NexusGLActivity.uiViewControll and tells the native side, through Natives.handleCletEvent with
 * NEXUS_EDITNUM_EDITOR_CLOSE, when the editor should close. The text is copied after each batch
 * edit, on the Done action and on every key press. A close event is sent on Done, on Back, on
 * centre press with text present, and on delete with the field already empty.
 */
package com.rentevo.nexus2.ui;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusHal;

public class UIEditNumber extends EditText {
	
	/**
	 * The length cap is applied only when a batch edit ends. Because the field is a mutable
	 * static, a new value reaches every instance at its next batch edit.
	 */
	public static int MAX_NUMBER_LENGTH = 5;
	
	public UIEditNumber(Context context) {
		super(context);
		this.setGravity(Gravity.TOP);
	}

	public UIEditNumber(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setGravity(Gravity.TOP);
	}
	
	public void clearText() {
		// clear the set Text...
		setText("");
		
	}

	@Override
	public void onEndBatchEdit() {
		
		System.out.println("[DEBUG UIEDITNUMBER] onEndBatchEdit");
		
		// Neither constructor installs the length filter; it is first set here, after the text has
		// been stored.
		NexusGLActivity.uiViewControll.numberInputed = getText().toString();
		this.setTextLength(MAX_NUMBER_LENGTH);
	
	}

	@Override
	public void onCommitCompletion(CompletionInfo text) {
		
		System.out.println("[DEBUG UIEDITNUMBER] onCommitCompletion");
	}

	@Override
	protected void onDetachedFromWindow() {
		System.out.println("[DEBUG UIEDITNUMBER] onDetachedFromWindow");
		super.onDetachedFromWindow();
	}

	@Override
	public void onEditorAction(int actionCode) {
		System.out.println("[DEBUG UIEDITNUMBER] onEditorAction ----- " + actionCode);
		// Only the Done action stores the text and closes the editor. Other action codes go
		// straight to the superclass.
		if (actionCode == EditorInfo.IME_ACTION_DONE) {
			System.out.println("[DEBUG UIEDITNUMBER] onEditorAction IME_ACTION_DONE" + getText());
			NexusGLActivity.uiViewControll.numberInputed = getText().toString();
			Natives.handleCletEvent(NexusHal.NEXUS_EDITNUM_EDITOR_CLOSE, 0, 0, 0);
		}
		super.onEditorAction(actionCode);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		System.out.println("[DEBUG UIEDITNUMBER] Call onKeyDown() keyCode:" + keyCode + ", event:" + event);
		// The text is read before super.onKeyDown applies this key, so both the stored value and
		// the empty check reflect the state before the key. With "7" showing, a delete stores "7"
		// and does not close; a second delete on the now-empty field closes.
		NexusGLActivity.uiViewControll.numberInputed = getText().toString();
		if ( NexusGLActivity.uiViewControll.numberInputed.length() <= 0 && KeyEvent.KEYCODE_DEL == keyCode )
		{
			Natives.handleCletEvent(NexusHal.NEXUS_EDITNUM_EDITOR_CLOSE, 0, 0, 0);
		} else if ( NexusGLActivity.uiViewControll.numberInputed.length() > 0
				&& KeyEvent.KEYCODE_DPAD_CENTER == keyCode )
		{
			Natives.handleCletEvent(NexusHal.NEXUS_EDITNUM_EDITOR_CLOSE, 0, 0, 0);
		}else if (KeyEvent.KEYCODE_BACK == keyCode) {
			Natives.handleCletEvent(NexusHal.NEXUS_EDITNUM_EDITOR_CLOSE, 0, 0, 0);
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public void setTextLength( int length )
	{
		// Replaces any existing filters with this single length filter. A length of 5 limits input
		// to five characters.
		this.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
	}
	
}
