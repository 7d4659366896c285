package com.rentevo.nexus2;

import android.util.Log;

/**
 * What the engine and the platform hand to the GL side: the frame time, the network state and
 * the answer to a purchase.
 */
public class NexusGLThread {

	/** Milliseconds one frame takes at least; 0 draws as fast as the surface asks. */
	static int frameTime = 0;

	public static void SetFPS(int _frameTime) {
		frameTime = _frameTime;
	}

	public static void NexusNetwokStateA(boolean _connected) {
		Natives.handleCletEvent(NexusHal.MH_NETWORK_EVENT, _connected ? 1 : 0, 0, 0);
	}

	/**
	 * Hands a purchase result to the engine, then shows the player the purchase-complete dialog for
	 * IAP_ACK_OK or the error dialog for any other ack.
	 */
	public static void NexusNetworkCallback(String _productId, int _index, final int _ack) {
		Log.i("NexusGLThread", "NexusNetworkCallback " + _productId + " " + _index + " " + _ack);
		Natives.NativeResponseIAP(_productId, _ack);
		if (_ack == NexusHal.IAP_ACK_OK) {
			Natives.openPurchaseSuccess();
		} else {
			NexusGLActivity.myActivity.runOnUiThread(new ShowPurchaseError(_ack));
		}
	}
}
