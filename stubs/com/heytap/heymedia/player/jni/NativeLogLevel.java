// Stand-in for com.heytap.heymedia.player.jni.NativeLogLevel (player SDK, not served): native binding of the player engine (no native library on this host).
package com.heytap.heymedia.player.jni;

public enum NativeLogLevel {
  kTrace,
  kVerbose,
  kDebug,
  kInfo,
  kWarn,
  kError,
  kFatal;

  public final int swigValue() {
    return swigValue;
  }

  public static NativeLogLevel swigToEnum(int swigValue) {
    NativeLogLevel[] swigValues = NativeLogLevel.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NativeLogLevel swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NativeLogLevel.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NativeLogLevel() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
