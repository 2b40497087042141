// Stand-in for com.heytap.heymedia.player.jni.NativeMessageReceiver (player SDK, not served): native binding of the player engine (no native library on this host).
package com.heytap.heymedia.player.jni;

public class NativeMessageReceiver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativeMessageReceiver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public NativeMessageReceiver() {
    this(DroidPlayerJNI.new_NativeMessageReceiver(), true);
    DroidPlayerJNI.NativeMessageReceiver_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(NativeMessageReceiver obj) {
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
        DroidPlayerJNI.delete_NativeMessageReceiver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    DroidPlayerJNI.NativeMessageReceiver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    DroidPlayerJNI.NativeMessageReceiver_change_ownership(this, swigCPtr, true);
  }

  public String getName() {
    return DroidPlayerJNI.NativeMessageReceiver_getName(swigCPtr, this);
  }

  public void receive(NativeMessage message) {
    DroidPlayerJNI.NativeMessageReceiver_receive(swigCPtr, this, NativeMessage.getCPtr(message), message);
  }
}
