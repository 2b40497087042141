package transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * The transition images of the lists fade in with when Glide has loaded them.
 */
public final class ImageTransitions {

    private ImageTransitions() {
    }

    /** A cross fade from the placeholder to the loaded image. */
    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
