package com.heytap.pictorial.views.download;

/**
 * Ties a download button's text to its progress bar: the part of the text over the filled bar is
 * drawn in the bar's fill colour until the button sets its own progress text colour.
 */
final class DownloadViewLinker {
    private DownloadViewLinker() {
    }

    static void link(ExchangeColorTextView textView, ProgressBarSmooth progressBar) {
        if (textView == null || progressBar == null) {
            return;
        }
        textView.setProgressColor(progressBar.getProgressColor());
    }
}
