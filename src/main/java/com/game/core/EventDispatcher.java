package com.game.core;

import yc.plane.kehuan.DeadSpace.R;
import yc.plane.kehuan.DeadSpace.TruthXPlane;

/**
 * Hands game events to the running TruthXPlane.
 */
public final class EventDispatcher {

	/** Event 4: a payment failed. */
	private static final byte PAYMENT_FAILED = 4;

	public static boolean paymentFailed;

	public static void dispatch(byte event) {
		if (event == PAYMENT_FAILED && TruthXPlane.instance != null) {
			TruthXPlane.instance.showMessage(R.string.payment_failed);
		}
	}
}
