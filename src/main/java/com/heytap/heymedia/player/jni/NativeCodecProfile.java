/*
 * Maps codec profile constants to the integers exchanged with native code, and maps integers back
 * to constants. Each constant takes its value from the SwigNext counter as it is built, so the
 * values here run from 0 in declaration order. swigToEnum relies on that order for a direct array
 * lookup, and falls back to a linear scan.
 */
package com.heytap.heymedia.player.jni;

public enum NativeCodecProfile {
  /**
   * NONE gets 0, UNKNOWN 1, AAC_MAIN 3, and so on up to ARIB_PROFILE_C at 97. Inserting or
   * reordering constants shifts every later value, which changes what swigToEnum returns for a
   * given integer.
   */
  kCodecProfile_NONE,
  kCodecProfile_UNKNOWN,
  kCodecProfile_RESERVED,
  kCodecProfile_AAC_MAIN,
  kCodecProfile_AAC_LOW,
  kCodecProfile_AAC_SSR,
  kCodecProfile_AAC_LTP,
  kCodecProfile_AAC_HE,
  kCodecProfile_AAC_HE_V2,
  kCodecProfile_AAC_LD,
  kCodecProfile_AAC_ELD,
  kCodecProfile_MPEG2_AAC_LOW,
  kCodecProfile_MPEG2_AAC_HE,
  kCodecProfile_DNXHD,
  kCodecProfile_DNXHR_LB,
  kCodecProfile_DNXHR_SQ,
  kCodecProfile_DNXHR_HQ,
  kCodecProfile_DNXHR_HQX,
  kCodecProfile_DNXHR_444,
  kCodecProfile_DTS,
  kCodecProfile_DTS_ES,
  kCodecProfile_DTS_96_24,
  kCodecProfile_DTS_HD_HRA,
  kCodecProfile_DTS_HD_MA,
  kCodecProfile_DTS_EXPRESS,
  kCodecProfile_MPEG2_422,
  kCodecProfile_MPEG2_HIGH,
  kCodecProfile_MPEG2_SS,
  kCodecProfile_MPEG2_SNR_SCALABLE,
  kCodecProfile_MPEG2_MAIN,
  kCodecProfile_MPEG2_SIMPLE,
  kCodecProfile_H264_CONSTRAINED,
  kCodecProfile_H264_INTRA,
  kCodecProfile_H264_BASELINE,
  kCodecProfile_H264_CONSTRAINED_BASELINE,
  kCodecProfile_H264_MAIN,
  kCodecProfile_H264_EXTENDED,
  kCodecProfile_H264_HIGH,
  kCodecProfile_H264_HIGH_10,
  kCodecProfile_H264_HIGH_10_INTRA,
  kCodecProfile_H264_MULTIVIEW_HIGH,
  kCodecProfile_H264_HIGH_422,
  kCodecProfile_H264_HIGH_422_INTRA,
  kCodecProfile_H264_STEREO_HIGH,
  kCodecProfile_H264_HIGH_444,
  kCodecProfile_H264_HIGH_444_PREDICTIVE,
  kCodecProfile_H264_HIGH_444_INTRA,
  kCodecProfile_H264_CAVLC_444,
  kCodecProfile_VC1_SIMPLE,
  kCodecProfile_VC1_MAIN,
  kCodecProfile_VC1_COMPLEX,
  kCodecProfile_VC1_ADVANCED,
  kCodecProfile_MPEG4_SIMPLE,
  kCodecProfile_MPEG4_SIMPLE_SCALABLE,
  kCodecProfile_MPEG4_CORE,
  kCodecProfile_MPEG4_MAIN,
  kCodecProfile_MPEG4_N_BIT,
  kCodecProfile_MPEG4_SCALABLE_TEXTURE,
  kCodecProfile_MPEG4_SIMPLE_FACE_ANIMATION,
  kCodecProfile_MPEG4_BASIC_ANIMATED_TEXTURE,
  kCodecProfile_MPEG4_HYBRID,
  kCodecProfile_MPEG4_ADVANCED_REAL_TIME,
  kCodecProfile_MPEG4_CORE_SCALABLE,
  kCodecProfile_MPEG4_ADVANCED_CODING,
  kCodecProfile_MPEG4_ADVANCED_CORE,
  kCodecProfile_MPEG4_ADVANCED_SCALABLE_TEXTURE,
  kCodecProfile_MPEG4_SIMPLE_STUDIO,
  kCodecProfile_MPEG4_ADVANCED_SIMPLE,
  kCodecProfile_JPEG2000_CSTREAM_RESTRICTION_0,
  kCodecProfile_JPEG2000_CSTREAM_RESTRICTION_1,
  kCodecProfile_JPEG2000_CSTREAM_NO_RESTRICTION,
  kCodecProfile_JPEG2000_DCINEMA_2K,
  kCodecProfile_JPEG2000_DCINEMA_4K,
  kCodecProfile_VP9_0,
  kCodecProfile_VP9_1,
  kCodecProfile_VP9_2,
  kCodecProfile_VP9_3,
  kCodecProfile_HEVC_MAIN,
  kCodecProfile_HEVC_MAIN_10,
  kCodecProfile_HEVC_MAIN_STILL_PICTURE,
  kCodecProfile_HEVC_REXT,
  kCodecProfile_AV1_MAIN,
  kCodecProfile_AV1_HIGH,
  kCodecProfile_AV1_PROFESSIONAL,
  kCodecProfile_MJPEG_HUFFMAN_BASELINE_DCT,
  kCodecProfile_MJPEG_HUFFMAN_EXTENDED_SEQUENTIAL_DCT,
  kCodecProfile_MJPEG_HUFFMAN_PROGRESSIVE_DCT,
  kCodecProfile_MJPEG_HUFFMAN_LOSSLESS,
  kCodecProfile_MJPEG_JPEG_LS,
  kCodecProfile_SBC_MSBC,
  kCodecProfile_PRORES_PROXY,
  kCodecProfile_PRORES_LT,
  kCodecProfile_PRORES_STANDARD,
  kCodecProfile_PRORES_HQ,
  kCodecProfile_PRORES_4444,
  kCodecProfile_PRORES_XQ,
  kCodecProfile_ARIB_PROFILE_A,
  kCodecProfile_ARIB_PROFILE_C;

  /**
   * The integer sent across the native boundary; setters elsewhere pass it where a native profile
   * is expected.
   */
  public final int swigValue() {
    return swigValue;
  }

  public static NativeCodecProfile swigToEnum(int swigValue) {
    NativeCodecProfile[] swigValues = NativeCodecProfile.class.getEnumConstants();
    // Fast path: while values match declaration order, the value is also the array index. For
    // example, 3 bounds-checks, then swigValues[3] is AAC_MAIN with value 3, so it is returned at
    // once.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Handles constants whose value differs from their position; when two constants share a value,
    // the first one declared wins.
    for (NativeCodecProfile swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for any value with no constant, such as -1 or 98.
    throw new IllegalArgumentException("No enum " + NativeCodecProfile.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NativeCodecProfile() {
    // Java forbids enum constructors from reading the enum's own non-constant static fields, so
    // the counter lives in a nested class.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NativeCodecProfile(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value also resets the counter, so the next implicit constant continues from
    // value + 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NativeCodecProfile(NativeCodecProfile swigEnum) {
    this.swigValue = swigEnum.swigValue;
    // Copies another constant's value, making the two equal under swigToEnum, and continues
    // numbering after it.
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  // Counter for the next implicit native value while constants are created.
  public static class SwigNext {
    /**
     * Starts at 0, so the first implicitly numbered constant gets 0.
     */
    private static int next = 0;

    private SwigNext() {}
  }
}
