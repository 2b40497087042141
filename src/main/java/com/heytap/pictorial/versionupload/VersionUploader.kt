/*
 * Reports an app version change to the server once per installed version code. checkUpload runs in
 * a coroutine and is throttled by lastCheckTime and retryInterval. It uploads only when three
 * things hold: the current version has no uploaded flag, the stored code is lower than the current
 * one, and DeviceUtils allows it. The stored name and the current name then go to VersionApi. A
 * success calls uploadConfig, which records the current code, the name and the flag so that later
 * checks stop. A failure widens retryInterval by one minute, capped at thirty.
 */
package com.heytap.pictorial.versionupload

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.asScheduler
import schedulers.SchedulerProvider

class VersionUploader {
    private val TAG = "VersionUploader"

    /**
     * readUploadedFlag and saveUploadedFlag append the current version code to this key. Each
     * version therefore gets its own flag, and after an upgrade the flag starts unset.
     */
    private val uploadKey = "key_version_info_upload"
    private val latestVersionCodeKey = "key_latestVersionCode"
    private val latestVersionNameKey = "key_latestVersionName"

    /**
     * Starts at 0, so the first check is never throttled.
     */
    private var retryInterval : Long = 0 //失败后 延迟间隔 最长30分钟
    private var lastCheckTime: Long = 0 //上次检查时间

    private fun readUploadedFlag(): Boolean {
        val key = uploadKey + VersionUtil.getVersionCode(BaseApplication.getInstance())
        val value = LocalRecordManager.getInstance().readValue(
            "LocalRecords", key, false
        )
        // A missing or non-Boolean value counts as not uploaded.
        return value as? Boolean ?: false
    }

    fun checkUpload(context: Context) {
        // The work runs on a dispatcher built from SchedulerProvider.single(), and checkUpload
        // itself returns at once.
        CoroutineScope(SchedulerProvider.single().asCoroutineDispatcher()).launch {
            try {
                PictorialLog.logInfo(TAG, "[checkUpload]")
                // Example: after two failed uploads retryInterval is 120000, so a call within two
                // minutes of the previous check skips the whole block.
                if (System.currentTimeMillis() - lastCheckTime > retryInterval) {
                    val uploaded = readUploadedFlag()
                    val lastCode = readStoredVersionCode()
                    val currentCode = VersionUtil.getVersionCode(context)
                    // All three conditions must hold. A stored code of 0 (the read default) is
                    // below any positive current code.
                    if (!uploaded && lastCode < currentCode && DeviceUtils.isUploadAllowed()) {
                        val lastName = readStoredVersionName()
                        // When the stored name cannot be read as a String, nothing is sent and no
                        // flag is written.
                        if (lastName != null) {
                            uploadVersionInfo(context, lastName, VersionUtil.getVersionName(context))
                        }
                    }
                }
                // This also runs when the throttle skipped the block, so the window is measured
                // from the latest call.
                lastCheckTime = System.currentTimeMillis()
            } catch (e: IllegalStateException) {
                PictorialLog.logDebug(TAG, "checkUpload  --", e)
                FBEManager.getInstance().happenedFBEException = true
            }
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, and CheckResult is suppressed for that.
     */
    @SuppressLint("CheckResult")
    private fun uploadVersionInfo(ctx: Context, lastCode: String, currentCode: String) {
        val versionApi =
            ApiUrls.getMainUrl()
                .service(
                    VersionApi::class.java
                )
        // The parameter lastCode carries the stored version name here, and currentCode carries the
        // current version name.
        val info = QueryParam.build().apply {
            addParam("type", 1)
            addParam("oldVersion", lastCode)
            addParam("newVersion", currentCode)
            addParam("phone", Build.MODEL)
        }
        PictorialLog.logInfo(TAG, "[uploadVersionInfo] info = $info")
        // With no observeOn, both callbacks run on the thread that emits, so uploadConfig and the
        // retryInterval update happen off the checkUpload dispatcher.
        versionApi.queryVersionInfo(info)?.subscribeOn(Dispatchers.IO.asScheduler())?.subscribe({
            PictorialLog.logInfo(TAG, "[uploadVersionInfo] success, this = $this")
            uploadConfig(ctx)
        }, { error ->
            PictorialLog.logVerbose(TAG, "[uploadVersionInfo] error = ${error.message}")
            // Example: at 1800000 one more failure gives 1860000, which the check below clamps
            // back to 1800000.
            retryInterval += 60_000
            if (retryInterval > 30 * 60_000L) {
                retryInterval = 30 * 60_000L  //避免无限制的重试
            }
        })
    }

    private fun saveVersionCode(versionCode: Int) {
        LocalRecordManager.getInstance().writeValue(
            "LocalRecords",
            latestVersionCodeKey,
            versionCode
        )
    }

    private fun saveVersionName(versionName: String) {
        LocalRecordManager.getInstance().writeValue(
            "LocalRecords",
            latestVersionNameKey,
            versionName
        )
    }

    private fun saveUploadedFlag(uploaded: Boolean) {
        val key = uploadKey + VersionUtil.getVersionCode(BaseApplication.getInstance())
        LocalRecordManager.getInstance().writeValue(
            "LocalRecords",
            key,
            uploaded
        )
    }

    private fun readStoredVersionCode(): Int {
        val code = LocalRecordManager.getInstance().readValue(
            "LocalRecords",
            latestVersionCodeKey,
            0
        )
        // A missing or non-Int value becomes 0.
        return code as? Int ?: 0
    }

    private fun readStoredVersionName(): String? {
        val name = LocalRecordManager.getInstance().readValue(
            "LocalRecords",
            latestVersionNameKey,
            ""
        )
        // Anything other than a String yields null, which stops the upload in checkUpload.
        return if (name is String) {
            name
        } else null
    }

    /**
     * After this the stored code equals the current code, so lastCode < currentCode also fails on
     * later checks.
     */
    private fun uploadConfig(ctx: Context) {
        val latestVersionCode = VersionUtil.getVersionCode(ctx)
        val latestVersionName = VersionUtil.getVersionName(ctx)
        saveVersionCode(latestVersionCode)
        saveVersionName(latestVersionName)
        // The flag is written under the current version's key, the same one readUploadedFlag
        // builds.
        saveUploadedFlag(true)
        PictorialLog.logInfo(TAG, "[uploadConfig] finish")
    }

}
