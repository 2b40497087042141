/*
 * Native message data for a buffer percent change, adding getBufferPercent to the player id
 * exposed by NativeBasePlayerMessageData.
 */
package com.heytap.heymedia.player.jni;

public class NativeBufferPercentChangedMessageData extends NativeBasePlayerMessageData {
  private transient long swigCPtr;

  public NativeBufferPercentChangedMessageData(long cPtr, boolean cMemoryOwn) {
    // The parent constructor upcasts this pointer once more before handing it to
    // NativeMessageData.
    super(DroidPlayerJNI.NativeBufferPercentChangedMessageData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeBufferPercentChangedMessageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before freeing, so the parent's own ownership check then skips
      // freeing the same object.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativeBufferPercentChangedMessageData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int getBufferPercent() {
    // Reads the value from native on each call; after delete it passes a zero pointer.
    return DroidPlayerJNI.NativeBufferPercentChangedMessageData_getBufferPercent(swigCPtr, this);
  }

}
