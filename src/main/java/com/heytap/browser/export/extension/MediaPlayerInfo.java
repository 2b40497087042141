package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's MediaPlayerInfo: what the kernel passes
 * IMediaCallback.onCreateMediaPlayer about a player it creates (the app reads none of it).
 */
public class MediaPlayerInfo {
}
