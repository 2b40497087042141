/*
 * Wraps a native playback-status message and exposes its timestamps, its status, and the media
 * info and playback result attached to it. The class keeps the derived pointer itself, while the
 * base class receives the pointer converted by NativePlaybackStatusMessageData_SWIGUpcast.
 * delete() first frees through the derived deleter, clearing ownership, and then runs the base
 * class's delete().
 */
package com.heytap.heymedia.player.jni;

public class NativePlaybackStatusMessageData extends NativeBasePlayerMessageData {
  public NativePlaybackStatusMessageData(long cPtr, boolean cMemoryOwn) {
    super(DroidPlayerJNI.NativePlaybackStatusMessageData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativePlaybackStatusMessageData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null when the native side reports no media info. Otherwise it returns a non-owning
   * wrapper, so deleting or finalizing that wrapper leaves the native object with this message.
   */
  public NativeMediaInfo getMediaInfo() {
    long cPtr = DroidPlayerJNI.NativePlaybackStatusMessageData_getMediaInfo(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeMediaInfo(cPtr, false);
  }

  public NativePlaybackResult getPlaybackResult() {
    long cPtr = DroidPlayerJNI.NativePlaybackStatusMessageData_getPlaybackResult(swigCPtr, this);
    return (cPtr == 0) ? null : new NativePlaybackResult(cPtr, false);
  }

  public static long getCPtr(NativePlaybackStatusMessageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public long getCurrentBufferedTimestamp() { return DroidPlayerJNI.NativePlaybackStatusMessageData_getCurrentBufferedTimestamp(swigCPtr, this); }

  public long getCurrentTimestamp() { return DroidPlayerJNI.NativePlaybackStatusMessageData_getCurrentTimestamp(swigCPtr, this); }

  public NativePlaybackStatus getPlaybackStatus() {
    return NativePlaybackStatus.swigToEnum(DroidPlayerJNI.NativePlaybackStatusMessageData_getPlaybackStatus(swigCPtr, this));
  }

  private transient long swigCPtr;

}
