/*
 * Decides whether an in-app H5 jump must first wait for the keyguard to be dismissed. A
 * comma-separated blacklist is read from the cached server config "h5_black_list" when the object
 * initializes, and again whenever that config changes. handleH5Jump checks the URL against that
 * list and against UrlUtils.containsUnlockLink. It then either runs the jump block at once or goes
 * through unlockThenJump, which asks SecureUtils to dismiss the keyguard and runs the block only
 * on success.
 */
package com.heytap.pictorial.feature.slide.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import app.config3.MainHandler
import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.KeyguardUtil.KeyguardDismissListener
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.DismissKeyguardMsg
import com.heytap.pictorial.core.config.UIConfigNotifier
import com.heytap.pictorial.core.config.UIServerConfigObserver
import com.heytap.pictorial.utils.UrlUtils
import java.lang.ref.WeakReference

/**
 * UnlockH5Manager
 * 解锁以及跳转H5管理类
 */
object UnlockH5Manager {
    private const val TAG = "UnLockH5Manager"

    //跳转链接黑名单
    private val blackList = mutableListOf<String>()

    init {
        registerConfigListener()
        loadBlackList()
    }

    private fun registerConfigListener() {
        UIServerConfigObserver.addObserver("h5_black_list",
            object : UIConfigNotifier.ChangeObserver {
                override fun onChange() {
                    loadBlackList()
                }
            })
    }

    private fun loadBlackList() {
        val blackListStr = ServerConfigManager.getInstance().getCachedConfigOrDefault(
            "h5_black_list", ""
        )
        // The list is cleared first, so a missing or empty config leaves no entries and no URL is
        // blocked.
        blackList.clear()
        if (blackListStr.isNullOrEmpty()) return
        // Entries are not trimmed, and an empty entry, such as one from a trailing comma, matches
        // every non-null URL.
        blackList.addAll(blackListStr.split(","))
    }

    /**
     * A null URL is never in the list.
     */
    fun isInBlackList(url: String?): Boolean = blackList.any { url?.contains(it) == true }

    /**
     * 点击跳转H5统一入口，如果链接在黑名单中或包含解锁链接，则先触发解锁检查。
     * url：获取目标页面URL
     * refer: 来源，仅打印日志
     * jumpH5（Function0）：跳到应用内H5页面的执行代码块。
     */
    fun handleH5Jump(
        context: Context?,
        url: String?,
        refer: String?,
        jumpH5: Function0<Unit>
    ) {
        val isH5UrlInBlack = isInBlackList(url)
        val isContainUnlockLink = UrlUtils.containsUnlockLink(TAG, url)
        PictorialLog.logInfo(
            TAG,
            "jumpH5 refer= $refer url= $url isH5UrlInBlack= $isH5UrlInBlack isContainUnlockLink= $isContainUnlockLink"
        )
        // Otherwise jumpH5 runs at once on the calling thread.
        if (isContainUnlockLink || isH5UrlInBlack) {
            unlockThenJump(context, jumpH5)
        } else {
            jumpH5()
        }
    }

    /**
     * 锁屏时请求解锁，解锁成功后跳转应用内H5页面；未锁屏时直接跳转。
     *
     * @param jumpH5（Function0）：跳到应用内H5页面的执行代码块。
     */
    fun unlockThenJump(
        context: Context?,
        jumpH5: Function0<Unit>
    ) {
        // A non-Activity context falls back to PictorialActivityManager's top activity.
        val activity = context as? Activity ?: PictorialActivityManager.getInstance().topActivity
        if (KeyguardUtil.isKeyguardLocked3()) {
            PictorialLog.logInfo(TAG, "unlock enter")
            // Only on API 28 is UnlockHelperActivity started first, with request code 809. On 28
            // and below the dismiss request is posted 500 ms later; above 28 it has no delay.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                activity.startActivityForResult(
                    Intent(activity, UnlockHelperActivity::class.java),
                    809
                )
            }
            val delayTime = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) 0L else 500L
            MainHandler.postDelayedOrRun(
                { requestDismissKeyguard(activity, jumpH5) }, delayTime
            )
        } else {
            jumpH5()
        }
    }


    private fun requestDismissKeyguard(
        activity: Activity,
        jumpH5Block: Function0<Unit>
    ) {
        PictorialLog.logDebug(TAG, "requestDismissKeyguard")
        // The TYPE_UNLOCK_NEXT message is sent with an UnlockCallback wrapped around the jump
        // block.
        SecureUtils.requestDismissKeyguard(
            WeakReference(activity).get(),
            UnlockCallback(jumpH5Block),
            DismissKeyguardMsg(DismissKeyguardMsg.TYPE_UNLOCK_NEXT, "")
        )
    }

    /**
     * Only onDismissSucceeded runs the jump; on cancel or error the jump is dropped after logging.
     */
    private class UnlockCallback(
        private val jumpH5Block: Function0<Unit>
    ) : KeyguardDismissListener {

        override fun onDismissSucceeded() {
            PictorialLog.logInfo(TAG, "unlock success")
            jumpH5Block()
        }

        override fun onDismissCancelled2() {
            PictorialLog.logInfo(TAG, "unlock cancelled")
        }

        override fun onDismissError2() {
            PictorialLog.logInfo(TAG, "unlock error")
        }
    }
}
