/*
 * Shows a bottom dialog of actions for a comment and sends the chosen action to the list action
 * controller. showCommentActionDialog first asks the blacklist controller about the comment's
 * author, and its callbacks call bindData. bindData stores the event, reads the owner, author and
 * reply state, and builds or reuses a cached item list and dialog for that state's menuKey. Taps
 * return to onClick, which handles copy itself and passes every other item to the controller by
 * its list index.
 */
package com.heytap.unified.comment.interaction.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.base.common.interact.blacklist.IUnifiedCommentUserBlackListController
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionController
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionView
import com.heytap.unified.comment.base.common.ui.UnifiedComponent
import com.heytap.unified.comment.base.common.utils.HttpUtil
import com.heytap.unified.comment.interaction.R
import com.heytap.unified.comment.interaction.util.WindowUtil
import ui.dialog2.DialogBuilder
import eventbus.EventBus
import eventbus.EventData
import app.comment.menu.BlackListMenuItem
import app.comment.menu.CopyMenuItem
import app.comment.menu.DeleteMenuItem
import app.comment.menu.RemoveBlackListMenuItem
import app.comment.menu.ReplyCommentMenuItem
import app.comment.menu.ReplyReplyMenuItem
import app.comment.menu.ReportMenuItem
import comment.toast.ToastManager
import app.tracking.DeleteCommentCancelTracker

open class DefaultUnifiedCommentListActionView(private val component: UnifiedComponent) :
    IUnifiedCommentListActionView {

    // bits of menuFlags, each enables one kind of menu item
    private val FLAG_REPLY = 1

    val FLAG_OWNER = 16

    val FLAG_REPORT = 256

    private val FLAG_COPY = 4096

    private val FLAG_BLACKLIST = 65536

    /**
     * Evaluates to 273: the reply, owner and report items are on, and the copy and blacklist items
     * stay off until setMenuFlags enables them.
     */
    private val DEFAULT_MENU_FLAGS = FLAG_REPLY.or(FLAG_OWNER).or(FLAG_REPORT)

    private val context = component.context

    /**
     * A value can be null when createActionDialog returned null; bindData then treats the key as
     * uncached and tries again on the next binding.
     */
    private val actionDialogMap by lazy { HashMap<String, Dialog?>() } // Map<Key,Dialog>

    /**
     * The list order is the item order in the dialog, so onClick finds the tapped item by its
     * which index.
     */
    private val menuItemMap by lazy { HashMap<String, ArrayList<CommentContextMenu>>() } // Map<Key, List<MenuModel>>

    /**
     * menuKey does not include this field, so a change only affects keys whose list has not been
     * built yet.
     */
    private var menuFlags = DEFAULT_MENU_FLAGS

    private var actionController: IUnifiedCommentListActionController? = null

    private var isOwnerAction = false

    private var isAuthorAction = false

    private var isReply = false

    private var isTargetUserInBlackList = false

    private var isBlackListMenuDisabled = false

    /**
     * The key combines every state that changes the item list, so each combination gets its own
     * cached menu and dialog.
     */
    open val menuKey: String
        get() = isOwnerAction.toString() + "_" + isAuthorAction.toString() + "_" + isReply.toString() + "_" + isTargetUserInBlackList.toString() + "_" + isBlackListMenuDisabled.toString()

    open fun getDialogTheme(): Int {
        return 0
    }

    /**
     * The last bound event, read by onClick and by the cancel button; bindData recycles it once a
     * different event replaces it.
     */
    private var commentData: EventData? = null

    /**
     * The dialog opens only from this check's callbacks, so a blacklist controller must be set
     * first. On failure the author counts as not blacklisted and the blacklist item is left out.
     */
    override fun showCommentActionDialog(data: EventData) {
        // 1. async check comment user is in black list or not
        blackListController?.checkUserInBlackList(data, {
            bindData(data, it, false)
        }, {
            bindData(data, false, true)
        })
    }

    private var blackListController: IUnifiedCommentUserBlackListController? = null

    override fun setCommentListActionController(commentListActionController: IUnifiedCommentListActionController) {
        actionController = commentListActionController
    }

    override fun setUserBlackListController(userBlackListController: IUnifiedCommentUserBlackListController) {
        blackListController = userBlackListController
    }

    override fun hideCommentActionDialog() {
        // Only the dialog under the current state's key is dismissed.
        val dialog = actionDialogMap[menuKey] ?: return
        dialog.dismiss()
    }

    override fun shouldShowContentAtListTitle(): Boolean {
        return true
    }

    /**
     * Reads the state fields through menuKey, so bindData must set them first. Example with the
     * default flags: someone else's top-level comment gives Reply and Report, an owner action
     * gives Reply and Delete, and isAuthorAction without isOwnerAction gives Reply, Delete and
     * Report.
     */
    open fun buildMenuItems(
        data: EventData,
        isTargetUserInBlackList: Boolean,
        disableBlackListMenu: Boolean
    ): Array<String> {
        var menuItems = this.menuItemMap[menuKey]

        if (menuItems == null) {
            menuItems = ArrayList()
            this.menuItemMap[menuKey] = menuItems

            if (hasReplyFlag()) {
                val menuItem = if (isReply) ReplyReplyMenuItem(context) else ReplyCommentMenuItem(context)
                menuItems.add(menuItem as CommentContextMenu)
            }

            if ((isOwnerAction || isAuthorAction) && hasOwnerFlag()) {
                menuItems.add(DeleteMenuItem(context))
            }

            // Owner actions never get a blacklist item; otherwise the blacklist state chooses
            // between the remove item and the add item.
            if (isOwnerAction.not() && hasBlackListFlag() && disableBlackListMenu.not()) {
                if (isTargetUserInBlackList) {
                    menuItems.add(RemoveBlackListMenuItem(context))
                } else {
                    menuItems.add(BlackListMenuItem(context))
                }
            }

            if (isOwnerAction.not() && hasReportFlag()) {
                menuItems.add(ReportMenuItem(context))
            }

            if (hasCopyFlag()) {
                menuItems.add(CopyMenuItem(context))
            }
        }

        return menuItems.map { it.text }.toTypedArray()
    }

    open fun createActionDialog(data: EventData, items: Array<String>): Dialog? {
        val safeContext = context ?: return null
        val builder = DialogBuilder(safeContext, getDialogTheme(), R.style.COUIAlertDialog_Bottom)
        builder.setWindowGravity(Gravity.BOTTOM)
        // Passing this view as the listener sends item taps to onClick with the item's index.
        builder.setItems(
            items,
            this
        ) // onClick

        // Cancel posts the bound event's page type, or topComment when the event has none.
        builder.setNegativeButton(safeContext.getString(R.string.unified_comment_dialog_cancel)) { dialog: DialogInterface, which: Int ->
            val type = commentData?.get("comment_page_type") as String?
            publishCommentPageType(type ?: "topComment")
            dialog.dismiss()
        }

        return builder.create()
    }

    private fun hasOwnerFlag() = menuFlags and FLAG_OWNER != 0

    private fun hasReportFlag() = menuFlags and FLAG_REPORT != 0

    private fun hasReplyFlag() = menuFlags and FLAG_REPLY != 0

    private fun hasCopyFlag() = menuFlags and FLAG_COPY != 0

    private fun hasBlackListFlag() = menuFlags and FLAG_BLACKLIST != 0

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Copy skips both the controller and the network check: the source comment's text goes to
        // the clipboard, a toast confirms it, and the dialog closes.
        if (hasCopyFlag() && menuItemMap[menuKey]?.get(which) is CopyMenuItem) {
            val clipboard =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val content = (commentData
                ?.get("key_source_comment") as SourceCommentData?)
                ?.content
            val clip = ClipData.newPlainText("Label", content)
            clipboard?.setPrimaryClip(clip)
            context?.let { context ->
                ToastManager.instance.showToastById(context, R.string.unified_comment_copy_success, 0)
            }
            dialog?.dismiss()
            return
        } else {
            // Only a definite false blocks the tap, so with no context the tap still goes through.
            // When offline a toast appears and the dialog stays open.
            if (context?.let { HttpUtil.isNetworkAvailable(it) } == false) {
                context?.let {
                    ToastManager.instance.showToastById(
                        it,
                        R.string.unified_comment_no_net_tips,
                        300
                    )
                }
                return
            }
        }

        // handle list action
        commentData?.let { commentData ->
            menuItemMap[menuKey]?.let { menuItems ->
                actionController?.onClickContextMenu(commentData, menuItems[which])
            }
        }
    }

    /**
     * Posts under the controller's private bus key, or an empty key if no controller is set; the
     * page type is added only when the tracker's provider instance exists.
     */
    private fun publishCommentPageType(type: String) {
        EventBus.post(
            actionController?.mPrivateBusKey.orEmpty(),
            DeleteCommentCancelTracker::class.java,
            EventData.obtain().apply {
                DeleteCommentCancelTracker.DeleteCommentCancelProvider.instance?.let {
                    put("commentPageType", type)
                }
            })
    }

    fun setMenuFlags(flags: Int) {
        menuFlags = flags
    }

    open fun bindData(
        data: EventData,
        isTargetUserInBlackList: Boolean,
        disableBlackListMenu: Boolean
    ) {

        // The identity check keeps an event that is bound again from being recycled while it is
        // still in use.
        if (commentData != null && commentData !== data) {
            commentData?.recycle()
        }
        commentData = data

        this.isTargetUserInBlackList = isTargetUserInBlackList
        this.isBlackListMenuDisabled = disableBlackListMenu

        val sourceData =
            data.get("key_source_comment") as SourceCommentData?
        sourceData?.let {
            isOwnerAction = it.isOwnerAction
            isReply = it.isReply
            isAuthorAction = it.isAuthorAction
            // The list and dialog are built only the first time a key is seen; later bindings in
            // the same state reuse them and change only the title.
            if (actionDialogMap[menuKey] == null) {
                val actionMenusText = buildMenuItems(
                    data,
                    isTargetUserInBlackList,
                    disableBlackListMenu
                )
                // Because let is inline, this returns from bindData itself, so nothing is shown
                // without a context.
                context ?: return
                val dialog = createActionDialog(data, actionMenusText)
                actionDialogMap[menuKey] = dialog
            }
            val nickName = it.nickName
            var content = it.content
            // Content longer than 200 characters is cut to its first 200 and then the more-dot
            // string is added. For example, 250 characters become 200 characters plus that suffix.
            if ((content?.length?: 0) > 200){
                content = content?.substring(0, 200) + context?.getString(R.string.unified_comment_comment_more_dot)
            }
            if (shouldShowContentAtListTitle()) {
                updateDialogTitle("$nickName:$content")
            }
        }

        // If the event has no source comment, the state fields keep their earlier values and any
        // dialog cached under that key is shown again.
        actionDialogMap[menuKey]?.run {
            show()
            if (shouldHideNavigationBar()) {
                WindowUtil.applyImmersiveMode(window)
            }
        }
    }

     /**
      * Only has an effect when the cached dialog is an AlertDialog.
      */
     open fun updateDialogTitle(title: String) {
        (actionDialogMap[menuKey] as? AlertDialog)?.setMessage(title)
    }
}
