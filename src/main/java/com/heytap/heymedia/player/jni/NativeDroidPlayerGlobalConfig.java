/*
 * Wraps a native global config object whose only shown state is a write-function address stored as
 * a long. Its ownership and delete rules match the other wrappers in this package: only an owning
 * wrapper frees the native object, and delete runs at most once.
 */
package com.heytap.heymedia.player.jni;

public class NativeDroidPlayerGlobalConfig {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public NativeDroidPlayerGlobalConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeDroidPlayerGlobalConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativeDroidPlayerGlobalConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getXlogWriteFuncAddress() {
    // The address comes back as a raw long and is not interpreted on the Java side.
    return DroidPlayerJNI.NativeDroidPlayerGlobalConfig_getXlogWriteFuncAddress(swigCPtr, this);
  }

  public void setXlogWriteFuncAddress(long value) {
    // Stores the value as given; Java does no validation.
    DroidPlayerJNI.NativeDroidPlayerGlobalConfig_setXlogWriteFuncAddress(swigCPtr, this, value);
  }

}
