// Stand-in for com.heytap.heymedia.player.jni.NativeMessageData (player SDK, not served): native binding of the player engine (no native library on this host).
package com.heytap.heymedia.player.jni;

public class NativeMessageData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativeMessageData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public NativeMessageData() {
    this(DroidPlayerJNI.new_NativeMessageData(), true);
  }

  public static long getCPtr(NativeMessageData obj) {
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
        DroidPlayerJNI.delete_NativeMessageData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
