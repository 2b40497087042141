package com.heytap.pictorial.ui.view;

/**
 * Hears SwipeBackLayout's touch gestures: the down events, a vertical slide with its distance, a
 * pull that springs back without closing, and the end of each touch. Every hook is optional.
 */
public interface SwipeListener {
    default void onInterceptDown() {
    }

    default void onTouchDown() {
    }

    default void onVerticalSlide(boolean isPullingDown, int distance) {
    }

    default void onPullRestored() {
    }

    default void onTouchEnd() {
    }
}
