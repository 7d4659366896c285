package com.rentevo.nexus2.ui;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusHal;

/**
 * The name editor, text_edit in layout main. Done stores the name for the engine and closes the
 * editor on the engine's side.
 */
public class UIEditText extends EditText {

	public static int MAX_NUMBER_LENGTH = 8;

	public UIEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onEndBatchEdit() {
		// The limit is applied again after each edit, so a changed MAX_NUMBER_LENGTH takes effect.
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(MAX_NUMBER_LENGTH) });
	}

	@Override
	public void onEditorAction(int actionCode) {
		if (actionCode == EditorInfo.IME_ACTION_DONE) {
			NexusGLActivity.uiViewControll.textInputed = getText().toString();
			Natives.handleCletEvent(NexusHal.NEXUS_EDITTEXT_EDITOR_CLOSE, 0, 0, 0);
		}
		super.onEditorAction(actionCode);
	}
}
