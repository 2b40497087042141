/*
 * Runs a bound Android service that lets a client process open detail content, run HTTP requests
 * and downloads, and register callbacks through an AIDL stub. Startup goes through onCreate, which
 * builds the handlers, a background thread for forwarding data, and screen-off and phone-state
 * listeners that close the current view. The first onBind or onStartCommand then calls initialize
 * once, which applies intent extras or restores the last saved intent from a file-backed
 * preference store. Every path back to the client reads the shared binding field and null-checks
 * its callback, because a dead client nulls it. onDestroy releases the lock-screen manager, stops
 * the thread and clears listeners, partly on a separate thread.
 */
package com.quadetia.remote;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;

import com.control.IControl.IAdControl;
import com.control.IControl.IAdResponse;
import com.control.IControl.IDetailCallback;
import com.control.IControl.IDetailService;
import com.control.IControl.IEventCallback;
import com.control.IControl.IListCallback;
import com.control.IControl.IPlayCallback;
import com.control.IControl.IRemoteControl;
import com.control.IControl.ITimerCallback;
import com.control.IControl.IUrlCallback;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.remote.downloadcallback.IDownloadCallback;

import adcontrol.AdControlManager;
import adresponse.AdRequestConfig;
import adresponse.AdResponseManager;
import channel.ChannelManager;
import command.CommandDispatcher;
import lockscreen.LockScreenManager;
import lockscreen.ScreenStateListener;
import remotecontrol.RemoteControlManager;
import util.ExceptionLogger;
import util.FileHelper;
import util.FilePreferences;
import util.Logger2;
import util.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 详情服务 (DetailService)
 *
 * <p>通过 {@link IDetailService.Stub} 向 UI 进程提供打开详情页/浏览器、下载、网络请求以及各类回调注册等接口。
 */
public class DetailService extends Service {

    /** 远端进程注册的回调引用 */
    public ControlBinding binding;

    /** 当前用于展示详情内容的控制器 */
    public DetailController controller;

    /** 浏览器正在关闭标记，用于防止在关闭过程中重复触发操作 */
    public volatile boolean browserClosing = false;

    /** 来电时通知的监听器集合 */
    public ArrayList<CallStateListener> listeners = new ArrayList<>();

    /** UI 进程的包名 */
    public String uiProcessPackage;

    /**
     * Holds the last non-empty value from setChannel or from the "channel" intent extra;
     * startPolling logs it.
     */
    public String channel;
    /**
     * Holds the last non-empty value given to setPendingData, which is also passed to
     * ChannelManager.savePendingData.
     */
    public String pendingData;

    /**
     * Names the activity class that openInActivity starts inside this package; it defaults to
     * ActivityViewBase and setActivityInfo replaces it.
     */
    public String activityClassName = ActivityViewBase.class.getName();
    /**
     * Stored together with activityClassName by setActivityInfo.
     */
    public String activityExtra = null;

    /** 主线程 Handler */
    public Handler mainHandler;

    /** 创建服务线程上的 Handler，用于延迟处理广告回调 */
    public Handler delayHandler;

    /** 向 UI 回调数据的后台线程 */
    public HandlerThread handlerThread = null;

    /** 保存启动参数的内部存储 */
    public FilePreferences prefs;

    /**
     * Shorter side of the screen in pixels, computed once in onCreate by initScreenSize; for
     * example, 1080x2400 gives 1080.
     */
    public int minScreenSize;

    /**
     * Replaced on each openInActivity call with the image decoded from the piped bytes; it is null
     * when BitmapFactory cannot decode them.
     */
    public Bitmap bitmap;

    /**
     * AIDL 服务端接口实现
     *
     * <p>该 Binder 在 {@link #onBind} 中返回给客户端（UI 进程）。
     */
    public IDetailService.Stub binder = new IDetailService.Stub() {

        // This and the other empty overrides exist only to satisfy the AIDL interface, so calls to
        // them have no effect.
        @Override
        public void goHome() throws RemoteException {
        }

        @Override
        public void registerListCallback(IListCallback callback) throws RemoteException {
        }

        @Override
        public void unregisterListCallback() throws RemoteException {
        }

        /**
         * 设置渠道号。
         */
        @Override
        public void setChannel(String channel) throws RemoteException {
            // A null or empty channel is ignored, so the previously stored value stays in place.
            if (TextUtils.isEmpty(channel)){
                return;
            }
            DetailService.this.channel = channel;
        }

        @Override
        public void setPendingData(String data) throws RemoteException {
            // Empty data is ignored; otherwise the value is kept in memory and also persisted
            // through ChannelManager.
            if (TextUtils.isEmpty(data)) {
                return;
            }
            pendingData = data;
            ChannelManager.savePendingData(pendingData);
        }

        @Override
        public void setEndState(String data) throws RemoteException {
        }

        /**
         * 设置回调。
         */
        @Override
        public void registerCallback(IDetailCallback callback) throws RemoteException {
            // Each registration replaces the previous binding, and the new ControlBinding links to
            // the callback's binder death so that a dead client nulls only the callback.
            binding = new ControlBinding(callback);
        }

        @Override
        public void registerEventCallback(IEventCallback callback) throws RemoteException {

        }

        @Override
        public void unregisterAdControl() throws RemoteException {
            // Passing null clears whatever ad control registerAdControl installed.
            AdControlManager.getInstance().setAdControl(null);
        }

        @Override
        public void unregisterRemoteControl(IRemoteControl remoteControl) throws RemoteException {
            // The argument is not consulted, so any registered remote control is cleared.
            RemoteControlManager.getInstance().setRemoteControl(null);
        }

        @Override
        public void registerRemoteControl(IRemoteControl remoteControl) throws RemoteException {
            RemoteControlManager.getInstance().setRemoteControl(remoteControl);
        }

        @Override
        public void turnScreenOff() throws RemoteException {
        }

        @Override
        public void registerCollapseCallback() throws RemoteException {
        }

        @Override
        public void registerTimerCallback(ITimerCallback callback) throws RemoteException {
        }

        @Override
        public void registerPlayCallback(IPlayCallback callback) throws RemoteException {
        }

        @Override
        public void closeBrowser(String closeType) throws RemoteException {
            // The flag stays true for 600 ms so that an openInActivity worker already in flight
            // aborts or closes what it opens; if mainHandler is already null, the flag is only
            // reset by the next openInBrowser.
            Logger2.getInstance().d(TAG, "closeBrowser closeType " + closeType);
            try {
                DetailService.this.browserClosing = true;
                if (mainHandler != null) {
                    mainHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            browserClosing = false;
                        }
                    }, 600);
                }
                // Closing is delegated to whichever controller was opened last, and the close type
                // is passed through; any error is swallowed so the binder call never fails.
                if (controller != null) {
                    controller.close(closeType, null);
                }
            } catch (Throwable e) {
            }
        }

        /**
         * 注册广告返回回调。
         */
        @Override
        public void registerAdResponse(String key, IAdResponse response) throws RemoteException {
            // Registering removes every pending delayed removal on delayHandler, not only the one
            // for this key, so no earlier unregister can later remove a freshly registered
            // response.
            if (delayHandler != null) {
                delayHandler.removeCallbacksAndMessages(null);
            }
            AdResponseManager.getInstance().register(key, response);
        }

        /**
         * 反注册广告返回回调。
         */
        @Override
        public void unregisterAdResponse(final String key) throws RemoteException {
            // The listener is unregistered immediately, but removing the entry waits if the last
            // request was recent. For example, with a delay of 5000 ms and a request 2000 ms ago,
            // remove runs after a full 5000 ms; with a request 6000 ms ago, it runs at once.
            long timeoutMs = AdRequestConfig.getInstance().getReportDelay();
            long requestTime = AdRequestConfig.getInstance().getLastRequestTime(key);
            Logger2.getInstance().d(TAG, "unRegisterAdResponse key=" + key + "System.currentTimeMillis() - lastAdRequestTime =" +
                    (System.currentTimeMillis() - requestTime));
            //先取消监听。
            AdResponseManager.getInstance().unregister(key);
            if (System.currentTimeMillis() - requestTime < timeoutMs) {
                // 距上次请求未超过间隔时延迟移除。
                if (delayHandler != null){
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdResponseManager.getInstance().remove(key);
                        }
                    }, timeoutMs);
                }
            } else {
                AdResponseManager.getInstance().remove(key);
            }
        }

        /**
         * 发送控制指令。
         */
        @Override
        public void sendCommand(String command, String param) throws RemoteException {
            Logger2.getInstance().d(TAG, "command =" + command);
            // Command routing lives in CommandDispatcher; this method only logs the command and
            // forwards both strings.
            CommandDispatcher.dispatch(command, param);
        }

        /**
         * 下载。
         */
        @Override
        public String downloadFile(String urlString, Map headerFields, String customerData)
                throws RemoteException {
            // This call and the post and get calls below run on the binder thread and return
            // HttpRequester's string result directly to the remote caller.
            return HttpRequester.requestDownload(urlString, headerFields, customerData);
        }

        @Override
        public String post(String urlString, ParcelFileDescriptor data, ParcelFileDescriptor text,
                           Map headerFields) throws RemoteException {
            return HttpRequester.requestPost(urlString, data, text, headerFields);
        }

        /**
         * GET请求。
         */
        @Override
        public String get(String urlString, Map headerFields, ParcelFileDescriptor pfd)
                throws RemoteException {
            return HttpRequester.requestGet(urlString, headerFields, pfd);
        }

        @Override
        public void registerUrlCallback(String url, IUrlCallback callback) throws RemoteException {
        }

        @Override
        public void registerAdControl(IAdControl adControl) throws RemoteException {
            // Installs the client's ad control in the singleton; unregisterAdControl later clears
            // it by setting null.
            AdControlManager.getInstance().setAdControl(adControl);
        }

        /**
         * 下载文件（支持断点续传）。
         */
        @Override
        public void download(String url, Map headers, String dest, IDownloadCallback callback)
                throws RemoteException {
            // The boolean result is discarded, so the callback is the only way the client learns
            // about success, failure, pause or cancellation.
            DetailService.downloadWithResume(url, headers, new File(dest), callback);
        }

        @Override
        public void openInBrowser(String yellowPageAdData, int actionType, int downloadDialog, int barOrLine,
                                  int refreshBalance, String extra, BasePictorialData pictorialData) throws RemoteException {
            Logger2.getInstance().d(TAG, "openInBrowser");
            try {
                // The closing flag is cleared so that a close from a previous session cannot
                // suppress this open.
                browserClosing = false;
                boolean isVideoAd = false;
                String videoPath = null;
                if (yellowPageAdData != null) {
                    try {
                        if (!yellowPageAdData.startsWith("http")) {
                            isVideoAd = true;
                            videoPath = new JSONObject(yellowPageAdData).getString("ad_image_path");
                        }
                    } catch (Exception e) {
                        videoPath = null;
                    }
                }
                // The controller field is overwritten without closing the previous one; later
                // close calls reach only the newest controller.
                if (isVideoAd) {
                    controller = new ImageDetailController(DetailService.this, yellowPageAdData);
                    controller.open(videoPath, null, actionType, downloadDialog, barOrLine, refreshBalance, extra, pictorialData);
                } else {
                    controller = new BrowserDetailController(DetailService.this);
                    controller.open(yellowPageAdData, null, actionType, downloadDialog, barOrLine, refreshBalance, extra, pictorialData);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The binding is copied to a local first because registerCallback may replace the
                // field at any time.
                ControlBinding currentBinding = binding;
                if (currentBinding != null) {
                    IDetailCallback callback = currentBinding.callback;
                    if (callback != null) {
                        callback.onError("OpenException", null);
                    }
                }
            }
        }

        @Override
        public void openInActivity(final String url, final String contentTitle,
                      final int actionType, final int downloadDialog, final int barOrLine,
                      final int refreshBalance, final ParcelFileDescriptor pfdHtml, final String extra, final BasePictorialData pictorialData, final boolean fullScreen) throws RemoteException {
            Logger2.getInstance().d(TAG, "openInActivity");
            try {
                // Reading the pipe and decoding the image happen on a new thread so that the
                // binder call returns at once.
                new Thread() {

                    @Override
                    public void run() {
                        try {
                            // If a close arrived before any work started, the descriptor is still
                            // closed to release the pipe.
                            if (browserClosing) {
                                if (pfdHtml != null) {
                                    pfdHtml.close();
                                }
                                return;
                            }
                            ByteArrayOutputStream alloutput = new ByteArrayOutputStream();
                            final ParcelFileDescriptor.AutoCloseInputStream inputStream =
                                    new ParcelFileDescriptor.AutoCloseInputStream(pfdHtml);
                            // The stream is read in 10 KB chunks until EOF, and the whole payload
                            // is buffered in memory before decoding.
                            byte buffer[] = new byte[10 * 1024];
                            try {
                                for (int readSize; (readSize = inputStream.read(buffer)) != -1;) {
                                    alloutput.write(buffer, 0, readSize);
                                }
                            } finally {
                                inputStream.close();
                            }
                            bitmap = BitmapFactory.decodeByteArray(alloutput.toByteArray(), 0, alloutput.size());
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started
                            // from a Service context rather than from an activity.
                            intent.setClassName(getPackageName(), activityClassName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("fullscreen", fullScreen);
                            // The flag is checked again after decoding because closeBrowser may
                            // have been called while the pipe was being read.
                            if (!browserClosing) {
                                startActivity(intent);
                                controller = ActivityDetailController.getInstance();
                                controller.open(url, contentTitle, actionType, downloadDialog, barOrLine, refreshBalance, extra, pictorialData);
                                // A close that lands while the singleton controller is opening is
                                // honoured by closing it immediately with "unRegisterResponse".
                                if (browserClosing) {
                                    controller.close("unRegisterResponse", null);
                                }
                            }
                        } catch (Throwable e) {
                            Logger2.getInstance().d(TAG, "openInActivity");
                            e.printStackTrace();
                            try {
                                ControlBinding currentBinding = binding;
                                if (currentBinding != null) {
                                    IDetailCallback callback = currentBinding.callback;
                                    if (callback != null) {
                                        // Any failure in the worker is reported to the client as
                                        // "OpenException", and failures of that report are
                                        // ignored.
                                        callback.onError("OpenException", null);
                                    }
                                }
                            } catch (Throwable e2) {
                            }
                        }
                    }
                }.start();
            } catch (Throwable e) {
                ControlBinding currentBinding = binding;
                if (currentBinding != null) {
                    IDetailCallback callback = currentBinding.callback;
                    if (callback != null) {
                        callback.onError("OpenException", null);
                    }
                }
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Logger2.getInstance().d(TAG, "onBind");
        // onCreate normally sets the instance already; this check covers a bind that arrives when
        // the field was cleared.
        if (instance == null) {
            instance = this;
        }
        // Safe to call on every bind; initialize returns early once startPolling has marked the
        // service initialized.
        initialize(intent);
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger2.getInstance().d(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        Logger2.getInstance().d(TAG, "onRebind");
        super.onRebind(intent);
    }

    public final void initialize(Intent intent) {
        try {
            // The initialized flag is set only in startPolling, so an exception earlier in this
            // method leaves it false and the next bind or start retries.
            if (initialized) {
                return;
            }
            Logger2.getInstance().d(TAG, "onInit");

            // getExternalFilesDir returns null when external storage is unavailable; the resulting
            // exception is swallowed by the outer catch and initialization is skipped this time.
            String pathString = getExternalFilesDir(".adtemp").getPath() + "/";

            File adTemp = new File(pathString);
            if (!adTemp.exists()) {
                adTemp.mkdirs();
            }
            // The preference file lives in the same ".adtemp" directory, so applyIntentParams
            // below can already persist the channel.
            prefs = FilePreferences.create(pathString, "service_intent_params");
            if (intent != null) {
                // The intent is applied and then saved as a URI, so a later start with a null
                // intent, as the system passes when restarting a service, can replay the same
                // extras.
                applyIntentParams(intent);
                try {
                    Logger2.getInstance().d(TAG, "intent to uri=" + intent.toUri(0));
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("key_intent", intent.toUri(0));
                    editor.apply();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    String intentUri = prefs.getString("key_intent", "");
                    Logger2.getInstance().d(TAG, "intentUri=" + intentUri);
                    // An empty saved URI means no intent was ever stored, so only the defaults
                    // already held by the managers remain.
                    if (!TextUtils.isEmpty(intentUri)) {
                        Intent savedIntent = Intent.parseUri(intentUri, 0);
                        applyIntentParams(savedIntent);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // Runs only after the parameters are applied, so LockScreenManager.init sees the
            // configured flags and channel.
            startPolling();
        } catch (Throwable e) {
        }
    }

    public void applyIntentParams(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            String intentChannel = intent.getStringExtra("channel");
            // The channel is overwritten only by a non-empty extra, which is saved both to
            // ChannelManager and under "key_channel".
            if (intentChannel != null && !intentChannel.isEmpty()) {
                channel = intentChannel;
                ChannelManager.saveChannel(channel);
                try {
                    if (prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("key_channel", channel);
                        editor.apply();
                    }
                } catch (Throwable e) {
                }
            }
            // Each flag is written unconditionally, so an intent that lacks an extra resets that
            // setting to its default: true for startLauncher and use_default_sharedPreferences,
            // false for the others.
            boolean useActivityParam = intent.getBooleanExtra("useActivity", false);
            LockScreenManager.getInstance().setUseActivity(useActivityParam);
            boolean startLauncherParam = intent.getBooleanExtra("startLauncher", true);
            LockScreenManager.getInstance().setStartLauncher(startLauncherParam);
            boolean afterUnlockParam = intent.getBooleanExtra("afterUnlock", false);
            LockScreenManager.getInstance().setAfterUnlock(afterUnlockParam);
            boolean openH5FullScreenParam = intent.getBooleanExtra("open_h5_full_screen", false);
            LockScreenManager.getInstance().setOpenH5FullScreen(openH5FullScreenParam);
            boolean openH5FullScreenUseWindowParam = intent.getBooleanExtra("open_h5_full_screen_use_window", false);
            LockScreenManager.getInstance().setOpenH5FullScreenUseWindow(openH5FullScreenUseWindowParam);
            boolean openAppBySystemParam = intent.getBooleanExtra("open_app_by_system", false);
            LockScreenManager.getInstance().setOpenAppBySystem(openAppBySystemParam);
            boolean useDefaultSharedPreferencesParam = intent.getBooleanExtra("use_default_sharedPreferences", true);
            LockScreenManager.getInstance().setUseDefaultSharedPreferences(useDefaultSharedPreferencesParam);
            boolean useZhuoyiStyleParam = intent.getBooleanExtra("use_zhuoyi_stytle", false);
            LockScreenManager.getInstance().setUseZhuoyiStyle(useZhuoyiStyleParam);
            boolean useUIProcessStartActivityOnlyParam = intent.getBooleanExtra("use_ui_process_start_activity_only", false);
            LockScreenManager.getInstance().setUseUiProcessStartActivityOnly(useUIProcessStartActivityOnlyParam);
            // Becomes null when the extra is absent.
            uiProcessPackage = intent.getStringExtra("ui_process_pkgname");
        } catch (Throwable e) {
        }
    }

    /**
     * 开始广告 SDK 初始化流程。
     */
    public void startPolling() {
        // This guard makes LockScreenManager.init run at most once per service instance.
        if (!initialized) {
            Logger2.getInstance().d(TAG, "doInitPolling mChanel =" + channel);
            initialized = true;
            LockScreenManager.getInstance().init(this, null, null, null);
        }
    }

    @Override
    public void onCreate() {
        // Logger2 is initialized here before any other call logs, which is why this happens first
        // in onCreate.
        instance = this;
        Logger2.getInstance();
        Logger2.init(instance);
        Logger2.getInstance().d(TAG, "onCreate");
        destroyed = false;
        mainHandler = new Handler(Looper.getMainLooper());
        // A no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so delayed ad removals run there too.
        delayHandler = new Handler();
        try {
            // Messages with what == 0 carry a UiMessage and are forwarded to the client on this
            // thread, keeping the binder calls off the caller's thread.
            handlerThread = new HandlerThread("detail_s_thread");
            handlerThread.start();
            mDataToUiHandler = new Handler(handlerThread.getLooper()) {

                @Override
                public void handleMessage(Message msg) {
                    try {
                        if (msg.what == 0) {
                            UiMessage uiMessage = (UiMessage) msg.obj;
                            sendDataToUi(uiMessage.text, uiMessage.code, uiMessage.extra);
                        }
                    } catch (Throwable e) {
                    }
                }
            };
            // The screen size is computed once here and is not refreshed on rotation, which does
            // not matter because only the shorter side is kept.
            initScreenSize();
            // 灭屏时关闭详情页。
            LockScreenManager.getInstance().setScreenStateListener(new ScreenStateListener() {

                @Override
                public void onScreenOff() {
                    // If no controller exists, the resulting NullPointerException is swallowed, so
                    // a screen-off event with nothing open is harmless.
                    try {
                        Logger2.getInstance().d(TAG, "DetailView close by SCREEN_OFF");
                        controller.close("SCREEN_OFF", null);
                    } catch (Throwable e) {
                    }
                }

                @Override
                public void onScreenOn() {
                }
            });
        } catch (Throwable e) {
        }
        // Kept outside the try so that phone monitoring is registered even if the handler or
        // listener setup fails.
        registerPhoneListener();
    }

    /**
     * 取屏幕较短的边长
     */
    public final void initScreenSize() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // DisplayMetrics can exclude system decorations, so these values serve only as a fallback
        // for the real size read below.
        display.getMetrics(metrics);
        int widthPixels  = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        try {
            // 使用反射调用 Display.getRealSize 方法获取真实尺寸
            Point point = new Point();
            // getRealSize is called reflectively; if the lookup or call fails, the metrics values
            // from above are kept.
            Method getRealSizeMethod = Display.class.getMethod("getRealSize", Point.class);
            getRealSizeMethod.invoke(display, point);
            widthPixels = point.x;
            heightPixels = point.y;
        } catch (Exception e) {
            // 反射失败时使用 DisplayMetrics 的尺寸。
        }
        // Takes the smaller dimension, so portrait 1080x2400 and landscape 2400x1080 both yield
        // 1080.
        minScreenSize = widthPixels > heightPixels ? heightPixels : widthPixels;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.getInstance().d(TAG, "onStartCommand");
        if (instance == null) {
            instance = this;
        }
        // Same one-time initialization as onBind; the return value is the default start mode of
        // the base class.
        initialize(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Hands the data to the background thread so the caller never blocks on a binder call; if
     * onDestroy has already nulled the handler, the data is dropped.
     */
    public void postDataToUi(String text, int code, String extra) {
        try {
            if (mDataToUiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 0;
                UiMessage uiMessage = new UiMessage();
                uiMessage.text = text;
                uiMessage.code = code;
                uiMessage.extra = extra;
                msg.obj = uiMessage;
                mDataToUiHandler.sendMessage(msg);
            }
        } catch (Throwable e) {
            ExceptionLogger.log(TAG, e, "dataToUi e" + e.getMessage());
        }
    }

    /**
     * Carries the three values of postDataToUi through a Message to the handler thread.
     */
    public class UiMessage {
        public String text;
        public int code;
        public String extra;
    }

    /**
     * Runs on the handler thread; a dead or missing client callback simply results in no delivery,
     * and exceptions are logged.
     */
    public final void sendDataToUi(String text, int code, String extra) {
        try {
            ControlBinding currentBinding = binding;
            if (currentBinding != null) {
                IDetailCallback callback = currentBinding.callback;
                if (callback != null) {
                    callback.onData(text, code, extra);
                }
            }
        } catch (Throwable e) {
            ExceptionLogger.log(TAG, e, "dataToUi e" + e.getMessage());
        }
    }

    /**
     * Unlike postDataToUi, this calls the client directly on the current thread, and failures are
     * ignored.
     */
    public void sendUiCommand(String uiCommand) {
        try {
            ControlBinding currentBinding = binding;
            if (currentBinding != null) {
                IDetailCallback callback = currentBinding.callback;
                if (callback != null) {
                    callback.onCommand(uiCommand);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Closes the current controller with the given reason and extra, then also dismisses any
     * floating window the lock-screen manager holds.
     */
    public void closeWindow(String reason, final String ext) {
        try {
            if (controller != null) {
                Logger2.getInstance().d(TAG, "closeWindow closeType " + reason);
                controller.close(reason, ext);
            }
            if (LockScreenManager.getInstance().getFloatingWindow() != null) {
                LockScreenManager.getInstance().getFloatingWindow().dismiss();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 注册电话监听，来电或通话中时关闭窗口。
     */
    public final void registerPhoneListener() {
        try {
            // 获取TelePhonyManager
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // The state is re-read from TelephonyManager instead of using the parameter. Ringing
            // and off-hook both close the window with "phone_busy" and notify each listener, while
            // idle does nothing.
            phoneStateListener = new PhoneStateListener() {

                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    int phoneState = telephonyManager.getCallState();
                    switch (phoneState) {
                        case TelephonyManager.CALL_STATE_RINGING:
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            DetailService.this.closeWindow("phone_busy");
                            // Listeners are notified in insertion order by index.
                            for (int i = 0; i < listeners.size(); i++) {
                                listeners.get(i).onCallBusy();
                            }
                            break;
                    }
                }
            };
            // 监听电话通话状态
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Throwable e) {
        }
    }

    /**
     * Returns null before onCreate and after the teardown thread started by onDestroy has
     * finished.
     */
    public static DetailService getInstance() {
        return instance;
    }

    /**
     * Created in onCreate on handlerThread and nulled in onDestroy; postDataToUi checks it for
     * null before sending.
     */
    public Handler mDataToUiHandler;

    /**
     * 设置要启动的 Activity 类名及附加信息
     */
    public void setActivityInfo(String activity, String extra){
        activityClassName = activity;
        activityExtra     = extra;
    }

    /** 获取当前控制器的 WebView */
    public WebView getWebView(){
        // Requires an open controller, since controller is dereferenced without a null check.
        return controller.getContentWebView();
    }

    /** 关闭窗口 */
    public void closeWindow(String type) {
        closeWindow(type, null);
    }

    /**
     * Set from the "ui_process_pkgname" extra in applyIntentParams, so it is null until an intent
     * supplying it is applied.
     */
    public String getUiProcessPackage() {
        return  uiProcessPackage;
    }

    /**
     * Forwards a static action to the client callback, logging any failure instead of propagating
     * it.
     */
    public void dispatchStaticAction(String action, String uid, String params) {
        try {
            ControlBinding currentBinding = binding;
            if (currentBinding != null) {
                IDetailCallback callback = currentBinding.callback;
                if (callback != null) {
                    callback.onStaticAction(action, uid, params);
                }
            }
        } catch (Throwable e) {
            ExceptionLogger.log(TAG, e, "onStaticAction e" + e.getMessage());
        }
    }

    /**
     * Wraps the client callback and registers for its binder death; on death only the callback is
     * nulled, which is why every caller null-checks both the binding and its callback.
     */
    public class ControlBinding implements IBinder.DeathRecipient {

        public IDetailCallback callback;

        public ControlBinding(IDetailCallback callback) {
            this.callback = callback;
            try {
                // If the remote binder has already died, linkToDeath throws; the exception is
                // printed and the binding still holds the callback.
                callback.asBinder().linkToDeath(this, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void binderDied() {
            callback = null;
        }
    }

    @Override
    public void onDestroy() {
        Logger2.getInstance().d(TAG, "onDestroy");
        // The destroyed flag makes teardown run once per onCreate, because onCreate resets it to
        // false.
        if (destroyed) {
            Logger2.getInstance().d(TAG, "Destroyed,return");
            return;
        }
        destroyed = true;
        try {
            LockScreenManager.getInstance().release();
            if (handlerThread != null) {
                // Quitting the thread discards any queued UiMessages that have not been delivered
                // yet.
                handlerThread.quit();
                handlerThread = null;
            }
            if (mDataToUiHandler != null) {
                mDataToUiHandler.removeCallbacksAndMessages(null);
                mDataToUiHandler = null;
            }
        } catch (Throwable e) {
        }
        // The remaining cleanup, ending with clearing instance, runs on a new thread, so
        // getInstance may still return this service briefly after onDestroy returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger2.getInstance().d(TAG, "onDestroy in Thread");
                    if (mainHandler != null) {
                        mainHandler.removeCallbacksAndMessages(null);
                        mainHandler = null;
                    }
                    if (delayHandler != null) {
                        delayHandler.removeCallbacksAndMessages(null);
                        delayHandler = null;
                    }
                    if (telephonyManager != null && phoneStateListener != null) {
                        // LISTEN_NONE unregisters the call-state listener that
                        // registerPhoneListener installed.
                        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                    }
                    if (listeners != null) {
                        listeners.clear();
                    }
                    controller = null;
                    //移除广告监听。
                    AdResponseManager.getInstance().clear();
                    instance = null;
                    Logger2.getInstance().d(TAG, "onDestroy end");
                } catch (Throwable e) {
                    Logger2.getInstance().d(TAG, "onDestroy in Thread, e = " + e.getMessage());
                }
            }
        }).start();
    }

    /**
     * 支持断点续传的下载方法。
     */
    public static final boolean downloadWithResume(final String urlString,
                                                   final Map<String, String> headerFields, final File customerData,
                                                   final IDownloadCallback callback) throws RemoteException {
        // A null or empty URL fails immediately through the callback without touching the file.
        if (urlString == null || urlString.length() == 0) {
            if (callback != null) {
                callback.onFailed("download url is null");
            }
            return false;
        }
        InputStream newInStream = null;
        HttpURLConnection conn = null;
        RandomAccessFile fos = null;
        // Bytes already on disk, used as the resume offset; the value stays 0 for a new or missing
        // file.
        long totalExistedSize = 0L;
        try {
            // With a null target file the response is still read and progress reported, but
            // nothing is written.
            if (customerData != null) {
                if (!customerData.exists()) {
                    FileHelper.createFile(customerData);
                } else {
                    totalExistedSize = customerData.length();
                }
                fos = new RandomAccessFile(customerData, "rw");
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailed(e.getMessage());
            }
            return false;
        }
        try {
            // Redirects are resolved with separate connections first, so the Range header below
            // goes only to the final URL.
            URL trueURL = resolveRedirects(urlString);
            conn = (HttpURLConnection) trueURL.openConnection();
            conn.setRequestProperty("User-Agent", NetworkUtils.getUserAgent());
            if (headerFields != null) {
                try {
                    Set<String> keys = headerFields.keySet();
                    if (keys != null) {
                        for (String key : keys) {
                            String value = headerFields.get(key);
                            // Header entries with null or empty keys or values are skipped, and a
                            // failure while iterating ignores the remaining headers.
                            if (key != null && key.length() > 0 && value != null && value.length() > 0) {
                                conn.setRequestProperty(key, value);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
            // For example, with 4096 bytes on disk the request asks for "bytes=4096-" and writing
            // starts at offset 4096.
            if (totalExistedSize > 0 && fos != null) {
                conn.setRequestProperty("Range", "bytes=" + totalExistedSize + "-");
                //seek指定到上次下载的文件位置
                fos.seek(totalExistedSize);
            }
            conn.connect();
            // Length of this response body: the remaining bytes for a ranged reply, or -1 when the
            // server sends no length.
            int currentLength = conn.getContentLength();
            // True when part of the file exists but the server answered 200, meaning the Range
            // header was ignored and the whole body is coming.
            boolean fullBody = totalExistedSize > 0 && conn.getResponseCode() == HttpURLConnection.HTTP_OK;
            // An empty response while a partial file exists deletes the file and restarts the
            // download from scratch by recursion.
            if (currentLength == 0 && totalExistedSize > 0 && customerData != null) {
                customerData.delete();
                // 关闭当前文件和连接后重新下载
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e1) {
                    }
                }
                conn.disconnect();
                return downloadWithResume(urlString, headerFields, customerData, callback);
            }
            // For example, 4096 bytes on disk and a 200 reply of 4096 bytes means the file is
            // already complete, so the download finishes without reading.
            if (fullBody && currentLength == totalExistedSize) {
                if (callback != null) {
                    callback.onFinished();
                }
                return true;
            }
            // A full body replaces the partial file, so the file is truncated and the offset reset
            // before writing from byte 0.
            if (fullBody) {
                fos.seek(0);
                fos.setLength(0);
                totalExistedSize = 0;
            }
            newInStream = conn.getInputStream();

            byte[] buf = new byte[8192];
            int receivedLen = 0;
            while (true) {
                // Checked before every read; when both cancel and pause are set, both callbacks
                // fire before the method returns false.
                if (callback != null && (callback.isCancelled() || callback.isPaused())) {
                    if (callback.isCancelled()) {
                        callback.onCancelled();
                    }
                    if (callback.isPaused()) {
                        callback.onPaused();
                    }
                    return false;
                }
                int cnt = newInStream.read(buf);
                if (cnt < 0) {
                    if (fos != null) {
                        fos.close();
                    }
                    //校验长度
                    if (currentLength > 0 && receivedLen != currentLength) {
                        if (callback != null) {
                            callback.onFailed("downLoad length is not finished");
                        }
                        return false;
                    }
                    break;
                } else if (cnt == 0) {
                    // A zero-byte read only yields briefly before reading again.
                    Thread.sleep(1);
                } else {
                    if (fos != null) {
                        fos.write(buf, 0, cnt);
                    }
                    receivedLen += cnt;
                    if (callback != null) {
                        // Progress is reported as total and done, including resumed bytes; for
                        // example, 4096 on disk, 6000 remaining and 2000 read gives (10096, 6096).
                        callback.onProgress(totalExistedSize + currentLength, totalExistedSize + receivedLen);
                    }
                }
            }
            if (callback != null) {
                callback.onFinished();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailed(e.getMessage());
            }
            return false;
        } finally {
            // The stream, file and connection are closed on every exit path, including the early
            // returns for pause, cancel and short reads.
            if (newInStream != null) {
                try {
                    newInStream.close();
                } catch (Exception e1) {
                }

            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e1) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return true;
    }

    /**
     * 解析重定向链，找到真实的最终URL。
     *
     * @param originalURL 原始链接
     * @return 最终指向的URL
     * @throws Exception
     */
    public static final URL resolveRedirects(final String originalURL) throws Exception {
        // Follows up to 8 hops of 301, 302 or 307. If the URL is still redirecting after the last
        // hop, the original URL is returned rather than the last one reached.
        int maxRedirectCount = 8;
        URL url = new URL(originalURL);
        for (int i = 0; i < maxRedirectCount; i++) {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                int code = conn.getResponseCode();
                if (code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                        || code == 307) {
                    String location = conn.getHeaderField("Location");
                    // A relative Location value makes the URL constructor throw, and the exception
                    // propagates to the caller.
                    url = new URL(location);
                    conn.disconnect();
                } else {
                    conn.disconnect();
                    return url;
                }
            } finally {
                conn.disconnect();
            }
        }
        return new URL(originalURL);
    }

    /**
     * Set in onCreate and, if missing, in onBind or onStartCommand; cleared at the end of the
     * onDestroy teardown thread.
     */
    public static DetailService instance;

    /**
     * 是否已开始初始化轮询。
     */
    public boolean initialized = false;

    /**
     * Reset to false in onCreate and set on the first onDestroy so that teardown is not repeated.
     */
    public boolean destroyed;

    /**
     * 来电监听。
     */
    public TelephonyManager telephonyManager;
    /**
     * Kept in a field so that onDestroy can unregister the same listener instance.
     */
    public PhoneStateListener phoneStateListener;

    /**
     * Log tag used by every Logger2 and ExceptionLogger call in this class.
     */
    private static String TAG = "DetailService";

}
