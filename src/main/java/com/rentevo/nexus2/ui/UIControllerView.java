package com.rentevo.nexus2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusHal;
import com.rentevo.zenonia3.global.R;
import com.rentevo.zenonia3.ui.UIFullTouch;

/**
 * The view over the GL surface. It hands every touch to the game's touch area, shows the name and
 * number editors when the engine asks for them, draws the S button, and carries the engine's
 * sound, vibration and UI events.
 */
public class UIControllerView extends View implements Natives.UIListener {

	/** The engine's UI statuses: playing, name entry and number entry. */
	public static final int UI_STATUS_GAME = 0;
	public static final int UI_STATUS_TEXT_INPUT = 1;
	public static final int UI_STATUS_NUMBER_INPUT = 2;

	/** The size of this view, which the touch areas scale touches by. */
	public static int width, height;

	public String textInputed = "";
	public String numberInputed;

	private UIFullTouch fullTouch = new UIFullTouch();
	private boolean showSButton, blinkSButton;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public UIControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		width = w;
		height = h;
		if (oldw == 0 && oldh == 0) {
			fullTouch.initialize();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			fullTouch.onAction(101, (int) event.getX(), (int) event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			fullTouch.onAction(102, (int) event.getX(), (int) event.getY());
			break;
		case MotionEvent.ACTION_UP:
			fullTouch.onAction(100, (int) event.getX(), (int) event.getY());
			break;
		}
		return true;
	}

	/** Shows the name editor, the number editor, or neither, with the keyboard for an editor. */
	public void changeUIStatus(final int _status) {
		post(new Runnable() {
			public void run() {
				View text = NexusGLActivity.myActivity.findViewById(R.id.text_edit);
				View number = NexusGLActivity.myActivity.findViewById(R.id.number_edit);
				text.setVisibility(_status == UI_STATUS_TEXT_INPUT ? VISIBLE : INVISIBLE);
				number.setVisibility(_status == UI_STATUS_NUMBER_INPUT ? VISIBLE : INVISIBLE);
				InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				View editor = _status == UI_STATUS_TEXT_INPUT ? text : _status == UI_STATUS_NUMBER_INPUT ? number : null;
				if (editor != null) {
					editor.requestFocus();
					imm.showSoftInput(editor, InputMethodManager.SHOW_IMPLICIT);
				} else {
					imm.hideSoftInputFromWindow(getWindowToken(), 0);
				}
			}
		});
	}

	public void showMylSButton(int show) {
		showSButton = show != 0;
		postInvalidate();
	}

	public void blinkSButton(int blink) {
		blinkSButton = blink != 0;
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		fullTouch.onDraw(canvas);
		// The S button sits in the lower right corner; blinking shows it every other half second.
		if (showSButton && !(blinkSButton && SystemClock.uptimeMillis() / 500 % 2 == 1)) {
			float radius = height / 8f, x = width - radius * 1.5f, y = height - radius * 1.5f;
			paint.setColor(Color.rgb(200, 40, 40));
			canvas.drawCircle(x, y, radius, paint);
			paint.setColor(Color.WHITE);
			paint.setTextSize(radius);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText("S", x, y + radius / 3, paint);
		}
		if (showSButton && blinkSButton) {
			postInvalidateDelayed(500 - SystemClock.uptimeMillis() % 500);
		}
	}

	public void releaseAll() {
		fullTouch.releaseAll();
		fullTouch = null;
	}

	public void OnUIStatusChange(int _status) {
		changeUIStatus(_status);
	}

	public void OnSoundPlay(int _id, int _volume, boolean loop) {
		NexusSound.play(_id, _volume, loop);
	}

	public void OnStopSound() {
		NexusSound.stopAllSound();
	}

	public void OnVibrate(int _time) {
		NexusSound.Vibrator(_time);
	}

	public void OnEvent(int _eventNo) {
		if (_eventNo == NexusHal.NEXUS_CALL_GET_GPOINT) {
			Natives.getTapjoyGpoint();
		}
	}
}
