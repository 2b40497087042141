package com.heytap.browser.export.extension;

/**
 * The browser kernel's web view, as the SDK hands it out through ObWebViewProxy (the kernel makes
 * the object; this side only holds it).
 */
public interface IObWebView {

    /** Told of find-in-page results as the kernel counts them. */
    interface FindListener {
        void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);
    }

    /** Told when the kernel's view draws a new picture. */
    interface PictureListener {
        void onNewPicture(IObWebView webView, android.graphics.Picture picture);
    }

    /** Called back once the kernel has drawn the state of a visual-state request. */
    abstract class VisualStateCallback {
        public abstract void onComplete(long requestId);
    }

    /** What lies under a hit point: its type and the extra (url, text) it carries. */
    interface HitTestResult {
        String getExtra();

        int getType();
    }
}
