/*
 * Receives the keyguard-dismissal result for a share request: on success it opens the dialog's
 * share flow, and on failure it only logs.
 */
package app.pictorial2;

import com.ixtavio.ca.ui.pictorial.utils.PictorialSDKManager;

import log.Logger2;

public class ShareKeyguardCallback implements PictorialSDKManager.Callback2
{
    public final ShareClickListener listener;

    public ShareKeyguardCallback(ShareClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        Logger2.log("SmallVideoMoreDialog", "show share,dismissKeyGuard success!");
        // Uses the owner dialog and context captured by the listener, so the share runs against
        // the dialog's bound ad.
        FeedMoreDialog.invokeShare(listener.owner, listener.context);
    }

    @Override
    public void onFailure() {
        Logger2.log("SmallVideoMoreDialog", "show share,dismissKeyGuard failed!");
    }
}
