/*
 * Routes event codes to the running TruthXPlane, which shows event 4 as the payment-failed
 * message.
 */
package com.game.core;

import yc.plane.kehuan.DeadSpace.R;
import yc.plane.kehuan.DeadSpace.TruthXPlane;

/**
 * Hands game events to the running TruthXPlane.
 */
public final class EventDispatcher {

	public static boolean paymentFailed;

	/** Event 4 reports a failed payment. */
	public static void dispatch(byte event) {
		// Other codes do nothing, and so does event 4 before any TruthXPlane has been created.
		if (event == 4 && TruthXPlane.instance != null) {
			TruthXPlane.instance.showMessage(R.string.payment_failed);
		}
	}
}
