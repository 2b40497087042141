/*
 * Shows a popup near a touch point where the user picks one of three recommendation ratio levels,
 * marks the level already stored, and saves a new pick on tap. The object holds at most one open
 * popup in popupWindow. showRatioPopup first dismisses any earlier popup, then builds and shows a
 * new window, and the window's dismiss listener clears the reference again. Tapping a row goes
 * through onRatioItemClick, which writes the ratio to CommonMMKV, runs the caller's callback and
 * closes the window. getRatioText turns a stored ratio into its label.
 */
package com.heytap.pictorial.wallpaper.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.wallpaper.R
import shadow.ShadowHelper

/**
 * Popup 列表，用于调整推荐比例
 * Popup List for adjusting recommend ratio
 */
object RecommendRatioPopup {

    /**
     * Set only after the window is shown, and cleared either by dismissPopup or by the window's
     * own dismiss listener.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * @description: 显示推荐比例选择弹窗
     * @param anchorView 锚点视图
     * @param touchDownX X坐标
     * @param touchDownY Y坐标
     * @param callback 选择回调
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showRatioPopup(
        context: Context,
        anchorView: View,
        touchDownX: Float,
        touchDownY: Float,
        callback: ((Int) -> Unit)?
    ) {
        // 清除之前的popup
        dismissPopup()

        // 获取布局
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_recommend_ratio_choice, null)

        // 添加阴影
        ShadowHelper.applyShadow(
            contentView, 0,
            context.resources.getDimensionPixelOffset(com.support.snackbar.R.dimen.coui_snack_bar_shadow_size),
            context.resources.getDimensionPixelOffset(com.support.appcompat.R.dimen.support_shadow_size_level_one),
            Color.BLACK
        )

        // 创建PopupWindow
        val window = PopupWindow(
            contentView,
            DensityUtils2.dp2px(context, 178F),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // 设置背景
            setBackgroundDrawable(context.getDrawable(R.drawable.popupwindow_bg))
            // 设置外部可点击关闭
            isOutsideTouchable = true
            // 设置焦点
            isFocusable = true
            // 设置动画
            animationStyle = android.R.style.Animation_Dialog
            // 设置Elevation
            elevation = 30f
        }

        // 获取当前设置的比例
        val currentRatio = CommonMMKV.getWallpaperRecommendRatio()

        // 更新UI显示当前选择
        val ratioLayouts = listOf(
            contentView.findViewById<LinearLayout>(R.id.ll_ratio_less),
            contentView.findViewById<LinearLayout>(R.id.ll_ratio_medium),
            contentView.findViewById<LinearLayout>(R.id.ll_ratio_more)
        )
        // The three lists follow the same less, medium, more order as ratioLayouts, so one index
        // picks a row's layout, text and check mark together.
        val ratioTexts = listOf(
            contentView.findViewById<TextView>(R.id.tv_ratio_less),
            contentView.findViewById<TextView>(R.id.tv_ratio_medium),
            contentView.findViewById<TextView>(R.id.tv_ratio_more)
        )
        val ratioChecks = listOf(
            contentView.findViewById<ImageView>(R.id.iv_ratio_less_check),
            contentView.findViewById<ImageView>(R.id.iv_ratio_medium_check),
            contentView.findViewById<ImageView>(R.id.iv_ratio_more_check)
        )

        // 更新选中状态显示
        ratioLayouts.forEachIndexed { index, layout ->
            val ratio = layout.tag.toString().toInt()
            // Relies on the lists having equal length and matching order; a layout with no
            // matching entry at the same index would break the pairing.
            val text = ratioTexts[index]
            val check = ratioChecks[index]

            // The row's ratio comes from its layout tag. If the stored ratio matches no tag, every
            // row gets the plain color and no check mark.
            if (ratio == currentRatio) {
                text.setTextColor(context.getColor(R.color.fragment_my_login_text_color))
                check.visibility = View.VISIBLE
            } else {
                text.setTextColor(context.getColor(R.color.fragment_my_text_color))
                check.visibility = View.GONE
            }

            // 设置点击事件
            layout.setOnClickListener {
                // The lambda captures this row's ratio and this window, so a click acts on the
                // popup it belongs to.
                onRatioItemClick(ratio, callback, window, it)
            }
        }

        // 显示PopupWindow
        // 计算弹窗位置
        val location = IntArray(2)
        // Fills location with the anchor's screen x at [0] and y at [1].
        anchorView.getLocationOnScreen(location)

        // 获取屏幕尺寸
        val screenWidth = context.resources.displayMetrics.widthPixels

        // 在触摸点显示
        val x = if (touchDownX > 0) touchDownX.toInt() else location[0]

        // x is the touch X when it is positive, otherwise the anchor's left edge. y is the
        // anchor's vertical middle, so an anchor at y=400 with height 120 gives y=460.
        window.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY, // 使用NO_GRAVITY以便自定义位置
            x,
            location[1] + anchorView.height / 2
        )
        popupWindow = window

        // 设置关闭监听
        window.setOnDismissListener {
            // Runs for every way of closing, including an item click and an outside touch, so the
            // field never keeps a closed window.
            popupWindow = null
        }
    }

    /**
     * 获取比例对应的文本
     */
    fun getRatioText(context: Context, ratio: Int): String {
        // Values 1, 2 and 3 map to less, medium and more. Any other value, such as 0 or 5, falls
        // back to the medium label.
        return when (ratio) {
            1 -> context.getString(R.string.wallpaper_recommend_ratio_less)
            2 -> context.getString(R.string.wallpaper_recommend_ratio_medium)
            3 -> context.getString(R.string.wallpaper_recommend_ratio_more)
            else -> context.getString(R.string.wallpaper_recommend_ratio_medium)
        }
    }

    /**
     * 关闭弹窗
     */
    fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * The order is: persist the ratio, notify the caller, then close. The callback can therefore
     * already read the new value from CommonMMKV.
     */
    private fun onRatioItemClick(ratio: Int, onRatioSelected: ((Int) -> Unit)?, popupWindow: PopupWindow, v: View) {
        CommonMMKV.setWallpaperRecommendRatio(ratio)
        onRatioSelected?.invoke(ratio)
        popupWindow.dismiss()
    }

}
