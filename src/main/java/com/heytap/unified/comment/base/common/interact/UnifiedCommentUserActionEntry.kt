/*
 * Groups the bottom-bar controller and view, the list-action controller and view, and the
 * blacklist controller in one mutable holder. Every field starts null and the class has no logic,
 * so callers assign each field themselves and must null-check it on read.
 */
package com.heytap.unified.comment.base.common.interact

import com.heytap.unified.comment.base.common.interact.blacklist.IUnifiedCommentUserBlackListController
import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarController
import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarView
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionController
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionView

/**
 * 用户意图数据集合入口，包括评论底部栏，评论列表操作，添加用户到黑名单
 */
class UnifiedCommentUserActionEntry {
    var mBottomBarController: IUnifiedCommentBottomBarController? = null
    var mBottomBarView: IUnifiedCommentBottomBarView? = null

    var mListActionController: IUnifiedCommentListActionController? = null
    var mListActionView: IUnifiedCommentListActionView? = null

    /**
     * Unlike the other two actions, the blacklist controller has no matching view field here.
     */
    var mAddUser2BlackListController: IUnifiedCommentUserBlackListController? = null
}
