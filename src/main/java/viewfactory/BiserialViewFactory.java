/*
 * Builds one ad card type for seven creation methods, all from the same layout, differing only in
 * the aspect ratio given to the media frame. BiserialAdView looks up its image and container once
 * at construction. On each bindAdData it marks the interaction button for forced night mode, lets
 * the base class bind, sets up the BlockController and image, and then wires one shared long-press
 * listener across its child views. Feedback from the controller reaches the base class through
 * onAdEvent.
 */
package viewfactory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.common.view.AdFlagCloseView;
import com.ixtavio.ca.ui.common.view.AspectRatioFrameLayout;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.view.FeedImageView;
import com.ixtavio.ca.ui.pictorial.view.LongClickAppInfoView;
import com.ixtavio.ca.ui.pictorial.view.PictorialBaseAdView;
import com.ixtavio.ca.ui.pictorial.view.PictorialInteractionButton;
import com.ixtavio.feed.api.view.AppInfoView;
import com.ixtavio.feed.api.view.InteractionButton;
import com.ixtavio.feed.api.view.NativeAdTemplateView;

import app.ad.param.AdConfigs;
import admodel.BlockingTag2;
import app.zalrezo.AdViewFactory;
import app.dialog.BlockController;
import ad.unique.model.FeedAdBase;
import app.ui.util.CommonUtils2;

import java.util.List;

public class BiserialViewFactory extends AdViewFactory {
    /**
     * Each card owns its own BlockController, which is reused across binds; the two looked-up
     * views may be null if the layout lacks their ids.
     */
    public static class BiserialAdView extends PictorialBaseAdView {

        public final FeedImageView imageView2;
        public final BlockController uiAdapter;
        public final ViewGroup containerView;

        public BiserialAdView(@NonNull Context context, int layoutResId) {
            super(context, layoutResId);
            imageView2 = findViewById(R.id.feed_image_view);
            uiAdapter = new BlockController(context);
            containerView = findViewById(R.id.feed_container);
            CommonUtils2.setRoundedOutline(containerView, CommonUtils2.dpToPxInt(6));
        }

        @Override
        public void setBlockingTags(@NonNull List<BlockingTag2> list) {
            // Base handling runs first, then the same tag list is handed to the controller for
            // display.
            super.setBlockingTags(list);
            View closeView = getCloseView();
            uiAdapter.show(list);
        }

        public final void bindLongClickListeners(View... views) {
            // All views passed in share this one listener instance. A long press clicks the close
            // view only when it is an AdFlagCloseView, and flags the pressed view if it is a
            // LongClickAppInfoView. It returns true, so the press counts as consumed and no
            // ordinary click follows on release.
            OnLongClickListener longClickListener = new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    View closeView = getCloseView();
                    if (closeView instanceof AdFlagCloseView) {
                        closeView.performClick();
                    }
                    if(view instanceof LongClickAppInfoView) {
                        ((LongClickAppInfoView)view).setLongClickTriggerState(true);
                    }
                    return true;
                }
            };

            for (View view : views) {
                // Getters such as getAppInfoView may return null for layouts without that child,
                // so null entries are skipped.
                if (view != null) {
                    view.setOnLongClickListener(longClickListener);
                }
            }
        }

        /**
         * 信息流暗黑模式适配
         */
        @Override
        public void applyNightMode(int nightMode, boolean forceRefresh) {
            super.applyNightMode(nightMode, forceRefresh);

            // The night palette is used whatever nightMode value arrives, so after the base
            // handling this card always gets night text and container colors.
            TextView titleView = getTitleView();
            TextView subTitleView = getSubTitleView();
            AppInfoView appInfoView = getAppInfoView();
            if (titleView != null) {
                titleView.setTextColor(getResources().getColor(R.color.ca_color_text_primary_night));
            }

            if (subTitleView != null) {
                subTitleView.setTextColor(getResources().getColor(R.color.ca_color_text_secondary_night));
            }

            if (appInfoView != null) {
                appInfoView.setTextColor(getResources().getColor(R.color.ca_list_app_info_night));
            }

            if (containerView != null) {
                containerView.setBackgroundColor(getResources().getColor(R.color.ca_list_container_night));
            }
            if (imageView2 != null) {
                imageView2.updatePlaceholder(true);
            }
        }

        @Nullable
        @Override
        public View[] getClickViews() {
            // Only the image is reported; if feed_image_view is absent, the array holds a single
            // null.
            return new View[]{imageView2};
        }

        /**
         * 绑定广告数据
         *
         * @param feedAdBase 广告内容
         * @param adConfigs  广告配置
         */
        @Override
        public void bindAdData(@NonNull FeedAdBase feedAdBase, @NonNull AdConfigs adConfigs) {
            // Marking happens before super.bindAdData, so the base binding of the button already
            // runs with forced night mode set.
            InteractionButton b = getInteractionButton();
            if (b instanceof PictorialInteractionButton) {
                ((PictorialInteractionButton)b).markForceNightMode();
            }

            super.bindAdData(feedAdBase, adConfigs);

            // The night flag is true only when the current mode equals 1; each feedback status and
            // tag is forwarded unchanged to onAdEvent.
            uiAdapter.setup(feedAdBase, getNightMode() == 1, new BlockController.FeedbackListener() {
                @Override
                public void onFeedback(int status, BlockingTag2 data) {
                    onAdEvent(status, data);
                }
            });
            // The 14dp outline is reapplied on every bind, after the base binding has run.
            CommonUtils2.setRoundedOutline(getInteractionButton(), CommonUtils2.dpToPxInt(14));
            if (imageView2 != null) {
                imageView2.bindData(feedAdBase);
            }
            // This runs last so the getters return the bound views; rebinding replaces any
            // listener set earlier on the same views.
            bindLongClickListeners(containerView, imageView2, getCloseView(), getTitleView(), getSubTitleView(), getAppInfoView(), getInteractionButton());

        }
    }

    @Nullable
    @Override
    public NativeAdTemplateView createLargeImageView(@NonNull ViewGroup viewGroup) {
        return createAdView(viewGroup, R.layout.ca_layout_biserial, false);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createGroupImageView(@NonNull ViewGroup viewGroup) {
        return createAdView(viewGroup, R.layout.ca_layout_biserial, false);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createTextOnlyView(@NonNull ViewGroup viewGroup) {
        return createAdView(viewGroup, R.layout.ca_layout_biserial, false);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createVerticalImageView(@NonNull ViewGroup viewGroup) {
        return createAdView(viewGroup, R.layout.ca_layout_biserial, true);
    }
    @Nullable
    @Override
    public NativeAdTemplateView createVerticalVideoView(@NonNull ViewGroup viewGroup) {
        return createAdView(viewGroup, R.layout.ca_layout_biserial, true);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createSmallImageView(@NonNull ViewGroup viewGroup) {
        return createAdView(viewGroup, R.layout.ca_layout_biserial, false);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createVideoView(@NonNull ViewGroup viewGroup) {
        return createAdView(viewGroup, R.layout.ca_layout_biserial, false);
    }

    /**
     * Only the parent's context is used, and the view is not attached to viewGroup here. Vertical
     * templates get 230/300 (about 0.77) and the others 16/9 (about 1.78); a layout without
     * aspect_ratio_layout keeps its default.
     */
    public final NativeAdTemplateView createAdView(@NonNull ViewGroup viewGroup, int layoutId, boolean isVertical) {
        BiserialAdView adView = new BiserialAdView(viewGroup.getContext(), layoutId);
        AspectRatioFrameLayout ratioLayout = adView.findViewById(R.id.aspect_ratio_layout);
        if (ratioLayout != null) {
            ratioLayout.setAspectRatio(isVertical ? (230f / 300) : (16f/9f));
        }
        return adView;
    }

    @Override
    public int[] getSupportedTemplateTypes() {
        // Returns six template ids in a new array on each call, so callers can change it without
        // affecting later calls.
        return new int[]{2, 1, 3, 16, 4, 15};
    }
}
