/*
 * Holds a pointer to a native data source and forwards every operation to DroidPlayerJNI along
 * with this wrapper. swigCMemOwn decides whether delete frees the native object, and the ownership
 * methods flip it and report the change to native code. The public no-arg constructor creates a
 * native object this wrapper owns and links it back to this Java object.
 */
package com.heytap.heymedia.player.jni;

public class NativeDataSource {
  /**
   * When true, delete frees the native object. Release, disconnect and delete itself clear it.
   */
  public transient boolean swigCMemOwn;
  /**
   * Address of the native object. It is 0 after delete.
   */
  private transient long swigCPtr;

  public NativeDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeDataSource obj) {
    // A null wrapper becomes pointer 0, so callers can pass null through to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete and the finalizer free the native object at most once. The
   * first call zeroes the pointer, and any later call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativeDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NativeMediaSpec getMediaSpec() {
    long cPtr = DroidPlayerJNI.NativeDataSource_getMediaSpec(swigCPtr, this);
    // The spec wrapper does not own its object, so deleting it never frees the native spec.
    return (cPtr == 0) ? null : new NativeMediaSpec(cPtr, false);
  }

  public NativeDataSource(){
    this(DroidPlayerJNI.new_NativeDataSource(), true);
    // this(...) has already stored the new pointer with ownership true, so the link is made with a
    // valid pointer.
    DroidPlayerJNI.NativeDataSource_director_connect(this, swigCPtr, true, true);
  }

  public NativeDataSource swigFindRealImpl() {
      Object orig_obj = swigOriginalObject();
      if (orig_obj != null) {
          // The cast assumes the linked Java object is a NativeDataSource and throws
          // ClassCastException otherwise.
          return (NativeDataSource) orig_obj;
      }
      return this;
  }

  public Object swigOriginalObject() {
     return DroidPlayerJNI.NativeDataSource_swigOriginalObject(swigCPtr, this);
  }

  public void swigReleaseOwnership() {
    // NativeDroidPlayer.prepare calls this before handing the source over, so this wrapper will
    // not free it.
    swigCMemOwn = false;
    DroidPlayerJNI.NativeDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    DroidPlayerJNI.NativeDataSource_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only drop the pointer, leaving the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public boolean cacheable() {
    return DroidPlayerJNI.NativeDataSource_cacheable(swigCPtr, this);
  }

  public int cancel() {
    return DroidPlayerJNI.NativeDataSource_cancel(swigCPtr, this);
  }

  public int close() {
    return DroidPlayerJNI.NativeDataSource_close(swigCPtr, this);
  }

  public boolean eof() {
    return DroidPlayerJNI.NativeDataSource_eof(swigCPtr, this);
  }

  public String getPath() {
    return DroidPlayerJNI.NativeDataSource_getPath(swigCPtr, this);
  }

  public boolean isLocalFile() {
    return DroidPlayerJNI.NativeDataSource_isLocalFile(swigCPtr, this);
  }

  public int open(long pos) {
    return DroidPlayerJNI.NativeDataSource_open(swigCPtr, this, pos);
  }

  public boolean opened() {
    return DroidPlayerJNI.NativeDataSource_opened(swigCPtr, this);
  }

  public int read(byte[] buf) {
    return DroidPlayerJNI.NativeDataSource_read(swigCPtr, this, buf);
  }

  public long seek(long pos, NativeWhence whence) {
    // Whence travels as its integer value; a null whence throws NullPointerException before any
    // native call.
    return DroidPlayerJNI.NativeDataSource_seek(swigCPtr, this, pos, whence.swigValue());
  }

  public boolean seekable() {
    return DroidPlayerJNI.NativeDataSource_seekable(swigCPtr, this);
  }

  public long size() {
    return DroidPlayerJNI.NativeDataSource_size(swigCPtr, this);
  }

}
