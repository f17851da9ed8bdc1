/*
 * Closes TruthXPlane through its static instance, and does nothing if none was created.
 */
package com.game.util;

import yc.plane.kehuan.DeadSpace.TruthXPlane;

/**
 * Ends the game once the exit video is over.
 */
public final class ExitHelper {

	public static void afterVideo() {
		if (TruthXPlane.instance != null) {
			TruthXPlane.instance.finish();
		}
	}
}
