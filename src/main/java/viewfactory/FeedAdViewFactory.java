/*
 * Builds feed ad cards in either a vertical or a horizontal layout, chosen from the FeedListStyle
 * given at construction or later through applyFeedListStyle. Every creation method funnels into
 * createItemView, which inflates a FeedAdItemView. That inner class reads the outer factory's
 * style during construction, night-mode styling and binding, and uses it to set outlines, title
 * colors, app name handling, aspect ratio and spacing. The factory also exposes an AdFilter whose
 * flags and enablement depend on the same style and on the SDK unlock state.
 */
package viewfactory;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.common.view.AspectRatioFrameLayout;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.utils.PictorialSDKManager;
import com.ixtavio.ca.ui.pictorial.view.FeedImageView;
import com.ixtavio.ca.ui.pictorial.view.QuickOpenDialogManager;
import com.ixtavio.ca.ui.pictorial.view.ThemeAdView;
import com.ixtavio.feed.api.view.AppInfoView;
import com.ixtavio.feed.api.view.InteractionButton;
import com.ixtavio.feed.api.view.NativeAdTemplateView;

import app.ad.param.AdConfigs;
import app.feed4.FeedAd;
import admodel.AppInfo2;
import app.zalrezo.AdFilter;
import app.zalrezo.AdViewFactory;
import ad.unique.model.FeedAdBase;
import feedstyle.FeedStyleConfig.FeedListStyle;
import logging.Logger2;
import app.ui.util.CommonUtils2;

public class FeedAdViewFactory extends AdViewFactory {

    /**
     * Returns 0 filter flags for the vertical style and 64 for the horizontal one, reading the
     * cached verticalStyle field. Status 512 is enabled only when the SDK manager reports that
     * unlocking is needed; every other status keeps the AdFilter default.
     */
    public final AdFilter displayPolicy = new AdFilter() {

        @Override
        public int getFilterFlags(Context context) {
            if (readVerticalStyle(FeedAdViewFactory.this)) {
                return 0;
            }
            return 64;
        }

        @Override
        public boolean isFilterEnabled(Context context, int status) {
            if (status == 512) {
                return !PictorialSDKManager.getInstance(context).isNoNeedUnlock();
            } else {
                return super.isFilterEnabled(context, status);
            }
        }
    };

    public FeedListStyle feedListStyle;
    /**
     * Cached result of computeVerticalStyle, refreshed only by applyFeedListStyle. Layout choice
     * and the filter flags read this field, while isVerticalStyle recomputes from feedListStyle,
     * so the two can disagree if feedListStyle is assigned directly.
     */
    public boolean verticalStyle;

    public FeedAdViewFactory(@Nullable FeedListStyle feedListStyle) {
        applyFeedListStyle(feedListStyle);
    }

    public static boolean readVerticalStyle(FeedAdViewFactory factory) {
        return factory.verticalStyle;
    }

    /**
     * This is an inner class, not a static one, so each item view reaches its factory's current
     * style through FeedAdViewFactory.this.
     */
    public class FeedAdItemView extends ThemeAdView {
        public final FeedImageView imageView3;
        public final TextView appNameView2;
        public final View containerView;
        public final AspectRatioFrameLayout ratioLayout;

        public FeedAdItemView(@NonNull Context context, int layoutResId) {
            super(context, layoutResId);
            imageView3 = findViewById(R.id.feed_image_view);
            appNameView2 = findViewById(R.id.feed_app_name);
            containerView = findViewById(R.id.feed_container);
            ratioLayout = findViewById(R.id.feed_aspect_ratio);

            // The button gets the download text and a 14dp outline, the container 16dp, and the
            // image 8dp only in the horizontal style; missing views are skipped.
            InteractionButton interactionButton = getInteractionButton();
            if (interactionButton != null) {
                interactionButton.setTextOnDownload(getResources().getString(R.string.ca_download));
                CommonUtils2.setRoundedOutline(interactionButton, CommonUtils2.dpToPxInt(14));
            }
            if (containerView != null) {
                CommonUtils2.setRoundedOutline(containerView, CommonUtils2.dpToPxInt(16));
            }
            if (imageView3 != null && !isVerticalStyle(FeedAdViewFactory.this)) {
                CommonUtils2.setRoundedOutline(imageView3, CommonUtils2.dpToPxInt(8));
            }
        }

        /** 信息流暗黑模式适配 */
        @Override
        public void applyNightMode(int nightMode, boolean forceRefresh) {
            super.applyNightMode(nightMode, forceRefresh);

            // Any nightMode other than 1 is treated as day.
            boolean isNightMode = nightMode == 1;
            if (containerView != null) {
                containerView.setBackgroundColor(getNightColor(isNightMode, R.color.ca_list_container_day, R.color.ca_list_container_night));
            }
            if (imageView3 != null) {
                imageView3.updatePlaceholder(isNightMode);
            }
            TextView titleView = getTitleView();
            if (titleView != null) {
                // The title color comes from one of two sets of four colors, vertical or
                // horizontal, each covering day, night and visited variants; forceRefresh is
                // passed through to getBrandColor.
                titleView.setTextColor(isVerticalStyle(FeedAdViewFactory.this)
                        ? getBrandColor(isNightMode, forceRefresh,
                        R.color.ca_list_vertical_title_day,
                        R.color.ca_list_vertical_title_night,
                        R.color.ca_list_vertical_title_visited_day,
                        R.color.ca_list_vertical_title_visited_night)
                        : getBrandColor(isNightMode, forceRefresh,
                                R.color.ca_list_horizontal_title_day,
                                R.color.ca_list_horizontal_title_night,
                                R.color.ca_list_horizontal_title_visited_day,
                                R.color.ca_list_horizontal_title_visited_night));
            }


            if (appNameView2 != null) {
                appNameView2.setTextColor(getNightColor(isNightMode, R.color.ca_list_app_name_day, R.color.ca_list_app_name_night));
            }
        }

        @Nullable
        @Override
        public View getCloseView() {
            // The ad flag view doubles as the close view, which is what the vertical binding below
            // repositions.
            return getAdFlagView();
        }

        @Override
        public void bindAdData(@NonNull FeedAdBase feedAdBase, @NonNull AdConfigs adConfigs) {
            super.bindAdData(feedAdBase, adConfigs);
            // Only FeedAd instances enable the quick-open dialog for their material info.
            if (feedAdBase instanceof FeedAd) {
                QuickOpenDialogManager.getInstance().setShowQuickOpenDialog(feedAdBase.getMaterialInfo(), true);
            }
            if (imageView3 != null) {
                imageView3.bindData(feedAdBase);
            }
            if (appNameView2 != null) {
                AppInfo2 info = feedAdBase.getAppInfo();
                // Visibility is reset to VISIBLE first; otherwise a recycled view hidden for an
                // earlier ad with no name would stay hidden.
                appNameView2.setVisibility(View.VISIBLE);
                // A missing AppInfo or an empty name hides the view in the vertical style, but
                // leaves blank text in the horizontal one so the row keeps its space.
                if (info != null && !TextUtils.isEmpty(feedAdBase.getAppInfo().getAppName())) {
                    appNameView2.setText(feedAdBase.getAppInfo().getAppName());
                } else {
                    if (isVerticalStyle(FeedAdViewFactory.this)) {
                        //竖版时隐藏应用名
                        appNameView2.setVisibility(View.GONE);
                    } else {
                        //横版时保留空文本
                        appNameView2.setText("");
                    }
                }
            }
            if (isVerticalStyle(FeedAdViewFactory.this)) {
                if (ratioLayout != null) {
                    // Portrait material gets 320/570, about 0.56; anything else gets 800/730,
                    // about 1.10.
                    if (feedAdBase.isPortraitMaterial()) {
                        ratioLayout.setAspectRatio(320f / 570);
                    } else {
                        ratioLayout.setAspectRatio(800f / 730);
                    }
                }
                TextView adFlagView = getAdFlagView();
                if (adFlagView != null) {
                    adFlagView.setText("广告");
                }
                TextView interactionButton = getInteractionButton();
                // Whether the interaction button shows drives the spacing below. With it, the
                // close view gets a 7dp bottom margin and the bottom container 4dp top padding.
                // Without it, the margin is 0dp and the padding is 12dp top and 4dp bottom.
                boolean show = interactionButton != null && interactionButton.getVisibility() == View.VISIBLE;
                View closeView = getCloseView();
                if (closeView != null) {
                    ViewGroup.LayoutParams layoutParams = closeView.getLayoutParams();
                    if (layoutParams instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                        if (show) {
                            params.bottomMargin = CommonUtils2.dpToPxInt(7);
                        } else {
                            params.bottomMargin = CommonUtils2.dpToPxInt(0);
                        }
                        // Reassigning the params requests a new layout, so the changed margin is
                        // applied.
                        closeView.setLayoutParams(params);
                    }
                }
                final View bottomContainer = findViewById(R.id.feed_bottom_container);
                if (bottomContainer != null) {
                    if (show) {
                        // Left and right padding stay as they were; only the top, and in the other
                        // branch also the bottom, change.
                        bottomContainer.setPadding(bottomContainer.getPaddingLeft(), CommonUtils2.dpToPxInt(4), bottomContainer.getPaddingRight(), bottomContainer.getPaddingBottom());
                    } else {
                        bottomContainer.setPadding(bottomContainer.getPaddingLeft(), CommonUtils2.dpToPxInt(12), bottomContainer.getPaddingRight(), CommonUtils2.dpToPxInt(4));
                    }
                }
            }


            // The player view is hidden on every bind, in both styles.
            if (getPlayerView() != null) {
                getPlayerView().setVisibility(View.GONE);
            }

        }

    }




    @Nullable
    @Override
    public NativeAdTemplateView createLargeImageView(@NonNull ViewGroup viewGroup) {
        return createItemView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createGroupImageView(@NonNull ViewGroup viewGroup) {
        return createItemView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createTextOnlyView(@NonNull ViewGroup viewGroup) {
        return createItemView(viewGroup);
    }


    @Nullable
    @Override
    public NativeAdTemplateView createVerticalImageView(@NonNull ViewGroup viewGroup) {
        return createItemView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createVerticalVideoView(@NonNull ViewGroup viewGroup) {
        return createItemView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createSmallImageView(@NonNull ViewGroup viewGroup) {
        return createItemView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createVideoView(@NonNull ViewGroup viewGroup) {
        return createItemView(viewGroup);
    }

    /**
     * The layout follows the cached verticalStyle at creation time, although night-mode and
     * binding logic later recompute the style. In the horizontal layout, feed_app_info must be the
     * pictorial AppInfoView or the cast throws ClassCastException; its text sequence is set to 1.
     */
    public final NativeAdTemplateView createItemView(@NonNull ViewGroup viewGroup) {
        int resId;
        if (verticalStyle) {
            resId = R.layout.ca_list_item_vertical;
        } else {
            resId = R.layout.ca_list_item_horizontal;
        }
        FeedAdItemView adView = new FeedAdItemView(viewGroup.getContext(), resId);
        if (!verticalStyle) {
            AppInfoView appInfoView = (com.ixtavio.ca.ui.pictorial.view.AppInfoView) adView.findViewById(R.id.feed_app_info);
            if (appInfoView != null) {
                appInfoView.setTextSequence(1);
            }
        }
        return adView;
    }

    @Override
    public int[] getSupportedTemplateTypes() {
        // Returns the same six template ids as the other card factory, in a new array per call.
        return new int[]{2, 1, 3, 16, 4, 15};
    }

    @Nullable
    @Override
    public AdFilter getAdFilter() {
        // Returns the same filter instance on every call.
        return displayPolicy;
    }


    /**
     * Stores the style, recomputes the cached vertical flag, then logs the style. The constructor
     * calls this too, so the cache is set before any view is created.
     */
    public void applyFeedListStyle(FeedListStyle feedListStyle) {
        this.feedListStyle = feedListStyle;
        verticalStyle = computeVerticalStyle();
        Logger2.log("FeedAdViewFactoryImpl", "FeedAdViewFactoryImpl: feedListStyle = " + this.feedListStyle);
    }

    public final boolean computeVerticalStyle() {
        // A null style or a layoutStyle of 0 means vertical; any other value means horizontal.
        return feedListStyle == null || feedListStyle.layoutStyle == 0;
    }

    public static boolean isVerticalStyle(FeedAdViewFactory self) {
        return self.computeVerticalStyle();
    }
}
