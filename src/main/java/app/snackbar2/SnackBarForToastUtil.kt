/*
 * Shows one Snackbar at a time, with its stock content swapped for a custom layout that can be
 * moved into its own WindowManager window so it can sit above the keyboard or other windows. Every
 * show method follows the same path: it checks its inputs, dismisses whatever curSnackBar holds,
 * builds a new bar through createSnackbar, then stores and shows it. When the custom layout goes
 * into a window, the Snackbar's own view keeps that layout as its tag, so dismissCurSnackBar and
 * SnackbarDismissCallback can both find and remove the window. The callback also clears
 * curSnackBar, but only while the dismissed bar is still the current one.
 */
package app.snackbar2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.heytap.pictorial.snackbar.R
import com.heytap.pictorial.snackbar.shadow.ShadowLayout
import com.heytap.pictorial.snackbar.view.SnackbarCustomContentLayout

import java.lang.reflect.Method

import ui.ViewHelper
import ui.WindowUtils

object SnackBarForToastUtil {

    /**
     * This is the single shared slot for the current bar. Show methods replace it, makeSnackbar
     * sets it without showing the bar, and the dismissal callback nulls it.
     */
    private var curSnackBar: Snackbar? = null

    /**
     * 用于展示显示在顶部且能置在输入法键盘之上的Snackbar form window
     * @param context Context
     * @param msg String
     * @param duration Int
     */
    @JvmStatic
    fun showOverlaySnackbar(
        context: Context?,
        msg: String,
        duration: Int,
    ) {
        // Only a live Activity is accepted. A finishing or destroyed Activity, or any non-Activity
        // context, makes the call do nothing.
        if (context is Activity && context.isDestroyed.not() && context.isFinishing.not()) {
            val window = context.window
            if (window == null) return
            val decorView = window.decorView ?: return
            dismissCurSnackBar(context)
            // floatOnTop makes createSnackbar use an application-overlay window (a phone window
            // before API 26) instead of an application window.
            curSnackBar = createSnackbar(
                context,
                decorView,
                msg,
                duration,
                floatOnTop = true
            )
            curSnackBar?.show()
        }
    }

    @JvmStatic
    fun dismissCurSnackBar(context: Context?) {
        // Nothing happens unless a bar is stored and the context is an Activity. With a plain
        // Context, curSnackBar and any window it added stay in place.
        if (curSnackBar != null && context is Activity) {
            val window = context.window ?: return
            val decorView = window.decorView ?: return
            (curSnackBar?.view?.getTag() as? View)?.let {
                // The tag is the custom layout that createSnackbar moved into the window manager.
                // runCatching keeps a failed removal from stopping the dismiss and the clearing of
                // the slot.
                runCatching {
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    removeFromWindow(it, windowManager)
                }
            }
            // dismiss also triggers SnackbarDismissCallback, which tries the window removal again.
            // removeFromWindow skips a view that is already detached.
            curSnackBar?.dismiss()
            curSnackBar = null
        }
    }

    /**
     * The params describe a standalone window that wraps its content and sits at the bottom of the
     * screen. The translucent format lets the transparent parts of the custom layout show what is
     * behind them.
     */
    fun createLayoutParams(
        layoutParamsType: Int = WindowManager.LayoutParams.TYPE_APPLICATION,
        flags: Int
    ): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            type = layoutParamsType
            this.flags = flags
            format = PixelFormat.TRANSLUCENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
    }

    /**
     * Builds the bar but does not show it or touch curSnackBar. It returns null for an empty msg
     * or when any step throws. isAddToWindowManager must be exactly true to take the window path,
     * so null behaves like false.
     */
    fun createSnackbar(
        context: Context?,
        view: View,
        msg: String,
        duration: Int,
        doOnclick: (() -> Unit)? = null,
        position: Int? = null,
        @ColorRes colorRes: Int? = null,
        clickContent: String? = null,
        @Px bottomMargin: Int? = null,
        isAddToWindowManager: Boolean? = true,
        needClickAnim: Boolean = false,
        floatOnTop: Boolean = false,
        @Px radius: Int? = null,
    ): Snackbar? {
        try {
            Log.d("SnackBarForToastUtil","[getSnackBar] msg: $msg")
            if (TextUtils.isEmpty(msg)) {
                return null
            }

            // A null context makes this cast to WindowManager throw, so the catch below returns
            // null.
            val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val snackBar: Snackbar = Snackbar.make(view, msg, duration)

            snackBar.view.let {
                (it as Snackbar.SnackbarLayout).apply {

                    // The stock container is made full-width, transparent and unpadded, so only
                    // the custom layout's own background and shape show.
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    setBackgroundColor(Color.TRANSPARENT)
                    setPadding(0, 0, 0, 0)
                    // 获取原始的 content
                    var contentLayout = getChildAt(0) as SnackbarContentLayout

                    // The stock content layout is passed as parent only so the inflated view gets
                    // matching layout params. The custom layout is not attached until it replaces
                    // that view further down.
                    val customLayout = LayoutInflater.from(view.context).inflate(
                        R.layout.snackbar_custom_layout,
                        contentLayout,
                        false
                    ) as SnackbarCustomContentLayout

                    // 监听下snackbar被dismiss时的情况，校准curSnackBar情况
                    snackBar.addCallback(
                        SnackbarDismissCallback(
                            customLayout,
                            it,
                            windowManager
                        )
                    )
                    customLayout.id = contentLayout.id
                    var messageView: TextView = customLayout.findViewById(R.id.jepack_snack_bar_msg)
                    var actionView: Button = customLayout.findViewById(R.id.jepack_snack_bar_action)
                    // radius and bottomMargin are optional. When either is null, the value from
                    // the inflated XML stays.
                    radius?.let { newRadius ->
                        customLayout.findViewById<ShadowLayout>(R.id.snack_bar_content)?.setRadius(newRadius)
                    }
                    bottomMargin?.let { newBottomMargin ->
                        var snackBarContentView = customLayout.findViewById<ConstraintLayout>(R.id.snack_bar_content)
                        val lp = snackBarContentView.layoutParams as ViewGroup.MarginLayoutParams
                        lp.bottomMargin = newBottomMargin
                        snackBarContentView.layoutParams = lp
                    }
                    // The message and action views take the stock Snackbar ids. The constraints
                    // below refer to R.id.snackbar_text, so they must stay in step with this
                    // renaming.
                    messageView.id = R.id.snackbar_text
                    actionView.id = R.id.snackbar_action
                    // Only a non-null position makes the action button visible and sets its text.
                    // With null, the action keeps the visibility and text it was inflated with.
                    position?.let { newPos ->
                        actionView.visibility = View.VISIBLE
                        actionView.background = null
                        actionView.text = clickContent
                        if (needClickAnim) ViewHelper.setRippleBackground(actionView)
                        colorRes?.let { actionView.setTextColor(ContextCompat.getColor(actionView.context, it)) }

                        // These fresh params replace the message view's inflated ones, so any
                        // constraints or margins it had in XML are dropped and only the single
                        // constraint set below applies.
                        val tvParams = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        val btnParams = actionView.layoutParams as ConstraintLayout.LayoutParams
                        if (newPos == 0) {
                            // 文字靠左，按钮在文字右侧并靠右对齐
                            btnParams.endToEnd = ConstraintSet.PARENT_ID
                            btnParams.startToEnd = R.id.snackbar_text
                            tvParams.startToStart = ConstraintSet.PARENT_ID
                        } else {
                            // 按钮靠左，文字在按钮右侧并靠右对齐
                            btnParams.startToStart = ConstraintSet.PARENT_ID
                            btnParams.endToStart = R.id.snackbar_text
                            tvParams.endToEnd = ConstraintSet.PARENT_ID
                        }
                        actionView.layoutParams = btnParams
                        messageView.layoutParams = tvParams
                    }

                    // The listener is set even when there is no action and calls doOnclick only
                    // when one was given.
                    actionView.setOnClickListener { doOnclick?.invoke() }
                    // 反射调用onFinishInflate，完成自定义布局的初始化
                    val onFinishInflaterMethod: Method = customLayout.javaClass.getDeclaredMethod("onFinishInflate")
                    // getDeclaredMethod finds onFinishInflate only if the custom layout class
                    // declares it itself. If the class does not, an exception is thrown and the
                    // whole call returns null. The method runs after the ids and the action are
                    // set up and before the message text is assigned.
                    onFinishInflaterMethod.isAccessible = true
                    onFinishInflaterMethod.invoke(customLayout)
                    messageView.text = msg
                    // deal content
                    val contentIndex = indexOfChild(contentLayout)
                    // The custom layout takes the exact child index of the stock content, so the
                    // order of the other children stays the same.
                    removeViewAt(contentIndex)
                    addView(customLayout, contentIndex)
                    // On the window path, the custom layout leaves the Snackbar tree again and
                    // lives in its own window, which leaves the Snackbar's own view without that
                    // content.
                    if (isAddToWindowManager == true) {
                        // With floatOnTop on API 26 or later the window type is
                        // TYPE_APPLICATION_OVERLAY, and on older releases it is TYPE_PHONE.
                        // Without floatOnTop, the default TYPE_APPLICATION is used, and
                        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows
                        // behind it.
                        val lp = if (floatOnTop) {
                            createLayoutParams(
                                layoutParamsType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                } else { WindowManager.LayoutParams.TYPE_PHONE },
                                flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or
                                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                        WindowManager.LayoutParams.FLAG_BLUR_BEHIND
                            )
                        } else {
                            createLayoutParams(
                                flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            )
                        }
                        // 直接将customLayout添加到windowManager
                        removeFromParent(customLayout)
                        setTag(customLayout)
                        WindowUtils.addViewSafely(windowManager, customLayout, lp)
                    }

                    snackBar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
                }
            }
            return snackBar
        } catch (e: Exception) {
            // Every failure becomes null, so a caller's curSnackBar?.show() then does nothing.
            Log.e("SnackBarForToastUtil","Failed to getSnackBar："+e.message)
            return null
        }
    }

    @JvmStatic
    fun makeSnackbar(
        view: View?,
        msg: String?): Snackbar? {
        if (view == null || msg == null) {
            return null
        }
        // Stores the new bar without dismissing the previous one or showing it. Showing is left to
        // the caller.
        curSnackBar = createSnackbar(view.context, view, msg, Snackbar.LENGTH_SHORT)
        return curSnackBar
    }

    /**
     * The string is resolved before the Activity check, so an unknown resId throws even when the
     * Activity is gone.
     */
    @JvmStatic
    fun showSnackbarById(context: Context?, @StringRes resId: Int, duration: Int = Snackbar.LENGTH_SHORT) {
        if (context == null) return
        val text = context.getString(resId)

        if (context is Activity && context.isDestroyed.not() && context.isFinishing.not()) {
            val window = context.window
            if (window == null) return
            val decorView = window.decorView ?: return
            dismissCurSnackBar(context)
            curSnackBar = createSnackbar(context, decorView, text, duration)

            curSnackBar?.show()
        }
    }

    @JvmStatic
    fun showSnackbar(context: Context?, msg: String, duration: Int = Snackbar.LENGTH_SHORT) {
        if (context == null) return

        if (context is Activity && context.isDestroyed.not() && context.isFinishing.not()) {
            val window = context.window
            if (window == null) return
            val decorView = window.decorView ?: return
            dismissCurSnackBar(context)
            curSnackBar = createSnackbar(context, decorView, msg, duration)
            curSnackBar?.show()
        }
    }



    /**
     * This follows the same path as showSnackbar and passes the corner radius on to the
     * ShadowLayout.
     */
    @JvmStatic
    fun showSnackbarWithRadius(context: Context?, msg: String, duration: Int, radius: Int) {
        if (context == null) return

        if (context is Activity && context.isDestroyed.not() && context.isFinishing.not()) {
            val window = context.window
            if (window == null) return
            val decorView = window.decorView ?: return
            dismissCurSnackBar(context)
            curSnackBar = createSnackbar(context, decorView, msg, duration, radius = radius)
            curSnackBar?.show()
        }
    }

    @JvmStatic
    fun showSnackbarWithAction(
        context: Context?,
        msg: String,
        duration: Int,
        doOnclick: (() -> Unit)?,
        position: Int?,
        @ColorRes colorRes: Int?,
        clickContent: String?,
        bottomMargin: Int?,
        needClickAnim: Boolean,
        floatOnTop: Boolean
    ) {
        if (context == null) return
        // This method requires only an Activity. Unlike the other Activity-based methods, it does
        // not check isDestroyed or isFinishing.
        if (context is Activity) {
            val window = context.window
            if (window == null) return
            val decorView = window.decorView ?: return
            dismissCurSnackBar(context)
            // isAddToWindowManager keeps its default of true here, so the bar with an action
            // always goes into its own window.
            curSnackBar = createSnackbar(context, decorView, msg, duration, doOnclick, position, colorRes, clickContent, bottomMargin, needClickAnim = needClickAnim, floatOnTop = floatOnTop)

            curSnackBar?.show()
        }
    }

    /**
     * 在Window上展示Snackbar。
     */
    @JvmStatic
    fun showSnackbarInWindow(
        context: Context?,
        msg: String,
        duration: Int,
        isAddToWindowManager: Boolean
    ) {
        if (context == null) return

        if (context is Activity && context.isDestroyed.not() && context.isFinishing.not()) {
            val window = context.window
            if (window == null) return
            val decorView = window.decorView ?: return
            dismissCurSnackBar(context)
            // Passing false keeps the custom layout inside the Snackbar's own view tree instead of
            // a separate window.
            curSnackBar = createSnackbar(
                context,
                decorView,
                msg,
                duration,
                isAddToWindowManager = isAddToWindowManager)
            curSnackBar?.show()
        }
    }

    /**
     * 显示不在顶部，且可以置顶在输入法之上的Snackbar
     */
    @JvmStatic
    fun showViewSnackbarById(view: View?, @StringRes resId: Int, duration: Int = Snackbar.LENGTH_SHORT) {
        if (view == null) return
        val msg = view.context.getString(resId)
        // If view.context is not an Activity, dismissCurSnackBar does nothing. The previous bar
        // then loses its slot but stays on screen until it is dismissed some other way.
        dismissCurSnackBar(view.context)
        curSnackBar = createSnackbar(view.context, view, msg, duration)
        curSnackBar?.show()
    }

    /**
     * 不在顶部，但是可以通过开关控制是否添加到windowManager中
     * @param view View
     * @param resId Int
     * @param duration Int
     * @param isAddToWindowManager Boolean
     */
    @JvmStatic
    fun showViewSnackbarInWindow(view: View?, @StringRes resId: Int, duration: Int, isAddToWindowManager: Boolean) {
        if (view == null) return
        val msg = view.context.getString(resId)
        dismissCurSnackBar(view.context)
        curSnackBar = createSnackbar(
            view.context,
            view,
            msg,
            duration,
            isAddToWindowManager = isAddToWindowManager)
        curSnackBar?.show()
    }

    /**
     * 非必要项，可以通过传入id 自动区分内部的context
     */
    @JvmStatic
    fun showSnackbarAuto(
        view: View?,
        context: Context?,
        @StringRes msg: Int) {
        // An attached view is preferred. A null or detached view falls back to the context, which
        // must be a live Activity.
        if (view != null && view.isAttachedToWindow) {
            showViewSnackbarById(view, msg)
        } else {
            showSnackbarById(context, msg)
        }
    }

    /**
     * 非必要项，可以通过传入文案 自动来区分内部的context
     */
    @JvmStatic
    fun showSnackbarAutoText(
        view: View?,
        context: Context?,
        msg: String?) {
        // Any non-null view is used here, attached or not. With a view and a null msg nothing is
        // shown. Without a view, the context path runs only for a non-null msg.
        view?.let {
            showViewSnackbar(view, msg)
        } ?: run {
            msg?.let { showSnackbar(context, it) }
        }
    }

    @JvmStatic
    fun showViewSnackbar(view: View?, msg: String?, duration: Int = Snackbar.LENGTH_SHORT) {
        if (view == null || msg == null) return
        // Calls dismiss directly instead of dismissCurSnackBar, so no Activity is needed and
        // removing the old window is left to SnackbarDismissCallback.
        curSnackBar?.dismiss()
        curSnackBar = createSnackbar(view.context, view, msg, duration)
        curSnackBar?.show()
    }

    /**
     * Detaches the view so it can be added to a window. It does nothing when the parent is not a
     * ViewGroup.
     */
    fun removeFromParent(view: View) {
        if (view.parent is ViewGroup) {
            (view.parent as ViewGroup).removeView(view)
        }
    }

    fun removeFromWindow(view: View, windowManager: WindowManager) {
        // The attachment check keeps removeViewImmediate from being called on a view that is no
        // longer in the window manager, because both dismissCurSnackBar and the callback try to
        // remove the same layout.
        if (view.isAttachedToWindow) {
            windowManager.removeViewImmediate(view)
        }
    }


    /**
     * Snackbar dismissed 回调回来后
     * 比如自动消失或点击空白处，做的兜底操作
     * @property layout 自定义的Snackbar布局，dismiss时从windowManager中移除
     * @property manager WindowManager
     */
    private class SnackbarDismissCallback(
        val layout: SnackbarCustomContentLayout,
        val snackbarLayout: Snackbar.SnackbarLayout,
        val manager: WindowManager
    ) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        /**
         * This runs for every dismissal, whether by timeout, swipe or an explicit dismiss. The
         * layout is hidden first, so it does not stay visible if the removal fails.
         */
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            layout.visibility = View.GONE
            snackbarLayout.setTag(null)
            Log.d("SnackBarForToastUtil","onDismissed+++++++++")
            runCatching {
                removeFromWindow(layout, manager)
            }
            // A show method stores its new bar right after dismissing the old one, and this
            // callback can arrive afterwards. The identity check keeps it from clearing the newer
            // bar.
            if (curSnackBar == transientBottomBar) {
                Log.d("SnackBarForToastUtil","onDismissed+++++++++, set curSnackBar null")
                curSnackBar = null
            }
        }

        override fun onShown(transientBottomBar: Snackbar?) {}

    }
}
