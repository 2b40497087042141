package anim;

/**
 * Shared state of the browse animations: the top offset (px) that scroll-driven toolbar effects
 * measure from; 0 until a screen sets it.
 */
public final class BrowseAnimations {
    public static int topOffset;

    private BrowseAnimations() {
    }
}
