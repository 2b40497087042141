/*
 * Lets a caller write frames into a Surface backed by a SurfaceTexture; a dedicated handler thread
 * then redraws each frame with GL onto another output Surface. create starts that thread and
 * blocks until it has built the EGL state and the returned surface, or recorded a failure. After
 * that, all GL work happens on the thread through numbered messages. A new frame posts message 3,
 * which updates the texture, draws it, swaps buffers and posts a callback to the main thread.
 * updateSurface switches the output target. Failures of that switch are stored on the surface and
 * rethrown by checkError. release ends the thread and waits for it to terminate.
 */
package com.heytap.heytapplayer.renderer.basic;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import com.heytap.heytapplayer.PlayerHolder;
import com.heytap.heytapplayer.core.Logger;

@TargetApi(17)
public class HeytapMediatorSurface extends Surface{
    /**
     * Worker that owns the SurfaceTexture and EGL state; every method of this surface other than
     * checkError forwards to it.
     */
    private HeytapMediatorSurface.MediatorThread thread;
    /**
     * Volatile because setOutputSurface writes it on the mediator thread while checkError reads it
     * on the caller's thread.
     */
    private volatile Exception initError;
    /**
     * Read and written only while holding the thread's monitor, so only the first release call
     * tears the thread down.
     */
    private boolean released;

    /**
     * Blocks the calling thread until initialisation finishes, and rethrows the RuntimeException
     * or Error raised while building the EGL state.
     */
    public static HeytapMediatorSurface create(Surface surface, int width, int height, MediatorOwner listener) {
        Logger.i("HeytapMediatorSurface", -1, "create Mediator Surface", new Object [0]);
        HeytapMediatorSurface.MediatorThread thread = new HeytapMediatorSurface.MediatorThread();
        return thread.startAndWait(surface, width, height, listener);
    }

    /**
     * Only initSurface calls this, on the mediator thread, so the surface always wraps that
     * thread's SurfaceTexture.
     */
    private HeytapMediatorSurface(HeytapMediatorSurface.MediatorThread thread, SurfaceTexture surfaceTexture) {
        super(surfaceTexture);
        this.thread = thread;
    }

    /**
     * The error is never cleared, so once an output switch has failed, every later call throws it
     * again.
     */
    public void checkError() throws Exception {
        if(this.initError != null) {
            throw this.initError;
        }
    }

    /**
     * Returns right away; the switch happens later on the mediator thread, and a failure shows up
     * only through checkError.
     */
    public void updateSurface(Surface surface, int width, int height) {
        this.thread.postSurface(surface, width, height);
    }

    /**
     * Drops frame messages that are queued but not yet drawn; frames the SurfaceTexture reports
     * afterwards are still handled.
     */
    public void cancelFrameUpdates() {
        if(this.thread != null) {
            this.thread.cancelPendingFrames();
        }
    }

    @Override
    public void release() {
        // Releases this Surface's own producer side first, then stops the thread that consumes it.
        super.release();
        // Holding the thread's monitor gives releaseThread the lock its wait(10) needs, and it
        // keeps two concurrent release calls from both stopping the thread.
        synchronized(this.thread) {
            if(!this.released) {
                this.thread.releaseThread();
                this.released = true;
            }

        }
    }

    /**
     * Serves as its own Handler.Callback, so every message posted to handler runs in handleMessage
     * on this thread's looper.
     */
    private static class MediatorThread extends HandlerThread implements SurfaceTexture.OnFrameAvailableListener, Handler.Callback {
        /**
         * Holds the 4x4 matrix, as 16 floats, that getTransformMatrix fills for each frame;
         * drawing reuses it so no array is allocated per frame.
         */
        float[] transformMatrix = new float[16];
        private EglCore eglCore = new EglCore();
        private TextureRenderer renderer = new TextureRenderer();
        private SurfaceTexture surfaceTexture;
        private HeytapMediatorSurface dummySurface;
        private Handler handler;
        /**
         * Runs the frame callback on the main thread, not the mediator thread.
         */
        private Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Null until startAndWait returns and again after releaseThread, so frames drawn at those
         * times notify nobody.
         */
        private Runnable releaseCallback;
        /**
         * This field and initializationError are set in handleMessage when initialisation fails,
         * and startAndWait reads them after its wait loop.
         */
        private RuntimeException runtimeError;
        private Error initializationError;
        private MediatorOwner owner;

        public MediatorThread() {
            super("MediatorSurface");
        }

        /**
         * dummySurface is assigned last; startAndWait's wait loop ends on it, so the frame
         * listener is already in place when the caller gets the surface.
         */
        private void initSurface(Surface surface, int width, int height) {
            this.eglCore.init(surface, width, height);
            this.surfaceTexture = this.eglCore.getSurfaceTexture();
            this.surfaceTexture.setOnFrameAvailableListener(this);
            this.dummySurface = new HeytapMediatorSurface(this, this.surfaceTexture);
        }

        /**
         * Does nothing until eglCore reports it is initialised.
         */
        private void drawFrame() {
            if(this.eglCore.isInitialized()) {
                this.surfaceTexture.getTransformMatrix(this.transformMatrix);
                // renderer is null after releaseGl, and then only the swap and the callback
                // happen.
                if(this.renderer != null) {
                    this.renderer.prepare();
                    GLES20.glViewport(0, 0, this.eglCore.getWidth(), this.eglCore.getHeight());
                    this.renderer.draw(this.eglCore.getTextureId(), this.transformMatrix);
                }

                this.eglCore.swapBuffers();
                // Read once into a local, so that releaseThread clearing the field from another
                // thread between the check and the post cannot pass null to post.
                Runnable callback = this.releaseCallback;
                if(callback != null) {
                    this.mainHandler.post(callback);
                }
            }
        }

        /**
         * Runs on the mediator thread; the exception is kept on the surface instead of being
         * thrown, because nothing on this thread would see it.
         */
        private void setOutputSurface(Surface surface, int width, int height) {
            try {
                this.eglCore.setOutputSurface(surface, width, height);
            } catch (Exception e) {
                HeytapMediatorSurface surfaceRef = this.dummySurface;
                if(surfaceRef != null) {
                    surfaceRef.initError = e;
                }
            }
        }

        /**
         * Releases the renderer before the EGL state it draws with; the null assignment keeps
         * drawFrame and a second release from touching it again.
         */
        private void releaseGl() {
            if(this.renderer != null) {
                this.renderer.release();
                this.renderer = null;
            }

            this.eglCore.release();
        }

        /**
         * Runs on the main thread through mainHandler; sends a type-10000 message targeted at the
         * owner, and nothing is sent when there is no owner or no builder.
         */
        private void sendCallbackMessage() {
            if(this.owner != null) {
                PlayerHolder.MessageBuilder builder = this.owner.getMessageBuilder();
                if(builder != null) {
                    builder.setTarget(this.owner).setType(10000).send();
                }
            }

        }

        /**
         * The message is sent while this thread holds the monitor, so the handler's notify in case
         * 1 cannot happen before this thread is waiting; the loop also guards against spurious
         * wakeups.
         */
        public HeytapMediatorSurface startAndWait(Surface surface, int width, int height, MediatorOwner listener) {
            this.start();
            this.handler = new Handler(this.getLooper(), this);
            boolean wasInterrupted = false;
            synchronized(this) {
                // arg1 carries the width, arg2 the height and obj the output surface;
                // handleMessage unpacks them in the same way.
                this.handler.obtainMessage(1, width, height, surface).sendToTarget();

                while(this.dummySurface == null && this.runtimeError == null && this.initializationError == null) {
                    try {
                        this.wait();
                    } catch (InterruptedException e) {
                        wasInterrupted = true;
                    }
                }
            }

            // Interruption does not cut the wait short, because the surface or an error is still
            // needed; the interrupt flag is restored once waiting is over.
            if(wasInterrupted) {
                Thread.currentThread().interrupt();
            }

            this.owner = listener;
            this.releaseCallback = this::sendCallbackMessage;
            // On failure, message 4 releases the GL state and quits the looper so the thread does
            // not linger, and then the original throwable is rethrown.
            if(this.runtimeError != null) {
                this.handler.sendEmptyMessage(4);
                throw this.runtimeError;
            } else if(this.initializationError != null) {
                this.handler.sendEmptyMessage(4);
                throw this.initializationError;
            } else {
                return this.dummySurface;
            }
        }

        public void cancelPendingFrames() {
            if(this.handler != null) {
                this.handler.removeMessages(3);
            }

        }

        public void postSurface(Surface surface, int width, int height) {
            // Frames queued for the old output are dropped, not drawn, and the switch itself is
            // queued behind any messages already pending.
            this.handler.removeMessages(3);
            this.handler.obtainMessage(2, width, height, surface).sendToTarget();
        }

        // Called while the caller holds this thread's monitor.
        public void releaseThread() {
            // Cleared first, so frames still drawn before message 4 runs post no callback.
            this.releaseCallback = null;
            this.handler.sendEmptyMessage(4);

            // Polls the thread state every 10 ms; wait releases the monitor so case 4 can enter
            // its synchronized notifyAll, and the loop keeps going because that notifyAll runs
            // before the looper has actually stopped.
            while(!this.getState().equals(Thread.State.TERMINATED)) {
                try {
                    this.wait(10L);
                } catch (Exception ignored) {
                }
            }

            this.dummySurface = null;
        }

        // 1: init, 2: new output surface, 3: frame available, 4: release
        @Override
        public boolean handleMessage(Message msg) {
            switch(msg.what) {
                case 1:
                    try {
                        // Called on this thread, so the EGL context and the SurfaceTexture are
                        // created on the thread that later draws with them.
                        this.initSurface((Surface)msg.obj, msg.arg1, msg.arg2);
                    } catch (RuntimeException e) {
                        Logger.e("HeytapMediatorSurface", -1, "Failed to initialize dummy surface", new Object[]{e});
                        this.runtimeError = e;
                    } catch (Error error) {
                        Logger.e("HeytapMediatorSurface", -1, "Failed to initialize dummy surface", new Object[]{error});
                        this.initializationError = error;
                    } finally {
                        // notify sits in finally, so startAndWait wakes on success and on either
                        // kind of failure; startAndWait is the only thread that waits here.
                        synchronized(this) {
                            this.notify();
                        }

                    }

                    return true;
                case 2:
                    this.setOutputSurface((Surface)msg.obj, msg.arg1, msg.arg2);
                    return true;
                case 3:
                    try {
                        // Latches the newest frame into the texture before drawing; a throwable is
                        // only logged, so one bad frame does not stop the thread.
                        this.surfaceTexture.updateTexImage();
                        this.drawFrame();
                    } catch (Throwable e) {
                        Logger.e("HeytapMediatorSurface", e.getLocalizedMessage(), e);
                    }

                    return true;
                case 4:
                    try {
                        this.releaseGl();
                    } catch (Throwable e) {
                        Log.e("HeytapMediatorSurface", "Failed to release dummy surface", e);
                    } finally {
                        // quit runs in finally so the thread ends even when releasing GL throws,
                        // and notifyAll then wakes releaseThread early.
                        this.quit();
                        synchronized(this) {
                            this.notifyAll();
                        }

                    }

                    return true;
                default:
                    return true;
            }
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            // Called on whatever thread the SurfaceTexture reports on; posting message 3 moves the
            // texture update and the drawing onto the mediator thread.
            this.handler.sendEmptyMessage(3);
        }
    }
}
