// Stand-in for com.heytap.heymedia.player.jni.NativeMediaType (player SDK, not served): native binding of the player engine (no native library on this host).
package com.heytap.heymedia.player.jni;

public enum NativeMediaType {
  kMediaType_None,
  kMediaType_Video,
  kMediaType_Audio,
  kMediaType_Subtitle;

  public final int swigValue() {
    return swigValue;
  }

  public static NativeMediaType swigToEnum(int swigValue) {
    NativeMediaType[] swigValues = NativeMediaType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NativeMediaType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NativeMediaType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NativeMediaType() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
