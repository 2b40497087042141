/*
 * Shows a network tip snackbar for video autoplay and tracks it in two static fields.
 * showTipIfNeeded checks for a data network and asks VideoAutoPlayUtil before calling showTip.
 * showTip builds the snackbar on a new top view, stores both objects, fires a show stat and
 * records the tip as shown and counted. The anchor is removed by dismissTip, by the action
 * button's listener, or by the status listener's b callback.
 */
package com.heytap.pictorial.feature.slide.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.TopViewUtil
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.heytap.pictorial.video.utils.VideoStatUtil

/**
 * @Description: 视频自动播支持Snackbar网络提示工具类
 */
@SuppressLint("StaticFieldLeak")
object VideoAutoPlaySnackbarUtil {
    private const val TAG = "VideoAutoPlaySnackbarUtil_Player"

    /**
     * These hold only the most recent tip; showTip overwrites them, and dismissTip and
     * SnackbarStatusListener.b set them to null.
     */
    private var mSnackBar: COUISnackBar? = null
    private var mAnchorView: View? = null

    /**
     * 如果满足条件，显示提示
     * @scene 当前场景
     * @position 点击位置
     * @clickType 点击类型
     */
    fun showTipIfNeeded(context: Context, scene: Int, position: Int, clickType: Int) {
        // Both checks must pass; off a data network, or when VideoAutoPlayUtil refuses, nothing
        // happens.
        if (NetWorkController.getInstanceUsing().isDataNetwork && VideoAutoPlayUtil.isCanShowSnackbarTip()) {
            PictorialLog.logInfo(TAG, "[checkTip] show snackbar")
            showTip(context, scene, position, clickType)
        }
    }

    /**
     * Every step is null-guarded, so calling this with no tip shown, or a second time, does
     * nothing.
     */
    fun dismissTip() {
        mAnchorView?.let {
            TopViewUtil.removeView(it)
        }
        mAnchorView = null
        mSnackBar?.k()
        mSnackBar = null
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showTip(context: Context, scene: Int, position: Int, clickType: Int) {
        // This value is passed by value into SnackbarActionListener, which keeps its own copy;
        // starting at 0 lets the first click through.
        var lastClickTime = 0L
        val anchorView = TopViewUtil.createSnackBarTopView(context)
        val snackbar = COUISnackBar
            .x(
                anchorView, context.getString(R.string.video_auto_play_tip), 3000
            ).apply {
                A(context.getString(R.string.video_auto_play_tip_confirm),
                    SnackbarActionListener(anchorView, this, lastClickTime, context, scene, position, clickType))
                setOnStatusChangeListener(SnackbarStatusListener())
                val actionView: TextView? = getActionView()
                actionView?.layoutParams = (actionView?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginEnd = context.resources.getDimensionPixelOffset(R.dimen.dimen_6)
                    topMargin = context.resources.getDimensionPixelOffset(R.dimen.dimen_4)
                    bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dimen_4)
                }
                // B is called last, after the action, status listener and margins are set.
                B()
            }

        // The anchor view is stored so dismissTip or the dismiss callback in b can remove it.
        mAnchorView = anchorView
        mSnackBar = snackbar
        VideoCompatConfig.accepted = true
        VideoStatUtil.fireRemindShow(scene, position, clickType)

        // 设置已提示
        VideoAutoPlayUtil.disableSnackbarTip()
        // 记录显示次数
        VideoAutoPlayUtil.saveSnackbarShowTimes()
    }

    /**
     * It receives lastClickTime by value, so the throttle compares only clicks on this one
     * snackbar's button.
     */
    private class SnackbarActionListener(
        private val anchorView: View,
        private val snackbar: COUISnackBar,
        private var lastClickTime: Long,
        private val context: Context,
        private val scene: Int,
        private val position: Int,
        private val clickType: Int,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The anchor is removed and k called on every click, before the throttle check, so
            // only opening settings and the click stat are throttled. Example: a second click 300
            // ms after one that opened settings is ignored, while one 700 ms later opens settings
            // again.
            TopViewUtil.removeView(anchorView)
            snackbar.k()
            if (System.currentTimeMillis() - lastClickTime > 600) {
                lastClickTime = System.currentTimeMillis()
                val intent = Intent(
                    context,
                    ReadyGate.awaitInstance().getService(IOtherFunctionService::class.java).getSettingActivityClass()
                )
                intent.putExtra("system_to_setting", false)
                context.startActivity(intent)

                VideoStatUtil.fireRemindClick(scene, position, clickType)
            }
        }
    }

    /**
     * Only b acts; a has an empty body.
     */
    private class SnackbarStatusListener : COUISnackBar.f_2 {
        override fun a(snackbar: COUISnackBar?) {}

        /**
         * Removes the anchor and clears both fields so dismissTip later does nothing for this snackbar.
         */
        override fun b(snackbar: COUISnackBar?) {
            mAnchorView?.let {
                TopViewUtil.removeView(it)
            }
            mSnackBar = null
            mAnchorView = null
        }
    }
}
