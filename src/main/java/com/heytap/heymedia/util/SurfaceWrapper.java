/*
 * Wraps a SurfaceTexture bound to a GL texture id, plus the Surface that feeds it, and forwards
 * each frame-available event to native code with the pointer given at construction. release and
 * the frame callback share one class-wide lock, so no callback reaches native code once release
 * has run. updateTexImage latches the newest frame and refreshes the texture transform.
 */
package com.heytap.heymedia.util;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.annotation.Keep;

import com.heytap.heymedia.player.log.Logger;

@Keep
public class SurfaceWrapper {
    public final SurfaceTexture mSurfaceTexture;
    public final Surface mSurface;

    /**
     * 4x4 texture transform, refreshed on each successful updateTexImage.
     */
    private final float[] mTexMat = new float[16];
    private final long mCallbackNativePtr;
    private volatile boolean released = false;

    /**
     * @param callbackNativePtr native pointer handed back on each available frame
     */
    public SurfaceWrapper(long callbackNativePtr, int texId) {
        mSurfaceTexture = new SurfaceTexture(texId);
        mSurface = new Surface(mSurfaceTexture);
        mCallbackNativePtr = callbackNativePtr;
        mSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                // Locks on the class, not the instance, so it matches release and also serializes
                // callbacks across every wrapper.
                synchronized (SurfaceWrapper.class) {
                    if (released) {
                        return;
                    }
                    SurfaceWrapper.this.nativeOnFrameAvailable(mCallbackNativePtr);
                }
            }
        });
    }

    public static native void nativeInit();

    public void release() {
        synchronized (SurfaceWrapper.class) {
            if (!released) {
                released = true;
                mSurfaceTexture.release();
                mSurface.release();
            }
        }
    }

    public int updateTexImage() {
        if (released) {
            return 0;
        }
        try {
            mSurfaceTexture.updateTexImage();
            mSurfaceTexture.getTransformMatrix(mTexMat);
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.e("HmDec", "update tex image failed: " + ex);
            // Returns 0 on success or after release, and -1 if latching the frame throws.
            return -1;
        }
        return 0;
    }

    private native void nativeOnFrameAvailable(long callbackNativePtr);
}
