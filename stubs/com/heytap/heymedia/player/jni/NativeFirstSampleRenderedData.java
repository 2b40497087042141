// Stand-in for com.heytap.heymedia.player.jni.NativeFirstSampleRenderedData (player SDK, not served): native binding of the player engine (no native library on this host).
package com.heytap.heymedia.player.jni;

public class NativeFirstSampleRenderedData extends NativeBasePlayerMessageData {
  private transient long swigCPtr;

  public NativeFirstSampleRenderedData(long cPtr, boolean cMemoryOwn) {
    super(DroidPlayerJNI.NativeFirstSampleRenderedData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeFirstSampleRenderedData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativeFirstSampleRenderedData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long getFirstRenderTime() {
    return DroidPlayerJNI.NativeFirstSampleRenderedData_getFirstRenderTime(swigCPtr, this);
  }
}
