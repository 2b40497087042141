/*
 * Wraps a native video-size-changed message for Java: it stores its own native pointer, gives the
 * base class the upcast pointer, and reads width and height through DroidPlayerJNI calls on that
 * pointer.
 */
package com.heytap.heymedia.player.jni;

public class NativeVideoSizeChangedData extends NativeBasePlayerMessageData {
  private transient long swigCPtr;

  public NativeVideoSizeChangedData(long cPtr, boolean cMemoryOwn) {
    super(DroidPlayerJNI.NativeVideoSizeChangedData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeVideoSizeChangedData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Resets ownership before deleting and zeroes the pointer, so repeated calls from delete and
   * finalize delete the native object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativeVideoSizeChangedData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Reads straight from native memory, so this is only meaningful before delete has zeroed
   * swigCPtr.
   */
  public int getVideoHeight() {
    return DroidPlayerJNI.NativeVideoSizeChangedData_getVideoHeight(swigCPtr, this);
  }

  public int getVideoWidth() {
    return DroidPlayerJNI.NativeVideoSizeChangedData_getVideoWidth(swigCPtr, this);
  }

}
