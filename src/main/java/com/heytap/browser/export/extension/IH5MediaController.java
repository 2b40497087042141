/*
 * Commands for page media playback: play, pause, stop, seek, mute, fullscreen and visibility, plus
 * queries on kernel player position, duration and playing state; the callback and observer attach
 * through setters.
 */
package com.heytap.browser.export.extension;

import android.view.Surface;

public interface IH5MediaController {
   void BlinkEnterFullScreen();

   void BlinkExitFullScreen();

   void BlinkPause();

   void BlinkPlay();

   void BlinkSeekTo(double position);

   void BlinkSetMuted(boolean muted);

   void BlinkSetVideoViewVisibility(boolean visible);

   void BlinkStop();

   boolean SetKernelPlayerVideoSurface(Surface surface);

   double getKernelPlayerCurrentPosition();

   double getKernelPlayerDuration();

   boolean isKernelPlayerPlaying();

   void scheduleMediaEvent(String event);

   void setCallback(IMediaCallback callback);

   void setKernelPlayerObserver(IKernelPlayerObserver observer);
}
