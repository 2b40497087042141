/*
 * Serves keyguard images and flags to system UI through query and call, and takes buried-point
 * records and activity-closing signals through insert and update. query and call send system UI or
 * a null caller to the keyguard paths, and the app's own package to the binder, network-state and
 * mirror paths; insert and update act only for system UI. query matches fixed ProviderUris values
 * and parses the selection text, while call dispatches on the method name; both hand the real work
 * to KeyguardCursorHelper, KeyguardBundleHelper or KeyguardHelper. query, insert, update and call
 * wrap their bodies in runCatching and report failures through SystemCallCrashUnit instead of
 * throwing to the caller.
 */
package com.heytap.pictorial.data.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.PictorialApplication
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.NetworkStateProvider
import com.heytap.pictorial.core.utils.AodUtil
import com.heytap.pictorial.core.vm.KeyguardParams
import com.heytap.pictorial.keyguard.KeyguardHelper
import com.heytap.pictorial.service.BinderCursorFactory
import com.heytap.pictorial.stats.units.category10000.SystemCallCrashUnit
import com.heytap.pictorial.vm.KeyguardBundleHelper
import com.heytap.pictorial.vm.KeyguardCursorHelper
import app.mirror.ProviderUris

@HostProcess("main")
class PictorialProvider : ContentProvider() {

    companion object {
        private const val TAG = "PictorialProvider"

        /** The provider's root: a change here reaches observers of all its uris. */
        val CONTENT_URI: Uri get() = Uri.parse("content://${ProviderUris.authority}")
    }

    /**
     * Passes null as the server environment when the app is debuggable and ServerEnv.NORMAL
     * otherwise; returning true tells the platform the provider loaded.
     */
    override fun onCreate(): Boolean {
        (BaseApplication.getInstance() as PictorialApplication?)?.setServerEnv(
            if (PackageUtils.isDebuggable(BaseApplication.getInstance())) null else ServerEnv.NORMAL
        )
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // Without a context none of the helpers can run, so the query answers null before logging
        // or checking the caller.
        if (context == null) {
            return null
        }
        runCatching {
            // Read once, so the log line and both caller checks see the same value.
            val calling = callingPackage
            if (PictorialLog.isFileLogEnabled()) {
                PictorialLog.logInfo(TAG,"[query] uri = $uri, calling = $calling")
            } else {
                Log.i(TAG, "[query] uri = $uri, calling = $calling")
            }
            // System UI or a null calling package reaches the keyguard uris; any uri not listed
            // here falls through to null.
            if (isTrustedCaller(calling)) {
                if (ProviderUris.keyguardImageListUri == uri) {
                    var isLightFetch = false
                    val stringBuilder = StringBuilder()

                    // 获取时候去掉空格
                    if (selection != null) {
                        // Only plain spaces are removed, so "isLightFetch = ?" becomes
                        // "isLightFetch=?", while a tab would still stop the match below.
                        stringBuilder.append(selection.replace(" ".toRegex(), ""))
                    }
                    // Selection "isLightFetch=?" with args ["1"], or the literal "isLightFetch=1",
                    // selects a light fetch; "isLightFetch=0", empty args or any other text keeps
                    // a full fetch.
                    if (stringBuilder.toString() == "isLightFetch=?" && selectionArgs != null && selectionArgs.isNotEmpty()) {
                        isLightFetch = "1" == selectionArgs[0]
                    } else if (stringBuilder.toString() == "isLightFetch=1") {
                        isLightFetch = true
                    }

                    return KeyguardCursorHelper.getImageCursor(context!!, isLightFetch)
                } else if (ProviderUris.messageViewShowUri == uri) {
                    return KeyguardCursorHelper.getMessageViewShowCursor(context!!)
                } else if (ProviderUris.popbackAnimationShowUri == uri) {
                    return KeyguardCursorHelper.getPopBackAnimationCursor(context!!)
                } else if (ProviderUris.keyguardUnlockImageUri == uri) {
                    return KeyguardCursorHelper.getUnlockImageCursor(context!!)
                }
            } else if (calling == "com.heytap.pictorial") {
                if (ProviderUris.binderUri == uri) {
                    // Stays null unless parsing finds a name, and a null name makes the query
                    // answer null.
                    var simpleName: String? = null
                    try {
                        val stringBuilder = StringBuilder()
                        // 获取时候去掉空格
                        if (selection != null) {
                            stringBuilder.append(selection.replace(" ".toRegex(), ""))
                        }
                        val simpleNameEqual = "simpleName=?"
                        if (stringBuilder.toString() == simpleNameEqual) {
                            // A placeholder selection with no arguments leaves the name null.
                            if (selectionArgs != null && selectionArgs.isNotEmpty()) {
                                simpleName = selectionArgs[0]
                            }
                        } else {
                            // Otherwise the name is the text after the first "=": "simpleName =
                            // Foo" strips to "simpleName=Foo", "=" sits at index 10 and the name
                            // is "Foo"; a selection ending in "=" or lacking one leaves the name
                            // null.
                            var index = -1
                            if (selection != null) {
                                index = stringBuilder.indexOf("=")
                            }
                            if (index >= 0 && index < stringBuilder.length - 1) {
                                simpleName = stringBuilder.substring(index + 1)
                            }
                        }
                    } catch (e: Exception) {
                        // A parse error is only logged verbosely here, not uploaded as a crash
                        // stat like the outer failures.
                        PictorialLog.logVerbose(TAG, "[getSimpleName] error: ${e.message}")
                    }
                    return if (simpleName != null) {
                        BinderCursorFactory.queryBinderCursor(simpleName)
                    } else {
                        null
                    }
                } else if (ProviderUris.stateUri == uri) {
                    return NetworkStateProvider.buildNetworkStateCursor()
                }
            }
        }.getOrElse {
            PictorialLog.logVerbose(TAG,"[query],error msg = ${it.message}")
            SystemCallCrashUnit.uploadCrashStat(uri.toString(), it.message)
        }
        // Reached for unmatched uris, other callers and after any caught error.
        return null
    }

    override fun getType(uri: Uri): String? {
        // No MIME type is given for any uri.
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        runCatching {
            // Unlike query, a null calling package is not accepted here; only system UI can record
            // the buried point.
            if ("com.android.systemui" == callingPackage) {
                // Uris are compared by their string form, so the values must match character for
                // character.
                if (ProviderUris.buriedPointUri.toString() == uri.toString()) {
                    if (values != null) {
                        KeyguardHelper.recordFirstPageBuriedPointFromValues(values)
                    }
                }
            }
        }.getOrElse {
            SystemCallCrashUnit.uploadCrashStat(uri.toString(), it.message)
        }
        // The incoming uri is returned whether or not anything was recorded or an error occurred.
        return uri
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        // Nothing is deleted; every call reports zero rows.
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        // runCatching is inline, so the return 0 inside leaves update itself with 0 instead of
        // reaching the final return 1.
        runCatching {
            val calling = callingPackage
            if (PictorialLog.isFileLogEnabled()) {
                PictorialLog.logInfo(TAG,"[update] uri = $uri")
            } else {
                Log.i(TAG, "[update] uri = $uri")
            }
            if (context == null || values == null) {
                return 0
            }
            // Only system UI can write; a null caller, which query accepts, does nothing here.
            if ("com.android.systemui" == calling) {
                if (ProviderUris.messageViewShowUri.toString() == uri.toString()) {
                    KeyguardCursorHelper.saveMessageViewShow(context!!, values)
                } else if (ProviderUris.backFingerUnlockUri.toString() == uri.toString()) {
                    // The back-finger-unlock and notify-finish uris both close every activity
                    // through PictorialActivityManager.
                    PictorialActivityManager.getInstance().finishAllActivities()
                } else if (ProviderUris.notifyFinishUri.toString() == uri.toString()) {
                    PictorialActivityManager.getInstance().finishAllActivities()
                }
            }
        }.getOrElse {
            PictorialLog.logVerbose(TAG,"[update],error msg = ${it.message}")
            SystemCallCrashUnit.uploadCrashStat(uri.toString(), it.message)
        }
        // Returns 1 for every other outcome, including an unmatched uri, another caller or a
        // caught exception.
        return 1
    }

    /**
     * 分发锁屏相关调用
     */
    private fun handleKeyguardCall(method: String, context: Context, extras: Bundle?): Bundle? {
        // Each recognised method name maps to one handler; an unknown name is logged as an error
        // and yields null.
        return when (method) {
            "getPictorialImageList" -> handleGetImageList(context, extras)
            "activateNotShow" -> handleActivateNotShow()
            "getPictorialSelectionImage" -> handleGetSelectionImage()
            "getPictorialUnlockImage" -> handleGetUnlockImage(context)
            "postPictorialBuriedPoint" -> handlePostBuriedPoint(extras)
            else -> {
                PictorialLog.logError(TAG,"[handleKeyguardCall] Unknown method: $method")
                null
            }
        }
    }

    /**
     * 分发内部调用（本应用发起）
     */
    private fun handleInternalCall(method: String, context: Context): Bundle? {
        // The own-package path knows a single method; anything else is logged and yields null.
        return when (method) {
            "getOneSlideImageMirror" -> handleGetOneSlideImageMirror()
            else -> {
                PictorialLog.logError(TAG,"[handleInternalCall] Unknown method: $method")
                null
            }
        }
    }

    private fun parseParams(extras: Bundle?): ImageListParams {
        // Only the string "1" turns on light fetch; a missing key or a value stored under another
        // type counts as false.
        val isLightFetch = "1" == extras?.getString("isLightFetch")
        // The containsKey check is needed because getBoolean returns false for a missing key,
        // which would hide the AodUtil fallback; extras without the key on an AOD-capable device
        // give true.
        val isPAodMode = extras?.takeIf { it.containsKey("isPAodMode") }?.getBoolean("isPAodMode")
            ?: AodUtil.isAodSupported()
        // Missing extras or a missing key both give false.
        val isDismissKeyguardGetImage = extras?.getBoolean("isDismissKeyguardGetImage") ?: false
        val keyguardParams =
            KeyguardParams(isPAodMode = isPAodMode, isDismissKeyguardGetImage = isDismissKeyguardGetImage)
        return ImageListParams(isLightFetch, keyguardParams)
    }

    private fun handleGetImageList(
        context: Context,
        extras: Bundle?
    ): Bundle? {
        val params = parseParams(extras)

        PictorialLog.logInfo(TAG,"[handleGetImageList] isLightFetch: ${params.isLightFetch}, keyguardParams: ${params.keyguardParams}")
        // The bundle from KeyguardCursorHelper is returned unchanged, null included.
        return KeyguardCursorHelper.getImageBundle(context, params.isLightFetch, params.keyguardParams)
    }

    private fun handleActivateNotShow(): Bundle? {
        PictorialLog.logDebug(TAG,"[handleActivateNotShow] Changing left welcome setting")
        // Returns whatever bundle changeLeftWelcomeSetting produces.
        return KeyguardCursorHelper.changeLeftWelcomeSetting()
    }

    private fun handleGetSelectionImage(): Bundle {
        PictorialLog.logDebug(TAG,"[handleGetSelectionImage] Getting selection image")
        return KeyguardBundleHelper.getSelectionBundle()
    }

    private fun handleGetUnlockImage(context: Context): Bundle? {
        PictorialLog.logDebug(TAG,"[handleGetUnlockImage] Getting unlock image")
        return KeyguardCursorHelper.getUnlockImageBundle(context)
    }

    private fun handleGetOneSlideImageMirror(): Bundle? {
        PictorialLog.logDebug(TAG,"[handleGetOneSlideImageMirror] Getting one slide image mirror")
        return KeyguardHelper.getOneSlideImageMirror()
    }

    private fun handlePostBuriedPoint(extras: Bundle?): Bundle? {
        if (extras != null) {
            PictorialLog.logDebug(TAG,"[handlePostBuriedPoint] Recording buried point")
            // Recording needs the extras themselves; without them only an error is logged.
            KeyguardHelper.recordFirstPageBuriedPointFromBundle(extras)
        } else {
            PictorialLog.logError(TAG,"[handlePostBuriedPoint] extras is null, cannot record buried point")
        }
        // No bundle is sent back in either case.
        return null
    }

    /**
     * 异常上报封装
     */
    private fun reportCallError(method: String, throwable: Throwable) {
        // Gives throwables without a message a fixed text, so the log and the upload always carry
        // one.
        val errorMsg = throwable.message ?: "Unknown error"
        PictorialLog.logWarn(TAG, "[call] Method '$method' failed: $errorMsg", throwable)
        // Unlike query and update, which key the crash stat by uri, call keys it by method name.
        SystemCallCrashUnit.uploadCrashStat(method, errorMsg)
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Returns inside this inline block leave call directly, and exceptions thrown while a
        // handler runs are still caught and reported below.
        return runCatching {
            val ctx = getContextOrLog() ?: return null
            val caller = callingPackage
            logCall(method, caller, extras)

            // System UI and a null caller are checked before the own-package test, so a null
            // caller always takes the keyguard dispatch.
            if (isTrustedCaller(caller)) {
                return handleKeyguardCall(method, ctx, extras)
            }
            if (caller == ctx.packageName) {
                return handleInternalCall(method, ctx)
            }

            PictorialLog.logError(TAG,"[call] Unknown calling package: $caller")
            // Any other calling package gets null after an error log.
            null
        }.getOrElse {
            reportCallError(method, it)
            null
        }
    }

    private fun logCall(method: String, callingPackage: String?, extras: Bundle?) {
        // The mode extra is read only for this log line and plays no part in dispatch.
        val mode = extras?.getString("mode")
        PictorialLog.logInfo(TAG,"[call] method: $method, calling: $callingPackage, mode: $mode")
    }

    /** 获取 Context，为空时打印日志 */
    private fun getContextOrLog(): Context? {
        // Copied into a local so the null check and the returned value refer to the same object.
        val ctx = context
        if (ctx == null) {
            if (PictorialLog.isFileLogEnabled()) {
                PictorialLog.logInfo(TAG,"[call] context is null")
            } else {
                Log.i(TAG, "[call] context is null")
            }
        }
        return ctx
    }

    private fun isTrustedCaller(callingPackage: String?): Boolean {
        // True for system UI or a null calling package; query and call both use it to choose the
        // keyguard paths.
        return ("com.android.systemui" == callingPackage
                || null == callingPackage)
    }

    /**
     * 图片列表参数封装
     */
    private data class ImageListParams(
        val isLightFetch: Boolean,
        val keyguardParams: KeyguardParams
    )

}
