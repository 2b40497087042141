/*
 * Maps the codec selection modes to integers shared with native code. Each constant takes its
 * value from the SwigNext counter, so the four constants here get 0 to 3 in declaration order.
 * swigToEnum turns an integer back into a constant and throws IllegalArgumentException when no
 * constant matches.
 */
package com.heytap.heymedia.player.jni;

public enum NativeCodecMode {
  kHardwareFirst,
  kSoftwareFirst,
  kHardwareOnly,
  kSoftwareOnly;

  public final int swigValue() {
    return swigValue;
  }

  public static NativeCodecMode swigToEnum(int swigValue) {
    NativeCodecMode[] swigValues = NativeCodecMode.class.getEnumConstants();
    // Fast path for when values equal ordinals, so 2 indexes straight to kHardwareOnly.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear scan covers values that differ from their ordinals.
    for (NativeCodecMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NativeCodecMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NativeCodecMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NativeCodecMode(int swigValue) {
    this.swigValue = swigValue;
    // Later constants without explicit values continue counting from swigValue+1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NativeCodecMode(NativeCodecMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
