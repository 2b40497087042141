/*
 * Wraps a native playback-result object held as a raw pointer and reads its fields through
 * DroidPlayerJNI calls: decoders, mux type, first render time, URL, cancel flag and error details.
 * delete() or finalize() frees the pointer at most once, and only when the wrapper owns it. After
 * delete() the stored pointer is 0, and every getter passes 0 to native code.
 */
package com.heytap.heymedia.player.jni;

public class NativePlaybackResult {
  /**
   * cMemoryOwn true means this wrapper must free cPtr. NativePlaybackStatusMessageData hands out
   * wrappers with false, so their delete() only forgets the pointer.
   */
  public NativePlaybackResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * The method is synchronized and clears ownership before the native free, so repeated or
   * concurrent calls free the native object once at most.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativePlaybackResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static long getCPtr(NativePlaybackResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Each getter passes this along with the pointer, which keeps the wrapper reachable during the
   * native call so finalize() cannot free the pointer midway. The enum getters throw
   * IllegalArgumentException when the native code matches no constant.
   */
  public NativeCodecId getAudioDecoderId() { return NativeCodecId.swigToEnum(DroidPlayerJNI.NativePlaybackResult_getAudioDecoderId(swigCPtr, this)); }

  public String getAudioDecoderName() { return DroidPlayerJNI.NativePlaybackResult_getAudioDecoderName(swigCPtr, this); }

  public String getExtraData() { return DroidPlayerJNI.NativePlaybackResult_getExtraData(swigCPtr, this); }

  public long getFirstRenderTime() { return DroidPlayerJNI.NativePlaybackResult_getFirstRenderTime(swigCPtr, this); }

  public NativeMuxType getMuxType() { return NativeMuxType.swigToEnum(DroidPlayerJNI.NativePlaybackResult_getMuxType(swigCPtr, this)); }

  public int getPlayerId() { return DroidPlayerJNI.NativePlaybackResult_getPlayerId(swigCPtr, this); }

  public String getUrl() { return DroidPlayerJNI.NativePlaybackResult_getUrl(swigCPtr, this); }

  public NativeCodecId getVideoDecoderId() { return NativeCodecId.swigToEnum(DroidPlayerJNI.NativePlaybackResult_getVideoDecoderId(swigCPtr, this)); }

  public String getVideoDecoderName() { return DroidPlayerJNI.NativePlaybackResult_getVideoDecoderName(swigCPtr, this); }

  public boolean isAudioHardwareDecoder() { return DroidPlayerJNI.NativePlaybackResult_isAudioHardwareDecoder(swigCPtr, this); }

  public boolean isVideoHardwareDecoder() { return DroidPlayerJNI.NativePlaybackResult_isVideoHardwareDecoder(swigCPtr, this); }

  public boolean isVideoUseCachedDecoder() { return DroidPlayerJNI.NativePlaybackResult_isVideoUseCachedDecoder(swigCPtr, this); }

  public boolean isAudioUseCachedDecoder() { return DroidPlayerJNI.NativePlaybackResult_isAudioUseCachedDecoder(swigCPtr, this); }

  public boolean isVideoCachedDecoderFailed()
  {
    return DroidPlayerJNI.NativePlaybackResult_isVideoCachedDecoderFailed(swigCPtr, this);
  }

  public boolean isAudioCachedDecoderFailed()
  {
    return DroidPlayerJNI.NativePlaybackResult_isAudioCachedDecoderFailed(swigCPtr, this);
  }

  public boolean isCanceled() { return DroidPlayerJNI.NativePlaybackResult_isCanceled(swigCPtr, this); }

  public int getErrorCode() { return DroidPlayerJNI.NativePlaybackResult_getErrorCode(swigCPtr, this); }

  public String getErrorMessage() { return DroidPlayerJNI.NativePlaybackResult_getErrorMessage(swigCPtr, this); }

  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

}
