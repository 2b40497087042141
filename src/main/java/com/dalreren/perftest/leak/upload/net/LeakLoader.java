/*
 * Static wrappers that build and enqueue requests on the Retrofit LeakApi service from the
 * inherited getLoader. Every request gets a fresh random UUID nonce and the server time as
 * timestamp, plus a sign computed by Perf.getSign from the endpoint path, nonce and timestamp;
 * these go out with the fixed "oapm-sdk" argument. Most methods first check that network requests
 * are enabled, that the network is available and that permission is granted; otherwise they report
 * null to the callback, or nothing when there is none. Results arrive asynchronously: the callback
 * gets the response body, only its data field, or null on transport failure. LeakUpload uses
 * getPreSignUrl, uploadDispatch and uploadLeakIssue.
 */
package com.dalreren.perftest.leak.upload.net;

import com.dalreren.perftest.leak.bean.HprofException;
import com.dalreren.perftest.leak.bean.HprofSaveInfo;
import com.dalreren.perftest.leak.bean.LeakIssue;
import com.dalreren.perftest.leak.bean.LeakIssueCompat;
import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.bean.UserData;
import com.dalreren.perftest.lib.util.NetUtil;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PerformanceUtil;
import com.dalreren.perftest.lib.util.SystemUtil;
import com.dalreren.perftest.upload.net.BaseLoader;
import com.dalreren.perftest.upload.net.BaseResponse;
import com.dalreren.perftest.upload.net.ICallback;
import com.squareup.okhttp3.MediaType;
import com.squareup.okhttp3.MultipartBody;
import com.squareup.okhttp3.RequestBody;
import com.squareup.retrofit2.Call;
import com.squareup.retrofit2.Callback;
import com.squareup.retrofit2.Response;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import perf.gson.Gson;

public class LeakLoader extends BaseLoader {

    private static final String TAG = "Perf.DataLoader";

    /**
     * Asks for the server-side result for a reference key, forwarding the retry flag as is. Only
     * the body's data field is handed on, so the caller cannot see the success status.
     */
    public static void getHprofResult(String referenceKey, boolean retry, final ICallback<Object> callback) {
        if (!Perf.with().isNetRequestEnable() || !NetUtil.isNetworkAvailable(Perf.with().getApp())
                || !NetUtil.checkNetWorkPermission(Perf.with().getApp())) {
            if (null != callback) {
                callback.onCallback(null);
            }
            return;
        }
        // The main process name is sent as the package name, so every process reports under the
        // same app.
        String pkgName = Perf.getMainProcessName(Perf.with().getApp());
        String nonce = String.valueOf(UUID.randomUUID());
        long timestamp = Perf.getServerTime();
        String sign = Perf.getSign("/api/v2/leak/leakHprofValue", nonce, timestamp);

        Call<BaseResponse<Object>> call = getLoader(LeakApi.class)
                .getHprofResult("oapm-sdk", nonce, timestamp, sign,
                        referenceKey, pkgName, retry);

        call.enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                if (null != callback) {
                    // An error response may have no body, in which case null is passed on.
                    Object data = null != response.body() ? response.body().data : null;
                    PerfLog.d(TAG, "response.body() = " + data);
                    callback.onCallback(data);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable throwable) {
                if (null != callback) {
                    callback.onCallback(null);
                }
            }
        });
    }

    /**
     * Requests a URL that the named file can be PUT to. The callback gets the whole BaseResponse,
     * and its data string is the URL.
     */
    public static void getPreSignUrl(String fileName, final ICallback<BaseResponse<String>> callback) {
        if (!Perf.with().isNetRequestEnable() || !NetUtil.isNetworkAvailable(Perf.with().getApp())
                || !NetUtil.checkNetWorkPermission(Perf.with().getApp())) {
            callback.onCallback(null);
            return;
        }

        String nonce = String.valueOf(UUID.randomUUID());
        long timestamp = Perf.getServerTime();
        String sign = Perf.getSign("/api/v1/common/preSignUrl", nonce, timestamp);

        // This matches the Content-Type header that UploadLeakTask sends with its PUT. The "hprof"
        // argument goes with the file name in the same request.
        String requestType = "application/octet-stream";
        Call<BaseResponse<String>> baseResponseCall = getLoader(LeakApi.class)
                .getPreSignUrl("oapm-sdk", nonce, timestamp, sign,
                        "hprof", fileName, requestType);

        baseResponseCall.enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                if (null != callback) {
                    callback.onCallback(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable throwable) {
                callback.onCallback(null);
            }
        });
    }

    /**
     * Reports a dump problem with no callback. It returns silently when the network check fails,
     * and both response handlers are empty, so the outcome is discarded.
     */
    public static void reportHprofException(String fileName, Map<String, String> errorMap) {
        if (!Perf.with().isNetRequestEnable() || !NetUtil.isNetworkAvailable(Perf.with().getApp())
                || !NetUtil.checkNetWorkPermission(Perf.with().getApp())) {
            return;
        }

        HprofException hprofException = new HprofException();
        String pname = Perf.getMainProcessName(Perf.with().getApp());
        // The app version is read now, not taken from a stored report.
        String appVersionName = Perf.getAppFullVersionName(Perf.with().getApp());
        hprofException.pname = pname;
        hprofException.appVersionName = appVersionName;
        hprofException.fileName = fileName;
        hprofException.extendMap = errorMap;

        String nonce = String.valueOf(UUID.randomUUID());
        long timestamp = Perf.getServerTime();
        String sign = Perf.getSign("/api/v2/leak/leakErrorUpload", nonce, timestamp);

        Call<BaseResponse<Object>> baseResponseCall = getLoader(LeakApi.class)
                .reportHprofException("oapm-sdk", nonce, timestamp, sign, hprofException);

        baseResponseCall.enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
            }
            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable throwable) {
            }

        });
    }

    /**
     * Registers a dump that is already stored under fileUrl, which LeakUpload fills with the gzip
     * file name, together with the report's memory figures.
     */
    public static void uploadDispatch(final LeakIssue leakIssue, String fileUrl, final ICallback<BaseResponse<String>> callback) {
        // When offline the callback gets null, so the caller's failure branch saves the issue
        // again.
        if (!Perf.with().isNetRequestEnable() || !NetUtil.isNetworkAvailable(Perf.with().getApp())
                || !NetUtil.checkNetWorkPermission(Perf.with().getApp())) {
            //不上传hprof
            if (null != callback) {
                callback.onCallback(null);
            }
            return;
        }
        String nonce = String.valueOf(UUID.randomUUID());
        long timestamp = Perf.getServerTime();
        String sign = Perf.getSign("/api/v2/leak/uploadDispatch", nonce, timestamp);

        HprofSaveInfo hprofInfo = new HprofSaveInfo();
        String pname = Perf.getMainProcessName(Perf.with().getApp());
        String appName = Perf.getAppName(Perf.with().getApp());
        // The app version, SDK version, display id, release version, order id and platform type
        // come from the report, so they describe the moment the leak was recorded. Process name,
        // app name, core count, serial, IMEI and model are read at send time.
        String appVersionName = leakIssue.appVersionName;
        String perfVersion = leakIssue.perfVersion;
        int cpuCore = PerformanceUtil.getNumCores();
        String sn = SystemUtil.getSerialNumber();
        String imei = SystemUtil.getImei();
        String model = SystemUtil.getSystemModel();
        String displayId = leakIssue.displayId;
        String releaseVersion = leakIssue.releaseVersion;
        int orderId = leakIssue.orderId;
        int platformType = leakIssue.platformType;

        // Serial and IMEI are passed through getEncryptData with their own labels. Only those
        // returned values are put into hprofInfo, never the raw ones.
        sn = SystemUtil.getEncryptData(sn, "sn_encrypt");
        imei = SystemUtil.getEncryptData(imei, "imei_encrypt");
        hprofInfo.pname = pname;
        hprofInfo.appVersionName = appVersionName;
        hprofInfo.orderId = orderId;
        hprofInfo.platformType = platformType;
        hprofInfo.displayId = displayId;

        hprofInfo.dataTime = leakIssue.getStamp();
        hprofInfo.pssTotal = leakIssue.getPssTotal();
        hprofInfo.javaHeap = leakIssue.getJavaHeap();
        hprofInfo.nativeHeap = leakIssue.getNativeHeap();
        hprofInfo.systemPss = leakIssue.getSystemPss();
        hprofInfo.fileName = fileUrl;
        hprofInfo.model = model;
        hprofInfo.releaseVersion = releaseVersion;
        hprofInfo.imei = imei;
        hprofInfo.sn = sn;
        hprofInfo.perfVersion = perfVersion;
        hprofInfo.cpuCore = cpuCore;
        hprofInfo.appName = appName;
        hprofInfo.referenceKey = leakIssue.getReferenceKey();
        hprofInfo.pssThreshold = leakIssue.getPssThreshold();
        // The current user-data map is attached, not one saved with the report.
        hprofInfo.userDataMap = UserData.getUserDataMap();
        PerfLog.w(TAG, "HprofSaveInfo:" + new Gson().toJson(hprofInfo));

        Call<BaseResponse<String>> baseResponseCall = getLoader(LeakApi.class)
                .uploadDispatch("oapm-sdk", nonce, timestamp, sign,
                        hprofInfo);

        baseResponseCall.enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                if (null != callback) {
                    // The body is logged as JSON before it is handed on and may be null on an
                    // error status. LeakUpload treats null or not-success as a failure.
                    PerfLog.w(TAG, "onResponse:" + new Gson().toJson(response.body()));
                    callback.onCallback(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable throwable) {
                // A transport failure logs here and passes null to the callback, the same as a
                // response without a body.
                throwable.printStackTrace();
                PerfLog.w(TAG, "onFailure:" + throwable.toString());
                if (null != callback) {
                    callback.onCallback(null);
                }
            }
        });
    }

    /**
     * Older direct upload: the zip travels as a multipart part named "hprof" under its own file
     * name, together with the device and app fields as separate arguments.
     */
    public static void uploadHprof(String referenceKey, File zipFile, final ICallback<BaseResponse<Object>> callback) {
        if (!Perf.with().isNetRequestEnable() || !NetUtil.isNetworkAvailable(Perf.with().getApp())
                || !NetUtil.checkNetWorkPermission(Perf.with().getApp())) {
            //不上传hprof
            if (null != callback) {
                callback.onCallback(null);
            }
            return;
        }

        // A null or missing file is reported as null to the callback before anything is sent.
        if (null == zipFile || !zipFile.exists()) {
            callback.onCallback(null);
            PerfLog.w(TAG, null == zipFile ? "zipFile == null" : zipFile.getAbsolutePath() + " is not exist!!!");
            return;
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), zipFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("hprof", zipFile.getName(), requestBody);
        // Unlike uploadDispatch, every field here is read from the current app and device state,
        // and serial and IMEI are sent exactly as SystemUtil returns them.
        String pname = Perf.getMainProcessName(Perf.with().getApp());
        String appName = Perf.getAppName(Perf.with().getApp());
        String appVersionName = Perf.getAppFullVersionName(Perf.with().getApp());
        String perfVersion = Perf.with().getPerfVersion();
        int cpuCore = PerformanceUtil.getNumCores();
        String sn = SystemUtil.getSerialNumber();
        String imei = SystemUtil.getImei();
        String model = SystemUtil.getSystemModel();
        String displayId = SystemUtil.getDisplayId();
        String releaseVersion = SystemUtil.getSystemVersion();
        int orderId = Perf.getOrderId();
        int platformType = Perf.getPlatformType();

        String nonce = String.valueOf(UUID.randomUUID());
        long timestamp = Perf.getServerTime();
        String sign = Perf.getSign("/api/v2/leak/upload", nonce, timestamp);

        Call<BaseResponse<Object>> baseResponseCall = getLoader(LeakApi.class)
                .uploadHprof("oapm-sdk", nonce, timestamp, sign,
                        body, pname, appVersionName, perfVersion, appName, cpuCore,
                        sn, imei, model, displayId, releaseVersion, referenceKey, orderId, platformType);

        baseResponseCall.enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                if (null != callback) {
                    callback.onCallback(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable throwable) {
                if (null != callback) {
                    callback.onCallback(null);
                }
            }
        });
    }

    /**
     * Sends a report without a dump after converting it with LeakIssueCompat.compat. This method
     * has no network check of its own and leaves sending and the callback to the inherited upload
     * helper.
     */
    public static void uploadLeakIssue(LeakIssue leakIssue, final ICallback<BaseResponse<Object>> callback) {
        String nonce = String.valueOf(UUID.randomUUID());
        long timestamp = Perf.getServerTime();
        String sign = Perf.getSign("/api/v2/leak/uploadLeak", nonce, timestamp);

        Call<BaseResponse<Object>> call = getLoader(LeakApi.class)
                .uploadLeak("oapm-sdk", nonce, timestamp, sign,
                        LeakIssueCompat.compat(leakIssue));

        upload(call, callback);
    }
}
