/*
 * A comment list action view that turns on the owner and report menus and hides content in the
 * list title. Its action dialogs can also show over the lock screen when the component's context
 * is a valid activity.
 */
package com.heytap.pictorial.app.comment.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import com.heytap.unified.comment.base.common.ui.IUnifiedCommentUi
import com.heytap.unified.comment.base.common.ui.UnifiedComponent
import com.heytap.unified.comment.interaction.view.DefaultUnifiedCommentListActionView
import event.EventData
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator

class SecureCommentListActionView(
    component: UnifiedComponent,
    iUnifiedCommentUi: IUnifiedCommentUi
) : DefaultUnifiedCommentListActionView(component) {
    private var unifiedComponent: UnifiedComponent = component
    /**
     * The context is read once, when the view is built, and used later when dialogs are created.
     */
    private var componentContext: Context? = component.context

    private val utils =
        ServiceLocator.getInstance().getService(ImageCommentHost::class.java)

    init {
        val flags = FLAG_OWNER or FLAG_REPORT
        setMenuFlags(flags)
    }

    override fun shouldShowContentAtListTitle(): Boolean {
        return false
    }

    override fun createActionDialog(data: EventData, items: Array<String>): Dialog? {
        val context = componentContext
        // A non-Activity context leaves activity null, so the dialog is returned without the
        // lock-screen flag.
        val activity: Activity? = if (context is Activity) {
            context
        } else {
            null
        }
        val dialog = super.createActionDialog(data, items)
        dialog?.let {
            // FLAG_SHOW_WHEN_LOCKED is added only when the host reports the activity as valid; a
            // null dialog from the base class is returned as is.
            if (null != activity && utils.isActivityValid(activity)) {
                dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            }
        }
        return dialog
    }
}
