/*
 * Click callback that launches the installed package when a bound feed ad is clicked, and reports
 * whether the launch succeeded. It reads the context, package and ad content from the
 * OpenAppClickListener it holds and tags the launch with feedId as the trace id.
 */
package feed.ui;

import androidx.annotation.NonNull;

import app.feed4.AdClickListener;
import app.feed.util.ActionUtilities;
import app.feed.util.ClickInfo;

public class ClickReportCallback extends AdClickListener {
    public final OpenAppClickListener listener;
    public final String feedId;

    public ClickReportCallback(OpenAppClickListener listener, String feedId) {
        this.listener = listener;
        this.feedId = feedId;
    }

    @Override
    public void onAdClick(@NonNull AdClickListener.AdClickEvent event) {
        ClickInfo clickInfo = new ClickInfo.ClickInfoBuilder().setTraceId(feedId).build();
        // A non-empty result type counts as launched; a null or empty one counts as a failed
        // launch.
        boolean launchApp = !android.text.TextUtils.isEmpty(ActionUtilities.launchAppWithResultType(listener.context, listener.packageName, listener.adContent, clickInfo));
        event.setLaunchResult(launchApp);
    }
}
