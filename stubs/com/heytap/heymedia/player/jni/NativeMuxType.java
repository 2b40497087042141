// Stand-in for com.heytap.heymedia.player.jni.NativeMuxType (player SDK, not served): native binding of the player engine (no native library on this host).
package com.heytap.heymedia.player.jni;

public enum NativeMuxType {
  kMuxType_None,
  kMuxType_MP4,
  kMuxType_AAC_ADTS,
  kMuxType_AAC_LATM;

  public final int swigValue() {
    return swigValue;
  }

  public static NativeMuxType swigToEnum(int swigValue) {
    NativeMuxType[] swigValues = NativeMuxType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NativeMuxType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NativeMuxType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NativeMuxType() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
