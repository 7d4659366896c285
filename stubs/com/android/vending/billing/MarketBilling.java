package com.android.vending.billing;

import android.util.Log;

/**
 * Stand-in for the store's in-app billing, which is not in the source: every purchase answers
 * unpaid, unless a test has set it to answer paid.
 */
public class MarketBilling {

	private static boolean paid = false;

	/** For tests only. */
	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	/** Returns whether the store took the payment for productId. */
	public static boolean purchase(String productId) {
		Log.i("MarketBilling", "purchase " + productId + (paid ? " paid" : " unpaid"));
		return paid;
	}
}
