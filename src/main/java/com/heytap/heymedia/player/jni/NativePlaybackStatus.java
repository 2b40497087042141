/*
 * Lists the native playback states, each carrying a distinct power of two from 1 (Idle) to 256
 * (Error), and converts between the constants and those numbers.
 */
package com.heytap.heymedia.player.jni;

public enum NativePlaybackStatus {
  kPlaybackStatus_Idle(1),
  kPlaybackStatus_Preparing(2),
  kPlaybackStatus_Prepared(4),
  kPlaybackStatus_Playing(8),
  kPlaybackStatus_Paused(16),
  kPlaybackStatus_Completed(32),
  kPlaybackStatus_Stopped(64),
  kPlaybackStatus_End(128),
  kPlaybackStatus_Error(256);

  public final int swigValue() {
    return swigValue;
  }

  public static NativePlaybackStatus swigToEnum(int swigValue) {
    NativePlaybackStatus[] swigValues = NativePlaybackStatus.class.getEnumConstants();
    // Every number exceeds its constant's ordinal (Idle is 1 at ordinal 0), so the index test
    // never matches and the loop finds the constant. A number that is not a single listed value,
    // such as 9, throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NativePlaybackStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NativePlaybackStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NativePlaybackStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NativePlaybackStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NativePlaybackStatus(NativePlaybackStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
