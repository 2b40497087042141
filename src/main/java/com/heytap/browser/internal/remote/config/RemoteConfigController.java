/*
 * Fetches a remote kernel configuration on a background schedule, keeps the latest response both
 * in memory and in a serialized cache file, and answers whether a given kernel version is allowed
 * by it. sendRequest starts a thread that checks the minimum request interval, raises a stored
 * missed-request counter and schedules sendRequestImpl after a random or zero delay. Each run then
 * schedules the next sendRequest, so the loop keeps repeating. sendRequestImpl builds a JSON
 * request, encrypts and POSTs it, parses the reply, stores it in mConfigResponse, notifies
 * registered listeners and writes the cache. Request timing state lives in SharedPreferences, and
 * cache file access is serialized on mCacheFileLock.
 */
package com.heytap.browser.internal.remote.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.internal.AndroidLogger;
import com.heytap.browser.internal.installer.CoreInfo;
import com.heytap.browser.internal.remote.RemoteExecutor;
import com.heytap.browser.utils.EncryptUtils;
import com.heytap.browser.utils.FileUtils;
import com.heytap.browser.utils.ListenerManager;
import com.heytap.browser.utils.SdkUtils;
import com.heytap.browser.utils.ShareUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfigController {
    private static final String TAG = "RemoteConfigController";
    private Context mContext;
    /**
     * Shared by readCache and saveResponse so reads and writes of the cache file from this
     * controller do not interleave.
     */
    private final Object mCacheFileLock = new Object();
    /**
     * Stays null when ObSdk.getContext() returned null at construction; then every timing getter
     * returns 0 and every update does nothing.
     */
    private SharedPreferences mSharedPreferences;
    private ListenerManager<RemoteConfigListener> mListenerManager;

    public interface RemoteConfigListener {
        void onReceiveRemoteConfig(RemoteConfigResponse remoteConfigResponse);
    }

    /**
     * Runs once, on the first getInstance call, and loads any cached response so validity checks
     * can answer before the first network reply arrives.
     */
    private RemoteConfigController() {
        Context context = ObSdk.getContext();
        mListenerManager = new ListenerManager<>();
        if (context != null) {
            mSharedPreferences = context.getSharedPreferences("ob_kernel_config", Context.MODE_PRIVATE);
            mConfigResponse = readCache(context);
            AndroidLogger.d(TAG, "RemoteConfigController: mConfigResponse " + mConfigResponse);
        }
    }

    /**
     * The JVM initializes this holder class, and so builds the singleton, lazily and only once on
     * first access.
     */
    private static class InstaceHolder {
        static RemoteConfigController _instance = new RemoteConfigController();
    }

    public static RemoteConfigController getInstance() {
        return InstaceHolder._instance;
    }

    private File getCacheFile(Context context) {
        return new File(context.getCacheDir(), "kernel_remote_config.cache");
    }

    public void registListener(RemoteConfigListener listener) {
        mListenerManager.register(listener);
    }

    public void unRegistListener(RemoteConfigListener listener) {
        mListenerManager.unregister(listener);
    }

    /**
     * The listener is registered before the fetch starts, so it hears this response and every
     * later one until it is unregistered.
     */
    public void sendRequest(final Context context, RemoteConfigListener listener) {
        registListener(listener);
        sendRequest(context);
    }

    /**
     * Keeps the application context so the scheduled tasks do not hold an Activity. Nothing
     * happens when remote config is forbidden, and the try only covers starting the thread, not
     * the work done inside it.
     */
    public void sendRequest(final Context context) {
        try {
            if (!ObSdkConfig.isRemoteConfigForbidden()) {
                mContext = context.getApplicationContext();
                new Thread(new Runnable() {
                    public void run() {
                        if (!canSendRequest()) {
                            AndroidLogger.i(RemoteConfigController.TAG, "cannot sendRequest");
                            return;
                        }
                        int requestMissedTimes = getRequestMissedTimes();
                        AndroidLogger.i(RemoteConfigController.TAG, "sendRequest missedTimes: " + requestMissedTimes);
                        // The counter is raised before the delayed fetch and reset only inside
                        // sendRequestImpl, so it counts scheduled fetches that never ran, for
                        // example when the process died during the delay. With 2 stored, this run
                        // waits a random delay and stores 3; if that fetch never runs, the next
                        // start reads 3 and fetches at once.
                        updateRequestMissedTimes(requestMissedTimes + 1);
                        RemoteExecutor.getInstance().scheduleTask(new Runnable() {
                            public void run() {
                                sendRequestImpl(mContext);
                                // Reschedules itself after every fetch, whatever the outcome; the
                                // next round still has to pass canSendRequest.
                                RemoteExecutor.getInstance().scheduleTask(new Runnable() {
                                    public void run() {
                                        sendRequest(mContext);
                                    }
                                }, getNextLoopDelay());
                            }
                        }, getDelayMillis(requestMissedTimes));
                    }
                }, "remote_config_thread").start();
            }
        } catch (Exception e) {
            AndroidLogger.e(TAG, "sendRequest failed", e);
        }
    }

    private boolean canSendRequest() {
        // Debug mode skips the interval check entirely.
        if (ObSdkConfig.isDebug()) {
            return true;
        }
        boolean matchIntervalTime = matchIntervalTime();
        AndroidLogger.i(TAG, "canSendRequest matchIntervalTime: " + matchIntervalTime);
        return matchIntervalTime;
    }

    private boolean matchIntervalTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long lastRequestTime = getLastRequestTime();
        AndroidLogger.i(TAG, "matchIntervalTime lastRequestTime: " + lastRequestTime);
        // With no stored time the last time reads as 0, so the first request passes. For example,
        // a minimum interval of 3600000 and a last request 1000000 ms ago gives false.
        return currentTimeMillis - lastRequestTime >= ObSdkConfig.getConfigRequestMinInterval();
    }

    public void sendRequestImpl(Context context) {
        AndroidLogger.i(TAG, "sendRequestImpl");
        String request = getRequest(context);
        AndroidLogger.d(TAG, "sendRequestImpl request: " + request);
        if (SdkUtils.isEmpty(request)) {
            AndroidLogger.w(TAG, "sendRequestImpl: request is empty");
            return;
        }
        // Both markers are updated before the network call, so a failed or unparsable reply still
        // counts as an attempt for the interval check. An empty request returns earlier and leaves
        // them untouched.
        updateRequestMissedTimes(0);
        updateLastRequestTime(System.currentTimeMillis());
        String sendNetRequest = sendNetRequest(request.getBytes(StandardCharsets.UTF_8));
        if (sendNetRequest != null) {
            RemoteConfigResponse parseString = RemoteConfigResponse.parseString(sendNetRequest);
            if (parseString == null) {
                AndroidLogger.w(TAG, "saveResponse responseString null " + sendNetRequest);
                return;
            }
            // Only a successfully parsed response replaces the held one, and listeners receive it
            // before the cache is written.
            this.mConfigResponse = parseString;
            notifyListener(this.mConfigResponse);
            saveResponse(context, parseString);
        }
    }

    /**
     * Latest response, loaded from cache at construction or replaced after each successful fetch;
     * the validity checks read it.
     */
    private RemoteConfigResponse mConfigResponse;

    private long getNextLoopDelay() {
        long configRequestLoopInterval = ObSdkConfig.getConfigRequestLoopInterval();
        long configRequestMinInterval = ObSdkConfig.getConfigRequestMinInterval();
        // Clamped so the loop never reschedules sooner than the minimum interval that
        // canSendRequest enforces.
        if (configRequestLoopInterval < configRequestMinInterval) {
            configRequestLoopInterval = configRequestMinInterval;
        }
        int configRequestMaxDelayMillis = ObSdkConfig.getConfigRequestMaxDelayMillis();
        if (configRequestMaxDelayMillis < 0) {
            // A negative setting falls back to 1800000 ms of jitter.
            configRequestMaxDelayMillis = 1800000;
        }
        // For example, a loop interval of 3600000, a minimum of 7200000 and a max delay of 600000
        // gives 7200000 plus 0 to 599999 ms.
        long nextInt = configRequestLoopInterval + ((long) new Random().nextInt(configRequestMaxDelayMillis));
        AndroidLogger.i(TAG, "getNextLoopDelay: " + nextInt);
        return nextInt;
    }

    /**
     * Returns 0 when no-delay is configured or after three missed runs, and otherwise a random
     * spread of 0 to 1799999 ms.
     */
    private long getDelayMillis(int i) {
        if (ObSdkConfig.isConfigRequestNoDelay()) {
            return 0;
        }
        boolean exceedMissedTimes = exceedMissedTimes(i);
        AndroidLogger.i(TAG, "getDelayMillis exceedMissedTimes:" + exceedMissedTimes);
        if (exceedMissedTimes) {
            return 0;
        }
        int nextInt = new Random().nextInt(1800000);
        AndroidLogger.i(TAG, "getDelayMillis delayMillis:" + nextInt);
        return nextInt;
    }

    private boolean exceedMissedTimes(int i) {
        return i >= 3;
    }

    /**
     * True only when the held response's current kernel carries exactly this sdk version.
     */
    public boolean hasValidResponse(String str) {
        return isResponseValid(this.mConfigResponse, str);
    }

    private boolean isResponseValid(RemoteConfigResponse remoteConfigResponse, String str) {
        return remoteConfigResponse != null
                && remoteConfigResponse.currentKernelInfo != null
                && remoteConfigResponse.currentKernelInfo.sdkVersion != null
                && remoteConfigResponse.currentKernelInfo.sdkVersion.equals(str);
    }

    /**
     * Returns true outright when remote config is forbidden. Otherwise both strings must be
     * non-empty and a response must be held; str is only checked for emptiness, and str2 is
     * matched as the kernel version. The current kernel passes if it matches and is not marked
     * forbidden; failing that, any matching optional kernel passes, even when the current one is
     * forbidden.
     */
    public boolean isValid(String str, String str2) {
        if (ObSdkConfig.isRemoteConfigForbidden()) {
            return true;
        }
        if (!SdkUtils.isEmpty(str) && !SdkUtils.isEmpty(str2) && this.mConfigResponse != null) {
            RemoteConfigResponse remoteConfigResponse = this.mConfigResponse;
            ConfigKernelInfo configKernelInfo = remoteConfigResponse.currentKernelInfo;
            if (configKernelInfo == null) {
                return false;
            }
            if (isKernelMatch(str2, configKernelInfo.kernelVersion) && !remoteConfigResponse.currentKernelForbidden) {
                return true;
            }
            ArrayList arrayList = remoteConfigResponse.optionalKernels;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    RemoteConfigKernelInfo remoteConfigKernelInfo = (RemoteConfigKernelInfo) it.next();
                    if (remoteConfigKernelInfo != null && isKernelMatch(str2, remoteConfigKernelInfo.kernelVersion)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public RemoteConfigResponse readCache(Context context) {
        // An in-memory response wins, so the file is read only when none is held.
        if (mConfigResponse != null) {
            return mConfigResponse;
        }
        RemoteConfigResponse remoteConfigResponse = null;
        synchronized (mCacheFileLock) {
            FileInputStream fileInputStream = null;
            ObjectInputStream objectInputStream = null;
            try {
                File cacheFile = getCacheFile(context);
                // A missing file returns null; the finally block still runs but has nothing open
                // to close.
                if (!cacheFile.exists()) {
                    return null;
                }
                fileInputStream = new FileInputStream(cacheFile);
                objectInputStream = new ObjectInputStream(fileInputStream);
                Object readObject = objectInputStream.readObject();
                // Any other object type, or a deserialization error, falls through to a null
                // result.
                if (readObject instanceof RemoteConfigResponse) {
                    remoteConfigResponse = (RemoteConfigResponse) readObject;
                    return remoteConfigResponse;
                }
            } catch (Exception e) {
                AndroidLogger.e(TAG, "readCache failed", e);
            } finally {
                SdkUtils.close(TAG, fileInputStream, objectInputStream);
            }
            return remoteConfigResponse;
        }
    }

    private boolean isKernelMatch(String str, String str2) {
        if (str == null || str2 == null) {
            return false;
        }
        if (str.equals(str2)) {
            return true;
        }
        int lastIndexOf = str.lastIndexOf(".");
        if (lastIndexOf > 0) {
            return str.substring(0, lastIndexOf).equals(str2);
        }
        return false;
    }

    private void notifyListener(final RemoteConfigResponse remoteConfigResponse) {
        // Passes the same response object to each registered listener through ListenerManager's
        // notify loop.
        this.mListenerManager.startNotify(new ListenerManager.INotifyCallback<RemoteConfigListener>() {
            @Override
            public void onNotify(RemoteConfigListener remoteConfigListener) {
                remoteConfigListener.onReceiveRemoteConfig(remoteConfigResponse);
            }
        });
    }

    private void saveResponse(Context context, RemoteConfigResponse remoteConfigResponse) {
        synchronized (mCacheFileLock) {
            FileOutputStream fileOutputStream = null;
            ObjectOutputStream objectOutputStream = null;
            try {
                File cacheFile = getCacheFile(context);
                // The cache is overwritten whole each time. Errors are only logged, so the
                // in-memory response is kept even if writing fails.
                FileUtils.ensureFile(cacheFile);
                fileOutputStream = new FileOutputStream(cacheFile);
                objectOutputStream = new ObjectOutputStream(fileOutputStream);
                objectOutputStream.writeObject(remoteConfigResponse);
            } catch (Exception e) {
                AndroidLogger.e(TAG, "saveResponse failed", e);
            } finally {
                SdkUtils.close(TAG, fileOutputStream, objectOutputStream);
            }
        }
    }

    /**
     * Returns the response body, or null when the URL is empty, the status is not 200, or any step
     * throws.
     */
    private String sendNetRequest(byte[] bArr) {
        String remoteConfigUrl = ObSdkConfig.getRemoteConfigUrl();
        if (SdkUtils.isEmpty(remoteConfigUrl)) {
            AndroidLogger.e(TAG, "sendNetRequest failed url is empty");
            return null;
        }
        HttpURLConnection httpURLConnection = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        String result = null;
        try {
            // The request bytes are encrypted with this fixed key string before sending, so
            // Content-Length below comes from the encrypted length, not the JSON.
            byte[] encrypt = EncryptUtils.encrypt("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApQIMzCaeTa4k8z0mtYAZ1evlrli+c/46wi3I47NgQSaPV5Cf3V+nm4+mMZ8gxAeG4Azg06O0ZUd7OynZ2t5J94lB5Ytt76lL9sOykD8iFEXRLpUjosIwKmYDtj4sGMP6+u54bp1HQqJPn/cpWX6H7POwVQHgP5OHlOD5uFeU+czWjThCXpbSg7/AwPW6YUQ4ze8jTKD/sEWNq+uCgu84alqSynxO6aQQdx1etj7Y0xzAYQSgnxYm+9LZWG3Y/O9GvFjK/cRmMxfOaV3nRVjK3eiVM9yzdso6XrSteESgwBqHye/eEYaAZyVM/hla5UvFaA1+nFMsigwsxjdx+pTdCwIDAQAB", bArr);
            httpURLConnection = (HttpURLConnection) new URL(remoteConfigUrl).openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setConnectTimeout(20000); // 连接超时 单位毫秒
            httpURLConnection.setReadTimeout(20000); // 读取超时 单位毫秒
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestProperty("Connection", "close");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Content-Length", String.valueOf(encrypt.length));
            outputStream = httpURLConnection.getOutputStream();
            outputStream.write(encrypt);
            outputStream.flush();
            if (httpURLConnection.getResponseCode() == 200) {
                inputStream = httpURLConnection.getInputStream();
                String contentEncoding = httpURLConnection.getContentEncoding();
                // Decompresses according to Content-Encoding; any other value is read as is.
                if (contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip")) {
                    inputStream = new GZIPInputStream(inputStream);
                } else if (contentEncoding != null && contentEncoding.equalsIgnoreCase("deflate")) {
                    inputStream = new InflaterInputStream(inputStream);
                }
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bArr2 = new byte[4096];
                while (true) {
                    int read = inputStream.read(bArr2);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(bArr2, 0, read);
                }
                // Bytes are decoded with the platform default charset.
                result = byteArrayOutputStream.toString();
            }
        } catch (Exception e) {
            AndroidLogger.e(TAG, "sendNetRequest failed", e);
        } finally {
            SdkUtils.close(TAG, outputStream, byteArrayOutputStream, inputStream);
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                } catch (Exception e) {
                    Log.e(TAG, "sendNetRequest disconnect failed", e);
                }
            }
        }
        return result;
    }

    private long getLastRequestTime() {
        SharedPreferences sharedPreferences = this.mSharedPreferences;
        return sharedPreferences != null ? sharedPreferences.getLong("last_request_time", 0) : 0;
    }

    private void updateLastRequestTime(long j) {
        SharedPreferences sharedPreferences = this.mSharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putLong("last_request_time", j).apply();
        }
    }

    private int getRequestMissedTimes() {
        SharedPreferences sharedPreferences = this.mSharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getInt("request_missed_times", 0);
        }
        return 0;
    }

    private void updateRequestMissedTimes(int i) {
        SharedPreferences sharedPreferences = this.mSharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putInt("request_missed_times", i).apply();
        }
    }

    /**
     * Builds the JSON body with sysInfo, appInfo and kernelInfo objects. When the optional core
     * list is non-null it adds an optionalKernelInfos array that skips null entries. Any exception
     * yields an empty string, which makes sendRequestImpl stop without touching its timing
     * markers.
     */
    private String getRequest(Context context) {
        try {
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("osVersion", SdkUtils.getOSVersion());
            jSONObject2.put("androidVersion", SdkUtils.getAndroidVersion());
            jSONObject2.put("romVersion", SdkUtils.getRomVersion());
            jSONObject2.put("brand", SdkUtils.getDeviceBrand());
            jSONObject2.put("model", SdkUtils.getDeviceModel());
            jSONObject2.put("IMEI", SdkUtils.getIMEI(context));
            jSONObject.put("sysInfo", jSONObject2);
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("appId", SdkUtils.getKernelAppId(context));
            jSONObject3.put("packageName", SdkUtils.getPackageName(context));
            jSONObject3.put("appVersion", SdkUtils.getAppVersionName(context));
            // Sent as the string 1 or 0, not as a JSON boolean.
            jSONObject3.put("isOverseas", ObSdkConfig.isIsOverseas() ? "1" : "0");
            jSONObject.put("appInfo", jSONObject3);
            JSONObject jSONObject4 = new JSONObject();
            jSONObject4.put("sdkVersion", ObSdk.getSdkVersion());
            jSONObject4.put("kernelVersion", ShareUtils.getCoreVersion(context));
            jSONObject.put("kernelInfo", jSONObject4);
            ArrayList<CoreInfo> allOptionalCoreInfos = ShareUtils.getAllOptionalCoreInfos(context, false);
            if (allOptionalCoreInfos != null) {
                JSONArray jSONArray = new JSONArray();
                Iterator<CoreInfo> it = allOptionalCoreInfos.iterator();
                while (it.hasNext()) {
                    CoreInfo next = it.next();
                    if (next != null) {
                        JSONObject jSONObject5 = new JSONObject();
                        jSONObject5.put("packageName", next.packageName);
                        jSONObject5.put("kernelVersion", next.version);
                        jSONArray.put(jSONObject5);
                    }
                }
                jSONObject.put("optionalKernelInfos", jSONArray);
            }
            return jSONObject.toString();
        } catch (Exception e) {
            AndroidLogger.e(TAG, "getRequest failed", e);
            return "";
        }
    }
}
