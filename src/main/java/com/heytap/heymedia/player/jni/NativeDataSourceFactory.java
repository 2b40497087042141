/*
 * Wraps a native factory that builds data sources from a path, optionally with a media spec and an
 * audio-only flag. Each create overload reaches its own native entry point and returns null when
 * the native side yields pointer 0. The sources it returns are not owned by Java, and the same
 * ownership and delete rules as NativeDataSource apply.
 */
package com.heytap.heymedia.player.jni;

public class NativeDataSourceFactory {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public NativeDataSourceFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeDataSourceFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native factory; either way the pointer is zeroed, so
      // repeat calls do nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativeDataSourceFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    DroidPlayerJNI.NativeDataSourceFactory_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    DroidPlayerJNI.NativeDataSourceFactory_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public NativeDataSource create(String path) {
    long cPtr = DroidPlayerJNI.NativeDataSourceFactory_create__SWIG_0(swigCPtr, this, path);
    // The source is wrapped with ownership false, so deleting or finalizing the wrapper leaves it
    // in place.
    return (cPtr == 0) ? null : new NativeDataSource(cPtr, false);
  }

  public NativeDataSourceFactory(){
    this(DroidPlayerJNI.new_NativeDataSourceFactory(), true);
    // The wrapper built by this(...) owns the new native factory before it is linked to this
    // object.
    DroidPlayerJNI.NativeDataSourceFactory_director_connect(this, swigCPtr, true, true);
  }

  public NativeDataSource create(String path, NativeMediaSpec media_spec, boolean is_audio_only) {
    // A null media_spec is passed as pointer 0 through getCPtr.
    long cPtr = DroidPlayerJNI.NativeDataSourceFactory_create__SWIG_2(swigCPtr, this, path, NativeMediaSpec.getCPtr(media_spec), media_spec, is_audio_only);
    return (cPtr == 0) ? null : new NativeDataSource(cPtr, false);
  }

 /**
  * Same as the three-argument form but without the audio-only flag, and it uses its own native
  * overload.
  */
 public  NativeDataSource create(String _path, NativeMediaSpec media_spec) {
    long cPtr = DroidPlayerJNI.NativeDataSourceFactory_create__SWIG_1(swigCPtr, this, _path, NativeMediaSpec.getCPtr(media_spec), media_spec);
    return (cPtr == 0) ? null : new NativeDataSource(cPtr, false);
  }

}
