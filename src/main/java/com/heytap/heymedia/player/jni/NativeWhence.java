/*
 * Seek-origin values shared with native code, each with an int value that swigToEnum maps back to
 * a constant.
 */
package com.heytap.heymedia.player.jni;

public enum NativeWhence {
  kWhence_Set,
  kWhence_Cur,
  kWhence_End;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first and falls back to a linear scan; with the default
   * numbering kWhence_Cur is 1 and is found at index 1, while an unknown value such as 5 throws
   * IllegalArgumentException.
   */
  public static NativeWhence swigToEnum(int swigValue) {
    NativeWhence[] swigValues = NativeWhence.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NativeWhence swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NativeWhence.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NativeWhence() {
    // Each constant built without an explicit value takes the shared counter and increments it,
    // giving 0, 1, 2 in declaration order.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NativeWhence(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NativeWhence(NativeWhence swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter across constructor calls, since an enum constructor cannot read a static
   * field of its own enum.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
