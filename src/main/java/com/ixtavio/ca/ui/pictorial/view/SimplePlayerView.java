/*
 * Player view that overlays a SimpleControlView on the inherited container and drives a header
 * mask view and a playing listener from night mode and play-state updates. Subclasses change the
 * controls and thumbnail by overriding createControlView and createImageView.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.feed.api.view.PlayerView;

public class SimplePlayerView extends PlayerView {
    public final View mHeaderView;
    public final SimpleControlView controlView;

    public SimplePlayerView(Context context) {
        this(context, null);
    }

    public SimplePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderView = new View(context);
        mHeaderView.setBackgroundColor(getResources().getColor(R.color.ca_mat_mask));
        // createControlView is called during construction, so an override runs before any subclass
        // field initializers or constructor body and must not depend on them.
        controlView = createControlView(context);
        setController(controlView.getPlayerController());
        container.addView(controlView, -1, -1); // MediaPlayerView's container
    }

    @Override
    public void onPlayStateUpdated(int state) {
        super.onPlayStateUpdated(state);
        if (playingChangedListener != null) {
            // The listener gets true only when the state is 8 and false otherwise, and it is
            // called on every state update, not only when the value changes.
            playingChangedListener.onPlayingChanged(state == 8);
        }
    }

    @Override
    public void applyNightMode(boolean night) {
        super.applyNightMode(night);
        controlView.setMobileConfirmVisible(night); // SimpleControlView passes night mode on so

        if (thumbnail instanceof SimpleImageView) { // MediaPlayerView's thumbnail
            SimpleImageView imageView = (SimpleImageView) thumbnail;
            // applyPlaceholderTheme turns the mask on, so the next line must come after it to
            // leave the thumbnail unmasked.
            imageView.applyPlaceholderTheme(night);
            imageView.setMaskEnabled(false);
        }

        mHeaderView.setVisibility(night ? VISIBLE : GONE);
    }

    @NonNull
    public SimpleControlView createControlView(Context context) {
        return new SimpleControlView(context);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new SimpleImageView(context);
    }

    public final void setMaskEnabled(boolean enabled) {
        mHeaderView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setOnMobileConfirmVisibilityChangedListener(SimpleControlView.OnMobileConfirmVisibilityListener listener) {
        controlView.setOnMobileConfirmVisibilityChangedListener(listener);
    }

    public void setOnPlayingChangedListener(PlayingChangedListener listener) {
        this.playingChangedListener = listener;
    }

    public PlayingChangedListener playingChangedListener;

    public interface PlayingChangedListener {

        void onPlayingChanged(boolean isPlaying);
    }
}
