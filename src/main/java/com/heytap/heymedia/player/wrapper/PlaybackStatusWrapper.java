/*
 * Translates playback states between the native status enum and the public PlaybackStatus enum,
 * one constant to one constant in both directions, and getName builds on unwrap to give a
 * printable label. The class holds no state, so its static methods can be called in any order.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.PlaybackStatus;
import com.heytap.heymedia.player.jni.NativePlaybackStatus;

public final class PlaybackStatusWrapper {

  /**
   * Returns the Java status's toString, or an empty string when unwrap finds no match; a null
   * argument still throws NullPointerException from the switch in unwrap.
   */
  public static String getName(NativePlaybackStatus nativeStatus) {
    Enum e = unwrap(nativeStatus);
    return e != null ? e.toString() : "";
  }

  public static PlaybackStatus unwrap(NativePlaybackStatus nativeStatus) {
    switch (nativeStatus) {
      case kPlaybackStatus_Idle:
        return PlaybackStatus.Idle;
      case kPlaybackStatus_Preparing:
        return PlaybackStatus.Preparing;
      case kPlaybackStatus_Prepared:
        return PlaybackStatus.Prepared;
      case kPlaybackStatus_Playing:
        return PlaybackStatus.Playing;
      case kPlaybackStatus_Paused:
        return PlaybackStatus.Paused;
      case kPlaybackStatus_Completed:
        return PlaybackStatus.Completed;
      case kPlaybackStatus_Stopped:
        return PlaybackStatus.Stopped;
      case kPlaybackStatus_End:
        return PlaybackStatus.End;
      case kPlaybackStatus_Error:
        return PlaybackStatus.Error;

      // Native constants without a Java counterpart map to null, which getName turns into an empty
      // string.
      default:
        return null;
    }
  }
  public static NativePlaybackStatus wrap(PlaybackStatus playbackStatus) {
    switch (playbackStatus) {
      case Idle:
        return NativePlaybackStatus.kPlaybackStatus_Idle;
      case Preparing:
        return NativePlaybackStatus.kPlaybackStatus_Preparing;
      case Prepared:
        return NativePlaybackStatus.kPlaybackStatus_Prepared;
      case Playing:
        return NativePlaybackStatus.kPlaybackStatus_Playing;
      case Paused:
        return NativePlaybackStatus.kPlaybackStatus_Paused;
      case Completed:
        return NativePlaybackStatus.kPlaybackStatus_Completed;
      case Stopped:
        return NativePlaybackStatus.kPlaybackStatus_Stopped;
      case End:
        return NativePlaybackStatus.kPlaybackStatus_End;
      case Error:
        return NativePlaybackStatus.kPlaybackStatus_Error;
      // Any Java constant not listed above maps to null.
      default:
        return null;
    }
  }

}
