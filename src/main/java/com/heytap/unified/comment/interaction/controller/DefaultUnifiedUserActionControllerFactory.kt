/*
 * Builds a new controller on every call for each comment interaction area: report, bottom bar,
 * list actions and blacklist. Only the bottom bar controller receives the cloud-config listener,
 * together with the component and lifecycle owner. The blacklist controller gets the component and
 * lifecycle owner, while the report and list-action controllers take no arguments. Nothing is
 * cached, so two calls give two controllers with separate state.
 */
package com.heytap.unified.comment.interaction.controller

import androidx.lifecycle.LifecycleOwner
import com.heytap.unified.comment.base.common.cloudconfig.OnGetCloudConfigChangedListener
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionControllerFactory
import com.heytap.unified.comment.base.common.interact.blacklist.IUnifiedCommentUserBlackListController
import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarController
import com.heytap.unified.comment.base.common.interact.list_action.IUnifiedCommentListActionController
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportController
import com.heytap.unified.comment.base.common.ui.UnifiedComponent

class DefaultUnifiedUserActionControllerFactory : IUnifiedUserActionControllerFactory {

    override fun createCommentReportController(cloudConfigChangeListener: OnGetCloudConfigChangedListener?) : IUnifiedCommentReportController =
        DefaultUnifiedCommentReportController()

    override fun createCommentBottomBarController(
        context: UnifiedComponent,
        lifecycleOwner: LifecycleOwner,
        cloudConfigChangeListener: OnGetCloudConfigChangedListener?
    ) : IUnifiedCommentBottomBarController =
        DefaultUnifiedCommentBottomBarController(context, lifecycleOwner, cloudConfigChangeListener)

    /**
     * The component, lifecycle owner and listener are not passed on; this controller gets its
     * view, bus key and shared params later through its own properties and setter.
     */
    override fun createCommentListActionController(context: UnifiedComponent, lifecycleOwner: LifecycleOwner,
                                                   cloudConfigChangeListener: OnGetCloudConfigChangedListener?
    ): IUnifiedCommentListActionController =
        DefaultUnifiedCommentListActionController()

    /**
     * 创建拉黑用户的Controller
     */
    override fun createCommentUserBlackListController(context: UnifiedComponent, lifecycleOwner: LifecycleOwner,
                                                      cloudConfigChangeListener: OnGetCloudConfigChangedListener?
    ): IUnifiedCommentUserBlackListController =
        DefaultUnifiedAddUser2BlackListController(context, lifecycleOwner)
}
