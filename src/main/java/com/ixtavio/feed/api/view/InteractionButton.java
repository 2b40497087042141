/*
 * A progress-style ad button that shows an ad's interaction state as text plus progress and
 * forwards its view lifecycle events to an InteractionImpl. The InteractionImpl comes from the UI
 * adapter, or is a DefaultInteraction when the adapter returns none. DefaultInteraction sends its
 * callbacks through the button's deprecated methods, which call back into the base InteractionImpl
 * code. Text and progress reach the view either through stateListener, which is registered while
 * the view is attached, or through DefaultInteraction's updateTextAndProgress; both paths end in
 * setTextAndProgress. bindAd stores the ad and container, sets visibility, and decides whether the
 * button handles its own clicks.
 */
package com.ixtavio.feed.api.view;

import android.view.Gravity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.core.provider.CalendarAdHelper;

import java.util.List;

import ad.unique.model.FeedAdBase;
import app.feed4.DownloadInfo2;
import app.feed4.FeedAd;
import app.feed4.InteractionImpl;
import app.zalrezo.InteractionView;
import logging.Logger2;
import ad.advance.FeedUiAdapterHelper;
import app.feed.util.FeedUtilities;

public class InteractionButton extends ProgressButton implements View.OnClickListener, CalendarAdHelper.CalendarCallback {
    /**
     * The ad and container from the last bindAd call; both stay null until the first bind, and
     * setFullProgressOnInit rebinds with them.
     */
    public FeedAd ad;
    public ViewGroup container;
    /**
     * When true, setTextAndProgress shows a progress of -1 as 100.
     */
    public boolean fullProgress;
    /**
     * Created once in the constructor through createInteraction2 and never replaced, so every
     * listener and binding targets the same instance.
     */
    public final InteractionImpl interaction;
    public OnTextChangedListener textChangedListener;
    /** True while the listener installed on this view is the button itself (free-click ads). */
    private boolean ownClickListener;
    /**
     * Copies the interaction's getText6 text and its progress into the view. It returns early for
     * DefaultInteraction, whose updateTextAndProgress override already calls setTextAndProgress
     * directly.
     */
    public final InteractionView.StateListener stateListener = new InteractionView.StateListener() {
        @Override
        public void onStateChanged(@NonNull InteractionView interactionView) {
            if (InteractionButton.this.interaction instanceof DefaultInteraction) {
                return;
            }
            InteractionButton interactionButton = InteractionButton.this;
            interactionButton.setTextAndProgress(interactionButton.interaction.getText6(), InteractionButton.this.interaction.getProgress());
        }
    };

    /**
     * Immutable snapshot of a package name, an installed flag and download info, passed to
     * updateAppState; packageName and downloadInfo may be null.
     */
    public static class AppState {

        @Nullable
        public final DownloadInfo2 downloadInfo;
        public final boolean installed;

        @Nullable
        public final String packageName;

        public AppState(@Nullable String str, boolean z, @Nullable DownloadInfo2 downloadInfo2) {
            this.packageName = str;
            this.installed = z;
            this.downloadInfo = downloadInfo2;
        }

        @Override
        public String toString() {
            return "AppState{packageName='" + this.packageName + "', isInstalled=" + this.installed + ", downloadInfo=" + this.downloadInfo + "}";
        }
    }

    public InteractionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // createInteraction2 is called from the constructor, so an override of it runs before a
        // subclass's own fields are initialized.
        this.interaction = createInteraction2(context);
        // The default minimum size of 22dp tall by 60dp wide, rounded to pixels, is applied only
        // when neither minimum was already set.
        if (getMinimumWidth() == 0 && getMinimumHeight() == 0) {
            setMinimumHeight(FeedUtilities.dpToPxRounded(22.0f));
            setMinimumWidth(FeedUtilities.dpToPxRounded(60.0f));
        }
        setGravity(Gravity.CENTER);
        setMaxLines(1);
    }

    /**
     * One deferred step handed to showBlockingDialog and run through execute.
     */
    public static abstract class PendingAction {
        public abstract void execute();
    }

    public interface OnTextChangedListener {
        void onTextChanged3(InteractionButton button, CharSequence text);
    }

    public InteractionButton(Context context) {
        this(context, null);
    }

    public static InteractionImpl getInteraction(InteractionButton interactionButton) {
        return interactionButton.interaction;
    }

    public int getInteractionType() {
        return this.interaction.getInteractionType2();
    }

    public boolean isFullProgress() {
        return this.fullProgress;
    }

    public boolean isInteractionReady() {
        return this.interaction.isInitializing();
    }

    /**
     * Runs the base InteractionImpl startDownloadWithReserve only when the interaction is a
     * DefaultInteraction; with an adapter-provided interaction it does nothing.
     * DefaultInteraction.startDownloadWithReserve routes here, so overriding this method replaces
     * that behaviour.
     */
    @Deprecated
    public void setDeprecatedNightMode(boolean enabled) {
        InteractionImpl interactionImpl = this.interaction;
        if (interactionImpl instanceof DefaultInteraction) {
            ((DefaultInteraction) interactionImpl).superSetMobileAllowed(enabled);
        }
    }

    /**
     * Target of DefaultInteraction.onReserveStateChanged; it is empty here, so reserve state
     * changes do nothing unless a subclass overrides it.
     */
    @Deprecated
    public void setEnabledState(boolean enabled) {
    }

    /**
     * Stores the flag and, if an ad and container are already bound, calls bindAd again with them;
     * before the first bind it only stores the flag.
     */
    public void setFullProgressOnInit(boolean fullProgress) {
        this.fullProgress = fullProgress;
        FeedAd feedAd = this.ad;
        if (feedAd == null || this.container == null) {
            return;
        }
        bindAd(feedAd, this.container);
    }

    public void setNightMode(boolean nightMode) {
        onModeChanged(nightMode);
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.textChangedListener = onTextChangedListener;
    }

    public void setTextOnDownload(String text) {
        this.interaction.setDefaultText(text);
    }

    /**
     * Example: with fullProgress true, setTextAndProgress("Open", -1) shows "Open" at 100; with
     * fullProgress false, the -1 is passed to setProgress unchanged. Other values are passed
     * through as given.
     */
    public void setTextAndProgress(CharSequence text, float progress) {
        if (progress == -1.0f && this.fullProgress) {
            progress = 100.0f;
        }
        // Only a change of text is logged, so repeated progress updates under the same label stay
        // out of the log; text and progress are set either way.
        if (!TextUtils.equals(getText(), text)) {
            Logger2.debug("InteractionButton", "setTextAndProgress: text = " + ((Object) text) + ", progress = " + progress);
        }
        setText(text);
        setProgress(progress);
    }

    /**
     * Target of DefaultInteraction.showMobileDownloadDialog. By default it shows nothing and calls
     * closeMobileDownloadDialog, which for a DefaultInteraction runs the base
     * startDownloadWithReserve(false).
     */
    @Deprecated
    public void showMobileDownloadDialog() {
        Logger2.debug("InteractionButton", "showMobileDownloadDialog: ");
        closeMobileDownloadDialog();
    }

    /**
     * For a DefaultInteraction, runs the base applyButtonState, since DefaultInteraction's own
     * applyButtonState routes here; with any other interaction it does nothing.
     */
    @Deprecated
    public void updateAppState(AppState appState, CharSequence text, float progress) {
        InteractionImpl interactionImpl = this.interaction;
        if (interactionImpl instanceof DefaultInteraction) {
            ((DefaultInteraction) interactionImpl).superUpdateAppState(appState, text, progress);
        }
    }

    /**
     * The ad must be a FeedAd, or the cast throws ClassCastException.
     */
    public void bindAd(@NonNull FeedAdBase ad, @NonNull ViewGroup container) {
        boolean freeClick;
        this.ad = (FeedAd) ad;
        this.container = container;
        // Native ad type 1 hides the button; the interaction is told the visibility before
        // bindFeedAd runs.
        int ad2 = this.ad.getNativeAdType();
        boolean visible = ad2 != 1;
        this.interaction.onVisibilityChanged2(visible ? 0 : 8);
        this.interaction.bindFeedAd(ad, container);
        // Worked case: types 4 and 5 are free-click, and type 3 is free-click only when
        // getBizType() is 0, so type 3 with bizType 2 is not. Every other type is not free-click.
        if (ad2 != 3) {
            if (ad2 == 4 || ad2 == 5) {
                freeClick = true;
            } else {
                freeClick = false;
            }
        } else {
            freeClick = this.ad.getBizType() == 0;
        }
        // The listener is set for free-click ads. Otherwise only this button's own listener is
        // cleared, so a view rebound from a free-click ad stops forwarding clicks while a listener
        // set by the host (e.g. AdvanceAdViewController.bindClickListener) is kept.
        if (freeClick) {
            setOnClickListener(this);
        } else if (ownClickListener) {
            setOnClickListener(null);
            setClickable(false);
        }
        // 0 and 8 are View.VISIBLE and View.GONE, the same value the interaction was given above.
        setVisibility(visible ? 0 : 8);
    }

    /**
     * Every call, including one from the host, updates ownClickListener, which is true only while
     * this button is its own listener; bindAd reads it to decide whether clearing the listener is
     * its own job.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        ownClickListener = l == this;
    }

    /**
     * A NativeAdTemplateView is passed as the ViewGroup, so this is bindAd with the template as
     * the container.
     */
    public void bindTemplateAd(@NonNull FeedAdBase ad, @NonNull NativeAdTemplateView container) {
        bindAd(ad, container);
    }

    /**
     * Uses the UI adapter's interaction when it returns one, and falls back to a
     * DefaultInteraction tied to this button when it returns null.
     */
    @NonNull
    public InteractionImpl createInteraction2(Context context) {
        InteractionImpl createInteraction = FeedUiAdapterHelper.getUiAdapter().createInteraction(context);
        return createInteraction == null ? new DefaultInteraction(context, this) : createInteraction;
    }

    /**
     * For a DefaultInteraction, runs the base startTrackedDownload.
     * DefaultInteraction.startTrackedDownload calls this method first, so a subclass override can
     * replace or wrap the default.
     */
    @Deprecated
    public void onInteractionStart() {
        InteractionImpl interactionImpl = this.interaction;
        if (interactionImpl instanceof DefaultInteraction) {
            ((DefaultInteraction) interactionImpl).superOnInteractionStart();
        }
    }

    /**
     * Same round trip as onInteractionStart: DefaultInteraction.handleAppAction lands here, and
     * this runs the base handleAppAction.
     */
    @Deprecated
    public void onInteractionPause() {
        InteractionImpl interactionImpl = this.interaction;
        if (interactionImpl instanceof DefaultInteraction) {
            ((DefaultInteraction) interactionImpl).superOnInteractionPause();
        }
    }

    /**
     * Same round trip for startDownloadByNetwork.
     */
    @Deprecated
    public void onInteractionStop() {
        InteractionImpl interactionImpl = this.interaction;
        if (interactionImpl instanceof DefaultInteraction) {
            ((DefaultInteraction) interactionImpl).superOnInteractionStop();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.interaction.onViewAttached();
        // The listener is called once before it is registered, so the view shows the current text
        // and progress at once instead of waiting for the next change.
        this.stateListener.onStateChanged(this.interaction);
        this.interaction.addInteractionsListener(this.stateListener);
    }

    @Override
    public void onClick(View v) {
        // Reached when this button is its own click listener, which bindAd sets up for free-click
        // ads.
        this.interaction.throttleClickRefresh();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.interaction.onViewDetached();
        // Removing the listener here pairs with the add in onAttachedToWindow, so a detached
        // button gets no state callbacks.
        this.interaction.removeInteractionsListener(this.stateListener);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        OnTextChangedListener onTextChangedListener = this.textChangedListener;
        // textChangedListener stays null until setOnTextChangedListener is called, so every text
        // change before then skips the callback.
        if (onTextChangedListener != null) {
            onTextChangedListener.onTextChanged3(this, text);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Forwards every visibility change, including those reported for an ancestor
        // (changedView), so the interaction can follow what is on screen.
        this.interaction.onVisibilityChanged2(visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.interaction.onWindowFocusChanged2(hasWindowFocus);
    }

    /**
     * Target of DefaultInteraction.confirmMobileDownload; neither runnable is run here.
     */
    @Override
    @Deprecated
    public void confirmMobileDownload(Runnable confirmRunnable, Runnable cancelRunnable) {
    }

    /**
     * Passes the flag unchanged to setInteractionEnabled; setNightMode and
     * NativeAdTemplateView.notifyModeChanged both end here.
     */
    public void onModeChanged(boolean nightMode) {
        Logger2.debug("InteractionButton", "onModeChanged: " + nightMode);
        this.interaction.setInteractionEnabled(nightMode);
    }

    @Override
    @Deprecated
    public void showToast(String toastText) {
    }

    /**
     * Target of DefaultInteraction.showCancelReserveDialog; by default it runs only
     * cancelRunnable, never confirmRunnable.
     */
    @Deprecated
    public void skipMobileDownload(@NonNull Runnable confirmRunnable, @NonNull Runnable cancelRunnable) {
        cancelRunnable.run();
    }

    /**
     * Target of DefaultInteraction.showNavigationList. An empty list does nothing; otherwise only
     * the first action runs, and refreshCallback is not called here.
     */
    @Deprecated
    public void showBlockingDialog(@NonNull List<PendingAction> list, @NonNull Runnable refreshCallback) {
        if (list.isEmpty()) {
            return;
        }
        list.get(0).execute();
    }

    /**
     * Target of DefaultInteraction.startDownload and of showMobileDownloadDialog; it calls
     * setDeprecatedNightMode(false), which for a DefaultInteraction runs the base
     * startDownloadWithReserve(false).
     */
    @Deprecated
    public void closeMobileDownloadDialog() {
        setDeprecatedNightMode(false);
    }

    /**
     * Default interaction that routes its callbacks through the button's deprecated methods,
     * so that subclasses overriding them still take effect.
     */
    @Deprecated
    public static class DefaultInteraction extends InteractionImpl {
        /**
         * The owning button. Each override below forwards to one of its methods, and the super
         * helpers let those methods reach the base InteractionImpl code.
         */
        public final InteractionButton button;

        public DefaultInteraction(Context context, InteractionButton button) {
            super(context);
            this.button = button;
        }

        /**
         * The explicit super call is required: calling startTrackedDownload here would re-enter
         * this class's override and loop back through the button without end.
         */
        public void superOnInteractionStart() {
            super.startTrackedDownload();
        }

        public void superOnInteractionPause() {
            super.handleAppAction();
        }

        public void superOnInteractionStop() {
            super.startDownloadByNetwork();
        }

        public void superUpdateAppState(AppState appState, CharSequence text, float progress) {
            super.applyButtonState(appState, text, progress);
        }

        public void superSetMobileAllowed(boolean allowed) {
            super.startDownloadWithReserve(allowed);
        }

        @Override
        public void startTrackedDownload() {
            this.button.onInteractionStart();
        }

        @Override
        public void handleAppAction() {
            this.button.onInteractionPause();
        }

        @Override
        public void startDownloadByNetwork() {
            this.button.onInteractionStop();
        }

        @Override
        public void onReserveStateChanged(boolean reserve) {
            this.button.setEnabledState(reserve);
        }

        @Override
        public void confirmMobileDownload(Runnable confirmRunnable, Runnable cancelRunnable) {
            this.button.confirmMobileDownload(confirmRunnable, cancelRunnable);
        }

        @Override
        public void applyButtonState(AppState appState, CharSequence text, float progress) {
            this.button.updateAppState(appState, text, progress);
        }

        @Override
        public void updateTextAndProgress(CharSequence text, float progress) {
            this.button.setTextAndProgress(text, progress);
        }

        @Override
        public void showCancelReserveDialog(@NonNull Runnable confirmRunnable, @NonNull Runnable cancelRunnable) {
            this.button.skipMobileDownload(confirmRunnable, cancelRunnable);
        }

        @Override
        public void showMobileDownloadDialog() {
            this.button.showMobileDownloadDialog();
        }

        @Override
        public void showNavigationList(@NonNull List<PendingAction> list, @NonNull Runnable refreshCallback) {
            this.button.showBlockingDialog(list, refreshCallback);
        }

        @Override
        public void startDownload() {
            this.button.closeMobileDownloadDialog();
        }

        @Override
        public void startDownloadWithReserve(boolean autoReserve) {
            this.button.setDeprecatedNightMode(autoReserve);
        }

        @Override
        public void showToast(String toastText) {
            this.button.showToast(toastText);
        }
    }
}
