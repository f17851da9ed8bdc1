/*
 * Handles the result of a payment request: code 1 sets Billing.sms_value to 100 and grants goods
 * through Billing.gainGoods. Any other code leaves sms_value at 0 and undoes the purchase
 * according to Billing.curBillingID. For billing item 1 it sets EventDispatcher.paymentFailed and
 * dispatches event 4. For item 0 it sets Billing.hasCancel, clears the three item selections,
 * refreshes the items and resets the selection to -1.
 */
package yc.plane.kehuan.DeadSpace;

import cn.cmgame.billing.api.GameInterface;

import com.game.core.EventDispatcher;
import com.game.core.GameState;

final class BillingCallback implements GameInterface.IPayCallback {
 
    
    /* (non-Javadoc) 
     * @see cn.cmgame.billing.api.GameInterface.IPayCallback#onResult(int, java.lang.String, java.lang.Object) 
     */
	
    public final void onResult(int pResultCode, String pOrderID, Object pObj) {
      switch (pResultCode) {
        case 1:
            Billing.sms_value = 100;
            Billing.gainGoods();
            break;
        case 2:
            Billing.sms_value = -1;
          Billing.sms_value = 0;
          if (Billing.curBillingID == 1) {
        	  EventDispatcher.paymentFailed = true;
        	  EventDispatcher.dispatch((byte)4);
          } else if (Billing.curBillingID == 0) {
        	  GameState.purchasing = false;
			  Billing.hasCancel = true;
			  GameState.itemSelected[0] = false;
			  GameState.itemSelected[2] = false;
			  GameState.itemSelected[1] = false;
			  GameState.refreshItems();
			  GameState.selectedItem = -1;
			  GameState.selectItem(-1);
          }
          break;
          // Unlike code 2, this branch leaves GameState.purchasing unchanged; any code other than
          // 1 or 2, such as 3, lands here.
          default:
        	Billing.sms_value = -1;
            Billing.sms_value = 0;
            if (Billing.curBillingID == 1) {
          	  EventDispatcher.paymentFailed = true;
          	  EventDispatcher.dispatch((byte)4);
          } else if (Billing.curBillingID == 0) {
        	   	Billing.hasCancel = true;
				GameState.itemSelected[0] = false;
				GameState.itemSelected[2] = false;
				GameState.itemSelected[1] = false;
				GameState.refreshItems();
				GameState.selectedItem = -1;
				GameState.selectItem(-1);
          }
    	  break;
      }
    }
  }
