/*
 * Receives media lifecycle events such as creation, start, pause, seek, release and visibility
 * changes, answers position and duration queries, and takes surface and mute settings.
 */
package com.heytap.browser.export.extension;

import android.view.Surface;

public interface IMediaCallback {
   int getCurrentPosition();

   int getDuration();

   boolean getVideoFrameConfig();

   void onCreateMediaPlayer(MediaPlayerInfo info);

   void onPause();

   void onRelease();

   void onSeekTo(int position);

   void onStart();

   void onVisibleChanged(boolean visible);

   void setMuted(boolean muted);

   void setSurface(Surface surface);
}
