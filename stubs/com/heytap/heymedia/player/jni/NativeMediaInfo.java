// Stand-in for com.heytap.heymedia.player.jni.NativeMediaInfo (player SDK, not served): native binding of the player engine (no native library on this host).
package com.heytap.heymedia.player.jni;

public class NativeMediaInfo extends Cloneable {
  private transient long swigCPtr;

  public NativeMediaInfo(long cPtr, boolean cMemoryOwn) {
    super(DroidPlayerJNI.NativeMediaInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public NativeMediaInfo() {
    this(DroidPlayerJNI.new_NativeMediaInfo(), true);
    DroidPlayerJNI.NativeMediaInfo_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(NativeMediaInfo obj) {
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
        DroidPlayerJNI.delete_NativeMediaInfo(swigCPtr);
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
    DroidPlayerJNI.NativeMediaInfo_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    DroidPlayerJNI.NativeMediaInfo_change_ownership(this, swigCPtr, true);
  }

  public long getDurationUs() {
    return DroidPlayerJNI.NativeMediaInfo_getDurationUs(swigCPtr, this);
  }

  public boolean isLiveStream() {
    return DroidPlayerJNI.NativeMediaInfo_isLiveStream(swigCPtr, this);
  }

  public int getStreamCount() {
    return DroidPlayerJNI.NativeMediaInfo_getStreamCount(swigCPtr, this);
  }

  public NativeMediaStream getStream(int index) {
    long cPtr = DroidPlayerJNI.NativeMediaInfo_getStream(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NativeMediaStream(cPtr, false);
  }

  public int getBitrate() {
    return DroidPlayerJNI.NativeMediaInfo_getBitrate(swigCPtr, this);
  }

  public String getPath() {
    return DroidPlayerJNI.NativeMediaInfo_getPath(swigCPtr, this);
  }

  public NativeMuxType getMuxType() {
    return NativeMuxType.swigToEnum(DroidPlayerJNI.NativeMediaInfo_getMuxType(swigCPtr, this));
  }
}
