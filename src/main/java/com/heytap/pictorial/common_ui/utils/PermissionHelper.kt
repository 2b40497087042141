/*
 * Requests storage and calendar permissions for one activity and hands the outcome to a single
 * stored callback. Each request path checks the current grant first, then the rationale flag, and
 * only asks the system when no rationale is needed. requestPermissions records the time, sets the
 * requesting flag and stores the callback. onPermissionResult, which the activity must forward its
 * permission results to, then resolves the callback, clears the flag after a delay, may offer a
 * settings snackbar and dismisses the tip dialog.
 */
package com.heytap.pictorial.common_ui.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.application.BaseApplication
import app.config3.MainHandler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.view.PermissionTipDialog
import support.isContextAlive
import com.heytap.pictorial.utils.CalendarUtils

@StabilityInferred(parameters = 0)
class PermissionHelper(private val activity: ComponentActivity) {

    /**
     * Elapsed-realtime stamp of the latest request; onPermissionResult compares it with the result
     * time to spot answers that arrive within 500 ms.
     */
    private var requestTime: Long = 0L
    /**
     * Only one callback is held at a time; a newer request replaces an older one without invoking
     * it.
     */
    private var pendingCallback: ((Boolean) -> Unit)? = null
    /**
     * Read once at construction, so the checks and the requests always use the same permission:
     * READ_MEDIA_IMAGES on Android 13 or later, otherwise READ_EXTERNAL_STORAGE.
     */
    private val useReadMediaImages = VersionUtil.isAndroid13OrLater()

    // 是否触发过弹权限提示框
    private var requesting = false
    /**
     * 检查是否有储存权限
     */
    fun hasStoragePermission(): Boolean {
        // The grant is checked on the application instance, not on the activity.
        return if (useReadMediaImages) {
            BaseApplication.getInstance()
                .checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            BaseApplication.getInstance()
                .checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        PictorialLog.logInfo(Tag, "[onRequestPermissionsResult] $requestCode")
        // The flag is cleared about one second after the result, so isRequesting still returns
        // true during that window.
        MainHandler.postDelayedOrRun({
            requesting = false
        }, 1000L)
        permissions.forEach { permission ->
            PictorialLog.logInfo(Tag, "[onRequestPermissionsResult] permissions: $permission")
        }
        var denied = grantResults.isEmpty()
        // Any single denied permission makes the whole result false; an empty grantResults array
        // counts as denied.
        grantResults.forEach { result ->
            if (result == PackageManager.PERMISSION_DENIED) {
                denied = true
            }
            PictorialLog.logInfo(Tag, "[onRequestPermissionsResult] grantResults: $result")
        }
        // The callback runs at most once per request and is then dropped; a result that arrives
        // with no stored callback only logs and updates state.
        pendingCallback?.invoke(!denied)
        pendingCallback = null

        // For example, a request at 10000 ms and a result at 10300 ms differ by 300, which is
        // below 500, so shortTime is true.
        val shortTime = SystemClock.elapsedRealtime() - requestTime < 500
        // The settings snackbar appears only when all five conditions hold, including
        // PictorialLog.isDebug() returning true.
        if (denied
            && shortTime
            && activity.isContextAlive()
            && requestCode == CALENDAR_PERMISSION_REQUEST_CODE
            && PictorialLog.isDebug()
        ) {
            showSnackBar(activity.getString(R.string.pictorial_calendar_permisson), R.string.pictorial_setting)
        }

        // Closes any tip dialog opened before the request, whatever the outcome.
        PermissionTipDialog.dismiss()
    }

    fun isRequesting(): Boolean {
        return requesting
    }

    // 申请储存权限
    fun requestStoragePermission(
        requestCode: Int,
        callback: ((Boolean) -> Unit)? = null,
        refuseCallback: (() -> Unit)? = null,
        isShowPermissionHint: Boolean = true
    ) {
        // When the permission is already granted, callback gets true, no system request is made
        // and refuseCallback is not run.
        if (hasStoragePermission()) {
            callback?.invoke(true)
            return
        }
        val permissions = if (useReadMediaImages) {
            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // From Android 12 on, no tip dialog is shown, so isShowPermissionHint has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // If a rationale is needed, only refuseCallback runs and callback is never invoked.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, permissions[0]
                )
            ) {
                requestPermissions(permissions, requestCode, callback)
                return
            } else {
                refuseCallback?.invoke()
                return
            }
        }

        // Below Android 12 the request is likewise made only when no rationale is needed, with an
        // optional tip dialog, and otherwise refuseCallback runs.
        val shouldShowWhyNeedReadStorage = ActivityCompat.shouldShowRequestPermissionRationale(
            activity, permissions[0]
        )
        if (!shouldShowWhyNeedReadStorage) {
            if (isShowPermissionHint) {
                PermissionTipDialog.show(activity, R.string.storage_permission_tips)
            }
            requestPermissions(permissions, requestCode, callback)
        } else {
            refuseCallback?.invoke()
        }
    }

    // 检查日历权限
    fun checkCalendarPermission(callback: ((Boolean) -> Unit)? = null) {
        // With calendar permission already held, callback gets true at once.
        if (CalendarUtils.hasCalendarPermission()) {
            callback?.invoke(true)
            return
        }
        // If a rationale is needed, only the snackbar linking to settings is shown, and callback
        // is not invoked in that branch.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CALENDAR)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestCalendarPermissions(callback)
            } else {
                // Below Android 12 the tip dialog opens before the request, and onPermissionResult
                // dismisses it.
                PermissionTipDialog.show(activity, R.string.group_custom_permission_calender_message)
                requestCalendarPermissions(callback)
            }
        } else {
            showSnackBar(activity.getString(R.string.pictorial_calendar_permisson), R.string.pictorial_setting)
        }
    }

    // 申请日历权限
    private fun requestCalendarPermissions(callback: ((Boolean) -> Unit)?) {
        // Read and write are requested together under the fixed code that onPermissionResult
        // checks; a denial of either one makes the callback receive false.
        requestPermissions(arrayOf(
            android.Manifest.permission.READ_CALENDAR,
            android.Manifest.permission.WRITE_CALENDAR
        ), CALENDAR_PERMISSION_REQUEST_CODE, callback)
    }

    // 申请权限
    fun requestPermissions(permissions: Array<String>, requestCode: Int, callback: ((Boolean) -> Unit)?) {
        PictorialLog.logInfo(Tag, "[requestPermissions] $requestCode")
        // The timestamp and the flag are set before the system request, so a result that comes
        // back quickly still sees them.
        requestTime = SystemClock.elapsedRealtime()
        requesting = true
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
        callback?.let {
            // Clears the stored callback when the activity is destroyed, so a result arriving
            // after that invokes nothing.
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    PictorialLog.logInfo(Tag, "[DefaultLifecycleObserver] onDestroy")
                    pendingCallback = null
                }
            })
        }
        // A null callback also overwrites any earlier pending one.
        pendingCallback = callback
    }

    /**
     * 显示前往权限的snackbar
     */
    fun showSnackBar(content: String, @StringRes confirmTextId: Int, @StringRes cancelTextId: Int = View.NO_ID) {
        LockStartAppSnackBar.show(activity, contentText = content,
            confirmTextId = confirmTextId, cancelTextId = cancelTextId, confirmCallback = {
                SecureUtils.handleSecureMode(activity, null) {
                    // A failure to start the settings screen is caught and ignored.
                    runCatching {
                        val intent = Intent().apply {
                            // Opens the system details page for this app, identified by the
                            // activity's package name.
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", activity.packageName, null)
                        }
                        activity.startActivity(intent)
                    }
                }
            }, cancelCallback = {
                PictorialLog.logInfo(Tag, "cancelCallback")
            }, dismissCallback = {
                PictorialLog.logInfo(Tag, "dismissCallback confirm: $it")
            }
        )
    }

    companion object {
        private const val Tag = "PermissionHelper"
        /**
         * Storage requests use codes supplied by the caller; only this code turns on the
         * quick-denial snackbar in onPermissionResult.
         */
        private const val CALENDAR_PERMISSION_REQUEST_CODE = 1000
    }

    /** Asks for the calendar permission (see [checkCalendarPermission]). */
    fun requestCalendarPermission(callback: ((Boolean) -> Unit)? = null) = checkCalendarPermission(callback)

    /** Asks for the calendar permissions (see [checkCalendarPermission]). */
    fun requestCalendarPermissions() = checkCalendarPermission()
}
