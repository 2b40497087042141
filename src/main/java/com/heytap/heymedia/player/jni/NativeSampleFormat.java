/*
 * Lists the native audio sample formats, which the SwigNext counter numbers 0 to 12 in declaration
 * order. kSampleFormat_None is 0, and the formats ending in P take 7 to 12.
 */
package com.heytap.heymedia.player.jni;

public enum NativeSampleFormat {
  kSampleFormat_None,
  kSampleFormat_U8,
  kSampleFormat_S16,
  kSampleFormat_S32,
  kSampleFormat_FLT,
  kSampleFormat_DBL,
  kSampleFormat_S64,
  kSampleFormat_U8P,
  kSampleFormat_S16P,
  kSampleFormat_S32P,
  kSampleFormat_FLTP,
  kSampleFormat_DBLP,
  kSampleFormat_S64P;

  public final int swigValue() {
    return swigValue;
  }

  public static NativeSampleFormat swigToEnum(int swigValue) {
    NativeSampleFormat[] swigValues = NativeSampleFormat.class.getEnumConstants();
    // Each number equals its ordinal, so 0 to 12 resolve through the array index without the loop;
    // for example, 8 gives kSampleFormat_S16P. Inputs such as -1 or 13 fail the index test, find
    // nothing in the loop and throw IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NativeSampleFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NativeSampleFormat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NativeSampleFormat() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NativeSampleFormat(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NativeSampleFormat(NativeSampleFormat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
