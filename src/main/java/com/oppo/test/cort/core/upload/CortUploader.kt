/*
 * Uploads a coverage stream in a single multipart POST to a fixed receiver endpoint. App, branch,
 * commit, user and device values from CortUploaderConfig go in as form fields, and the bytes go in
 * as a file part named cov.ec. It refuses to send when CortUploaderConfig.ready() reports false
 * and treats any non-2xx response as a failure.
 */
package com.oppo.test.cort.core.upload

import android.util.Log
import com.oppo.test.cort.config.CortUploaderConfig
import com.oppo.test.cort.core.upload.CortUploaderConst.KEY_APP_ID
import com.oppo.test.cort.core.upload.CortUploaderConst.KEY_ARTIFACT_TYPE
import com.oppo.test.cort.core.upload.CortUploaderConst.KEY_BRANCH
import com.oppo.test.cort.core.upload.CortUploaderConst.KEY_COMMIT_ID
import com.oppo.test.cort.core.upload.CortUploaderConst.KEY_DEVICE_ID
import com.oppo.test.cort.core.upload.CortUploaderConst.KEY_FILE
import com.oppo.test.cort.core.upload.CortUploaderConst.KEY_PACKAGE_NAME
import com.oppo.test.cort.core.upload.CortUploaderConst.KEY_USER_NAME
import com.oppo.test.cort.core.upload.CortUploaderConst.KEY_VERSION
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

object CortUploader: AbstractUploader() {
    private const val TAG = "CortUploader"

    private const val URL_PROXY_CLIENT = "http://client.example"
    private const val URL_VER = "v1"
    private const val URL_RECEIVER_UPLOAD_COV = "$URL_PROXY_CLIENT/api/$URL_VER/upload/cov"

    /**
     * The file part streams the input only when the request is written, so the form can be sent
     * just once, and the caller's stream is consumed and closed in the process.
     */
    private fun generateForm(requestBody: RequestBody): MultipartBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(KEY_APP_ID, CortUploaderConfig.appId)
            .addFormDataPart(KEY_PACKAGE_NAME, CortUploaderConfig.packageName)
            .addFormDataPart(KEY_VERSION, "IGNORED")
            .addFormDataPart(KEY_BRANCH, CortUploaderConfig.branch)
            .addFormDataPart(KEY_COMMIT_ID, CortUploaderConfig.commitId)
            .addFormDataPart(KEY_USER_NAME, CortUploaderConfig.userName)
            .addFormDataPart(KEY_DEVICE_ID, CortUploaderConfig.deviceId)
            .addFormDataPart(KEY_ARTIFACT_TYPE, "jacoco")
            .addFormDataPart(KEY_FILE, "cov.ec", requestBody)
            .build()
    }

    /**
     * Returns false without sending a request when the config is not ready; exceptions from
     * execute are not caught and reach the caller.
     */
    override fun upload(inputStream: InputStream): Boolean {
        if (!CortUploaderConfig.ready()) {
            Log.e(TAG, "CortUploaderConfig looks not ready. fill it first")
            return false
        }
        val body = RequestBodyUtil.create(MediaType.parse("application/octet-stream")!!, inputStream)

        val form = generateForm(body)

        val request = Request.Builder()
            .url(URL_RECEIVER_UPLOAD_COV)
            .post(form)
            .build()

        val response = okHttpClient.newCall(request).execute()
        // Each branch reads the body once for logging, which also releases the connection.
        response.takeIf { !it.isSuccessful }?.also {
            Log.e(TAG, "unexpected error: $it")
            Log.e(TAG, "response text: ${it.body()?.string()}")
            return false
        }
        Log.d(TAG, "response: $response")
        Log.d(TAG, "response text: ${response.body()?.string()}")
        return true
    }
}
