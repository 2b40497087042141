/*
 * Wraps native message data that carries a player id, layered on NativeMessageData.
 */
package com.heytap.heymedia.player.jni;

public class NativeBasePlayerMessageData extends NativeMessageData {
  private transient long swigCPtr;

  public NativeBasePlayerMessageData(long cPtr, boolean cMemoryOwn) {
    // The parent receives the upcast base-class pointer while this class keeps its own derived
    // pointer, and the two may differ.
    super(DroidPlayerJNI.NativeBasePlayerMessageData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeBasePlayerMessageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is checked and cleared before the native delete, so a second delete call frees
      // nothing here.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativeBasePlayerMessageData(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The parent's delete runs on every call, after this pointer is zeroed.
    super.delete();
  }

  public int getPlayerId() {
    return DroidPlayerJNI.NativeBasePlayerMessageData_getPlayerId(swigCPtr, this);
  }

}
