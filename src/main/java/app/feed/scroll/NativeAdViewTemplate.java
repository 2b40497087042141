/*
 * Binds one FeedAd into a template ad view and handles its close, feedback and auto-play. bindData
 * stores the ad and config, hands them to an inner TemplateBindingHelper, collapses the holder if
 * the ad is already closed, and otherwise runs each binder in a fixed order, then the video and
 * splash-link steps. TemplateBindingHelper redirects the base helper's hooks to the template view
 * and the scroll play controller, while the outer onClose and onFeedback reach the base behaviour
 * through superClose and superFeedback. The static helpers hide or close a holder and report bind
 * errors, catching any Throwable so failures are logged and reported rather than thrown.
 */
package app.feed.scroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.param.AdConfigs;
import app.ad.param.AdInteractionListener;
import app.ad.param.ImageLoader;
import app.feed.util.DownloadEventLogger;
import app.feed.util.DownloadProgressRegistry;
import app.feed.util.FeedUtilities;
import app.feed4.FeedAd;
import app.feed4.Providers;
import app.feed4.ResourceCache2;
import ad.AdReportUtils;
import ad.feed.FeedNativeAd;
import ad.unique.model.FeedAdBase;

import com.ixtavio.ca.mediaplayer.api.view.AvpMediaPlayerView;
import com.ixtavio.feed.api.IFeedUiAdapter;
import com.ixtavio.feed.api.view.AppInfoView;
import com.ixtavio.feed.api.view.NativeAdTemplateView;
import com.ixtavio.feed.api.view.PlayerView;
import com.ixtavio.feed.api.view.TemplateNativeAdView;

import java.util.List;

import api.AdContent;
import ad.feed.BlockingTag2;

import logging.Logger2;

import stats.event.ErrorReporter;

import stat.ExceptionEvent;
import stats.event.ExtraInfo;
import stat.RenderEvent;

import api.AdImage;

public class NativeAdViewTemplate {
    public final Context context;
    public final NativeAdTemplateView templateView;
    /**
     * Inner-class helper; its overrides read feedAd, adConfig and templateView from this instance
     * through the static accessors at the end.
     */
    public final TemplateBindingHelper bindingHelper;

    public FeedAd feedAd;
    public AdConfigs adConfig;

    /**
     * Scroll play controller shared with the helper; onPlayerBound binds the player view to it.
     */
    public final ScrollPlayController statusHelper = new ScrollPlayController();


    public NativeAdViewTemplate(@NonNull Context context,
                                @NonNull NativeAdTemplateView templateView) {
        this.context = context.getApplicationContext();
        this.templateView = templateView;
        // Gets the original context; the helper's own constructor reduces it to the application
        // context.
        bindingHelper = new TemplateBindingHelper(context, templateView);
    }

    public void bindData(@NonNull FeedAd feedAd, @NonNull AdConfigs adConfig) {
        // Both fields are set before any binding because TemplateBindingHelper.onPlayerBound reads
        // them during bindPlayerView.
        this.feedAd = feedAd;
        this.adConfig = adConfig;
        bindingHelper.setFeedAd(feedAd);
        bindingHelper.setAdConfig(adConfig);
        FeedNativeAd feedNativeAd = feedAd.getMaterialInfo();
        Logger2.debugArgs("NativeAdViewTemplate", "bindData: feedAd = ", feedAd, ", adConfigs = ", adConfig,
                ", templateNativeAdView = ", templateView);

        // Checked first, so nothing of a closed ad is bound; the holder is collapsed and the
        // render is reported with code 1003.
        boolean isClosed = feedNativeAd.getMutableInfo().isClosed();
        if (isClosed) {
            hideHolderView(templateView);
            Logger2.warn("NativeAdViewTemplate", "FeedWarn bindData: isClosed !!! " + feedAd);
            DownloadEventLogger.obtain(context, 2)
                    .setAdContent(feedNativeAd).report();
            AdReportUtils.reportRender(1003, "ad is closed",
                    new RenderEvent.Builder(), feedAd.getMaterialInfo());
            return;
        }
        {
            ViewGroup.LayoutParams layoutParams = templateView.getLayoutParams();
            // Height 1 is the collapsed marker that hideHolderView sets; restoring WRAP_CONTENT
            // undoes it for a holder hidden earlier.
            if (layoutParams != null && layoutParams.height == 1) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                templateView.setLayoutParams(layoutParams);
            }
        }

        // Undoes the GONE that hideHolderView sets.
        templateView.setVisibility(View.VISIBLE);

        // The title view gets the title and the subtitle view gets the subtitle. The brand view
        // also gets the title.
        bindingHelper.bindTitle(templateView.getTitleView());
        bindingHelper.bindSubTitle(templateView.getSubTitleView());
        bindingHelper.bindAdFlag(templateView.getAdFlagView());
        // Null options throughout: the helper's loadImage override fills them in from the template
        // view.
        bindingHelper.bindImage(templateView.getImageView(), null);
        bindingHelper.bindGroupImages(templateView.getGroupImage1(),
                templateView.getGroupImage2(), templateView.getGroupImage3(), null);
        // onPlayerBound, reached from here, binds the scroll controller only when both outer
        // fields are non-null.
        bindingHelper.bindPlayerView(templateView.getPlayerView(), null);
        bindingHelper.bindInteractionButton(templateView.getInteractionButton());
        // The close behaviour depends on the template view's isExposable at this moment, through
        // the overridden shouldShowBlockingDialog.
        bindingHelper.setCloseClickListener(templateView.getCloseView());
        bindingHelper.bindIcon(templateView.getBrandLogo(), null);
        bindingHelper.bindTitle(templateView.getBrandView());
        // The video and splash-link steps run last, after every view has been bound.
        bindVideo(context, templateView, feedAd.getMaterialInfo());
        bindSplashLink(context, templateView, feedAd);
    }

    public boolean bindAppInfo(@Nullable AppInfoView appInfoView) {
        return bindingHelper.bindAppInfo(appInfoView);
    }

    public void bindVideo(Context context, NativeAdTemplateView templateView, AdContent content) {
        PlayerView playerView = templateView.getPlayerView();
        AvpMediaPlayerView avpMediaPlayerView = templateView.getAvpPlayerView();
        AdImage videoInfo = content.getVideoInfo();
        // Only runs with an AvpMediaPlayerView and video info of type 2.
        if (avpMediaPlayerView == null || videoInfo == null || videoInfo.getType() != 2)
            return;
        // Duration times 1000, e.g. 15 gives 15000.
        long videoPlayDuration = videoInfo.getDuration() * 1000L;
        int heightpx = videoInfo.getHeight();
        int widthpx = videoInfo.getWidth();
        String videoUrl = videoInfo.getUrl();
        String cachedUrl = ResourceCache2.getInstance(context).getCachedUrl(videoUrl);
        // The progress listener is keyed by the original URL while the player receives the cached
        // one.
        ResourceCache2.getInstance(context).addListener(DownloadProgressRegistry.progressListener, videoUrl);
        // The video size is applied only when both dimensions are positive.
        if (heightpx > 0 && widthpx > 0) {
            avpMediaPlayerView.applyVideoSize(widthpx, heightpx);
        }
        avpMediaPlayerView.attachPlayer(playerView, videoPlayDuration);
        avpMediaPlayerView.setUp(cachedUrl, null);
    }

    public void bindSplashLink(Context context, NativeAdTemplateView templateView, FeedAd feedAd) {
        // Applies to direct-download ads or biz type 1, and only if the action is not direct-open;
        // a missing UI adapter skips it.
        if (feedAd != null && (feedAd.isDirectDownload() || feedAd.getBizType() == 1)
                && !feedAd.getMaterialInfo().getAdAction().isDirectOpen()) {
            IFeedUiAdapter feedUiAdapter = Providers.getInstance(this.context).getFeedUiAdapter();
            if (feedUiAdapter != null) {
                feedUiAdapter.getSplashLinkManager(this.context);
            }
        }
    }

    public void release() {
        // Release only notifies the scroll controller through onVisibleRectChanged.
        statusHelper.onVisibleRectChanged();
    }

    /**
     * Runs the base close (closed flag, container hide, listener), not the override that forwards
     * to the template view.
     */
    public void onClose(int errorCode, String reasonMsg) {
        bindingHelper.superClose(errorCode, reasonMsg);
    }

    public void onFeedback(int feedbackType, @Nullable BlockingTag2 blockingTag) {
        // Likewise runs the base feedback flow with its onClose fallback.
        bindingHelper.superFeedback(feedbackType, blockingTag);
    }

    /**
     * Collapses a holder: GONE, plus height 1 when the height is WRAP_CONTENT, leaving fixed
     * heights alone; bindData reverses both. Failures are logged and reported with event code 14
     * and a null context.
     */
    public static void hideHolderView(@NonNull View holderView) {
        try {
            holderView.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = holderView.getLayoutParams();
            Logger2.info("NativeAdViewTemplate", "hideHolderView: view = " + holderView +
                    ", height = " + (layoutParams != null ? layoutParams.height : "null"));
            if (layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height = 1;
                holderView.setLayoutParams(layoutParams);
            }

        } catch (Throwable e) {
            Logger2.error("NativeAdViewTemplate", "FeedWarn hideHolderView: ", e);
            String errorMessage = FeedUtilities.getErrorMessage(e);
            DownloadEventLogger.obtain(null, 14)
                    .setMethod("hideHolderView").setMessage(errorMessage).setError(true).report();
            ErrorReporter.getInstance(null).report(new ExceptionEvent.Builder().setTag("NativeAdViewTemplate")
                    .setMethod("hideHolderView").setMessage(errorMessage).setThrowable(e).build());
        }
    }

    public static void closeHolderView(@NonNull View holderView, @NonNull FeedAdBase feedAd,
                                       @NonNull AdInteractionListener listener, String msg) {
        try {
            Logger2.info("NativeAdViewTemplate", "closeHolderView: view = " + holderView);
            // Only a FeedAd carries the closed flag; other FeedAdBase types are only reported to
            // the listener.
            if (feedAd instanceof FeedAd) {
                ((FeedAd) feedAd).getMaterialInfo().getMutableInfo().setClosed(true);
            }
            // Reports the close as error 10001 with the caller's message.
            listener.onAdError(holderView, feedAd, 10001, msg, null);
        } catch (Throwable e) {
            Logger2.error("NativeAdViewTemplate", "FeedWarn closeHolderView: ", e);
            String errorMessage = FeedUtilities.getErrorMessage(e);
            DownloadEventLogger.obtain(null, 14)
                    .setMethod("closeHolderView").setMessage(errorMessage).setError(true).report();
            ErrorReporter.getInstance(null).report(new ExceptionEvent.Builder().setTag("NativeAdViewTemplate")
                    .setMethod("closeHolderView").setMessage(errorMessage).setThrowable(e).build());
        }
    }

    /**
     * holderView 绑定出现异常时调用此方法，自行触发关闭 holder
     */
    public static void onBindHolderError(final View holderView, FeedAdBase feedAd, final @Nullable String adUid,
                                         AdInteractionListener interactionListener, int errorCode,
                                         final String msg) {
        try {
            final FeedAdBase fFeedAd;
            final AdInteractionListener finalListener;
            // Listener order: the one passed in, then the ad's ext info, then none.
            if (interactionListener != null) {
                finalListener = interactionListener;
            } else {
                if (feedAd != null) {
                    finalListener = feedAd.getExtInfo();
                } else {
                    finalListener = null;
                }
            }
            Logger2.warn("NativeAdViewTemplate", "FeedWarn onBindHolderError: view = " + holderView +
                    ", feedAd = " + feedAd + ", adUid = " + adUid +
                    ", listener = " + interactionListener + ", finalListener = " + finalListener +
                    ", statisticCode = " + errorCode + ", message = " + msg);
            if (feedAd == null) {
                // Without an ad, a mock is built from adUid so the close and the reports still
                // have an ad object.
                feedAd = FeedUtilities.createMockFeedAd(adUid);
            }
            fFeedAd = feedAd;
            if (holderView != null) {
                // Hiding and closing are posted to the view's queue, so they run later on the UI
                // thread; hiding applies only to a TemplateNativeAdView, closing only with a
                // listener and an ad.
                holderView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (holderView instanceof TemplateNativeAdView) {
                            hideHolderView(holderView);
                        }
                        if (finalListener != null && fFeedAd != null) {
                            closeHolderView(holderView, fFeedAd, finalListener, msg);
                        }
                    }
                });
            }
            // Error code 3 is reported as exception:biz, any other as exception:catch.
            if (errorCode == 3) {
                FeedUtilities.reportException("exception:biz", msg);
            } else {
                FeedUtilities.reportException("exception:catch", msg);
            }
            // Without a holder view the event logger gets a null context.
            DownloadEventLogger.obtain(holderView != null ? holderView.getContext() : null,
                            errorCode).setMessage(msg)
                    .setAdContent(fFeedAd != null ? fFeedAd.getMaterialInfo() : null)
                    .setError(false).report();
            AdReportUtils.reportRenderError(errorCode,
                    new RenderEvent.Builder().setExtras(new ExtraInfo().
                            put("errorMsg", msg).build()),
                    fFeedAd != null ? fFeedAd.getMaterialInfo() : null);
        } catch (Throwable e) {
            Logger2.error("NativeAdViewTemplate", "FeedWarn onBindHolderError: ", e);
            String errorMessage = FeedUtilities.getErrorMessage(e);
            DownloadEventLogger.obtain(null, 14)
                    .setMethod("onBindHolderError").setMessage(errorMessage).setError(true).report();
            ErrorReporter.getInstance(null).report(new ExceptionEvent.Builder().setTag("NativeAdViewTemplate")
                    .setMethod("onBindHolderError").setMessage(errorMessage).setThrowable(e).build());
            // Falls back to render code 1004, using feedAd, which may already be the mock.
            AdReportUtils.reportRender(1004, "runtime error",
                    new RenderEvent.Builder().setExtras(new ExtraInfo().
                            put("errorMsg", errorMessage).build()),
                    feedAd != null ? feedAd.getMaterialInfo() : null);
        }
    }

    public void bindImage(ImageView view, String imageUrl) {
        // Calls loadImageInto directly, so the helper's loadImage override and the template view's
        // own loadImage are skipped; the options come from the template view.
        bindingHelper.loadImageInto(view, imageUrl, templateView.getThumbnailOptions(view));
    }

    public class TemplateBindingHelper extends NativeAdViewDataBindingHelper {
        public TemplateBindingHelper(@NonNull Context context, @NonNull ViewGroup container) {
            super(context, container);
        }

        @Override
        public void onClose(int errorCode, String reasonMsg) {
            // Forwards to the template view instead of closing; the base close runs only through
            // superClose.
            getTemplateView(NativeAdViewTemplate.this).onEvent(errorCode, reasonMsg);
        }

        @Override
        public void onFeedback(int feedbackType, @Nullable BlockingTag2 blockingTag) {
            NativeAdTemplateView view = getTemplateView(NativeAdViewTemplate.this);
            // Likewise forwards feedback to the view; superFeedback runs the base flow.
            view.onAdEvent(feedbackType, blockingTag);
        }

        public void superClose(int errorCode, String reasonMsg) {
            super.onClose(errorCode, reasonMsg);
        }

        public void superFeedback(int feedbackType, @Nullable BlockingTag2 blockingTag) {
            super.onFeedback(feedbackType, blockingTag);
        }

        @Override
        public void loadImage(@NonNull ImageView into, @Nullable String url, @Nullable ImageLoader.ImageLoaderOptions options) {
            // The template view may handle the load itself by returning true; otherwise null
            // options are replaced with the view's thumbnail options.
            if (getTemplateView(NativeAdViewTemplate.this).loadImage(into, url)) {
                return;
            }
            if (options == null) {
                options = getTemplateView(NativeAdViewTemplate.this).getThumbnailOptions(into);
            }
            super.loadImage(into, url, options);
        }

        @Override
        public void onPlayerBound(PlayerView playerView) {
            super.onPlayerBound(playerView);

            FeedAd feedAd = getFeedAd(NativeAdViewTemplate.this);
            AdConfigs adConfig = getAdConfig(NativeAdViewTemplate.this);
            // The controller is bound only when both ad and config exist; the fourth argument is
            // false exactly when autoStopPlay is 2.
            if (feedAd != null && adConfig != null) {
                getStatusHelper(NativeAdViewTemplate.this)
                        .bindView(getTemplateView(NativeAdViewTemplate.this),
                                playerView,
                                adConfig.autoPlayType,
                                adConfig.autoStopPlay != 2,
                                feedAd.getMaterialInfo().getTrackInfo().getAutoPlayTriggerCondition());
            }

        }

        @Override
        public void showBlockingDialog(@NonNull List<BlockingTag2> tags) {
            NativeAdTemplateView view = getTemplateView(NativeAdViewTemplate.this);
            view.showBlockingDialog(tags);
        }

        @Override
        public boolean shouldShowBlockingDialog() {
            NativeAdTemplateView view = getTemplateView(NativeAdViewTemplate.this);
            // The dialog path is chosen by the view's isExposable, replacing the config check of
            // the base class.
            return view.isExposable();
        }
    }

    /**
     * Static accessors that TemplateBindingHelper uses to reach the outer instance's fields.
     */
    public static ScrollPlayController getStatusHelper(NativeAdViewTemplate nativeAdViewTemplate) {
        return nativeAdViewTemplate.statusHelper;
    }

    public static FeedAd getFeedAd(NativeAdViewTemplate feedAd) {
        return feedAd.feedAd;
    }

    public static AdConfigs getAdConfig(NativeAdViewTemplate view) {
        return view.adConfig;
    }

    public static NativeAdTemplateView getTemplateView(NativeAdViewTemplate templateView) {
        return templateView.templateView;
    }
}
