/*
 * Builds the controllers behind comment user actions: the bottom bar, list actions, reporting and
 * user blacklisting. Every method accepts a nullable cloud-config change listener. All methods
 * except the report one also take the UnifiedComponent context and a LifecycleOwner, while the
 * report controller is created from the listener alone.
 */
package com.heytap.unified.comment.base.common.interact

import androidx.lifecycle.LifecycleOwner

import com.heytap.unified.comment.base.common.cloudconfig.OnGetCloudConfigChangedListener
import com.heytap.unified.comment.base.common.interact.blacklist.IUnifiedCommentUserBlackListController
import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarController
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionController
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportController
import com.heytap.unified.comment.base.common.ui.UnifiedComponent

/**
 * Every return type is non-null, so each method must yield a controller; the listener is the only
 * parameter that may be null.
 */
interface IUnifiedUserActionControllerFactory {
    /**
     * 创建底部评论栏Controller
     */
    fun createCommentBottomBarController(
        context: UnifiedComponent,
        lifecycleOwner: LifecycleOwner,
        cloudConfigChangeListener: OnGetCloudConfigChangedListener?
    ): IUnifiedCommentBottomBarController

    /**
     * 创建列表评论的 Controller
     */
    fun createCommentListActionController(
        context: UnifiedComponent,
        lifecycleOwner: LifecycleOwner,
        cloudConfigChangeListener: OnGetCloudConfigChangedListener?
    ): IUnifiedCommentListActionController

    /**
     * 创建评论举报的 Controller
     */
    fun createCommentReportController(cloudConfigChangeListener: OnGetCloudConfigChangedListener?): IUnifiedCommentReportController

    /**
     * 创建加入黑名单的操作的 Controller
     */
    fun createCommentUserBlackListController(
        context: UnifiedComponent,
        lifecycleOwner: LifecycleOwner,
        cloudConfigChangeListener: OnGetCloudConfigChangedListener?
    ): IUnifiedCommentUserBlackListController
}
