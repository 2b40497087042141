/*
 * Holds the two native render scale modes, which the SwigNext counter numbers in declaration
 * order: kFill is 0 and kCenterInside is 1.
 */
package com.heytap.heymedia.player.jni;

public enum NativeRenderScaleType {
  kFill,
  kCenterInside;

  public final int swigValue() {
    return swigValue;
  }

  public static NativeRenderScaleType swigToEnum(int swigValue) {
    NativeRenderScaleType[] swigValues = NativeRenderScaleType.class.getEnumConstants();
    // Numbers equal ordinals here, so the index test returns directly; for example, swigToEnum(1)
    // gives kCenterInside from swigValues[1]. Any number other than 0 or 1 fails both the test and
    // the loop and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NativeRenderScaleType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NativeRenderScaleType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NativeRenderScaleType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NativeRenderScaleType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NativeRenderScaleType(NativeRenderScaleType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
