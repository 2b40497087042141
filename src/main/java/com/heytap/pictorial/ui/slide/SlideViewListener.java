package com.heytap.pictorial.ui.slide;

/**
 * What the slide screen's pager and online controller ask of their screen: redraw the system
 * bars, close with the login check's mask animation, close every screen, name the page for stats,
 * and hear that the user asked to leave.
 */
public interface SlideViewListener {
    void refreshSystemUi();

    void startLoginCheck();

    void syncLoginState();

    String getPageTag();

    void onExitRequested();
}
