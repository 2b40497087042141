/*
 * Sends files to a server through XLogReportRepo and reports each outcome as a JSON string on a
 * MutableLiveData. uploadLog sends a log file as multipart form data and routes both success and
 * failure through handleResult. handleResult deletes the file only when the server answers ret 0,
 * then sets the raw result on the main thread. uploadMagazineImage sends raw image bytes with
 * query parameters and posts its own success or failure JSON. Both calls subscribe immediately, so
 * each invocation starts one request.
 */
package upload;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.mvvm.model.XLogReportRepo;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;

import java.io.File;
import java.util.List;

import app.config3.MainHandler;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RemoteUploader {
    /**
     * Always TRUE here, so uploadLog logs every param pair and uploadMagazineImage logs its
     * arguments.
     */
    public final static Boolean DEBUG = Boolean.TRUE;
    private final static String TAG = "RemoteResponsibility";

    public XLogReportRepo logRepo;

    public RemoteUploader() {
        logRepo = new XLogReportRepo();
    }

    /**
     * Expects JSON with an integer ret field; ret 0 deletes the log file, and any other value
     * keeps it. A parse failure or a missing ret is caught and logged, and the result string is
     * delivered to liveData in every case.
     */
    public final void handleResult(File xLogFile, MutableLiveData<String> liveData, String result) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonObject jsonObject = jsonParser.parse(result).getAsJsonObject();
            int ret = jsonObject.get("ret").getAsInt();
            if (ret == 0) {
                xLogFile.delete();
                PictorialLog.logInfo(TAG, "upload log(%s) success.", xLogFile.getPath());
            } else {
                PictorialLog.logError(TAG, "upload log(%s) failed. msg: %s", xLogFile.getPath(), result);
            }
        } catch (Exception e) {
            PictorialLog.logError(TAG, "handlerResult" + e.getMessage());
        }
        // LiveData.setValue must run on the main thread, so delivery goes through MainHandler
        // instead of being made directly from the caller's thread.
        MainHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                liveData.setValue(result);
            }
        });
    }

    public void uploadLog(File xLogFile, List<Pair<String, String>> params, final MutableLiveData<String> uploadLiveData) {
        if (DEBUG && params != null) {
            for (Pair<String, String> pair : params) {
                PictorialLog.logDebug(TAG, pair.first + ": " + pair.second);
            }
        }

        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        MediaType mediaType = MediaType.parse("application/octet-stream");
        // The file is sent as part xlog with its own name as the filename. Each param pair then
        // becomes a plain form field, so a duplicate key adds a second field.
        requestBodyBuilder.addFormDataPart("xlog", xLogFile.getName(), RequestBody.create(mediaType, xLogFile));
        if (params != null) {
            for (Pair<String, String> pair : params) {
                requestBodyBuilder.addFormDataPart(pair.first, pair.second);
            }
        }
        requestBodyBuilder.setType(MediaType.parse("multipart/form-data"));

        logRepo.uploadXlogForUrl(requestBodyBuilder.build())
                .doOnSuccess(response -> handleResult(xLogFile, uploadLiveData, response.string()))
                .doOnError(e -> {
                    e.getStackTrace();
                    PictorialLog.logInfo(TAG, "upload log(" + xLogFile.getPath() + ") fail." + e.getMessage());
                    // A synthetic ret 1 reply keeps the log file on disk and still notifies the
                    // observer.
                    handleResult(xLogFile, uploadLiveData, "{\"ret\":1,\"msg\":\"failed\"}");
                }).subscribe();
    }

    public void uploadMagazineImage(byte[] imageData, String fileName, String version, String suffix, final MutableLiveData<String> uploadLiveData) {
        if (DEBUG) {
            PictorialLog.logDebug(TAG, "uploadMagazineImage: version=" + version + ", suffix=" + suffix + ", dataSize=" + imageData.length + ", fileName" + fileName);
        }

        // 32MB limit check
        if (imageData.length > 32 * 1024 * 1024) {
            PictorialLog.logVerbose(TAG, "Image data size exceeds 32MB limit");
            uploadLiveData.postValue("{\"ret\":1,\"msg\":\"Image data size exceeds 32MB limit\"}");
            return;
        }

        MediaType mediaType = MediaType.parse("application/octet-stream");
        RequestBody requestBody = RequestBody.create(mediaType, imageData);

        QueryParam queryParam = QueryParam.build();
        // The version query value is the installed app's version name; the version and fileName
        // arguments are only logged.
        queryParam.addParam("version", PackageUtils.getVersionName(BaseApplication.getApplication().getApplicationContext()));
        queryParam.addParam("suffix", suffix);
        queryParam.addParam("f", "pb");

        logRepo.uploadScreenshot(queryParam, requestBody)
                .doOnSuccess(response -> {
                    try {
                        String url = response.getUrl();
                        // Success is reported as ret 0, with the returned url added as a url
                        // field.
                        String jsonResponse = "{\"ret\":0,\"msg\":\"Success\",\"url\":\"" + url + "\"}";
                        uploadLiveData.postValue(jsonResponse);
                        PictorialLog.logDebug(TAG, "uploadMagazineImage: url=" + url);
                    } catch (Exception e) {
                        PictorialLog.logWarn(TAG, "parse magazine image upload response error", e);
                        uploadLiveData.postValue("{\"ret\":1,\"msg\":\"Failed to parse response\"}");
                    }
                })
                .doOnError(e -> {
                    PictorialLog.logWarn(TAG, "upload magazine image failed", e);
                    JsonObject failJson = new JsonObject();
                    failJson.addProperty("ret", 1);
                    failJson.addProperty("msg", "Upload failed: " + e.getMessage());
                    uploadLiveData.postValue(failJson.toString());
                })
                .subscribe();
    }

}
