package com.heytap.pictorial.ui.slide;

import com.heytap.pictorial.ui.media.PictureInfo;

/**
 * What a slide screen hears from its pages and its host: picture taps, slide start and end, the
 * first-enter flag, favourites, the tools state and the exit check; and what the slide screen's
 * pager and online controller ask of it: redraw the system bars, close with the login check's mask
 * animation, name the page for stats, hear that the user asked to leave. Every hook is optional,
 * so each slide screen overrides only the ones it acts on.
 */
public interface SlideViewListener {
    default void setCurrentPosition(long currentPosition) {
    }

    default void onPictureClicked(PictureInfo info) {
    }

    default void setFirstEnter(boolean firstEnter) {
    }

    default void onThumbSelected(PictureInfo curThumbInfo) {
    }

    default void onCommentClick(PictureInfo info) {
    }

    default void onShareClick(PictureInfo info) {
    }

    default void onSlideStart() {
    }

    default void onSlideEnd() {
    }

    default void onSlideCancel() {
    }

    default void interactionPictorialShow() {
    }

    default void syncLoginState() {
    }

    default void applyStatusBarStyle() {
    }

    default void updateFavorData(String imageId, boolean liked) {
    }

    /** True while the screen is still in its first enter (no exposure is reported then). */
    default boolean mReportCloseEvent() {
        return false;
    }

    default void onToolsStateChanged(boolean toolsShown, int position) {
    }

    default void startLoginCheck() {
    }

    default void refreshSystemUi() {
    }

    default String getPageTag() {
        return null;
    }

    default void onExitRequested() {
    }
}
