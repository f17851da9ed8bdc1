/*
 * Calls BillingCallback.onResult directly with result codes 1 and 3 while items 1 and 2 await
 * billing id 0, and checks what each result does to GameState, Billing and EventDispatcher.
 */
package yc.plane.kehuan.DeadSpace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.core.EventDispatcher;
import com.game.core.GameState;
import org.junit.Before;
import org.junit.Test;

/** The results that the billing SDK hands to BillingCallback, beside the unpaid one. */
public class BillingCallbackTest {

  /**
   * All of this state is static, so each test resets it to the same pending purchase.
   */
  @Before
  public void itemsTwoAndThreeAwaitPayment() {
    GameState.itemSelected = new boolean[] {false, true, true};
    GameState.purchasing = true;
    Billing.curBillingID = 0;
    Billing.hasCancel = false;
  }

  @Test
  public void paidKeepsTheItemsAndEndsThePurchase() {
    new BillingCallback().onResult(1, "order", null);
    // Result 1 counts as paid: sms_value becomes 100 and the marks stay, so the lowest one, index
    // 1, is selected.
    assertEquals(100, Billing.sms_value);
    assertArrayEquals(new boolean[] {false, true, true}, GameState.itemSelected);
    assertEquals(1, GameState.selectedItem);
    assertFalse(GameState.purchasing);

    EventDispatcher.paymentFailed = true;
    // A paid result on billing id 1 clears the failure flag.
    Billing.curBillingID = 1;
    new BillingCallback().onResult(1, "order", null);
    assertFalse(EventDispatcher.paymentFailed);
  }

  @Test
  public void otherResultClearsTheItemsButLeavesPurchasing() {
    // Result 3 clears every mark and sets hasCancel, but unlike code 2 it leaves purchasing true.
    new BillingCallback().onResult(3, null, null);
    assertEquals(0, Billing.sms_value);
    assertArrayEquals(new boolean[3], GameState.itemSelected);
    assertEquals(-1, GameState.selectedItem);
    assertTrue(GameState.purchasing);
    assertTrue(Billing.hasCancel);
  }
}
