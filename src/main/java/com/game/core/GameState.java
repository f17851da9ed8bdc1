/*
 * Static purchase state shared with Billing: selectItem marks an item and starts billing id 0, and
 * a paid result returns through refreshItems, which derives selectedItem from the marks.
 */
package com.game.core;

import yc.plane.kehuan.DeadSpace.Billing;

/**
 * The game's item purchase: which of the three items are marked, and the one selected.
 */
public final class GameState {

	public static boolean purchasing;
	public static boolean[] itemSelected = new boolean[3];
	/** -1 when no item is selected. */
	public static int selectedItem = -1;

	/** Selects an item and pays for it with billing id 0; -1 selects nothing. */
	public static void selectItem(int item) {
		selectedItem = item;
		if (item >= 0) {
			// Items run from 0 to 2; index 3 throws ArrayIndexOutOfBoundsException after
			// selectedItem has already changed.
			itemSelected[item] = true;
			// Billing can answer before pay returns, so purchasing must be set first.
			purchasing = true;
			Billing.pay(0);
		}
	}

	/** Selects the first item still marked, else none. */
	public static void refreshItems() {
		// The lowest marked index wins: marks {false, true, true} give 1.
		for (int i = 0; i < itemSelected.length; i++) {
			if (itemSelected[i]) {
				selectedItem = i;
				return;
			}
		}
		selectedItem = -1;
	}
}
