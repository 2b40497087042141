/*
 * A download dialog variant whose auto-dismiss is always switched off.
 */
package app.pictorial2;

import android.content.Context;

import app.dialog.MobileDownloadDialogImpl;

public class AutoDismissPanel extends MobileDownloadDialogImpl
{
	public AutoDismissPanel(Context context)
	{
		super(context);
	}

	@Override
	public boolean isAutoDismissEnabled()
	{
		return false;
	}
}
