/*
 * Fills the child views of one ad card from the FeedAd given to setFeedAd, tuned by the optional
 * AdConfigs from setAdConfig. Each bind method copies the ad into a local and returns without
 * effect when the view or the ad is null, otherwise it sets text, loads images or toggles
 * visibility by ad type. Images travel loadImageOrEmpty, loadImage, loadImageInto and then the
 * content loader, so subclasses can intercept at loadImage. The close view leads either to
 * onFeedback and the blocking dialog or to onClose and reporting, and the feedback fallback also
 * ends in onClose.
 */
package app.feed.scroll;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.param.AdConfigs;
import app.ad.param.AdInteractionListener;
import app.ad.param.ImageLoader;
import app.feed.util.ActionUtilities;
import app.feed.util.DownloadEventLogger;
import app.feed4.FeedAd;
import app.feed4.Providers;
import app.feed4.ResourceCache2;
import ad.feed.FeedNativeAd;
import ad.unique.model.FeedAdBase;

import com.ixtavio.feed.api.view.AnimatorPlayerView;
import com.ixtavio.feed.api.view.AppInfoView;
import com.ixtavio.feed.api.view.InteractionButton;
import com.ixtavio.feed.api.view.PlayerView;

import java.util.List;

import api.AdContent;
import api.AdImage;
import ad.feed.BlockingTag2;

import obus.ObusEvent;

import logging.Logger2;

import report.ObusReporter;

import stats.event.ExtraInfo;


public class NativeAdViewDataBindingHelper {

    /**
     * Holds the application context, so this field never keeps an Activity alive.
     */
    public final Context context;
    /**
     * The card's root view: hidden on close when the config allows, and passed to the interaction
     * listener and the app info view.
     */
    public final ViewGroup container;

    public FeedAd feedAd;
    public AdConfigs adConfig;

    public NativeAdViewDataBindingHelper(@NonNull Context context, @NonNull ViewGroup container) {
        this.context = context.getApplicationContext();
        this.container = container;
    }

    public void setFeedAd(@NonNull FeedAdBase feedAd) {
        // Cast to FeedAd, so any other FeedAdBase type throws ClassCastException here.
        this.feedAd = (FeedAd) feedAd;
    }

    public void setAdConfig(@Nullable AdConfigs adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * Skips null entries, letting callers pass optional views straight from a layout.
     */
    public static void setVisibility(int visibility,
                                     View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public boolean shouldShowBlockingDialog() {
        // Shows the dialog unless a config is present with showBlockingDialog equal to 2; no
        // config means show.
        return adConfig == null || adConfig.showBlockingDialog != 2;
    }

    public void showBlockingDialog(@NonNull List<BlockingTag2> tags) {
        throw null;
    }

    public void bindInteractionButton(@Nullable InteractionButton viewGroup) {
        FeedAd feedAd = this.feedAd;
        if (viewGroup == null || feedAd == null)
            return;
        viewGroup.bindAd(feedAd, container);
    }

    public void bindIcon(@Nullable ImageView view, @Nullable ImageLoader.ImageLoaderOptions thumbnailOptions) {
        FeedAd feedAd = this.feedAd;
        if (view == null || feedAd == null) return;
        FeedNativeAd feedNativeAd = feedAd.getNativeAd();
        loadImageOrEmpty(view, feedNativeAd.getIconImage(), thumbnailOptions);
    }

    public void bindImage(@Nullable ImageView view, ImageLoader.ImageLoaderOptions thumbnailOptions) {
        FeedAd feedAd = this.feedAd;
        if (view == null || feedAd == null) return;
        FeedNativeAd feedNativeAd = feedAd.getMaterialInfo();
        int adType = feedAd.getAdType();
        // Ad types drawn as a single image; any other type hides the view below, and type 38 is
        // handled afterwards.
        final boolean isImg = adType == 1 || adType == 2 ||
                adType == 16 || adType == 5 || adType == 36
                || adType == 86 || adType == 1036 || adType == 1015
                || adType == 89 || adType == 1031;
        if (isImg) {
            // Only the first material is used; with a null or empty list the view is still made
            // visible but nothing is loaded into it.
            if (feedNativeAd.getMaterials() != null && !feedNativeAd.getMaterials().isEmpty()) {
                AdImage image = feedNativeAd.getMaterials().get(0);
                loadImageOrEmpty(view, image, thumbnailOptions);
            }
        }
        setVisibility(isImg ? View.VISIBLE : View.GONE, view);
        // Type 38 is not in the image list, so the view was just hidden; it is shown again with
        // the second material only when at least two exist.
        if (adType == 38) {
            if (feedNativeAd.getMaterials() != null && feedNativeAd.getMaterials().size() > 1) {
                AdImage image = feedNativeAd.getMaterials().get(1);
                loadImageOrEmpty(view, image, thumbnailOptions);
                setVisibility(View.VISIBLE, view);
            }
        }
    }

    public void bindSubTitle(@Nullable TextView view) {
        FeedAd feedAd = this.feedAd;
        if (view == null || feedAd == null) return;
        FeedNativeAd feedNativeAd = feedAd.getMaterialInfo();
        view.setText(feedNativeAd.getSubTitle());
    }

    public void bindTitle(@Nullable TextView view) {
        FeedAd feedAd = this.feedAd;
        if (view == null || feedAd == null) return;
        FeedNativeAd feedNativeAd = feedAd.getMaterialInfo();
        view.setText(feedNativeAd.getTitle());
    }

    public void bindAdFlag(@Nullable TextView view) {
        FeedAd feedAd = this.feedAd;
        if (view == null || feedAd == null) return;
        FeedNativeAd feedNativeAd = feedAd.getMaterialInfo();
        String adFlag = feedNativeAd.getAdFlagText();
        view.setText(adFlag);
        // A null or empty flag text hides the view.
        setVisibility(TextUtils.isEmpty(adFlag) ? View.GONE : View.VISIBLE, view);
    }

    public void loadImageInto(@NonNull ImageView into, @Nullable String url,
                              @Nullable ImageLoader.ImageLoaderOptions options) {
        // Null becomes an empty string before the content loader gets it.
        if (url == null) {
            url = "";
        }
        Providers.getInstance(into.getContext()).getContentLoader().loadImage(into, url, options);
    }

    public final void loadImageOrEmpty(@Nullable ImageView view, @Nullable AdImage image,
                                       @Nullable ImageLoader.ImageLoaderOptions thumbnailOptions) {
        if (view == null)
            return;
        // A missing or invalid image still goes through loadImage with an empty URL rather than
        // being skipped.
        if (image == null || !image.isValid()) {
            loadImage(view, "", thumbnailOptions);
        } else {
            loadImage(view, image.getUrl(), thumbnailOptions);
        }
    }

    /**
     * Overridable step that loadImageOrEmpty calls; the base version only delegates to
     * loadImageInto.
     */
    public void loadImage(@NonNull ImageView into, @Nullable String url,
                          @Nullable ImageLoader.ImageLoaderOptions options) {
        loadImageInto(into, url, options);
    }

    /**
     * Returns the play length: for video info of type 2, (extraDuration + duration) times 1000,
     * e.g. 2 and 15 give 17000; otherwise the config's imageDuration, or 8000 without a config.
     */
    public final long getPlayDuration(AdConfigs adConfig, AdContent adContent) {
        if (adContent != null) {
            AdImage videoInfo = adContent.getVideoInfo();
            if (videoInfo != null && videoInfo.getType() == 2) {
                return videoInfo.getExtraDuration() * 1000L + videoInfo.getDuration() * 1000L;
            }
        }
        if (adConfig != null) {
            return adConfig.imageDuration;
        }
        return 8000L;
    }

    public void bindGroupImages(@Nullable ImageView groupImage1, @Nullable ImageView groupImage2,
                                @Nullable ImageView groupImage3,
                                @Nullable ImageLoader.ImageLoaderOptions thumbnailOptions) {
        FeedAd feedAd = this.feedAd;
        if (feedAd == null)
            return;
        int adType = feedAd.getAdType();
        // Types 3 and 37 show three images; fewer than three materials leaves the group views
        // visible but empty, other types hide them, and each slot is filled only if its view
        // exists.
        boolean isGroupAd = adType == 3 || adType == 37;
        if (isGroupAd) {
            FeedNativeAd feedNativeAd = feedAd.getMaterialInfo();
            if (feedNativeAd.getMaterials() != null && feedNativeAd.getMaterials().size() >= 3) {
                if (groupImage1 != null) {
                    AdImage image = feedNativeAd.getMaterials().get(0);
                    loadImageOrEmpty(groupImage1, image, thumbnailOptions);
                }
                if (groupImage2 != null) {
                    AdImage image = feedNativeAd.getMaterials().get(1);
                    loadImageOrEmpty(groupImage2, image, thumbnailOptions);
                }
                if (groupImage3 != null) {
                    AdImage image = feedNativeAd.getMaterials().get(2);
                    loadImageOrEmpty(groupImage3, image, thumbnailOptions);
                }
            }
        }
        setVisibility(isGroupAd ? View.VISIBLE : View.GONE, groupImage1, groupImage2, groupImage3);
    }

    public void bindPlayerView(PlayerView playerView,
                               @Nullable ImageLoader.ImageLoaderOptions thumbnailOptions) {

        final FeedAd feedAd = this.feedAd;
        if (playerView == null || feedAd == null) return;
        AdConfigs adConfig = this.adConfig;

        FeedNativeAd feedNativeAd = feedAd.getMaterialInfo();
        boolean isVideoAd = feedAd.isPlayable();

        if (isVideoAd) {
            // Playable ads call release on the player before it is set up for this ad.
            playerView.release();
            // 为视频封面设置
            if (feedNativeAd.getMaterials() != null && !feedNativeAd.getMaterials().isEmpty()) {
                AdImage image_ = feedNativeAd.getMaterials().get(0);
                if (image_ != null && image_.isValid()) {
                    String videoUrl = image_.getUrl();
                    // Direct-download ads that are not direct-open play from the URL
                    // ResourceCache2 maps the original to, and start at once after setup; other
                    // ads are only set up.
                    boolean isDirect = feedAd.isDirectDownload() &&
                            !feedAd.getMaterialInfo().getAdAction().isDirectOpen();
                    if (isDirect) {
                        videoUrl = ResourceCache2.getInstance(context)
                                .getCachedUrl(videoUrl);
                    }
                    playerView.setThumbnailOptions(thumbnailOptions);
                    // Interactive data goes along when present, otherwise null.
                    playerView.setUp2(
                            videoUrl,
                            feedNativeAd.getInteractive() != null ? feedNativeAd.getInteractive().getData() : null, null);
                    if (adConfig != null) {
                        playerView.setPlayWithMute(adConfig.playWithMute);
                        playerView.setKeepScreenOnWhenPlaying(adConfig.keepScreenOnWhenPlaying);
                    }
                    // The hook runs after the mute and screen-on settings and before any start, so
                    // subclasses see a configured player.
                    onPlayerBound(playerView);
                    if (isDirect) {
                        playerView.start();
                    }
                }
            }
        }

        // Visibility follows isPlayable alone, so a playable ad with no valid first material still
        // shows the player.
        setVisibility(isVideoAd ? View.VISIBLE : View.GONE, playerView);

        // Checked regardless of isPlayable: an AnimatorPlayerView is shown and set up whenever the
        // play duration is positive, overriding the visibility set above, so a playable ad can
        // reach onPlayerBound twice.
        if (playerView instanceof AnimatorPlayerView) {
            Logger2.debug("NativeAdViewDataBindingHelper", "bindData: AnimatorPlayerView");
            long playDuration = getPlayDuration(adConfig, feedNativeAd);
            if (playDuration > 0) {
                playerView.setVisibility(View.VISIBLE);
                ((AnimatorPlayerView) playerView).setUp(playDuration);
                onPlayerBound(playerView);
            } else {
                playerView.setVisibility(View.GONE);
            }
        }
    }

    public boolean bindAppInfo(@Nullable AppInfoView appInfoView) {
        FeedAd feedAd = this.feedAd;
        if (appInfoView == null || feedAd == null)
            return false;
        // The parent group is set before binding; the result is whatever bindAppInfoItem returns,
        // and false when nothing is bound.
        appInfoView.setParentGroup(container);
        return appInfoView.bindAppInfoItem(feedAd);
    }

    /**
     * Empty hook called each time a player is set up; subclasses override it.
     */
    public void onPlayerBound(PlayerView playerView) {

    }

    public void onFeedback(final int feedbackType, @Nullable final BlockingTag2 blockingTag) {
        Logger2.debug("NativeAdViewDataBindingHelper", "onFeedback: feedbackType = "
                + feedbackType + ", blockingTag = " + blockingTag);
        final FeedAd feedAd = this.feedAd;
        if (feedAd == null)
            return;
        // Builds feedback parameters with a fallback that handleFeedback may run: it records a
        // close time on the ad's attributes and then calls onClose with code 0.
        final ActionUtilities.FeedbackParams feedbackParams = new ActionUtilities
                .FeedbackParams.FeedbackParamsBuilder()
                .setFeedbackType(feedbackType)
                .setBlockingInfo(blockingTag)
                .setAdObject(feedAd)
                .setFallbackAction(new Runnable() {
                    @Override
                    public void run() {
                        // A tag named "spam" gives the record "onClosed:spam"; a null tag or an
                        // empty name gives "onClosed" and an empty reason.
                        String reason = blockingTag != null ? blockingTag.getName() : "";
                        feedAd.getMaterialInfo().getMutableInfo().getAttributes()
                                .recordTime(TextUtils.isEmpty(reason) ? "onClosed" : ("onClosed:" + reason));
                        onClose(0, reason);
                    }
                }).build2();
        ActionUtilities.handleFeedback(context, feedbackParams);
    }

    public void onClose(final int errorCode, String reasonMsg) {
        FeedAd feedAd = this.feedAd;
        Logger2.info("NativeAdViewDataBindingHelper", "onClose: reasonMsg = "
                + reasonMsg + ", feedAd = " + feedAd);
        if (feedAd == null)
            return;
        FeedNativeAd nativeAd = feedAd.getMaterialInfo();
        // The closed flag stays on the ad, so a later bindData of the same ad in
        // NativeAdViewTemplate collapses the holder instead of drawing it.
        nativeAd.getMutableInfo().setClosed(true);
        AdConfigs adConfig = this.adConfig;
        // Without a config the container is hidden; with one, only when goneWhenClose is set.
        if (adConfig == null || adConfig.goneWhenClose) {
            container.setVisibility(View.GONE);
        }
        AdInteractionListener listener = feedAd.getExtInfo();
        if (listener != null) {
            // The close reaches the listener through onAdError, carrying errorCode and the reason.
            listener.onAdError(container, feedAd, errorCode, reasonMsg, null);
        }
    }

    // 处理关闭事件的处理器
    public void setCloseClickListener(@Nullable View closeView) {
        final FeedAd feedAd = this.feedAd;
        if (closeView == null || feedAd == null)
            return;

        // The branch is chosen once, when the listener is wired, not at click time.
        boolean showBlockingDialog = shouldShowBlockingDialog();
        if (showBlockingDialog) {
            FeedNativeAd nativeAd = feedAd.getMaterialInfo();
            // Unchecked cast through List<?>; the elements are treated as BlockingTag2.
            final List<BlockingTag2> blockingTags = (List<BlockingTag2>) (List<?>) nativeAd.getBlockingTags();
            // With no tags there is nothing to pick from, so the close view is hidden and no
            // listener is set.
            if (blockingTags == null || blockingTags.isEmpty()) {
                closeView.setVisibility(View.GONE);
                return;
            }
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger2.debug("NativeAdViewDataBindingHelper", "onClick: closeView = "
                            + v + ", shouldShowBlockingDialog");
                    // Reports feedback type 1 with no tag before opening the dialog with the tags
                    // captured at bind time.
                    onFeedback(1, null);
                    showBlockingDialog(blockingTags);
                }
            });
        } else {
            // This branch leaves the close view's visibility as the layout set it.
            closeView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Logger2.debug("NativeAdViewDataBindingHelper", "onClick: closeView = "
                            + v + ", !shouldShowBlockingDialog");
                    onClose(0, "");
                    DownloadEventLogger.obtain(context, 127)
                            .setValue("0").setAdContent(feedAd.getMaterialInfo()).report();

                    // The close and the download-event report have already run, so an exception
                    // from this report is only logged.
                    try {
                        ObusReporter.getInstance(context).report(new ObusEvent.Builder()
                                .setEventId(1003)
                                .setEventName("noFeedback").setExtra(new ExtraInfo()
                                        .put("noFeedback", feedAd.getMaterialInfo()).build())
                                .setAd(feedAd.getMaterialInfo())
                                .build());
                    } catch (Exception e) {
                        Logger2.warnException("NativeAdViewDataBindingHelper", "noFeedback click obus fail", e);
                    }
                }
            });
        }
    }
}
