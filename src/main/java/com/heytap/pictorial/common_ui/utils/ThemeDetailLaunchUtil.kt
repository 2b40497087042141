/*
 * Tracks whether the theme detail page or a notification target reports it has opened, through one
 * broadcast receiver registered on the application instance. registerReceiver2 replaces any
 * earlier receiver, and the first matching broadcast runs the callback once and unregisters.
 * isLaunchRegistered and receiver are shared state, so only one callback is pending at a time.
 * isThemeStoreLink separately checks whether a link points into the theme store.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CommonUtils

/**
 * 这个类封装 接收 是否打开 主题详情/通知跳转/打开 的广播
 */

object ThemeDetailLaunchUtil {

    private const val TAG = "NoWaitAndCallBackShowedDpUtil"
    private const val ACTION_THEME_DETAIL_LAUNCHED = "action.theme.detail.launched"
    private const val ACTION_NOTIFY_OPEN_OK = "action.notify.pictorial.already.openOk"

    /**
     * Prefixes a link must start with; there is currently one entry.
     */
    private val THEME_STORE_LINKS = listOf(
        "oaps://themestore",
    )

    /**
     * Guards unregistering, since Android throws when a receiver that is not registered gets
     * unregistered.
     */
    private var isLaunchRegistered = false
    /**
     * Starts with no callback and is not registered until registerReceiver2 replaces it.
     */
    private var receiver = ThemeActionReceiver2(null)

    fun isThemeStoreLink(link: String?): Boolean {
        if (link == null) {
            return false
        }

        if (!CommonUtils.isUnlockLink(link)) {
            return false
        }

        for (linkItem in THEME_STORE_LINKS) {
            if (link.startsWith(linkItem)) {
                return true
            }
        }
        return false
    }

    // //////////////////////////////
    // 跳转到主题详情被回调
    // //////////////////////////////

    class ThemeActionReceiver2(private var onActionCallback: (() -> Unit)?) : BroadcastReceiver() {

        /**
         * Set to null on unregister so a broadcast still reaching the old object has no effect.
         */
        fun setOnActionCallback(callback: (() -> Unit)?) {
            onActionCallback = callback
        }

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            PictorialLog.logInfo(TAG, "[onReceive] action= $action")

            // 判断广播是否不是跳转主题包打开的
            if (action != ACTION_NOTIFY_OPEN_OK && action != ACTION_THEME_DETAIL_LAUNCHED) {
                return
            }

            onActionCallback?.invoke()
            // Makes the receiver one-shot: after the first matching broadcast it is removed.
            unregisterReceiver2(context)

        }
    }

    /**
     * Registration happens only on API 26 and above; on older versions nothing is registered and
     * the callback never runs. The receiver is registered as exported, so these broadcasts can
     * come from other apps.
     */
    fun registerReceiver2(context: Context?, changeAction: (() -> Unit)?) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val filter = IntentFilter()
            filter.addAction(ACTION_THEME_DETAIL_LAUNCHED)
            filter.addAction(ACTION_NOTIFY_OPEN_OK)
            // Each call replaces the stored receiver. An earlier registered one is
            // unregistered first.
            unregisterReceiver2(context)
            receiver = ThemeActionReceiver2(changeAction)
            BaseApplication.getInstance()
                .registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
            isLaunchRegistered = true
        }

    }

    /**
     * A no-op when nothing is registered; the context argument is not used, because the
     * application instance is the one registered.
     */
    fun unregisterReceiver2(context: Context?) {
        if (!isLaunchRegistered) {
            return
        }

        receiver.setOnActionCallback(null)
        BaseApplication.getInstance().unregisterReceiver(receiver)
        isLaunchRegistered = false
    }

}
