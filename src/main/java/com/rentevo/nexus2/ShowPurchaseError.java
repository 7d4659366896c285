/*
 * Shows a one-button error dialog for a failed purchase, chosen by the ack code given to the
 * constructor and by Natives.language: 0 gives English text, any other value Korean text.
 * NexusGLThread.NexusNetworkCallback builds it for every ack other than IAP_ACK_OK and runs it on
 * the UI thread, which the dialog builder needs.
 */
package com.rentevo.nexus2;

import android.app.AlertDialog;

class ShowPurchaseError implements Runnable {
    private final int ack;

    ShowPurchaseError (int ackCode) {
        ack = ackCode;
    }

	public void run() {
		
		// Codes -9, -6 and -5 get their own text; every other code, including unlisted ones, falls
		// to the connection-failed message.
		switch(ack) {
		case -9:
			if (Natives.language == 0){
					// Every button gets its own listener class, one per case and language.
					new AlertDialog.Builder(NexusGLActivity.myActivity)
					.setTitle("ERROR")
					.setMessage("Blocked User.")
					.setPositiveButton("OK", new EmptyDialogClickListener1(this)).show();
			} else {
					new AlertDialog.Builder(NexusGLActivity.myActivity)
					.setTitle("네트워크 에러")
					.setMessage("차단된 유저 입니다.")
					.setPositiveButton("확인", new EmptyDialogClickListener2(this)).show();
			}
			break;
		// Codes -6 and -5 show the same English message, while their Korean messages differ.
		case -6:
			if (Natives.language == 0){
				new AlertDialog.Builder(NexusGLActivity.myActivity)
				.setTitle("ERROR")
				.setMessage("Purchase limit Exceeded.")
				.setPositiveButton("OK", new EmptyDialogClickListener3(this)).show();
			} else {
				new AlertDialog.Builder(NexusGLActivity.myActivity)
				.setTitle("네트워크 에러")
				.setMessage("일일 구매한도가 초과되었습니다.")
				.setPositiveButton("확인", new EmptyDialogClickListener4(this)).show();
			}
			break;
		case -5:
			if (Natives.language == 0){
				new AlertDialog.Builder(NexusGLActivity.myActivity)
				.setTitle("ERROR")
				.setMessage("Purchase limit Exceeded.")
				.setPositiveButton("OK", new EmptyDialogClickListener5(this)).show();	
			} else {
				new AlertDialog.Builder(NexusGLActivity.myActivity)
				.setTitle("네트워크 에러")
				.setMessage("월 구매한도가 초과되었습니다.")
				.setPositiveButton("확인", new EmptyDialogClickListener6(this)).show();
			}		
			break;
		default:
			if (Natives.language == 0){
				new AlertDialog.Builder(NexusGLActivity.myActivity)
				.setTitle("ERROR")
				.setMessage("Connect Failed.")
				.setPositiveButton("OK", new EmptyDialogClickListener7(this)).show();
			} else {
				new AlertDialog.Builder(NexusGLActivity.myActivity)
				.setTitle("네트워크 에러")
				.setMessage("네트워크에 연결할 수 없습니다.")
				.setPositiveButton("확인", new EmptyDialogClickListener8(this)).show();				
			}
			break;
		}		
	}
}
