/*
 * Video player overlay holding a centered loading view, a centered play icon and a full-size
 * mobile-confirmation view, all wired into one PlayerController that shows and hides them. The
 * controller is an anonymous subclass that calls onMobileConfirmChanged after the confirmation is
 * dismissed or successfully shown. createPlayIcon and createMobileConfirmView are overridable
 * factories called from the constructor, so their overrides run before subclass fields are
 * initialized.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.common.view.PlayerController;
import com.ixtavio.ca.ui.pictorial.R;

public class SimpleControlView extends FrameLayout {
    @Nullable
    public final VideoMobileConfirmView mobileConfirmView;
    public final PlayerController playerController;

    public SimpleControlView(@NonNull Context context) {
        this(context, null);
    }

    public SimpleControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final View loading = new LoadingView(context);
        final View playIcon = createPlayIcon(context);

        final LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        // The loading view starts hidden; the controller toggles it.
        loading.setVisibility(GONE);
        addView(loading, lp);
        final LayoutParams lp1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp1.gravity = Gravity.CENTER;
        // Children are added in the order loading, play icon, then confirmation view, so the
        // confirmation view is drawn on top.
        addView(playIcon, lp1);
        mobileConfirmView = createMobileConfirmView(context);
        playerController = new PlayerController(context) {
            @Override
            public void dismissMobileConfirm() {
                super.dismissMobileConfirm();
                SimpleControlView.this.onMobileConfirmChanged(false);
            }

            @Override
            public boolean showMobileConfirm() {
                // The hook runs only when super reports the confirmation as shown, and the result
                // is returned unchanged.
                if (super.showMobileConfirm()) {
                    SimpleControlView.this.onMobileConfirmChanged(true);
                    return true;
                }
                return false;
            }
        };
        playerController.setLoadingView(loading)
                .setPlayButton(playIcon)
                .setReplayButton(playIcon)
                .setMobileConfirm(mobileConfirmView);
        // The icon does not take clicks itself, so taps on it reach the containing views.
        playIcon.setClickable(false);
    }

    @NonNull
    public View createPlayIcon(Context context) {
        final ImageView playIcon = new ImageView(context);
        playIcon.setImageResource(R.drawable.ic_ca_play);
        return playIcon;
    }

    public void setMobileConfirmVisible(boolean visible) {
        if (mobileConfirmView != null) {
            // Does nothing when the factory returned no confirmation view.
            mobileConfirmView.onModeChanged(visible);
        }
    }

    @Nullable
    public VideoMobileConfirmView createMobileConfirmView(Context context) {
        final VideoMobileConfirmView confirmView = new VideoMobileConfirmView(context);
        confirmView.setVisibility(GONE);
        // Added at MATCH_PARENT in both dimensions (-1) and hidden until the controller shows it.
        addView(confirmView, -1, -1);
        return confirmView;
    }

    public PlayerController getPlayerController() {
        return playerController;
    }

    public final void onMobileConfirmChanged(boolean showed) {
    }

    public interface OnMobileConfirmVisibilityListener {
    }

    public void setOnMobileConfirmVisibilityChangedListener(OnMobileConfirmVisibilityListener listener) {
    }
}
