/*
 * Static entry points into DroidPlayerJNI: creating a native player, fetching the global config,
 * turning enum values into names, and reading native error and module constants. Each method
 * passes its arguments straight through, converting enums with swigValue(), and returns the native
 * result. Nothing is cached, so every getter crosses JNI on each call.
 */
package com.heytap.heymedia.player.jni;

public class DroidPlayer {
  public static NativeDroidPlayer createDroidPlayer() {
    long cPtr = DroidPlayerJNI.createDroidPlayer();
    // A zero pointer from native means creation failed and maps to null; otherwise the wrapper
    // owns the native player and frees it on delete.
    return (cPtr == 0) ? null : new NativeDroidPlayer(cPtr, true);
  }

  public static String getCodecModeName(NativeCodecMode mode) {
    // mode must be non-null because swigValue() is called on it; the same holds for every other
    // name lookup here.
    return DroidPlayerJNI.getCodecModeName(mode.swigValue());
  }

  public static String getCodecName(NativeCodecId id) {
    return DroidPlayerJNI.getCodecName(id.swigValue());
  }

  public static String getCodecProfileName(NativeCodecProfile profile) {
    return DroidPlayerJNI.getCodecProfileName(profile.swigValue());
  }

  public static NativeDroidPlayerGlobalConfig getDroidPlayerGlobalConfig() {
    // The config wrapper is built without ownership, so deleting it leaves the native global
    // config alive.
    return new NativeDroidPlayerGlobalConfig(DroidPlayerJNI.getDroidPlayerGlobalConfig(), false);
  }

  /**
   * The error code getters read native int constants on each call instead of holding Java copies.
   */
  public static int getKErrorAlreadyInitialized() { return DroidPlayerJNI.kErrorAlreadyInitialized_get(); }

  public static int getKErrorCancel() { return DroidPlayerJNI.kErrorCancel_get(); }

  public static int getKErrorCreateSessionFailed() { return DroidPlayerJNI.kErrorCreateSessionFailed_get(); }

  public static int getKErrorDynamicCastFailed() { return DroidPlayerJNI.kErrorDynamicCastFailed_get(); }

  public static int getKErrorEofReached() { return DroidPlayerJNI.kErrorEofReached_get(); }

  public static int getKErrorIndexOutOfRange() { return DroidPlayerJNI.kErrorIndexOutOfRange_get(); }

  public static int getKErrorInvalidCall() { return DroidPlayerJNI.kErrorInvalidCall_get(); }

  public static int getKErrorInvalidParam() { return DroidPlayerJNI.kErrorInvalidParam_get(); }

  public static int getKErrorJavaException() { return DroidPlayerJNI.kErrorJavaException_get(); }

  public static int getKErrorNoNetwork() { return DroidPlayerJNI.kErrorNoNetwork_get(); }

  public static int getKErrorNonCommonBase() { return DroidPlayerJNI.kErrorNonCommonBase_get(); }

  public static int getKErrorNotExist() { return DroidPlayerJNI.kErrorNotExist_get(); }

  public static int getKErrorNotSupported() { return DroidPlayerJNI.kErrorNotSupported_get(); }

  public static int getKErrorNullPtr() { return DroidPlayerJNI.kErrorNullPtr_get(); }

  public static int getKErrorOutOfMemory() { return DroidPlayerJNI.kErrorOutOfMemory_get(); }

  public static int getKErrorStaticCastFailed() { return DroidPlayerJNI.kErrorStaticCastFailed_get(); }

  public static int getKErrorTimeOut() { return DroidPlayerJNI.kErrorTimeOut_get(); }

  public static int getKErrorTryAgain() { return DroidPlayerJNI.kErrorTryAgain_get(); }

  public static int getKErrorUnknown() { return DroidPlayerJNI.kErrorUnknown_get(); }

  /**
   * The module type getters return native short constants.
   */
  public static short getKModeTypeBusiness() { return DroidPlayerJNI.kModeTypeBusiness_get(); }

  public static short getKModeTypeCore() { return DroidPlayerJNI.kModeTypeCore_get(); }

  public static short getKModeTypeEngine() { return DroidPlayerJNI.kModeTypeEngine_get(); }

  public static short getKModeTypeFramework() { return DroidPlayerJNI.kModeTypeFramework_get(); }

  public static short getKModeTypeKits() { return DroidPlayerJNI.kModeTypeKits_get(); }

  public static short getKModeTypeService() { return DroidPlayerJNI.kModeTypeService_get(); }

  public static short getKModeTypeThird() { return DroidPlayerJNI.kModeTypeThird_get(); }

  /**
   * Returned as a long, unlike the short module type values.
   */
  public static long getKModuleTypeMask() { return DroidPlayerJNI.kModuleTypeMask_get(); }

  /**
   * The success code, the counterpart of the kError values above.
   */
  public static int getKNoError() { return DroidPlayerJNI.kNoError_get(); }

  /**
   * Like the codec lookups, the media, mux, pixel and sample format lookups map an enum's
   * swigValue() to its native name string.
   */
  public static String getMediaTypeName(NativeMediaType type) {
    return DroidPlayerJNI.getMediaTypeName(type.swigValue());
  }

  public static String getMuxName(NativeMuxType type) {
    return DroidPlayerJNI.getMuxName(type.swigValue());
  }

  public static String getPixelFormatName(NativePixelFormat format) {
    return DroidPlayerJNI.getPixelFormatName(format.swigValue());
  }

  public static String getSampleFormatName(NativeSampleFormat format) {
    return DroidPlayerJNI.getSampleFormatName(format.swigValue());
  }

}
