/*
 * Exposes a Surface whose frames land in a SurfaceTexture on a dedicated handler thread, which
 * redraws each frame through EGL onto a separate output Surface. On message 1 the thread builds an
 * OpenGL ES 2.0 context and a window surface for the output. It then binds an external OES texture
 * to a new SurfaceTexture and wraps that texture in this class. Each frame the producer queues
 * fires onFrameAvailable, which posts message 2; the thread then latches the frame and, when a
 * renderer is set, draws it with the texture transform and swaps buffers. Releasing the mediator
 * posts message 3 once, which tears down the GL and EGL objects and stops the thread's looper.
 */
package com.heytap.heytapplayer.heytaprender;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.util.Assertions;
import com.heytap.heytapplayer.heytaprender.gl.GlFrameRenderer;

import javax.microedition.khronos.opengles.GL10;

@TargetApi(17)
public class HeytapMediatorSurface extends Surface {

  private String logTag = HeytapMediatorSurface.class.getSimpleName();
  /**
   * Render thread that owns the SurfaceTexture behind this Surface; its monitor also guards the
   * released flag.
   */
  private EglRenderThread thread;
  /**
   * Set once release has queued teardown, so repeated release calls post message 3 only once.
   */
  private boolean released;
  /**
   * Output Surface that the EGL window surface draws to; the render thread sets it right after
   * construction, not the constructor.
   */
  private Surface surface;

  /**
   * Private: instances are built only by the render thread inside initEgl, after the
   * SurfaceTexture exists.
   */
  private HeytapMediatorSurface(EglRenderThread thread, SurfaceTexture surfaceTexture) {
    super(surfaceTexture);
    this.thread = thread;
  }

  public Surface getSurface() {
    return surface;
  }

  @Override
  public void release() {
    // Releases this producer-side Surface at once; the GL objects behind it are released later on
    // the render thread.
    super.release();
    synchronized (thread) {
      if (!released) {
        thread.requestRelease();
        released = true;
      }
    }
  }

  /**
   * Acts as both the frame listener and the message handler, so SurfaceTexture callbacks and EGL
   * work are serialized on one looper thread. All EGL and GL calls happen inside handleMessage,
   * which keeps them on the thread where the context was made current.
   */
  private static class EglRenderThread extends HandlerThread implements
      SurfaceTexture.OnFrameAvailableListener, Handler.Callback {

    private String logTag;
    private EGLDisplay eglDisplay;
    private EGLSurface eglSurface;
    private EGLContext eglContext;
    /**
     * Single external texture name; the SurfaceTexture writes frames into it and drawFrame samples
     * it.
     */
    private int[] textureIds = new int[1];
    /**
     * Target of onFrameAvailable and requestRelease; it must be set before frames arrive or
     * release is requested.
     */
    private Handler handler;
    private SurfaceTexture surfaceTexture;
    private GlFrameRenderer renderer;

    private HeytapMediatorSurface mediatorSurface;
    /**
     * Init failures are stored here rather than thrown, because they happen on the looper thread;
     * whoever waits on this thread's monitor can read these two fields after notify.
     */
    private Error initError;
    private RuntimeException initException;


    protected EglRenderThread() {
      super("EglRenderThread");
    }

    /**
     * Each step needs the one before it, and a failed check throws out of here before the
     * SurfaceTexture and mediator exist, which leaves mediatorSurface null.
     */
    private void initEgl(Surface outSurface) {
      eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
      Assertions.checkState(eglDisplay != null, "eglGetDisplay failed");
      // eglInitialize writes the major version to index 0 and the minor version to index 1 of this
      // one array.
      int[] version = new int[2];
      //初始化EGL
      Assertions
          .checkState(
              EGL14.eglInitialize(eglDisplay, version, 0, version, 1), "eglInitialize failed");

      EGLConfig[] configs = new EGLConfig[1];
      // Asks for an RGBA 8888 config with no depth buffer that can back a window surface and run
      // ES 2.0; only the first matching config is requested.
      int[] attr = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_RED_SIZE,
          8,
          EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE,
          8, EGL14.EGL_DEPTH_SIZE,
          0, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT, EGL14.EGL_NONE};
      int[] count = new int[1];
      Assertions
          .checkState(
              EGL14.eglChooseConfig(eglDisplay, attr, 0, configs, 0, 1, count, 0)
                  && count[0] > 0 && configs[0] != null, "eglChooseConfig failed");
      EGLConfig config = configs[0];
      //绑定OPENGL ES 2.0
      eglContext = EGL14.eglCreateContext(eglDisplay, config, EGL14.EGL_NO_CONTEXT,
          new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
      Assertions
          .checkState(eglContext != null, "eglCreateContext failed");

      // Binds the EGL window surface to the caller's output Surface; eglSwapBuffers later presents
      // this surface.
      eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, config, outSurface, null, 0);


      // The context must be current before any GLES20 call below, and it stays current on this
      // thread for later frames.
      Assertions.checkState(
          EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext),
          "eglMakeCurrent failed");
      
      int[] surfaceWidth = new int[1];
      EGL14.eglQuerySurface(eglDisplay, eglSurface, EGL14.EGL_WIDTH, surfaceWidth, 0);

      int[] surfaceHeight = new int[1];
      EGL14.eglQuerySurface(eglDisplay, eglSurface, EGL14.EGL_HEIGHT, surfaceHeight, 0);
      Log.e("bob", "width = " + surfaceWidth[0] + " height =" + surfaceHeight[0]);
      // 创建一个纹理
      GLES20.glGenTextures(1, textureIds, 0);
      // SurfaceTexture can only update a texture bound to the GL_TEXTURE_EXTERNAL_OES target,
      // hence this target rather than GL_TEXTURE_2D.
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
      GLES20
          .glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER,
              GL10.GL_LINEAR);
      GLES20
          .glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER,
              GL10.GL_LINEAR);
      /**
       * GL_CLAMP_TO_EDGE: 对于大于1的纹理坐标进行截取。 保证只绘制一次，剩余部分持续上一个像素的颜色。
       * 适用于：不想重复纹理贴图，纹理拉伸不影响结果。
       *
       * GL_REPEAT：重复。 适用于：想要重复纹理图案情况。
       *
       * GL_CLAMP_TO_BORDER: 超出部分使用指定颜色。
       * 适用于：纹理贴图填满后还有空间，不想拉伸纹理，也不想重复纹理，就想使用其他颜色。
       * **GL_TEXTURE_WRAP_S**（在x轴上的重复处理.）
       * **GL_TEXTURE_WRAP_T**（在y轴上的重复处理）
       */
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S,
          GL10.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T,
          GL10.GL_CLAMP_TO_EDGE);

      //关联纹理
      surfaceTexture = new SurfaceTexture(textureIds[0]);
      // Frame callbacks reach this thread, which only posts message 2, so updateTexImage runs
      // where the context owning the texture is current.
      surfaceTexture.setOnFrameAvailableListener(this);
      mediatorSurface = new HeytapMediatorSurface(this, surfaceTexture);

      // Set after construction so getSurface returns the output target that renderFrame checks for
      // validity.
      mediatorSurface.surface = outSurface;
    }

    /**
     * The SurfaceTexture and its texture go first; the finally block still frees the renderer,
     * window surface and context and clears every reference even if that first step throws.
     */
    private void releaseEgl() {
      try {
        if (surfaceTexture != null) {
          surfaceTexture.release();
          GLES20.glDeleteTextures(1, textureIds, 0);
        }
      } finally {
        if (null != renderer) {
          renderer.release();
          renderer = null;
        }

        if (eglSurface != null) {
          EGL14.eglDestroySurface(eglDisplay, eglSurface);
        }
        if (eglContext != null) {
          EGL14.eglDestroyContext(eglDisplay, eglContext);
        }
        eglSurface = null;
        eglContext = null;
        eglDisplay = null;
        mediatorSurface = null;
        surfaceTexture = null;
      }
    }

    /**
     * Only queues teardown; it runs later on the render thread, after any frame messages already
     * queued.
     */
    public void requestRelease() {
      handler.sendEmptyMessage(3);
    }

    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what) {
        // 1: init EGL, 2: new frame available, 3: release EGL
        case 1:
          try {
            try {
              initEgl((Surface) msg.obj);
            } catch (RuntimeException exception) {
              Log.e(logTag, "Failed to initialize dummy surface", exception);
              initException = exception;
            } catch (Error e) {
              Log.e(logTag, "Failed to initialize dummy surface", e);
              initError = e;
            }
          } finally {
            // Notify runs on success and failure alike, so a thread waiting for init is always
            // woken and can then check initException or initError.
            synchronized (this) {
              notify();
            }
          }
          return true;
        case 2:
          // Latches the newest queued frame into the texture even when nothing is drawn, so the
          // producer's buffers keep being consumed.
          surfaceTexture.updateTexImage();
          renderFrame();
          return true;
        case 3:
          try {
            releaseEgl();
          } catch (Throwable e) {
            Log.e(logTag, "Failed to release dummy surface", e);
          } finally {
            // Quit runs even if teardown threw, so the looper stops after message 3 and messages
            // posted later are not delivered.
            quit();
          }
          return true;
        default:
          return true;
      }
    }

    private void renderFrame() {
      // Skips drawing while the output Surface is invalid, for example after it is destroyed; if
      // mediatorSurface is null this check is skipped and drawing goes ahead.
      if (mediatorSurface != null && !mediatorSurface.getSurface().isValid()) {
        return;
      }

      // Size is read every frame so the viewport follows changes in the output window's size.
      int[] surfaceWidth = new int[1];
      EGL14.eglQuerySurface(eglDisplay, eglSurface, EGL14.EGL_WIDTH, surfaceWidth, 0);

      int[] surfaceHeight = new int[1];
      EGL14.eglQuerySurface(eglDisplay, eglSurface, EGL14.EGL_HEIGHT, surfaceHeight, 0);
      Log.e("bob1", "width = " + surfaceWidth[0] + " height =" + surfaceHeight[0]);


      // Transform for the frame just latched; it is only valid after updateTexImage, which case 2
      // calls first.
      float[] matrix = new float[16];
      surfaceTexture.getTransformMatrix(matrix);

      if (null != renderer) {
        renderer.prepareFrame();
        // Covers the whole output surface after prepareFrame; a 1920 by 1080 surface gives
        // glViewport(0, 0, 1920, 1080).
        GLES20.glViewport(0, 0, surfaceWidth[0], surfaceHeight[0]);
        renderer.drawFrame(null, null, matrix, textureIds[0]);
        // A failed swap is logged with the EGL error code but not thrown, so rendering continues
        // with the next frame.
        boolean b = EGL14.eglSwapBuffers(eglDisplay, eglSurface);
        if (!b) {
          Log.e(logTag, "eglSwapBuffers err :" + EGL14.eglGetError());
        }
      }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
      handler.sendEmptyMessage(2);
    }

  }
}
