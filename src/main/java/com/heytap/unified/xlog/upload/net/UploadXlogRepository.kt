/*
 * Builds multipart log-upload requests and sends them through a lazily created XlogService.
 * buildRequestBody packs the file, its timestamp and device identifiers into a form and wraps it
 * in ProgressRequestBody. uploadFile and uploadRequestBody post that body synchronously under the
 * configured team name. They delete the local file only when the reply text equals "ok", ignoring
 * case. uploadFiles runs uploadFile for every file in a list concurrently and reports whether all
 * of them succeeded.
 */
package com.heytap.unified.xlog.upload.net

import app.log.xlog.XlogFileNamer
import app.log2.LogDispatcher
import xlog.upload.IdentityProvider
import xlog.upload.MainThreadChecker
import com.heytap.unified.xlog.upload.UnifiedXlogUpload
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object UploadXlogRepository {

    private var TAG = "[unified_xlog_upload] UploadXlogRepository"

    /**
     * Created on first use, so the client settings and base address are fixed from the config as
     * it stood at that moment.
     */
    private val service: XlogService by lazy {
        ServiceFactory.createService(XlogService::class.java)
    }

    fun buildRequestBody(
        xlogFile: File,
        listener: ProgressRequestBody.ProgressListener?
    ): ProgressRequestBody {
        val identityProvider =
            IdentityProvider.getInstance(UnifiedXlogUpload.instance.context)
        // The parsed timestamp is sent divided by 1000, e.g. 1700000000123 becomes 1700000000.
        val bodyBuilder = MultipartBody.Builder()
            .addFormDataPart(
                "xlog", xlogFile.name,
                RequestBody.create(MediaType.parse("application/octet-stream"), xlogFile)
            )
            .addFormDataPart("timestamp", XlogFileNamer.parseTimestamp(xlogFile).div(1000).toString())
        val xlogUploadConfig = UnifiedXlogUpload.instance.config
        // Config values win. imei, ouid and duid fall back to IdentityProvider, while buuid,
        // session and version fall back to empty strings, so every form part is added.
        val imei = xlogUploadConfig.imei ?: identityProvider.userAgent
        val ouid = xlogUploadConfig.ouid ?: identityProvider.getPrimaryId(true)
        val duid = xlogUploadConfig.duid ?: identityProvider.getSecondaryId(true)
        val buuid = xlogUploadConfig.buuid ?: ""
        val session = xlogUploadConfig.session ?: ""
        val version = xlogUploadConfig.version ?: ""
        bodyBuilder.addFormDataPart("imei", imei)
            .addFormDataPart("ouid", ouid)
            .addFormDataPart("duid", duid)
            .addFormDataPart("buuid", buuid)
            .addFormDataPart("session", session)
            .addFormDataPart("version", version)

        LogDispatcher.debug2(
            TAG,
            "buildRequestBody imei = $imei \n ouid = $ouid \n duid = $duid \n buuid = $buuid \n session = $session \n version = $version"
        )
        // FORM sets the multipart/form-data content type; without it OkHttp's builder defaults to
        // multipart/mixed.
        bodyBuilder.setType(MultipartBody.FORM)
        // The wrapper keeps a reference to the file, which is how uploadRequestBody finds the file
        // to delete.
        return ProgressRequestBody(bodyBuilder.build(), xlogFile, listener)
    }


    /**
     * Returns the reply text. It is null when the response has no body, which Retrofit also does
     * for non-2xx responses, and empty when the call throws.
     */
    fun <T> uploadRequestBody(requestBody: ProgressRequestBody): String? {
        val file = requestBody.file
        LogDispatcher.info2(TAG, "uploadFile file = ${file.name}")
        // execute() blocks, so a main-thread call is rejected before any network work starts.
        if (MainThreadChecker.instance.isOnMainThread) {
            throw IllegalStateException("${TAG} uploadFile can not work in main thread!")
        }
        val message = try {
            service.uploadXlog(UnifiedXlogUpload.instance.config.teamName, requestBody).execute().body()?.string()
        } catch (e: Exception) {
            LogDispatcher.error2(TAG, "uploadService.uploadAsync error, error = $e")
            ""
        }
        // A null or empty reply fails this check, so the file stays on disk.
        if (message.equals("ok", true)) {
            LogDispatcher.info2(TAG, "uploadFile success, delete file(${requestBody.file.name})")
            requestBody.file.delete()
        } else {
            LogDispatcher.error2(TAG, "uploadFile failed, error message = $message")
        }
        return message
    }

    /**
     * Unlike uploadRequestBody, errors thrown while building the body are caught here too. The
     * method returns true only on an "ok" reply.
     */
    fun <T> uploadFile(xlogFile: File, listener: ProgressRequestBody.ProgressListener?): Boolean {
        LogDispatcher.info2(TAG, "uploadFile file = ${xlogFile.name}")
        if (MainThreadChecker.instance.isOnMainThread) {
            throw IllegalStateException("${TAG} uploadFile can not work in main thread!")
        }
        val message = try {
            val build = buildRequestBody(xlogFile, listener)
            service.uploadXlog(UnifiedXlogUpload.instance.config.teamName, build).execute().body()?.string()
        } catch (e: Exception) {
            LogDispatcher.error2(TAG, "uploadService.uploadAsync error, error = $e")
            ""
        }
        if (message.equals("ok", true)) {
            LogDispatcher.info2(TAG, "uploadFile success, delete file(${xlogFile.name})")
            xlogFile.delete()
            return true
        } else {
            LogDispatcher.error2(TAG, "uploadFile failed, error message = $message")
            return false
        }
    }


    /**
     * coroutineScope waits for every async upload. Because uploadFile blocks, real parallelism
     * depends on the caller's dispatcher. On the main thread the first upload throws and the scope
     * rethrows. An empty list yields true.
     */
    suspend fun uploadFiles(files: List<File>): Boolean = coroutineScope {
        val deferredList = files.map { async { uploadFile<Any>(it, null) } }
        deferredList.awaitAll().all { it }
    }
}
