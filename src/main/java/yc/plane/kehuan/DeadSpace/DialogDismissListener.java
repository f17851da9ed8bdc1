/*
 * Dismisses the dialog whichever button is pressed, and keeps a reference to the TruthXPlane
 * activity it was built with.
 */
package yc.plane.kehuan.DeadSpace;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

	final TruthXPlane plane;

	DialogDismissListener(final TruthXPlane activity){super();plane=activity;}
	
	public final void onClick(DialogInterface dialog, int whichButton){
	    dialog.dismiss();
	}

}
