/*
 * Java handle for a native Cloneable: swigCPtr holds the native address, and swigCMemOwn says
 * whether this wrapper must free it. delete frees the native object at most once and zeroes the
 * pointer, and finalize calls delete as a fallback.
 */
package com.heytap.heymedia.player.jni;

public class Cloneable {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Cloneable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns a pointer to the given Cloneable wrapper object, or 0 if the object reference is null
   */
  public static long getCPtr(Cloneable obj) {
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
        DroidPlayerJNI.delete_Cloneable(swigCPtr);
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
    DroidPlayerJNI.Cloneable_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    DroidPlayerJNI.Cloneable_change_ownership(this, swigCPtr, true);
  }

  public Cloneable clone() {
    long cPtr = DroidPlayerJNI.Cloneable_clone(swigCPtr, this);
    // Clones are wrapped without ownership, so deleting them does not free the native copy.
    return (cPtr == 0) ? null : new Cloneable(cPtr, false);
  }

  public Cloneable() {
    this(DroidPlayerJNI.new_Cloneable(), true);
    // The no-argument constructor creates and owns a native object, then connects it back to this
    // Java object.
    DroidPlayerJNI.Cloneable_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }

}
