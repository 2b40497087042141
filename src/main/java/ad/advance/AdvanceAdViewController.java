/*
 * Holds the views for one FeedAd inside a NativeAdvanceAdView and binds ad data and clicks to
 * them. Each setter wires its view through the binding helper and click listener, then stores it
 * for the matching getter. It lazily creates the interaction object, passes orientation changes to
 * the dialog, interaction, button and player, and builds the blocking-feedback dialog that records
 * a close event and notifies the ad's listener.
 */
package ad.advance;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.core.api.view.NativeAdvanceAdView;
import com.ixtavio.feed.api.ad.UniqueAd;
import com.ixtavio.feed.api.view.AppInfoView;
import com.ixtavio.feed.api.view.InteractionButton;
import com.ixtavio.feed.api.view.PlayerView;

import java.util.List;

import app.feed.scroll.NativeAdViewDataBindingHelper;
import ad.feed.BlockingTag2;
import app.feed3.BlockingDialogBase;
import app.feed4.AdViewHolder;
import app.feed4.FeedAd;
import app.feed4.InteractionImpl;
import app.feed4.Providers;
import app.zalrezo.AdPlayerController;
import log.Logger2;
import app.ad.param.AdConfigs;
import app.ad.param.AdInteractionListener;
import app.ad.param.ImageLoader;
import app.feed2.ViewUtils2;

public class AdvanceAdViewController extends NativeAdvanceAdView.AdvanceAdHolder implements AdViewHolder {

    /**
     * Cast from the UniqueAd passed in, so a non-FeedAd ad fails with ClassCastException in the
     * constructor.
     */
    public final FeedAd ad;
    public final NativeAdvanceAdView adView;
    public final NativeAdViewDataBindingHelper blockingHandler;

    public TextView titleView;
    public TextView subTitleView;
    public TextView adFlagView;

    public ImageView imageView;
    public ImageView brandLogo;
    public ImageView groupImage1;
    public ImageView groupImage2;
    public ImageView groupImage3;

    public View closeView;
    public PlayerView playerView;
    public AppInfoView appInfoView;
    public InteractionButton interactionButton;
    public BlockingDialogBase blockingDialog;
    public InteractionImpl interaction;

    public AdvanceAdViewController(@NonNull NativeAdvanceAdView advanceAdView, @NonNull UniqueAd uniqueAd) {
        adView = advanceAdView;
        ad = (FeedAd) uniqueAd;
        // The helper's showBlockingDialog is overridden to ignore the tag list it receives. It
        // calls this controller's showBlockingDialog, which reads tags from the ad's material info
        // instead.
        blockingHandler = new NativeAdViewDataBindingHelper(advanceAdView.getContext(), advanceAdView) {
            @Override
            public void showBlockingDialog(@NonNull List<BlockingTag2> blockingTags) {
                Logger2.debug("AdvanceAdViewController", "showBlockingDialog: " + blockingTags);
                AdvanceAdViewController.this.showBlockingDialog();
            }
        };
        // Gives the helper the ad before any bind call, because every setter below passes views to
        // this helper.
        blockingHandler.setFeedAd(ad);
    }


    @Override
    public @NonNull InteractionImpl getInteraction() {
        // Created once per controller. The UI adapter's interaction is preferred and
        // InteractionImpl is the fallback when it returns null. Because of the null check, the ad
        // gets this object as its video listener only once.
        if (interaction == null) {
            Context context = adView.getContext();
            interaction = FeedUiAdapterHelper.getUiAdapter().createInteraction(context);
            if (interaction == null) {
                interaction = new InteractionImpl(context);
            }
            ad.setVideoListener(interaction);
        }

        return interaction;
    }

    /**
     * newConfig is not read; each part receives the value from isPortrait(). The dialog and button
     * are skipped until they exist, while the interaction is created here if needed.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        boolean isPortrait = isPortrait();
        if (blockingDialog != null) {
            blockingDialog.onDialogVisibilityChanged(isPortrait);
        }

        getInteraction().setInteractionEnabled(isPortrait);

        if (interactionButton != null) {
            interactionButton.onModeChanged(isPortrait);
        }

        if (playerView != null) {
            playerView.onModeChanged(isPortrait);
        }
    }

    /**
     * Views become clickable only when the ad supplies a click listener, so a null listener leaves
     * them unclickable.
     */
    public final void bindClickListener(@Nullable View view) {
        View.OnClickListener clickListener = ad.getClickListener();
        ViewUtils2.setClickListenerSafely(view, clickListener);
        ViewUtils2.setClickableSafely(view, clickListener != null);
    }

    public final boolean isPortrait() {
        return Providers.getInstance(adView.getContext()).getDarkModeProvider().isNightMode();
    }

    /**
     * Returns false if the provider gives no dialog or the ad has no blocking tags. The field
     * still keeps the new dialog when the tags are empty.
     */
    public boolean showBlockingDialog() {
        Context context = adView.getContext();
        blockingDialog = Providers.getInstance(context).getDialogProvider().createDialog(context);
        if (blockingDialog == null) {
            Logger2.debug("AdvanceAdViewController", "showBlockingDialog: mBlockingDialog is null");
            return false;
        }

        List<api.BlockingTag> blockingTags = ad.getMaterialInfo().getBlockingTags();
        if (blockingTags == null || blockingTags.isEmpty()) {
            Logger2.debug("AdvanceAdViewController", "showBlockingDialog: blockingTags isEmpty");
            return false;
        }

        BlockingDialogBase.BlockingDialogParams params = new BlockingDialogBase.BlockingDialogParams.ParamsBuilder()
                .setUniqueAd(ad)
                .setFeedbackListener(new BlockingDialogBase.FeedbackListener() {
                    @Override
                    public void onBlockingTagSelected(@Nullable api.BlockingTag tag) {
                        Logger2.debug("AdvanceAdViewController", "onFeedback: " + tag);
                        // A null tag or empty name records plain "onClosed"; a named tag records,
                        // for example, "onClosed:spam". The interaction listener then gets
                        // onAdError with code 0 and the tag name.
                        String tagName = tag != null ? tag.getName() : "";
                        String eventKey = TextUtils.isEmpty(tagName) ? "onClosed" : "onClosed:" + tagName;
                        ad.getMaterialInfo().getMutableInfo().getAttributes().recordTime(eventKey);

                        AdInteractionListener interactionListener = ad.getExtInfo();
                        if (interactionListener != null) {
                            interactionListener.onAdError(adView, ad, 0, tagName, null);
                        }
                    }
                })
                .build();
        // The dialog is bound with the isPortrait() value, the ad view and the built parameters.
        blockingDialog.bindView(isPortrait(), adView, params);
        return true;
    }

    @Override
    public @Nullable ImageView getBrandLogo() {
        return brandLogo;
    }

    @Override
    public @Nullable View[] getClickViews() {
        return null;
    }

    @Override
    public @Nullable ImageView getGroupImage1() {
        return groupImage1;
    }

    @Override
    public @Nullable ImageView getGroupImage2() {
        return groupImage2;
    }

    @Override
    public @Nullable ImageView getGroupImage3() {
        return groupImage3;
    }

    @Override
    public @Nullable ImageView getImageView() {
        return imageView;
    }

    @Override
    public @Nullable InteractionButton getInteractionButton() {
        return interactionButton;
    }

    @Override
    public @Nullable PlayerView getPlayerView() {
        return playerView;
    }

    @Override
    public @Nullable TextView getSubTitleView() {
        return subTitleView;
    }

    @Override
    public @Nullable TextView getTitleView() {
        return titleView;
    }

    @Override
    public @Nullable AdPlayerController getVideoController() {
        return ad.getActionInfo();
    }

    @Override
    public void setAdConfigs(AdConfigs adConfigs) {
        blockingHandler.setAdConfig(adConfigs);
    }

    /**
     * The ad flag gets the ad's click listener before the helper binds it.
     */
    @Override
    public void setAdFlagView(@Nullable TextView adFlagView) {
        bindClickListener(adFlagView);

        blockingHandler.bindAdFlag(adFlagView);

        this.adFlagView = adFlagView;
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener adInteractionListener) {
        ad.setInteractionListener(adInteractionListener);
    }

    /**
     * The app info view is bound by the helper only; no click listener is attached.
     */
    @Override
    public void setAppInfoView(@Nullable AppInfoView appInfoView) {
        blockingHandler.bindAppInfo(appInfoView);

        this.appInfoView = appInfoView;
    }

    @Override
    public void setClickViews(@Nullable View... views) {
        if (views != null) {
            for (View view : views) {
                // Each non-null varargs entry gets the ad's click listener; a null array does
                // nothing.
                bindClickListener(view);
            }
        }
    }

    /**
     * The close view gets only the helper's close listener, not the ad's click listener.
     */
    @Override
    public void setCloseView(@Nullable View closeView) {
        blockingHandler.setCloseClickListener(closeView);
        this.closeView = closeView;
    }

    @Override
    public void setInteractionButton(InteractionButton interactionButton) {
        bindClickListener(interactionButton);
        blockingHandler.bindInteractionButton(interactionButton);
        this.interactionButton = interactionButton;
    }

    @Override
    public void setPlayerView(PlayerView playerView) {
        bindPlayerView(playerView, null);
    }

    /**
     * The order is click listener, then the ad's player view, then helper binding with optional
     * image options. setPlayerView passes null options.
     */
    public void bindPlayerView(@Nullable PlayerView playerView, @Nullable ImageLoader.ImageLoaderOptions options) {
        bindClickListener(playerView);
        ad.setPlayerView(playerView);
        blockingHandler.bindPlayerView(playerView, options);

        this.playerView = playerView;
    }


    @Override
    public void setSubTitleView(@Nullable TextView subTitleView) {
        bindClickListener(subTitleView);
        blockingHandler.bindSubTitle(subTitleView);
        this.subTitleView = subTitleView;
    }

    @Override
    public void setTitleView(@Nullable TextView titleView) {
        bindClickListener(titleView);

        blockingHandler.bindTitle(titleView);
        this.titleView = titleView;
    }
}
