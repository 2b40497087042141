/*
 * An interaction implementation that keeps the feed toast mode in step with whether interaction is
 * enabled.
 */
package app.pictorial2;

import android.content.Context;
import android.widget.Toast;

import app.feed4.InteractionImpl;
import app.feed4.Providers;
import feed.ui.FeedToast;

public class ToastDialog extends InteractionImpl
{

	public ToastDialog(Context context)
	{
		super(context);
	}

	@Override
	public void setInteractionEnabled(boolean enabled)
	{
		super.setInteractionEnabled(enabled);
		final Context context = getContext();
		// The new state is pushed to FeedToast after the parent has stored it.
		FeedToast.onModeChange(context, enabled);
	}

	@Override
	public void showToast(String msg)
	{
		final Context context = getContext();
		Providers.getInstance(context).getToastProvider2().show(context, msg, Toast.LENGTH_SHORT);
		// After each toast is shown, the mode is re-applied from the current interaction state.
		FeedToast.onModeChange(context, isInteractionEnabled());
	}
}
