/*
 * Checks runtime permissions and, when some are missing, shows an explanatory dialog before the
 * system permission request. The storage and calendar helpers collect the permissions not yet
 * granted and pass them, with a fixed request code, to the activity or fragment request path. That
 * path reads a per-permission prohibited flag through SettingsManager. If no permission is
 * flagged, it shows a confirm dialog whose positive button starts the system request; otherwise it
 * shows a dialog whose positive button opens this app's details page in system settings. The host
 * must forward the system result to onRequestPermissionsResult, which sets the flag for
 * permissions denied without a rationale, so the next request for them takes the settings route.
 */
package com.nearme.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.uiutil.AnimLevel
import com.heytap.pictorial.ui.slide.SlideDialogHelper

const val TAG = "PermissionManager"

/**
 * Every member lives in the companion object, so callers use PermissionManager.xxx and no instance
 * state exists.
 */
class PermissionManager {
    companion object {
        /**
         * Request codes that onRequestPermissionsResult accepts; the storage helper passes 1 and
         * the calendar helper passes 3, and results with any other code are ignored.
         */
        private val requestCodes = arrayOf(1, 2, 3)

        /**
         * Returns this array itself rather than a copy, so it holds the same entries the result
         * handler checks against.
         */
        fun getRequestCodes(): Array<Int> {
            return requestCodes
        }

        /**
         *permission是否授权
         *
         * @param activity  上下文环境
         * @param permission 权限名称
         */
        private fun hasPermission(activity: Activity, permission: String): Boolean {
            // Only PERMISSION_GRANTED counts as held; any other result, such as PERMISSION_DENIED,
            // makes the permission count as missing.
            return ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * 显示权限弹框
         *
         * @param activity  上下文环境
         * @param title 弹窗标题
         * @param message 弹窗内容
         * @param positiveText 肯定按钮文字
         * @param negativeText 否定按钮文字
         * @param onClickListener 按钮回调
         * @param onCancelListener 取消回调
         */
        fun showPermissionsDialog(
            activity: Activity?, title: String = "",
            message: String = "",
            positiveText: String = "",
            negativeText: String = "",
            onClickListener: (which: Int) -> Unit = {},
            onCancelListener: () -> Unit = {}
        ) {
            // A null activity makes the whole call a no-op: no dialog appears and neither callback
            // runs.
            activity?.run {
                // The title is always set, even when empty, while the message is added further
                // down only if it is non-empty.
                val alertDialog = COUIAlertDialogBuilder(this).setTitle(title)
                    .M(true, AnimLevel.MID_END)
                    .setPositiveButton(
                        positiveText,
                        object : DialogInterface.OnClickListener {
                            // Both buttons forward to the same onClickListener, so callers tell
                            // them apart by which, e.g. DialogInterface.BUTTON_POSITIVE for this
                            // one.
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                onClickListener.invoke(which)
                            }
                        }
                    )
                    .setNegativeButton(
                        negativeText,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                onClickListener.invoke(which)
                            }
                        })
                    .setOnCancelListener {
                        // onCancelListener is reached only through the builder's cancel listener
                        // and is separate from the button callback.
                        onCancelListener.invoke()
                    }
                if (message.isNotEmpty()) {
                    alertDialog.setMessage(message)
                }
                alertDialog.show()

            }

        }

        /**
         * 日历权限是否已全部授予，未授予时按需申请
         */
        fun requestCalendarPermissionsIfNeeded(
            fragment: Fragment,
            isRequest: Boolean = true,
            requestMessage: String = "",
            prohibitMessage: String = ""
        ): Boolean {
            // A fragment not attached to an activity yields false without checking or requesting
            // anything.
            val activity = fragment.activity ?: return false
            // Collects only the calendar permissions still missing, so a granted one is never
            // asked for again; e.g. READ granted and WRITE denied gives [WRITE_CALENDAR].
            val permissions = mutableListOf<String>()
            if (!hasPermission(activity, Manifest.permission.READ_CALENDAR)) {
                permissions.add(Manifest.permission.READ_CALENDAR)
            }
            if (!hasPermission(activity, Manifest.permission.WRITE_CALENDAR)) {
                permissions.add(Manifest.permission.WRITE_CALENDAR)
            }
            if (permissions.isNotEmpty()) {
                // With isRequest false the method only reports the state. Either way, a missing
                // permission makes it return false at once, since any grant arrives later through
                // onRequestPermissionsResult.
                if (isRequest) {
                    requestPermissionsForFragment(
                        fragment,
                        3,
                        permissions,
                        requestMessage,
                        prohibitMessage
                    )
                }
                return false
            }
            LogUtil2.d(TAG, "requestCalendarPermissionsIfNeeded: false")
            // Reached only when both READ_CALENDAR and WRITE_CALENDAR are granted.
            return true
        }

        /**
         * Activity counterpart of requestPermissionsForFragment. Any system request it starts goes
         * through the activity, so the result arrives at the activity. A null activity returns
         * right after logging.
         */
        fun requestPermissionsForActivity(
            activity: Activity?,
            requestCode: Int,
            permissions: MutableList<String>,
            requestMessage: String,
            prohibitMessage: String,
            onRequestCancelListener: () -> Unit = {}
        ) {
            LogUtil2.d(TAG, "requestCalendarPermissionsIfNeeded: true, permissions = $permissions")
            if (activity == null) {
                return
            }
            var isProhibit = false
            // Becomes "1" when the list holds either calendar permission and stays null otherwise;
            // the dialogs only pass it on to SlideDialogHelper.updateUnlockState.
            var unLockFrom: String? = null
            for (permission in permissions) {
                if (permission == Manifest.permission.READ_CALENDAR ||
                    permission == Manifest.permission.WRITE_CALENDAR
                )
                    unLockFrom = "1"
                // Looks up the flag stored for this permission under "prohibit_permission_name",
                // with false as the default; onRequestPermissionsResult is what sets it.
                val getIsProhibitPermission = SettingsManager.getValue(
                    activity,
                    "prohibit_permission_name",
                    permission,
                    false
                ) as Boolean
                // One flagged permission is enough to send the whole list to the settings dialog,
                // so the unflagged ones are not requested either.
                if (getIsProhibitPermission) {
                    isProhibit = true
                }
            }

            if (!isProhibit) {
                showRequestDialog(
                    activity,
                    requestMessage,
                    unLockFrom,
                    permissions,
                    requestCode,
                    onRequestCancelListener
                )
            } else {
                showProhibitDialog(activity, prohibitMessage, unLockFrom)
            }

        }

        /**
         * 申请权限，不能在子线程调用
         * 未被禁止时弹出提示框询问用户是否同意请求权限
         * 已被禁止时弹框引导用户跳转到系统设置界面
         */
        fun requestPermissionsForFragment(
            fragment: Fragment,
            requestCode: Int,
            permissions: MutableList<String>,
            requestMessage: String,
            prohibitMessage: String,
            onRequestCancelListener: () -> Unit = {}
        ) {
            LogUtil2.d(TAG, "requestCalendarPermissionsIfNeeded: true, permissions = $permissions")
            // Same checks as requestPermissionsForActivity, but the flag lookup uses
            // fragment.context and the system request goes through the fragment.
            var isProhibit = false
            var unLockFrom: String? = null
            for (permission in permissions) {
                if (permission == Manifest.permission.READ_CALENDAR ||
                    permission == Manifest.permission.WRITE_CALENDAR
                )
                    unLockFrom = "1"
                val getIsProhibitPermission = SettingsManager.getValue(
                    fragment.context,
                    "prohibit_permission_name",
                    permission,
                    false
                ) as Boolean
                if (getIsProhibitPermission) {
                    isProhibit = true
                }
            }

            if (!isProhibit) {
                showRequestDialogForFragment(
                    fragment,
                    requestMessage,
                    unLockFrom,
                    permissions,
                    requestCode,
                    onRequestCancelListener
                )
            } else {
                // When the fragment is detached, fragment.activity is null and showProhibitDialog
                // shows nothing.
                showProhibitDialog(fragment.activity, prohibitMessage, unLockFrom)
            }
        }

        /**
         * 存储权限是否已全部授予，未授予时申请
         */
        fun requestStoragePermissionsIfNeeded(
            activity: Activity,
            requestMessage: String,
            prohibitMessage: String
        ): Boolean {
            // Gathers whichever storage permissions are missing. Unlike the calendar helper, it
            // always requests them with code 1 when any are missing and returns false; it returns
            // true only when both are granted.
            val permissions = mutableListOf<String>()
            if (!hasPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (!hasPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (permissions.isNotEmpty()) {
                requestPermissionsForActivity(
                    activity,
                    1,
                    permissions,
                    requestMessage,
                    prohibitMessage
                )
                LogUtil2.d(TAG, "requestStoragePermissionsIfNeeded: true, permissions = $permissions")
                return false
            }
            LogUtil2.d(TAG, "requestStoragePermissionsIfNeeded: false")
            return true
        }

        /**
         * Returns true only when every listed permission would show a rationale; the first one
         * that would not returns false, and an empty list returns true.
         */
        private fun shouldShowRationaleForAll(
            activity: Activity,
            permissions: MutableList<String>
        ): Boolean {
            for (permission in permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return false
                }
            }
            return true
        }

        private fun showProhibitDialog(
            activity: Activity?,
            prohibitMsg: String,
            unLockFrom: String?
        ) {
            // Without an activity no dialog can be built, so nothing happens.
            if (activity == null) {
                return
            }
            // Both button labels are read from the activity's string resources by numeric ID.
            val positiveBtnStr = activity.getString(2131820913)
            val negativeBtnStr = activity.getString(2131820624)
            // Only the title and buttons are set, so prohibitMsg is the whole text. The negative
            // button and cancel do nothing here, because the callback checks only BUTTON_POSITIVE
            // and no cancel listener is passed.
            showPermissionsDialog(
                activity,
                title = prohibitMsg,
                positiveText = positiveBtnStr,
                negativeText = negativeBtnStr,
                onClickListener = { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The unlock state is updated before leaving for settings, using the
                        // unLockFrom value the request path computed.
                        SlideDialogHelper.updateUnlockState(activity, false, unLockFrom)
                        // 跳转到系统设置界面
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // 使用Uri.fromParts()方法标识定包名，与应用信息中包名一致。
                                setData(
                                    Uri.fromParts(
                                        "package",
                                        activity.packageName,
                                        null
                                    )
                                )
                            }
                        // Opening the details page can throw, for example when no activity handles
                        // the intent; the exception is only printed and the flow ends there.
                        try {
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            )
        }

        private fun showRequestDialog(
            activity: Activity,
            requestMsg: String,
            unLockFrom: String?,
            permissions: MutableList<String>,
            requestCode: Int,
            onRequestCancelListener: () -> Unit
        ) {
            // The system request starts only from the positive button; cancelling the dialog runs
            // onRequestCancelListener and requests nothing.
            val sureBtnStr = activity.getString(2131821117)
            showPermissionsDialog(
                activity, title = requestMsg,
                positiveText = sureBtnStr,
                onClickListener = { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        SlideDialogHelper.updateUnlockState(
                            activity,
                            false,
                            unLockFrom
                        )
                        // The result goes to the activity's onRequestPermissionsResult, which has
                        // to forward it to PermissionManager.onRequestPermissionsResult for the
                        // prohibited flag to be recorded.
                        activity.requestPermissions(
                            permissions.toTypedArray(),
                            requestCode
                        )
                    }
                }, onCancelListener = onRequestCancelListener
            )
        }

        private fun showRequestDialogForFragment(
            fragment: Fragment,
            requestMsg: String,
            unLockFrom: String?,
            permissions: MutableList<String>,
            requestCode: Int,
            onRequestCancelListener: () -> Unit
        ) {
            // A detached fragment gets no dialog and no request, and its cancel callback is not
            // run either.
            val activity = fragment.activity ?: return
            val sureBtnStr = activity.getString(2131821117)
            showPermissionsDialog(
                activity, title = requestMsg,
                positiveText = sureBtnStr,
                onClickListener = { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        SlideDialogHelper.updateUnlockState(
                            activity,
                            false,
                            unLockFrom
                        )
                        // Requested through the fragment, so the result comes back to that
                        // fragment's onRequestPermissionsResult rather than the activity's.
                        fragment.requestPermissions(permissions.toTypedArray(), requestCode)
                    }
                }, onCancelListener = onRequestCancelListener
            )
        }

        fun canDrawOverlays(context: Context): Boolean {
            // Any exception from the platform check is reported as false, the same as lacking
            // overlay permission.
            return try {
                Settings.canDrawOverlays(context)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Expects the system result with permissions in the same order and length as grantResults.
         * The default callback only logs. A caller's own callback receives which as 1 when every
         * entry was granted and 2 otherwise; these are not the dialog button constants.
         */
        fun onRequestPermissionsResult(
            activity: Activity,
            requestCode: Int,
            permissions: MutableList<String>,
            grantResults: IntArray,
            onClickListener: (requestCode: Int, which: Int) -> Unit = { code, which ->
                LogUtil2.d(
                    TAG,
                    "onRequestPermissionsResult, onGrantClick: permissions = ${permissions.toList()} requestCode = $code which = $which"
                )
            }
        ) {
            // Codes outside getRequestCodes, and an empty grantResults such as from an interrupted
            // request, leave everything untouched and the callback uncalled.
            if (requestCode in getRequestCodes()) {
                if (grantResults.isNotEmpty()) {
                    // Starts as 2 (denied). The value passed on is 1 only when every entry in
                    // grantResults is granted; any denied entry gives 2.
                    var which: Int = 2
                    // Example: [GRANTED, DENIED] sets which to 1 at index 0 and back to 2 at index
                    // 1, so the callback gets 2. [DENIED, GRANTED] stays at 2, because only index
                    // 0 can set 1.
                    for (i in grantResults.indices) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            if (i == 0) which = 1// 授权成功
                        } else { // Permission Denied
                            // The rationale check covers only the denied entry permissions[i],
                            // which is marked as prohibited when it no longer shows a rationale.
                            // This relies on permissions and grantResults having the same order
                            // and length.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                    activity,
                                    permissions[i]
                                )
                            ) {
                                // Once stored, any later requestPermissionsForActivity or
                                // requestPermissionsForFragment call that includes this permission
                                // shows the settings dialog instead of the system request.
                                SettingsManager.setValue(
                                    activity,
                                    "prohibit_permission_name",
                                    permissions[i],
                                    true
                                )
                            }
                            which = 2
                        }
                    }
                    // Invoked once per result, after the loop, with the original requestCode.
                    onClickListener.invoke(
                        requestCode,
                        which
                    )
                }
            }
        }
    }
}
