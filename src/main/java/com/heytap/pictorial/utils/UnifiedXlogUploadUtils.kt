/*
 * Sets up a log-upload library to collect the "main" and "ui" xlog files under the app's xlog
 * directory, and uploads them when a push message asks for it. initXlogUpload must run first. It
 * builds the config, turns on the privacy and upload switches, registers a progress callback and
 * sets the inited flag. uploadByPushMessage returns early until that flag is set. Before each
 * push-driven upload, on the IO dispatcher, setupUploadConfig starts the tools client and flushes
 * PictorialLog, and the two nested classes route library output into PictorialLog.
 */
package com.heytap.pictorial.utils

import android.content.Context
import app.log2.Logger2
import assistant.AssistantToolsManager
import assistant.scan.FileToolsClient
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DeviceInfoUtils
import com.heytap.unified.xlog.upload.UnifiedXlogUpload
import com.heytap.unified.xlog.upload.net.HttpEnv
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import logging.ToolsLogger
import transfer.EmptyFileTransferCallback

object UnifiedXlogUploadUtils {
    private const val TAG = "UnifiedXlogUploadUtils"

    /**
     * Becomes true only when the whole init block finishes without throwing; if init fails it
     * stays false, so every later push upload is dropped.
     */
    private var inited = false
    private val xlogTags = arrayOf("main", "ui")

    /**
     * 初始化 UnifiedXlogUpload
     */
    fun initXlogUpload(context: Context) {
        try {
            val startTime = System.currentTimeMillis()
            // The directory is the app path plus "/xlog", and the tag list comes from xlogTags;
            // the version, BUUId, debug flag and server environment are fixed once here, at init
            // time.
            val uploadConfig = com.heytap.unified.xlog.upload.UploadConfig.Builder(
                "magazine",
                "${PathUtils.getAppPath(BaseApplication.getInstance())}/xlog",
                xlogTags.toList()
            )
                .setVersion(com.heytap.browser.tools.util.AppUtils.getVersionName(context))
                .setBuuid(DeviceInfoUtils.getBuuid().toString())
                .setDebugAble(isDebugBuild())
                .setHttpEnv(getHttpEnv())
                .setLogger(LogPrinter())
                .build()
            UnifiedXlogUpload.init(context, uploadConfig)

            // 开启上传相关开关
            UnifiedXlogUpload.setPrivacyAllow(true)
            UnifiedXlogUpload.setUploadSwitch(true)

            // 添加回调
            UnifiedXlogUpload.addUploadListener(UploadCallback())

            // 记录是否初始化
            inited = true
            PictorialLog.logInfo(TAG, "initUnifiedXlogUpload cost time:" + (System.currentTimeMillis() - startTime))
        } catch (throwable: Throwable) {
            // Any Throwable from building the config or from the library is logged and swallowed,
            // so the caller never sees a failure, and inited stays false.
            PictorialLog.logError(TAG, "initUnifiedXlogUpload isInited catch exception:", throwable)
        }
    }

    /**
     * Starts AssistantToolsManager with a client for the server environment from HttpEnvUtils,
     * then flushes PictorialLog so that buffered entries reach disk before the upload reads them.
     * Any failure is silently ignored, and the upload still goes ahead.
     */
    fun setupUploadConfig() {
        // 启动工具客户端并刷新日志
        try {
            val clientBuilder: FileToolsClient.Builder =
                FileToolsClient.Builder(BaseApplication.getInstance(), false, ToolsLogger(), null, HttpEnvUtils.getServerEnvType())
            val clientBuild: FileToolsClient = clientBuilder.build()
            AssistantToolsManager.start(clientBuild)
            PictorialLog.flush(true)
        } catch (throwable: Throwable) {
            // do nothing
        }
    }

    /**
     * 获取HTTP服务器环境类型
     */
    fun getHttpEnv(): HttpEnv {
        // Always RELEASE, whatever the build type.
        return HttpEnv.RELEASE
    }

    /**
     * 是否为Debug构建版本
     */
    fun isDebugBuild(): Boolean {
        // Always false, so the upload config is never built in debug mode.
        return false
    }

    /**
     * 根据推送指令上传Xlog日志文件
     *
     * @param payload 推送消息体
     */
    fun uploadByPushMessage(payload: String?) {
        if (!inited) {
            PictorialLog.logError(TAG, "uploadByPushMessage isInited is false, return")
            return
        }
        // Setup and upload run in order on a scheduler backed by Dispatchers.IO, so the flush
        // happens before the upload. Errors from either step go to the error handler, and a
        // successful result is ignored.
        Single.fromCallable {
            // 通过推送上传日志前先设置基本参数
            setupUploadConfig()
            // 根据push消息体上传log
            UnifiedXlogUpload.uploadByPushMessage(payload)
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({ }) { throwable: Throwable ->
                PictorialLog.logError(TAG, "uploadByPushMessage catch exception: ", throwable)
            }
    }

    /**
     * Receives upload progress, completion and per-file errors, and writes each as a debug log
     * line.
     */
    private class UploadCallback : EmptyFileTransferCallback() {
        override fun onProgress(total: Long, current: Long) {
            PictorialLog.logDebug(TAG, "onUploading total:" + total + "current: " + current)
        }

        override fun onFinish() {
            PictorialLog.logDebug(TAG, "onUploadFinish")
        }

        override fun onFileError(fileName: String, possibleFailReason: String) {
            PictorialLog.logDebug(TAG, "onUploadFail fileName:" + fileName + "possibleFailReason :" + possibleFailReason)
        }
    }

    /**
     * Sends all five library log levels to PictorialLog at debug level under this object's TAG,
     * and drops the tag the library passes in.
     */
    private class LogPrinter : Logger2 {
        override fun v(tag: String, text: String) {
            PictorialLog.logDebug(TAG, text)
        }

        override fun d(tag: String, text: String) {
            PictorialLog.logDebug(TAG, text)
        }

        override fun i(tag: String, text: String) {
            PictorialLog.logDebug(TAG, text)
        }

        override fun w(tag: String, text: String) {
            PictorialLog.logDebug(TAG, text)
        }

        override fun e(tag: String, text: String) {
            PictorialLog.logDebug(TAG, text)
        }
    }
}
