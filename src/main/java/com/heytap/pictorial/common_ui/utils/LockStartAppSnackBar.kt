/*
 * Shows a snack bar on a top view created over the current screen, using a custom layout when both
 * ad flags are set and a normal layout otherwise. The host is the given context when it is a
 * FragmentActivity, or else the top activity from PictorialActivityManager. A lifecycle observer
 * is registered before the snack bar exists and reads snackRef when the activity is destroyed, so
 * it acts on whatever bar is assigned later. showSnackWithConfirm passes through to show with no
 * cancel callback and an empty dismiss callback.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garberex.appcompat.snackbar.COUICustomSnackBar
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.view.SnackBarHelper
import com.heytap.pictorial.core.bean.LinkItem
import support.isContextAlive

object LockStartAppSnackBar {

    /**
     * 基础的SnackBar，`内容`+`一个 / 两个`按钮
     */
    fun show(
        context: Context,
        isAdOpen: Boolean = false,
        isAdOpenNewUiConfig: Boolean = false,
        linkItem: LinkItem? = null,
        contentText: String?,
        @StringRes confirmTextId: Int,
        @StringRes cancelTextId: Int = -1,
        confirmCallback: () -> Unit,
        cancelCallback: (() -> Unit)?,
        dismissCallback: (isCancel: Boolean) -> Unit,
        closeCallback:((Boolean,Boolean) -> Unit)? = null,
        duration: Int = 4000
    ) {
        // A dead context returns before any observer is registered or bar created, so none of the
        // callbacks will run.
        if (!context.isContextAlive()) {
            return
        }
        val showContext = if (context is FragmentActivity) {
            context
        } else {
            PictorialActivityManager.getInstance().topActivity
        }
        // Declared before the observer so the onDestroy closure captures this variable; it stays
        // null until the bar is created below.
        var snackRef: COUICustomSnackBar? = null
        // 监听 Activity 生命周期
        (showContext as? FragmentActivity)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                snackRef?.f()
            }
        })
        //添加全局的SnackBar
        val topView = TopViewUtil.createSnackBarTopView(showContext)

        val confirmText = context.getString(confirmTextId)
        // Only positive resource ids are resolved. The default -1 gives an empty cancel text,
        // which is what showSnackWithConfirm passes on.
        val cancelText = cancelTextId.takeIf { it > 0 }?.let { context.getString(it) } ?: ""

        // The custom bar is used only when both isAdOpen and isAdOpenNewUiConfig are true, and it
        // is the only one that receives linkItem and closeCallback. The normal bar gets
        // dismissCallback and explicit confirm and cancel colours instead.
        snackRef = if (isAdOpen && isAdOpenNewUiConfig) {
            SnackBarHelper.createCustomSnackBar(
                view = topView,
                linkItem = linkItem,
                title = contentText,
                confirmText = confirmText,
                confirmCallback = confirmCallback,
                cancelText = cancelText,
                cancelCallback = cancelCallback,
                closeCallback = closeCallback,
                duration = duration
            )
        }else{
            SnackBarHelper.createNormalSnackBar(
                view = topView,
                title = contentText,
                confirmText = confirmText,
                confirmColor = context.resources.getColor(
                    R.color.snack_bar_action_right_text_color, null
                ),
                confirmCallback = confirmCallback,
                cancelText = cancelText,
                cancelColor = context.resources.getColor(
                    R.color.snack_bar_action_right_text_color, null
                ),
                cancelCallback = cancelCallback,
                dismissCallback = dismissCallback,
                duration = duration
            )
        }
    }

    /**
     * 只有一个确认按钮的SnackBar
     */
    fun showSnackWithConfirm(
        context: Context,
        contentText: String?,
        @StringRes confirmTextId: Int,
        duration: Int,
        confirmCallback: () -> Unit
    ) {
        show(
            context = context,
            contentText = contentText,
            confirmTextId = confirmTextId,
            confirmCallback = confirmCallback,
            cancelCallback = null,
            dismissCallback = {},
            duration = duration
        )
    }
}
