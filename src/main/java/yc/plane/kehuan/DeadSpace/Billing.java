/*
 * Records the billing point being paid and hands the payment to GameInterface with a
 * BillingCallback. gainGoods later applies a paid result to GameState or EventDispatcher, choosing
 * by that recorded id.
 */
package yc.plane.kehuan.DeadSpace;

import cn.cmgame.billing.api.GameInterface;

import com.game.core.EventDispatcher;
import com.game.core.GameState;

/**
 * Starts carrier-billing payments and grants what was paid for. Billing id 0 pays for the selected
 * items; id 1 is the payment whose failure EventDispatcher reports.
 */
public final class Billing {

	static int sms_value;
	static int curBillingID;
	static boolean hasCancel;

	public static void pay(int billingID) {
		// Both fields are set before the SDK call because the callback can run before
		// GameInterface.pay returns, and it reads them.
		curBillingID = billingID;
		hasCancel = false;
		GameInterface.pay(billingID, new BillingCallback());
	}

	static void gainGoods() {
		// Ids other than 0 and 1 grant nothing.
		if (curBillingID == 0) {
			// The selected items are kept, and the purchase ends.
			GameState.purchasing = false;
			GameState.refreshItems();
		} else if (curBillingID == 1) {
			EventDispatcher.paymentFailed = false;
		}
	}
}
