package cn.cmgame.billing.api;

/**
 * Stand-in for the carrier billing SDK, which no registry serves. It takes no payment: every
 * payment is answered at once as unpaid, with result code 2.
 */
public final class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String orderId, Object obj);
	}

	/** Starts the payment for a billing point and reports its result to the callback. */
	public static void pay(int billingPoint, IPayCallback callback) {
		callback.onResult(2, null, null);
	}
}
