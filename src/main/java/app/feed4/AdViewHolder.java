package app.feed4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixtavio.feed.api.view.InteractionButton;
import com.ixtavio.feed.api.view.PlayerView;

/**
 * Provides the views of an ad item view.
 */
public interface AdViewHolder {
    /**
     * Returns the InteractionButton of this view
     * @return The InteractionButton for this view.
     */
    @Nullable InteractionButton getInteractionButton();

    /**
     * Returns the title TextView of this view.
     */
    @Nullable TextView getTitleView();

    /**
     * Returns the subtitle TextView of this view.
     */
    @Nullable TextView getSubTitleView();

    /**
     * Returns the video PlayerView of this view.
     */
    @Nullable PlayerView getPlayerView();

    /**
     * Returns the image ImageView of this view.
     */
    @Nullable ImageView getImageView();

    /**
     * Returns the group image1 ImageView of this view.
     */
    @Nullable ImageView getGroupImage1();

    /**
     * Returns the group image2 ImageView of this view.
     */
    @Nullable ImageView getGroupImage2();

    /**
     * Returns the group image3 ImageView of this view.
     */
    @Nullable ImageView getGroupImage3();

    /**
     * Returns the brand Logo ImageView of this view.
     */
    @Nullable ImageView getBrandLogo();

    /**
     * Returns the further clickable views of this view.
     */
    @Nullable View[] getClickViews();
}
