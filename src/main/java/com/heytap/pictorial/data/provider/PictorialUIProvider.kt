/*
 * Serves as a content provider whose real work is in query and call, and it keeps no state of its
 * own. query wakes the UI process for a matching caller and selection. call maps a method name to
 * a MethodHandler that fills a fresh Bundle. Insert, update, delete and getType do nothing, and
 * log writes either to the file logger or to Logcat.
 */
package com.heytap.pictorial.data.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.query.ForegroundQuery
import app.query.MethodHandler
import app.query.OpenAppWhiteListQuery
import app.query.UnlockQuery
import app.query.UnlockUrlQuery
import app.query.VerifyQuery
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.ui.AwakeUIService
import com.heytap.pictorial.utils.PictorialConstants

class PictorialUIProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        log(TAG, "PictorialUIProvider onCreate.....")
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // Only calls from the package in PictorialConstants.PACKAGE_NAME can trigger the wake-up,
        // and every other caller just gets null.
        if (callingPackage == PictorialConstants.PACKAGE_NAME) {
            PictorialLog.logDebug(TAG, "[query] wake up ui process")
            // The selection must equal this exact text, so any other spacing or value logs the
            // attempt but does not wake anything.
            if (selection == "wake_up_ui_process=1") {
                AwakeUIService.afterWakeUpProcess()
            }
        }

        // No rows are ever returned, so the query acts as a signal rather than a data read.
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        log(TAG, "method $method callingPackage = $callingPackage")
        // The bundle is returned even when no handler runs, so unknown methods and "WakeUp" give
        // callers an empty Bundle rather than null.
        val resultBundle = Bundle()
        val handler: MethodHandler? = when (method) {
            "queryUnLockUrl" -> {
                // When extras is null, both type and url are null and are passed to UnlockUrlQuery
                // unchanged.
                val type = extras?.getInt("type", 0)
                val url = extras?.getString("url")
                UnlockUrlQuery(type, url)
            }

            "queryUnlock" -> {
                UnlockQuery()
            }

            "queryVerify" -> {
                VerifyQuery()
            }

            "queryWhiteDp" -> {
                OpenAppWhiteListQuery()
            }

            "isAppInForeground" -> {
                ForegroundQuery(extras)
            }

            "WakeUp" -> {
                // This uses the same caller check as query but needs no selection text.
                if (callingPackage == PictorialConstants.PACKAGE_NAME) {
                    PictorialLog.logDebug(TAG, "[query] wake up ui process")
                    AwakeUIService.afterWakeUpProcess()
                }
                null
            }

            else -> null
        }
        handler?.handle(resultBundle)
        return resultBundle
    }

    fun log(tag: String, msg: String) {
        // The choice is made on each call, so switching file logging on or off takes effect at
        // once.
        if (PictorialLog.isFileLogEnabled()) {
            PictorialLog.logInfo(tag, msg)
        } else {
            Log.i(tag, msg)
        }
    }

    companion object {
        private const val TAG = "PictorialUIProvider"
    }
}
