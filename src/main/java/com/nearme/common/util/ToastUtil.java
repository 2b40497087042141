/*
 * Shows text and custom-view toasts from any thread through the instance held by mInstance. Every
 * show path starts a worker thread that only posts to a main-looper Handler, so the toasts are
 * created, configured and shown on the UI thread. One text toast and one view toast are created
 * lazily and reused. The String and resource-id overloads end in show, and the View overloads end
 * in the View form of showMessage.
 */
package com.nearme.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public class ToastUtil {

    private static ToastUtil sInstance;
    /**
     * Holder whose create builds a ToastUtil from the Context passed to getInstance; it is public
     * and non-final, so clean can swap it for a fresh holder.
     */
    public static Singleton<ToastUtil, Context> mInstance = new Singleton<ToastUtil, Context>() {
        @Override
        protected ToastUtil create(Context context) {
            return new ToastUtil(context);
        }
    };
    private Handler mHandler = null;
    private Context mContext;
    private Toast mToast = null;
    private Toast mQuickViewToast = null;
    /**
     * Zero-length array used only as a monitor; both show paths hold it while creating the toasts
     * and setting their content, and call show after releasing it.
     */
    private byte[] lock = new byte[0];

    public static ToastUtil getInstance(Context context) {
        return mInstance.getInstance(context);
    }

    private boolean hasICS() {
        return true;
    }

    private void hideToastView(Toast toast) {
        if (toast != null && !hasICS()) {
            toast.cancel();
        }
    }

    /**
     * Creates each toast on first use only, so later calls reuse the same two Toast objects and a
     * new message replaces the text of the previous one.
     */
    private void initialToast(Context context) {
        if (mToast == null) {
            mToast = ToastCompat.makeText(context, "", Toast.LENGTH_SHORT);
        }
        if (mQuickViewToast == null) {
            mQuickViewToast = new ToastCompat(context);
        }
    }

    public void clean() {
        // Clears sInstance and replaces the holder, so the next getInstance call builds a new
        // instance.
        sInstance = null;
        mInstance = new Singleton<ToastUtil, Context>() {
            @Override
            protected ToastUtil create(Context context) {
                return new ToastUtil(context);
            }
        };
    }

    /**
     * msg and duration are captured by the posted Runnable, and every call changes the same
     * mToast, so when calls overlap the last one to run on the main looper decides what is
     * displayed.
     */
    public void show(final String msg, final int duration) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        synchronized (lock) {
                            initialToast(AppUtil.getAppContext());
                            hideToastView(mQuickViewToast);
                            hideToastView(mToast);
                            mToast.setText(msg);
                            mToast.setDuration(duration);
                        }
                        mToast.show();
                    }
                });

            }
        }).start();
    }

    public void showLongToast(String msg) {
        showQuickToast(msg, Toast.LENGTH_LONG);
    }

    public void showMessage(final Context context, final String msg, final int duration) {
        show(msg, duration);
    }

    public void showQuickToast(String msg) {
        showQuickToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Keeps the application context rather than the given one, falling back to AppUtil's context
     * on null, and binds mHandler to the main looper so posted work runs on the UI thread.
     */
    @SuppressLint({"ShowToast"})
    private ToastUtil(Context context) {
        if (context == null) {
            mContext = AppUtil.getAppContext();
        } else {
            mContext = context.getApplicationContext();
        }
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void showLongToast(int resId) {
        showQuickToast(resId, Toast.LENGTH_LONG);
    }

    /**
     * Unlike show, this path creates the toasts with the caller's context and puts the given view
     * into the reused mQuickViewToast.
     */
    public void showMessage(final Context context, final View view, final int duration) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            initialToast(context);
                            hideToastView(mQuickViewToast);
                            hideToastView(mToast);
                            mQuickViewToast.setView(view);
                            mQuickViewToast.setDuration(duration);
                        }
                        mQuickViewToast.show();
                    }
                });
            }
        }).start();
    }

    public void showQuickToast(String msg, int duration) {
        showMessage(mContext, msg, duration);
    }

    public void showQuickToast(int resId) {
        // The resource string is resolved through mContext on the calling thread, before any
        // worker thread is started.
        showMessage(mContext, mContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public void showQuickToast(View view) {
        showMessage(mContext, view, Toast.LENGTH_SHORT);
    }

    public void showQuickToast(int resId, int duration) {
        showMessage(mContext, mContext.getString(resId), duration);
    }
}
