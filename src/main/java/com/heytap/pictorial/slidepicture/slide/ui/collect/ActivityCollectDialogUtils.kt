/*
 * Decides whether a collection card should appear for the logged-in user, shows the first-collect
 * and collect-done dialogs, manages one tooltip, and paints a blurred snapshot of the activity
 * behind a dialog. Collected state is kept per BUUID in CommonMMKV records, so isAlreadyCollected
 * only turns true after markCollected has stored that user. A shared flag makes both dialog
 * methods return early while a dialog opened by either is still up, and each dismiss callback
 * clears it. The login service is looked up once through ReadyGate on first use.
 */
package com.heytap.pictorial.slidepicture.slide.ui.collect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.slidepicture.R
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import tooltip.TooltipPopup
import blur.BlurUtils

object ActivityCollectDialogUtils {
    /**
     * Kotlin lazy is synchronized by default, so the route lookup and cast run once; the cast
     * throws if the navigation result is not an ILoginService.
     */
    private val loginServiceLazy = lazy { ReadyGate.getInstance().build("/login/service").navigation() as ILoginService }
    fun getLoginService(): ILoginService {
        return loginServiceLazy.value
    }

    private val dialogShowing = AtomicBoolean(false)

    // 判断是否已经收集（首次不限制 或 记录里有）
    fun isAlreadyCollected(): Boolean {
        // When the no-limit flag is on, every user counts as not collected, so the card keeps
        // showing.
        if (CommonMMKV.isShowFirstPopupNoLimit) return false
        val buuid = getLoginService().getBUUID()
        // Membership is checked by the BUUID's string form.
        return CommonMMKV.getActivityCollectDialogRecord().contains(buuid.toString())
    }

    // 标记为已收集
    fun markCollected() {
        val buuid = getLoginService().getBUUID()
        CommonMMKV.addActivityCollectDialogRecord(buuid)
    }

    fun shouldShowCollectCard(curData: BasePictorialData?): Boolean {
        // Null data or non-card data returns false before the record lookup, so the login service
        // is not touched.
        return curData != null && curData.isCollectionCard && !isAlreadyCollected()
    }

    // 显示首次收藏弹窗
    fun showCollectFirstDialog(
        info: BasePictorialData?,
        activity: FragmentActivity?,
        finishCallback: () -> Unit
    ) {
        // While another dialog is up this returns silently, and finishCallback is never called.
        if (dialogShowing.get()) return
        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager != null) {
                val dialog = ActivityCollectFirstDialog()
                val args = Bundle()
                args.putParcelable("pictorial_data", info)
                dialog.setArguments(args)

                // The actual show call runs inside the lambda handed to showSafely.
                dialog.showSafely(activity, fragmentManager) {
                    dialog.show(fragmentManager, "activity_first_dialog")
                }
                // The caller's callback runs first, then the flag is cleared.
                dialog.setDismissCallback {
                    // 弹窗关闭后回调并重置显示状态
                    finishCallback()
                    dialogShowing.set(false)
                }
                // Marks busy so later calls to either show method return early until dismissal.
                dialogShowing.set(true)
            }
        }
    }

    // 显示收藏完成弹窗
    fun showCollectDoneDialog(info: BasePictorialData?) {
        if (dialogShowing.get()) return
        // Uses whichever activity is on top of ActivityStack; if that is not a FragmentActivity,
        // nothing is shown and the flag is left unchanged.
        val activity = ActivityStack.getInstance().getTopActivity()
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity != null) {
            val fragmentManager = fragmentActivity.supportFragmentManager
            if (fragmentManager != null) {
                val dialog = ActivityCollectDoneDialog()
                val args = Bundle()
                args.putParcelable("pictorial_data", info)
                dialog.setArguments(args)
                dialog.show(fragmentManager, "activity_done_dialog")
                // Only clears the flag; there is no caller callback here.
                dialog.setDismissCallback { dialogShowing.set(false) }
                dialogShowing.set(true)
            }
        }
    }

    /**
     * Weak so the popup can be collected; a cleared reference is treated as no tooltip.
     */
    private var tooltipRef: WeakReference<TooltipPopup>? = null

    // 显示提示
    fun showTooltip(context: Context, anchor: View) {
        // A new tooltip is built only when no live one is showing.
        if (tooltipRef?.get()?.isShowing == true) return
        val tips = TooltipPopup(context)
        tips.setContent(context.getString(R.string.activity_tool_tip_content))
        tips.setOnCloseIconClickListener {
            dismissTooltip()
        }
        tips.showWithDirection(
            anchor,
            4,
            true,
            0,
            -context.resources.getDimension(R.dimen.activity_tooltips_top_margin).toInt()
        )
        tooltipRef = WeakReference(tips)
    }

    // 关闭提示
    fun dismissTooltip() {
        tooltipRef?.get()?.dismiss()
        // Clearing the reference lets the next showTooltip build a fresh popup.
        tooltipRef = null
    }

    fun showBlurBackground(activityDecorView: View?, dialogView: View) {
        activityDecorView?.rootView?.apply {
            // 捕获页面内容到 Bitmap
            isDrawingCacheEnabled = true
            // Copies the cache before disabling it, because turning the drawing cache off releases
            // that bitmap.
            val bitmap = Bitmap.createBitmap(drawingCache)
            isDrawingCacheEnabled = false

            // 背景模糊处理
            val blurredBitmap = BlurUtils.blurWithRenderScript(context, bitmap, 10, 1 / 8f)

            // 将背景设置为 dialog 的内容视图的背景
            blurredBitmap?.let { setBlurBackground(it, dialogView) }
            // After the background is set, the dialog's FrameLayout parent is moved in front of
            // its siblings.
            dialogView.parent?.let {
                if (it is FrameLayout) {
                    (it as FrameLayout).bringToFront()
                }
            }
        }
    }

    private fun setBlurBackground(blurBitmap: Bitmap, dialogView: View) {
        (dialogView.parent?.parent as? View)?.apply {
            // The blur goes on the dialog view's grandparent; nothing happens if that is not a
            // View.
            background = BitmapDrawable(resources, blurBitmap)
            // 添加背景层
            val backgroundImageView = ImageView(context).apply {
                // 使用遮罩颜色创建 ColorDrawable
                val alphaColor = context.getColor(R.color.activity_dialog_background_color)
                // The mask ImageView is added as the last child, so it draws over the blurred
                // background; each call adds another one.
                val alphaBlackDrawable = ColorDrawable(alphaColor)
                setImageDrawable(alphaBlackDrawable)
            }
            (this as? ViewGroup)?.addView(backgroundImageView)
        }
    }
}
