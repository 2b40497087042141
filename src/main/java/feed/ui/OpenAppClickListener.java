/*
 * Handles the snackbar's open action for an installed package. When the ad content wraps a FeedAd,
 * the click goes through bindFeedAdWithListeners with trace and report callbacks that read this
 * listener's public fields and the feed id. Otherwise the app is launched directly.
 */
package feed.ui;

import android.content.Context;
import android.view.View;

import com.ixtavio.feed.api.ad.UniqueAd;

import ad.feed.ActionImpl;
import api.AdContent;
import app.feed4.AdRequestParams;
import app.feed4.FeedAd;
import app.feed.util.ActionUtilities;
import app.feed.util.FeedUtilities;
import log.Logger2;

public class OpenAppClickListener implements View.OnClickListener {
    public final BaseDownloadListener listener;
    public final AdContent adContent;
    public final String packageName;
    public final Context context;

    public OpenAppClickListener(BaseDownloadListener listener, AdContent adContent, String packageName, Context context) {
        this.listener = listener;
        this.adContent = adContent;
        this.packageName = packageName;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // A null adContent gives a null ad, which fails the instanceof check and falls through to
        // the direct launch.
        UniqueAd ad = adContent == null ? null : adContent.getMutableInfo().getUniqueAd();
        if (ad instanceof FeedAd) {
            FeedAd cardInfo = (FeedAd) ad;
            String feedId = FeedUtilities.getFeedId(cardInfo);
            // A new View made from the context is passed rather than the clicked view, together
            // with an action that carries only the package name.
            FeedUtilities.bindFeedAdWithListeners(cardInfo, 7
                    , new ActionImpl.ActionBuilder().setPackageName(packageName).build()
                    , new View(context), new ClickTraceCallback(this, feedId), "BaseDownloadListener"
                    , new ClickReportCallback(this, feedId)
                    , new AdRequestParams.AdRequestParamsBuilder().setFeedId(
                            feedId).build());
            return;
        }
        // Direct-launch failures are logged under the download listener's tag and not rethrown.
        try {
            ActionUtilities.launchAppOpenButton(context, packageName, adContent);
        } catch (Exception e) {
            Logger2.w("BaseDownloadListener", "FeedWarn showInstalledToast:", e);
        }
    }
}
