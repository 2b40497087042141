package com.heytap.unified.comment.base.common.interact.list_action

import android.content.DialogInterface
import parcel.EventData
import com.heytap.unified.comment.base.common.interact.blacklist.IUnifiedCommentUserBlackListController

/**
 * @desc 评论列表&回复列表 ContextMenu的弹窗
 */
interface IUnifiedCommentListActionView: DialogInterface.OnClickListener {

    /**
     * 如果 list title需要展示评论内容，实现此方法
     *
     * @return Boolean list title 需要展示评论内容
     */
    fun shouldShowContentAtListTitle(): Boolean

    /**
     * 设置 CommentListActionController
     *
     * @param commentListActionController IUnifiedCommentListActionController
     */
    fun setCommentListActionController(commentListActionController: IUnifiedCommentListActionController)

    /**
     * Gives the dialog the blacklist controller so it can offer blacklist actions.
     */
    fun setUserBlackListController(userBlackListController: IUnifiedCommentUserBlackListController)
    /**
     * 显示评论的 contextmenu
     *
     * @param data
     */
    fun showCommentActionDialog(data: EventData)

    /**
     * 隐藏评论操作弹窗
     *
     */
    fun hideCommentActionDialog()

    /**
     * By default the navigation bar stays visible while the dialog shows; override to hide it.
     */
    fun shouldHideNavigationBar(): Boolean {
        return false
    }
}
