/*
 * Hosts one view produced by a bridge object and drives its lifecycle by sending that bridge
 * Android messages that carry a parameter map. load() records the path, view id, sub-resource URL
 * and pictorial data, asks the bridge for a view and attaches it as the content child. pause,
 * resume, hide, show and release then send the same map, rebuilt from those fields, so they only
 * carry meaningful values after load() has run. Touch interception counts taps on the main-looper
 * handler that load() creates, and reports a double tap as JSON to a reflective callback and to
 * DynamicSdkManager.
 */
package com.zk.magazinelib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dynamic.DynamicSdkManager;
import com.heytap.pictorial.core.bean.BasePictorialData;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

import logging.Logger2;

public class SceneRootView extends FrameLayout {

    /**
     * The view returned by the bridge in load(); layout and measuring act only on it, and
     * removeAllViews() clears it.
     */
    public View contentView = null;
    public DownloadTask sdkBridge = null;
    public String path = null;
    public String subResUrl = null;
    public Context context = null;
    public String viewId = null;

    /**
     * Number of ACTION_DOWN events since the current 300 ms window opened; x/y hold the first tap
     * and xx/yy hold the second tap.
     */
    public int tapCount = 0;
    public float x = 0;
    public float y = 0;
    public float xx = 0;
    public float yy = 0;
    /**
     * Created on the main looper by each load() and set to null by release(), so taps are not
     * tracked before load() or after release().
     */
    public Handler mHandler;


    /**
     * Mirrors the last value given to either setTag overload so that load() can copy it onto the
     * content view.
     */
    public Object tag;
    /**
     * Any object with a public doAction(String) method, which is invoked by reflection; it is set
     * by setCollectionCallBack and cleared by release().
     */
    public Object callback;

    public BasePictorialData pictorialData;

    public String getmPath() {
        return path;
    }

    public String getmViewId() {
        return viewId;
    }

    public SceneRootView(Context context, DownloadTask sdkBridge) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);

        if (null == this.context) {
            this.context = context;
        }
        if (null == this.sdkBridge) {
            this.sdkBridge = sdkBridge;
        }
        Logger2.getInstance().d("SceneRootView","MagazineView NEW");
    }


    public static class SceneRootViewParams {
        public Context context;
        public String path;
        public String viewId;


        public SceneRootViewParams(Context context, String path, String viewId
        ) {
            this.context = context;
            this.path = path;
            this.viewId = viewId;
        }
    }

    /**
     * Builds a fresh map on each call from the current fields, so show() can add its own entry
     * without affecting other calls; fields that are still null go in as null values.
     */
    private HashMap<String, Object> getParam() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("param_context", context);
        objectMap.put("param_path", path);
        objectMap.put("param_view_id", viewId);
        objectMap.put("param_sub_res_url", subResUrl);
        objectMap.put("param_pictorial_data", pictorialData);
        return objectMap;
    }

    /**
     * Loads the scene through the bridge and attaches the returned view.
     *
     * @return true if the view was attached
     */
    public synchronized boolean load(final String path, final String subResUrl, final BasePictorialData pictorialData) {
        // Becomes true only when the returned view is actually attached here.
        boolean flag = false;
        try {
            if (null == sdkBridge) {
                return false;
            }
            // Each load replaces the handler; any taps already in progress keep running on the
            // handler they were posted to.
            mHandler = new Handler(Looper.getMainLooper());

            String resPath = null;
            // Normalises the path to end with a slash, so "/a/b" becomes "/a/b/"; a null path
            // throws here and is caught below, giving false.
            if (!path.endsWith("/")) {
                resPath = path + "/";
            } else
                resPath = path;
            // in debuggable builds, a fixed local directory takes precedence when it exists
            if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    && new File("/storage/emulated/0/lockscreen/gg_pp/").exists()) {
                resPath = "/storage/emulated/0/lockscreen/gg_pp/";
            }
            // The stored path is the one after the debug override, so later messages and
            // double-tap events see the overridden directory.
            this.path = resPath;
            // Appends the 8 characters of View.toString() that start at '{' (the brace plus the
            // start of the identity hash), e.g. "/a/b/" and "...{5f3e2a1 V.E..." give
            // "/a/b/{5f3e2a1", so two views on the same path get different ids.
            this.viewId = this.path + this.toString().substring(this.toString().indexOf("{"), this.toString().indexOf("{") + 8);
            Logger2.getInstance().d("SceneRootView", "load, viewId=" + viewId);
            this.subResUrl = subResUrl;
            this.pictorialData=pictorialData;
            if (null != sdkBridge) {
                Message message = null;
                try {
                    message = Message.obtain();
                    message.what = 34;
                    message.obj = getParam();
                    // The bridge returns the view itself; a failed send or a non-View result lands
                    // in the catch and leaves flag false.
                    contentView = (View) sdkBridge.sendMessage(message);
                    Logger2.getInstance().d("SceneRootView", "view=" + contentView);
                    if (null != contentView) {
                        // A view that already has a parent is not attached and flag stays false,
                        // but contentView still refers to it.
                        if (null == contentView.getParent()) {
                            addView(contentView);
                            // A tag set before load() is passed on to the content view; a tag set
                            // later is not.
                            if (null != tag) {
                                contentView.setTag(tag);
                            }
                            flag = true;
                        }
                    }
                } catch (Exception e) {
                    flag = false;
                }
            }
            // Runs whether or not a view was attached.
            invalidate();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return flag;
    }

    /**
     * Returns whatever the bridge reports; false only when there is no bridge.
     */
    public synchronized boolean pause() {
        if (null == sdkBridge) {
            return false;
        }
        Logger2.getInstance().d("SceneRootView", "pause, viewId=" + viewId);

        if (null != sdkBridge) {
            Message message = Message.obtain();
            boolean result = true;

            message.what = 37;
            message.obj = getParam();
            result = sdkBridge.sendMessageForResult(message);
            return result;
        }
        return false;
    }

    public synchronized boolean resume() {
        if (null == sdkBridge) {
            return false;
        }
        Logger2.getInstance().d("SceneRootView", "resume, viewId=" + viewId);

        if (null != sdkBridge) {
            Message message = Message.obtain();
            boolean result = true;
            message.what = 36;
            message.obj = getParam();
            result = sdkBridge.sendMessageForResult(message);

            return result;
        }
        return false;
    }

    public synchronized boolean hide() {
        if (null == sdkBridge) {
            return false;
        }
        Logger2.getInstance().d("SceneRootView", "hide, viewId=" + viewId);

        if (null != sdkBridge) {
            Message message = Message.obtain();
            boolean result = true;
            message.what = 24;
            message.obj = getParam();
            result = sdkBridge.sendMessageForResult(message);
            return result;
        }
        return false;
    }

    /**
     * The map's param_pause entry is the negation of isPause, so show(true) sends false.
     */
    public synchronized boolean show(boolean isPause) {
        if (null == sdkBridge) {
            return false;
        }
        Logger2.getInstance().d("SceneRootView", "show, viewId=" + viewId);

        if (null != sdkBridge) {
            Message message = Message.obtain();
            boolean result = true;
            message.what = 25;
            HashMap<String, Object> objectMap = getParam();
            objectMap.put("param_pause", !isPause);
            message.obj = objectMap;
            result = sdkBridge.sendMessageForResult(message);
            return result;
        }
        return false;
    }

    /**
     * Sends the release message and ignores its result, then detaches the content view, drops
     * pending tap runnables with the handler, and forgets the callback; sdkBridge is kept, so
     * load() can be called again.
     */
    public synchronized boolean release() {
        try {
            if (null == sdkBridge) {
                return false;
            }
            Logger2.getInstance().d("SceneRootView", "release, viewId=" + viewId);

            if (null != sdkBridge) {
                Message message = Message.obtain();
                message.what = 35;
                message.obj = getParam();
                sdkBridge.sendMessageForResult(message);
            }
            removeAllViews();
            if (null != mHandler) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            if(callback!=null){
                callback=null;
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses its own map holding only the view id and the four links; the bridge's reply and any
     * exception are ignored.
     */
    public void dispatchLinks(String url, String deeplink, String quicklink, String pkgname) {
        if (null == sdkBridge) {
            return;
        }
        try {
            Message message = Message.obtain();
            message.what = 47;
            HashMap<String, Object> objectMap = new HashMap<>();
            objectMap.put("param_view_id", viewId);
            objectMap.put("param_url", url);
            objectMap.put("param_deeplink", deeplink);
            objectMap.put("param_quicklink", quicklink);
            objectMap.put("param_pkgname", pkgname);
            message.obj = objectMap;
            sdkBridge.sendMessage(message);
        } catch (Exception e) {
        }
    }

    /**
     * The callback is stored before sending, so it stays set even if the send fails; with no
     * bridge it is not stored at all.
     */
    public void setCollectionCallBack(Object object) {
        if (null == sdkBridge) {
            return;
        }
        Logger2.getInstance().d("SceneRootView", "setCallBack, viewId=" + viewId);
        try {
            callback = object;
            Message message = Message.obtain();
            message.what = 43;
            // Delivered as a CallbackParams pairing the object with this view's id rather than as
            // the usual parameter map.
            message.obj = new MagazineSdkManager.CallbackParams(object, viewId);
            sdkBridge.sendMessage(message);
        } catch (Exception e) {
        }
    }

    @Override
    public void removeAllViews() {
        Logger2.getInstance().d("SceneRootView", "removeAllViews, viewId=" + viewId);
        // Cleared first so that layout and measuring stop touching the old view even if the
        // removal below throws.
        contentView = null;
        try {
            super.removeAllViews();
        } catch (Throwable e) {
        }
    }

    /**
     * Only the content view is laid out, and it fills the whole measured area.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r,
                            int b) {
        if (null != contentView) {
            contentView.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
    }


    /**
     * The content view and its direct children are measured with this view's own specs; the cast
     * requires the content view to be a ViewGroup.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (null != contentView) {
            contentView.measure(widthMeasureSpec, heightMeasureSpec);
            ViewGroup view = (ViewGroup) contentView;
            for (int i = 0; i < view.getChildCount(); i++) {
                view.getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Never consumes touches.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Only records taps and always defers to super, so children still receive the events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (tapCount == 0) {
                x = ev.getX();
                y = ev.getY();
            } else if (tapCount == 1) {
                xx = ev.getX();
                yy = ev.getY();
            }
            // A third tap within the window raises the count to 3 without changing the stored
            // points, so no double click fires.
            tapCount++;
            if (null != mHandler) {
                // two taps within the delay count as a double click
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tapCount == 2) {
                            flushDoubleClick();
                        }
                        if (null != mHandler) {
                            mHandler.removeCallbacksAndMessages(null);
                        }
                        tapCount = 0;
                    }
                }, 300);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Emits e.g. {"key":"double_click","x1":10,"y1":20,"x2":12,"y2":21,"resPath":"/a/b/"}; resPath
     * is left out when the path is empty.
     */
    public final void flushDoubleClick() {
        try {
            JSONObject jsObj = new JSONObject();
            jsObj.put("key", "double_click");
            jsObj.put("x1", x);
            jsObj.put("y1", y);
            jsObj.put("x2", xx);
            jsObj.put("y2", yy);
            String path;
            if (!TextUtils.isEmpty(path = this.path)) {
                jsObj.put("resPath", path);
            }
            if (null != callback) {
                invokeDoAction(jsObj.toString());
            }
            // The same JSON also goes to DynamicSdkManager under event "43", but only once that
            // manager reports it is ready.
            if (DynamicSdkManager.getInstance().isReady()) {
                DynamicSdkManager.getInstance().postEvent("43", jsObj.toString());
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * getMethod finds only public doAction(String) methods, including inherited ones; a missing
     * method or a failing invocation is printed and not rethrown.
     */
    public void invokeDoAction(String key) {
        try {
            if(null!=callback) {
                Class<?> clazz = callback.getClass();
                Method method = clazz.getMethod("doAction", new Class[]{String.class});
                method.invoke(callback, key);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Both overloads keep a copy of the value for load(), even when a key is given.
     */
    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        this.tag = tag;
    }

    @Override
    public void setTag(int key, Object tag) {
        super.setTag(key, tag);
        this.tag = tag;
    }

}
