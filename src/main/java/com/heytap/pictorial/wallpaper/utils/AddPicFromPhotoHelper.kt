/*
 * Runs the flow for adding a local wallpaper from the gallery. If the keyguard is locked, it first
 * asks for dismissal, and a successful unlock continues to the gallery. startGalleryActivity then
 * checks, and if needed requests, the image read permission before starting GalleryActivity.
 * addWallpaperFromPhoto must come first, because it sets the activity and the system-setting flag
 * that the later steps read. unlockCallback holds the pending continuation for the permission
 * result, and release drops that continuation and any queued dismissal task.
 */
package com.heytap.pictorial.wallpaper.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.view.PermissionTipDialog
import com.heytap.pictorial.core.bean.DismissKeyguardMsg
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.ui.GalleryActivity
import com.heytap.unified.comment.interaction.util.CommentToastHelper
import java.lang.ref.WeakReference

/**
 * 从相册中选择壁纸功能封装
 */
class AddPicFromPhotoHelper(private val fragment: Fragment) {

    /**
     * Maps keyguard outcomes to statistic codes: cancelled is "2", error is "3" and success is
     * "1". Only success goes on to the gallery, using the default empty block, so no second
     * statistic is sent.
     */
    class UnlockCallbackAdapter(val helper: AddPicFromPhotoHelper) : KeyguardUtil.KeyguardDismissListener {
        override fun onDismissCancelled2() {
            WallpaperEventStat.statLocalpaperAdd("2")
            PictorialLog.logInfo(helper.tag, "unlock cancelled")
        }

        override fun onDismissError2() {
            WallpaperEventStat.statLocalpaperAdd("3")
            PictorialLog.logInfo(helper.tag, "unlock error")
        }

        override fun onDismissSucceeded() {
            PictorialLog.logInfo(helper.tag, "unlock success")
            WallpaperEventStat.statLocalpaperAdd("1")
            helper.startGalleryActivity()
        }
    }

    private val tag = "AddPicFromPhotoHelper"

    /**
     * Set only by addWallpaperFromPhoto. Reaching requestPermission before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity

    //申请完权限后的回调, 会作为通用的处理
    private var unlockCallback: ((success: Boolean) -> Unit)? = null

    private var fromSystemSetting = true

    /**
     * Kept so that release can remove a dismissal request that has not yet run.
     */
    private var pendingDismissTask: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 获取权限的启动器
     */
    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        onPermissionResult(it)
    }

    /**
     * Called by the launcher, which registerForActivityResult creates during construction, so this
     * helper must be built before the fragment is started. unlockCallback is not cleared after the
     * call.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        PermissionTipDialog.dismiss() //申请完后关闭弹窗
        unlockCallback?.invoke(isGranted)
    }

    private fun requestDismissKeyguard(activity: FragmentActivity) {
        PictorialLog.logDebug(tag, "requestDismissKeyguard")
        SecureUtils.requestDismissKeyguard(WeakReference<Activity>(activity).get(), UnlockCallbackAdapter(this), DismissKeyguardMsg(DismissKeyguardMsg.TYPE_UNLOCK_NEXT, ""))
    }

    /**
     * 从图库直接添加壁纸
     * @param activity FragmentActivity
     */
    fun addWallpaperFromPhoto(activity: FragmentActivity, isFromSystemSetting: Boolean) {
        this.activity = activity
        fromSystemSetting = isFromSystemSetting
        if (KeyguardUtil.isKeyguardLocked3()) {
            PictorialLog.logInfo(tag, "unlock enter")
            // Only on Android P exactly, UnlockHelperActivity is started with request code 809
            // before the dismissal request.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                activity.startActivityForResult(Intent(activity, UnlockHelperActivity::class.java), 809)
            }

            val task = Runnable { requestDismissKeyguard(activity) }
            pendingDismissTask = task
            // The dismissal request is posted with no delay above P and after 500 ms on P and
            // lower.
            handler.postDelayed(task, if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) 0 else 500)
        } else {
            PictorialLog.logInfo(tag, "unlock not enter")
            // The block receives true on failure, so "3" marks a failed add and "0" a successful
            // start.
            startGalleryActivity {
                WallpaperEventStat.statLocalpaperAdd(if (it) "3" else "0")
            }
        }
    }

    fun release() {
        unlockCallback = null

        pendingDismissTask?.let { task ->
            handler.removeCallbacks(task)
        }

        // Also dismisses a permission-tips dialog that may still be showing.
        CommentToastHelper.dismissPermissionDialog()
    }

    private fun requestPermission(callBack: ((success: Boolean) -> Unit)?) {
        // Android 13 and later use READ_MEDIA_IMAGES, and older versions use
        // READ_EXTERNAL_STORAGE.
        val permissionString = if (VersionUtil.isAndroid13OrLater()) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

        val isGranted =
            ContextCompat.checkSelfPermission(activity, permissionString) == PackageManager.PERMISSION_GRANTED

        PictorialLog.logInfo(tag, "requestPermission isGranted $isGranted")

        //拥有权限直接回调
        if (isGranted) {
            callBack?.invoke(true)
            return
        }
        // True after an earlier denial where the system still allows asking. In that branch
        // callBack is never invoked, so the caller's block and its statistic do not run.
        val isRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionString)

        PictorialLog.logInfo(tag, "requestPermission isRationale $isRationale")

        // On Android 13+, a rationale state shows only a toast and makes no request. Below 13 a
        // rationale state also shows the toast, and no rationale shows the tip dialog and then
        // requests.
        if (VersionUtil.isAndroid13OrLater()) {
            if (isRationale) { //Android T 拒绝过后不弹窗
                showPermissionTips()
            } else {
                // Stored before launching so that onPermissionResult can route the grant result to
                // this caller.
                unlockCallback = callBack
                permissionLauncher.launch(permissionString)
            }
        } else {
            if (isRationale) {
                showPermissionTips()
            } else {
                PermissionTipDialog.show(activity, R.string.storage_permission_tips)
                unlockCallback = callBack
                permissionLauncher.launch(permissionString)
            }
        }
    }

    private fun showPermissionTips() {
        val tips =
            if (VersionUtil.isAndroid13OrLater()) activity.getString(R.string.wallpaper_add_permission_T_tips) else activity.getString(
                R.string.wallpaper_add_permission_other_tips
            )
        CommentToastHelper.showPermissionDialog(activity, tips)
    }

    /**
     * 启动图库Activity, 如果没有图片权限，会统一申请权限
     */
    fun startGalleryActivity(block: (success: Boolean) -> Unit = { }) {
        // failed is true when permission is denied or starting the activity throws, for example
        // when no activity is found.
        requestPermission { hasPermission ->
            val failed = if (!hasPermission) {
                true // 失败
            } else {
                // Catches exceptions from startActivity so that a failed launch is logged and
                // reported as failure.
                val result = runCatching {
                    val intent = Intent(activity, GalleryActivity::class.java)
                    intent.putExtra("system_to_setting", fromSystemSetting)
                    activity.startActivity(intent)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    PictorialLog.logVerbose(tag, "startGalleryActivity failed=${error.message}")
                    true //失败
                } else {
                    false //成功
                }
            }

            block.invoke(failed)
        }
    }
}
