/*
 * Queues a link to be opened after a delay, then finishes the flow on the main thread. Subclasses
 * supply the DelayOpenCallback hooks. addToDelayOpenQueue picks a package name by link type and
 * hands it to addToQueue. If that returns false, it posts runAfterDelay, which removes the other
 * page detail fragment and calls onDelayOpenFinished. Failures are shown to the user through snack
 * bars on the main thread.
 */
package com.heytap.pictorial.common_ui.floatwindow

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import app.config3.MainHandler
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.utils.DelayOpenHandler
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.utils.PackageUtils
import java.lang.ref.WeakReference

abstract class DelayOpenStrategy : DelayOpenCallback {

    /**
     * Weak, so the strategy never keeps the task alive; get() returns null once the task is
     * collected.
     */
    var delayTaskRef: WeakReference<DelayOpenHandler.DelayTask>? = null
        private set

    /**
     * Open so subclasses can extend it; an override that skips super leaves delayTaskRef unset.
     */
    open fun setDelayTaskRef(taskBean: DelayOpenHandler.DelayTask) {
        delayTaskRef = WeakReference(taskBean)
    }

    /**
     * Deep links and quick apps take the package parsed from the URL, PACKAGE_NAME and WECHAT use
     * the URL itself, and WECHAT_NATIVE uses a fixed package name.
     */
    fun addToDelayOpenQueue(
        data: BasePictorialData?,
        linkItem: LinkItem?,
        activity: Context,
        isCalledByCancelBtn: Boolean,
        openFrom: Int,
        jumpIntent: JumpIntent?,
        delayExtraData: DelayExtraData? = null,
        draneMexData: DraneMexBean? = null
    ) {
        val snackBarView = jumpIntent?.delayOpenData?.snackBarView
        when (linkItem?.type) {
            LinkType.DEEPLINK, LinkType.QUICK_APP -> {
                val pkgName = PackageUtils.getPkgNameByDeepLink(linkItem?.url)
                PictorialLog.logInfo(TAG, "[addToDelayOpenQueue] delay open by deepLink:$pkgName,${linkItem?.url}")

                // A package that is null, empty or blank cannot be queued, so a hint is shown and
                // the flow stops without finishing.
                if (pkgName.isNullOrBlank()) {
                    showToast(snackBarView, activity, R.string.goto_app_store_to_download_game_tips, 1)
                    return
                }
                // True is handled as the queue being full: the limit snack bar shows and
                // runAfterDelay is not posted; false falls through to it.
                if (addToQueue(
                        data,
                        linkItem,
                        pkgName,
                        activity,
                        isCalledByCancelBtn,
                        openFrom,
                        jumpIntent,
                        delayExtraData,
                        draneMexData
                    )
                ) {
                    showToast(snackBarView, activity, R.string.delay_open_toast_reached_limited)
                    return
                }
            }

            // A null URL becomes an empty string through orEmpty, so addToQueue still gets a
            // non-null String.
            LinkType.PACKAGE_NAME -> {
                    PictorialLog.logDebug(TAG, "[addToDelayOpenQueue] delay open by pkgName:${linkItem?.url}")
                    // Unlike the other branches, delayExtraData and draneMexData are not passed
                    // here, so addToQueue gets their defaults.
                    if (addToQueue(data, linkItem, linkItem?.url.orEmpty(), activity, isCalledByCancelBtn, openFrom, jumpIntent)) {
                        showToast(snackBarView, activity, R.string.delay_open_toast_reached_limited)
                        return
                    }
                }

            LinkType.WECHAT -> {
                PictorialLog.logInfo(TAG, "[addToDelayOpenQueue] delay open by weChatLink: ${linkItem?.url}")
                if (addToQueue(
                        data,
                        linkItem,
                        linkItem?.url.orEmpty(),
                        activity,
                        isCalledByCancelBtn,
                        openFrom,
                        jumpIntent,
                        delayExtraData,
                        draneMexData
                    )
                ) {
                    showToast(snackBarView, activity, R.string.delay_open_toast_reached_limited)
                    return
                }
            }

            LinkType.WECHAT_NATIVE -> {
                PictorialLog.logInfo(TAG, "[addToDelayOpenQueue] delay open by weChatNativeLink: ${linkItem?.url}")
                if (addToQueue(data, linkItem, "com.tencent.mm", activity, isCalledByCancelBtn, openFrom, jumpIntent, delayExtraData, draneMexData)) {
                    showToast(snackBarView, activity, R.string.delay_open_toast_reached_limited)
                    return
                }
            }

            else -> PictorialLog.logInfo(TAG, "[addToDelayOpenQueue] delay open failed by linkType:${linkItem?.type}")
        }

        // Also reached from the else branch, so an unknown or null link type is logged yet still
        // finishes the flow.
        MainHandler.runOnMainThread {
            runAfterDelay(activity, snackBarView)
        }
    }

    private fun runAfterDelay(activity: Context, snackBarView: View?) {
        // Fragment removal comes first so onDelayOpenFinished runs with that page gone; a Context
        // that is not an Activity becomes null and skips the removal.
        dismissOtherPageDetail(activity as? Activity)
        onDelayOpenFinished(snackBarView, activity)
    }

    /**
     * Acts only for a BaseActivity holding a fragment tagged other_page_detail_fragment while a
     * host callback is set; the host callback performs the removal.
     */
    fun dismissOtherPageDetail(activity: Activity?) {
        if (activity != null) {
            val fm = (activity as? BaseActivity)?.supportFragmentManager
            val fragment = fm?.findFragmentByTag("other_page_detail_fragment")
            if (fragment != null) {
                Common.instance.config.hostCallback?.apply {
                    removeOtherPageFragment(activity, fragment)
                }
            }
        }
    }

    /**
     * @param text 字符串的 resId
     */
    fun showToast(snackBarView: View?, context: Context, @StringRes text: Int, duration: Int = 0) {
        // Posted to the main thread because the snack bar touches views, so callers may be on any
        // thread.
        MainHandler.runOnMainThread {
            showToastOnUi(snackBarView, context, text)
        }
    }

    private fun showToastOnUi(v: View?, context: Context, @StringRes text: Int) {
        SnackBarUtils.showContextSnackBarRes(v, context, text)
    }

    companion object {
        private const val TAG = "DelayOpenStrategy"
    }

    /** The delay panel (snack bar) closed (see [onDelayPanelClosed]). */
    fun onSnackBarClose(isSlideOpen: Boolean, hasClickClose: Boolean, hasClickBtn: Boolean) =
        onDelayPanelClosed(isSlideOpen, hasClickClose, hasClickBtn)
}
