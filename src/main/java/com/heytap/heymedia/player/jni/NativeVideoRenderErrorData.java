/*
 * Wraps a native video-render error message for Java: it keeps its own native pointer next to the
 * upcast pointer handed to the base class, and reads the error code through DroidPlayerJNI.
 */
package com.heytap.heymedia.player.jni;

public class NativeVideoRenderErrorData extends NativeBasePlayerMessageData {
  private transient long swigCPtr;

  public NativeVideoRenderErrorData(long cPtr, boolean cMemoryOwn) {
    super(DroidPlayerJNI.NativeVideoRenderErrorData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeVideoRenderErrorData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native delete and zeroes swigCPtr, so a later call, such
   * as finalize after an explicit delete, skips the native delete; the base class then releases
   * its part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativeVideoRenderErrorData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int getErrorCode() {
    return DroidPlayerJNI.NativeVideoRenderErrorData_getErrorCode(swigCPtr, this);
  }

}
