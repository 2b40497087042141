// Stand-in for com.heytap.heymedia.player.jni.NativeMediaStream (player SDK, not served): native binding of the player engine (no native library on this host).
package com.heytap.heymedia.player.jni;

public class NativeMediaStream extends Cloneable {
  private transient long swigCPtr;

  public NativeMediaStream(long cPtr, boolean cMemoryOwn) {
    super(DroidPlayerJNI.NativeMediaStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public NativeMediaStream() {
    this(DroidPlayerJNI.new_NativeMediaStream(), true);
    DroidPlayerJNI.NativeMediaStream_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(NativeMediaStream obj) {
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
        DroidPlayerJNI.delete_NativeMediaStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    DroidPlayerJNI.NativeMediaStream_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    DroidPlayerJNI.NativeMediaStream_change_ownership(this, swigCPtr, true);
  }

  public int getIndex() {
    return DroidPlayerJNI.NativeMediaStream_getIndex(swigCPtr, this);
  }

  public long getDurationUs() {
    return DroidPlayerJNI.NativeMediaStream_getDurationUs(swigCPtr, this);
  }

  public float getFrameRate() {
    return DroidPlayerJNI.NativeMediaStream_getFrameRate(swigCPtr, this);
  }

  public NativeCodecParameters getCodecParameters() {
    long cPtr = DroidPlayerJNI.NativeMediaStream_getCodecParameters(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeCodecParameters(cPtr, false);
  }
}
