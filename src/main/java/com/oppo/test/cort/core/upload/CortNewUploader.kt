/*
 * Uploads a coverage data stream in two phases: it asks the server for a presigned storage URL
 * under a random .ec key and PUTs the raw bytes there. It then posts one JSON record for each
 * sub-SDK plus one for the host app, linking that key to app, branch, commit, device and scene.
 * Every server call except the time query is signed by wrapUrlWithSign. Signing needs a
 * server-time offset that is fetched once and then cached under a lock. The scene id is generated
 * on demand and cached in CortUploaderConfig, so later records and later uploads reuse it.
 */
package com.oppo.test.cort.core.upload

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.oppo.test.cort.config.CortConfig
import com.oppo.test.cort.config.CortConfigManifest
import com.oppo.test.cort.config.CortUploaderConfig
import com.oppo.test.cort.types.CortMonitorModeType
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

object CortNewUploader : AbstractUploader() {
    private const val TAG = "CortNewUploader"

    private const val URL_API_PREFIX_PROD = "http://report.example"
    private const val URL_API_PREFIX_TEST = "http://203.0.113.10:9002"
    private var URL_API_PREFIX = URL_API_PREFIX_PROD

    private var API_UPLOAD = "/ec/binary/upload"
    private var API_UPLOAD_OCS = "/ocs/preSignUrl"
    private var API_SCENE_GEN = "/generator/scene"
    private var API_SERVER_TIMESTAMP = "/common/serverTime"

    /**
     * These URLs are built once, when the object is first touched, so CortUploaderConfig.envType
     * must be set before first use; the path arguments passed to wrapUrlWithSign are recomputed on
     * each call.
     */
    private val URL_API_UPLOAD = getURL_API_PREFIX() + getAPI_UPLOAD()
    private val URL_API_SCENE_GEN = getURL_API_PREFIX() + getAPI_SCENE_GEN()
    private val URL_API_SERVER_TIMESTAMP = getURL_API_PREFIX() + getAPI_SERVER_TIMESTAMP()
    private val URL_API_UPLOAD_OCS = getURL_API_PREFIX() + getAPI_UPLOAD_OCS()

    /**
     * parse yields null only for a malformed type string, so the !! cannot fail on this constant.
     */
    private val JSON = MediaType.parse("application/json; charset=utf-8")!!

    private const val KEY_APP_CODE = "appCode"
    private const val KEY_CASE_ID = "caseId"
    private const val KEY_BRANCH_NAME = "branchName"
    private const val KEY_COMMIT_ID = "commitId"
    private const val KEY_SCENE_ID = "sceneId"
    private const val KEY_SCENE_TYPE = "sceneType"
    private const val KEY_FILE_KEY = "fileKey"
    private const val KEY_PACKAGE_NAME = "packageName"
    private const val KEY_DEVICE_ID = "deviceId"
    private const val KEY_DEVICE_SN = "sn"
    private const val KEY_DEVICE_IMEI = "imei"

    private val gson = Gson()
    /**
     * The offset is null until the first successful time query and is never reset afterwards.
     */
    @field:Volatile private var serverTimeOffset: Long? = null
    private val serverTimeSyncLock = Any()

    private fun getURL_API_PREFIX(): String {
        // the test environment has its own server
        if (CortUploaderConfig.envType == "test") {
            Log.d(TAG, "in test env, use url: $URL_API_PREFIX_TEST")
            return URL_API_PREFIX_TEST
        }
        return URL_API_PREFIX
    }

    /**
     * Example: /ocs/preSignUrl becomes /api/v1/ocs/preSignUrl in production and stays as is in the
     * test environment.
     */
    private fun handleApiPrefix(api: String): String {
        // the test server takes paths without the /api/v1 prefix
        if (CortUploaderConfig.envType == "test") {
            return api
        }
        return "/api/v1$api"
    }

    private fun getAPI_UPLOAD_OCS(): String {
        return handleApiPrefix(API_UPLOAD_OCS)
    }

    private fun getAPI_SCENE_GEN(): String {
        return handleApiPrefix(API_SCENE_GEN)
    }

    private fun getAPI_SERVER_TIMESTAMP(): String {
        return handleApiPrefix(API_SERVER_TIMESTAMP)
    }

    private fun getAPI_UPLOAD(): String {
        return handleApiPrefix(API_UPLOAD)
    }

    /**
     * Returns true only when the bytes are stored and every tagging POST succeeds; network
     * exceptions from execute are not caught and reach the caller.
     */
    override fun upload(inputStream: InputStream): Boolean {
        val ocsKey = genRandomOcsKey()
        genOcsUploadUrl(ocsKey)?.also { url ->
            // A rejected upload returns false, so the caller keeps the data locally and no tag
            // request is sent for the unstored key.
            if (!doOcsUpload(url, inputStream)) return false
        } ?: run {
            Log.e(TAG, "pre sign url is empty")
            return false
        }

        val json = genAppRequestJson()
        val subSdkJsonList = genSubSdkRequestJson()
        // Sub-SDK records come first and the host app's record last; each one was built by its own
        // genRequestJson call, but the scene id cache means only the first of them can trigger a
        // network request.
        val requestBodies = subSdkJsonList + json
        Log.d(TAG, "coverage data will be tagged with: $requestBodies")

        val url = wrapUrlWithSign(URL_API_UPLOAD, getAPI_UPLOAD())
        // The loop keeps going after a failed POST so every record is attempted; a single failure
        // turns the result to false.
        var allTagged = true
        requestBodies.forEach {
            it.put(KEY_FILE_KEY, ocsKey)
            val body = RequestBody.create(JSON, it.toString())

            Log.d(TAG, "request body: $it")

            val request = Request.Builder()
                .url(url)
                .post(body)
                .build()

            val response = okHttpClient.newCall(request).execute()
            // string() reads and closes the body, which also releases the connection for reuse.
            Log.d(TAG, "upload response: $response, ${response.body()?.string()}")
            if (!response.isSuccessful) {
                allTagged = false
            }
        }

        return allTagged
    }

    /**
     * Streams the bytes with a raw HttpURLConnection PUT to the presigned URL; closing the output
     * stream before reading responseCode completes the request body, and disconnect in finally
     * runs even when an IOException escapes.
     */
    private fun doOcsUpload(url: URL, ins: InputStream): Boolean {
        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.setRequestProperty("Content-Type", "application/octet-stream")
            conn.doOutput = true
            conn.requestMethod = "PUT"
            val outputStream = conn.outputStream
            outputStream.use { ins.copyTo(it) }
            val status = conn.responseCode
            Log.d(TAG, "ocs upload status: $status")
            return status in 200..299
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Real-time mode wins over everything else; otherwise a nonzero configured scene id, say 12,
     * gives AUTO, and 0 falls back to MANUAL.
     */
    private fun getCurrentSceneType() = when {
        CortConfig.mode.value == CortMonitorModeType.MODE_RT -> SceneType.SCENE_TYPE_RT
        CortConfig.sceneId.value != 0 -> SceneType.SCENE_TYPE_AUTO
        else -> SceneType.default
    }

    private fun genSubSdkRequestJson(): MutableList<JSONObject> {
        return mutableListOf<JSONObject>().apply {
            CortConfigManifest.subSdkList.forEach {
                val json = genRequestJson()
                json.put(KEY_APP_CODE, it.appId)
                json.put(KEY_PACKAGE_NAME, it.packageName)
                json.put(KEY_BRANCH_NAME, it.branch)
                json.put(KEY_COMMIT_ID, it.commitId)
                add(json)
            }
        }
    }

    private fun genAppRequestJson(): JSONObject {
        val json = genRequestJson()
        CortUploaderConfig.also {
            json.put(KEY_APP_CODE, it.appId)
            json.put(KEY_PACKAGE_NAME, it.packageName)
            json.put(KEY_BRANCH_NAME, it.branch)
            json.put(KEY_COMMIT_ID, it.commitId)
        }
        return json
    }

    /**
     * caseId is always 0, and a failed scene generation also sends a sceneId of 0.
     */
    private fun genRequestJson(): JSONObject {
        val sceneType = getCurrentSceneType()
        val sceneId = genSceneId(sceneType) ?: 0
        val json = JSONObject()

        json.put(KEY_DEVICE_ID, CortUploaderConfig.deviceId)
        json.put(KEY_CASE_ID, 0)
        json.put(KEY_SCENE_TYPE, sceneType.value)
        json.put(KEY_SCENE_ID, sceneId)
        return json
    }

    /**
     * Returns null when the response cannot be parsed or its data is null; a data string that is
     * not a valid URL makes the URL constructor throw MalformedURLException.
     */
    private fun genOcsUploadUrl(fileKey: String): URL? {
        val url = genPreSignUrl(fileKey)
        val request = Request.Builder()
            .url(url)
            .build()
        val response = okHttpClient.newCall(request).execute()
        val cortResponse = resp2obj(response)
        return cortResponse?.data?.let { URL(it) }
    }

    private fun genPreSignUrl(fileKey: String): URL {
        val signedUrl = wrapUrlWithSign(URL_API_UPLOAD_OCS, getAPI_UPLOAD_OCS())
        // The random key, for example cortCov-<uuid>.ec, is sent together with type=ec and the
        // same content type that the later PUT uses.
        val url = "$signedUrl&fileKey=$fileKey&type=ec&contentType=application/octet-stream"
        return URL(url)
    }

    private fun genRandomOcsKey() = "cortCov-${UUID.randomUUID()}.ec"

    /**
     * Example: CortConfig.sceneId of 12 with AUTO copies 12 into the cache and returns it without
     * a request; MANUAL clears the cache and returns 0; an empty cache with AUTO queries
     * /generator/scene/1 and stores the parsed integer.
     */
    private fun genSceneId(st: SceneType): Int? {
        CortConfig.sceneId.value.takeIf { it != 0 }?.also {
            CortUploaderConfig.sceneId = it
        }
        if (st == SceneType.SCENE_TYPE_MANUAL) {
            CortUploaderConfig.sceneId = 0
            return 0
        }
        // cached query
        val sceneId = CortUploaderConfig.sceneId
        // Only positive ids count as cached, so a value of 0 forces a server request.
        if (sceneId > 0) {
            Log.d(TAG, "use cached scene id: $sceneId")
            return sceneId
        }

        val signedUrl = wrapUrlWithSign(
            "$URL_API_SCENE_GEN/${st.value}",
            "${getAPI_SCENE_GEN()}/${st.value}"
        )
        val request = Request.Builder()
            .url(signedUrl)
            .build()
        val response = okHttpClient.newCall(request).execute()
        val cortResponse = resp2obj(response)
        val resultId =
            cortResponse?.data?.toIntOrNull()?.also {
                Log.d(TAG, "cache scene id: $it")
                CortUploaderConfig.sceneId = it
            }
        return resultId ?: run {
            Log.w(TAG, "something wrong in generating scene id: $response")
            null
        }
    }

    /**
     * The lock serializes the first time-offset fetch, so concurrent uploads do not each query the
     * server; without a timestamp the URL is returned unsigned.
     */
    private fun wrapUrlWithSign(url: String, api: String): String {
        synchronized(serverTimeSyncLock) { getTimestamp() }?.also {
            return UploadHelper.addToken(
                url,
                api,
                "cort-sdk",
                CortUploaderConfig.signSecret,
                it.toString()
            )
        } ?: run {
            Log.e(TAG, "get server timestamp failed!")
            return url
        }
    }

    private fun getTimestamp(): Long? {
        // get server time offset once at the first time
        Log.d(TAG, "time offset: $serverTimeOffset")
        // A failed fetch leaves the offset null, so the next signing call tries again.
        if (serverTimeOffset == null) {
            getServerTimestamp()?.apply {
                serverTimeOffset = System.currentTimeMillis() - this
                Log.d(TAG, "update server timestamp to: $serverTimeOffset")
            }
        }
        return serverTimeOffset?.let {
            val ts = System.currentTimeMillis()
            val finalTs = it + ts
            Log.d(TAG, "timestamp: $ts -> $finalTs")
            finalTs
        }
    }

    private fun getServerTimestamp(): Long? {
        val request = Request.Builder()
            .url(URL_API_SERVER_TIMESTAMP)
            .build()
        val response = okHttpClient.newCall(request).execute()
        val cortResponse = resp2obj(response)
        val sTimestamp = cortResponse?.data
        Log.d(TAG, "backend server timestamp: $sTimestamp")
        // Returns null when the data field is missing or is not a whole number.
        return sTimestamp?.toLongOrNull()
    }

    /**
     * Reading the body as a string consumes it. Gson returns null for a null or empty body,
     * malformed JSON is caught as JsonSyntaxException, and any other exception is logged, so
     * callers only ever see null on failure.
     */
    private fun resp2obj(resp: Response): CortResponse? {
        return try {
            gson.fromJson(resp.body()?.string(), CortResponse::class.java)
        } catch (e: JsonSyntaxException) {
            Log.w(TAG, "json parse error when generating scene id: $e")
            null
        } catch (e: Exception) {
            Log.e(TAG, "unexpected error: $e")
            e.printStackTrace()
            null
        }
    }
}
