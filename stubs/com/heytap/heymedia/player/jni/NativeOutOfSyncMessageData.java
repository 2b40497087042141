// Stand-in for com.heytap.heymedia.player.jni.NativeOutOfSyncMessageData (player SDK, not served): native binding of the player engine (no native library on this host).
package com.heytap.heymedia.player.jni;

public class NativeOutOfSyncMessageData extends NativeBasePlayerMessageData {
  private transient long swigCPtr;

  public NativeOutOfSyncMessageData(long cPtr, boolean cMemoryOwn) {
    super(DroidPlayerJNI.NativeOutOfSyncMessageData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeOutOfSyncMessageData obj) {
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
        DroidPlayerJNI.delete_NativeOutOfSyncMessageData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long getAudioTimestamp() {
    return DroidPlayerJNI.NativeOutOfSyncMessageData_getAudioTimestamp(swigCPtr, this);
  }

  public long getVideoTimestamp() {
    return DroidPlayerJNI.NativeOutOfSyncMessageData_getVideoTimestamp(swigCPtr, this);
  }
}
