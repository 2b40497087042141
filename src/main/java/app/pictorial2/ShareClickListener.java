/*
 * Click handler for the share row that closes the dialog and dismisses the keyguard first,
 * continuing the share in ShareKeyguardCallback.
 */
package app.pictorial2;

import android.content.Context;
import android.view.View;

import com.ixtavio.ca.ui.pictorial.utils.PictorialSDKManager;

public class ShareClickListener implements View.OnClickListener
{
    public final FeedMoreDialog owner;
    public final Context context;

    public ShareClickListener(FeedMoreDialog owner, Context context)
    {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss(false);
        // Sharing itself happens only in the callback's success branch, after the keyguard is
        // gone.
        PictorialSDKManager.getInstance(context).dismissKeyGuard(new ShareKeyguardCallback(this));
    }
}
