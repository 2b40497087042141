// Stand-in for com.heytap.heymedia.player.jni.NativeMediaSpec (player SDK, not served): native binding of the player engine (no native library on this host).
package com.heytap.heymedia.player.jni;

public class NativeMediaSpec {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativeMediaSpec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public NativeMediaSpec() {
    this(DroidPlayerJNI.new_NativeMediaSpec(), true);
    DroidPlayerJNI.NativeMediaSpec_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(NativeMediaSpec obj) {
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
        DroidPlayerJNI.delete_NativeMediaSpec(swigCPtr);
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
    DroidPlayerJNI.NativeMediaSpec_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    DroidPlayerJNI.NativeMediaSpec_change_ownership(this, swigCPtr, true);
  }

  public Object swigOriginalObject() {
    return DroidPlayerJNI.NativeMediaSpec_swigOriginalObject(swigCPtr, this);
  }
}
