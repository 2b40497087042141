/*
 * Wraps a native codec parameters object held as a raw pointer. Each getter passes swigCPtr to
 * DroidPlayerJNI, and enum-coded results go through the matching swigToEnum. The swigCMemOwn flag
 * decides whether delete frees the native object. delete, finalize and swigDirectorDisconnect all
 * end in delete, which zeroes the pointer, so repeated calls free native memory at most once from
 * this class.
 */
package com.heytap.heymedia.player.jni;

public class NativeCodecParameters extends Cloneable {
  private transient long swigCPtr;

  public NativeCodecParameters(long cPtr, boolean cMemoryOwn) {
    // The parent wrapper gets the pointer converted to the base type, while this class keeps the
    // original pointer for its own native calls.
    super(DroidPlayerJNI.NativeCodecParameters_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so a later call cannot free the object
        // again.
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativeCodecParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Lets the parent release its own copy of the pointer after this class's copy is cleared.
    super.delete();
  }

  @Override
  public void swigDirectorDisconnect() {
    // Clearing ownership first means the following delete only zeroes the pointers and does not
    // free the native object.
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Informs the native side of the change as well as flipping the Java-side flag.
    DroidPlayerJNI.NativeCodecParameters_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    DroidPlayerJNI.NativeCodecParameters_change_ownership(this, swigCPtr, true);
  }

  public static long getCPtr(NativeCodecParameters obj) {
    // A null wrapper maps to a zero pointer for native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    // An owned object that was never explicitly deleted is freed when the garbage collector
    // finalizes it.
    delete();
  }

  public long getBitrate() {
    // After delete these getters pass a zero pointer.
    return DroidPlayerJNI.NativeCodecParameters_getBitrate(swigCPtr, this);
  }

  public int getChannelLayout() {
    return DroidPlayerJNI.NativeCodecParameters_getChannelLayout(swigCPtr, this);
  }

  public int getChannels() {
    return DroidPlayerJNI.NativeCodecParameters_getChannels(swigCPtr, this);
  }

  public NativeCodecId getCodecId() {
    return NativeCodecId.swigToEnum(DroidPlayerJNI.NativeCodecParameters_getCodecId(swigCPtr, this));
  }

  public int getCodecLevel() {
    return DroidPlayerJNI.NativeCodecParameters_getCodecLevel(swigCPtr, this);
  }

  public String getCodecName() {
    return DroidPlayerJNI.NativeCodecParameters_getCodecName(swigCPtr, this);
  }

  public NativeCodecProfile getCodecProfile() {
    return NativeCodecProfile.swigToEnum(DroidPlayerJNI.NativeCodecParameters_getCodecProfile(swigCPtr, this));
  }

  public float getFrameRate() {
    return DroidPlayerJNI.NativeCodecParameters_getFrameRate(swigCPtr, this);
  }

  public int getHeight() {
    return DroidPlayerJNI.NativeCodecParameters_getHeight(swigCPtr, this);
  }

  public NativeMediaType getMediaType() {
    return NativeMediaType.swigToEnum(DroidPlayerJNI.NativeCodecParameters_getMediaType(swigCPtr, this));
  }

  public NativePixelFormat getPixelFormat() {
    return NativePixelFormat.swigToEnum(DroidPlayerJNI.NativeCodecParameters_getPixelFormat(swigCPtr, this));
  }

  public int getRotation() {
    return DroidPlayerJNI.NativeCodecParameters_getRotation(swigCPtr, this);
  }

  public NativeSampleFormat getSampleFormat() {
    return NativeSampleFormat.swigToEnum(DroidPlayerJNI.NativeCodecParameters_getSampleFormat(swigCPtr, this));
  }

  public int getSampleRate() {
    return DroidPlayerJNI.NativeCodecParameters_getSampleRate(swigCPtr, this);
  }

  public int getWidth() {
    return DroidPlayerJNI.NativeCodecParameters_getWidth(swigCPtr, this);
  }

}
