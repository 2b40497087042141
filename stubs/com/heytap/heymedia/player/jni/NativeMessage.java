// Stand-in for com.heytap.heymedia.player.jni.NativeMessage (player SDK, not served): native binding of the player engine (no native library on this host).
package com.heytap.heymedia.player.jni;

public class NativeMessage {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativeMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeMessage obj) {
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
        DroidPlayerJNI.delete_NativeMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getId() {
    return DroidPlayerJNI.NativeMessage_getId(swigCPtr, this);
  }

  public long getTimestamp() {
    return DroidPlayerJNI.NativeMessage_getTimestamp(swigCPtr, this);
  }

  public NativeMessageData getData() {
    long cPtr = DroidPlayerJNI.NativeMessage_getData(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeMessageData(cPtr, false);
  }
}
