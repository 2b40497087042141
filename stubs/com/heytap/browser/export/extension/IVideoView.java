package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's IVideoView: the kernel's player view of an html5 video,
 * as VideoViewClient's callbacks hand it over.
 */
public interface IVideoView {
}
