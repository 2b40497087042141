/*
 * Entry point that hands out new default factories for user-action controllers and views, one new
 * instance per call; the cloud-config listener given for the controller factory is not passed into
 * it.
 */
package com.heytap.unified.comment.interaction.entry

import com.heytap.unified.comment.base.common.cloudconfig.OnGetCloudConfigChangedListener
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionControllerFactory
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionFactory
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionViewFactory
import com.heytap.unified.comment.interaction.controller.DefaultUnifiedUserActionControllerFactory
import com.heytap.unified.comment.interaction.view.DefaultUnifiedUserActionViewFactory

class DefaultUnifiedUserActionFactory : IUnifiedUserActionFactory {

    override fun createUserActionControllerFactory(
        cloudConfigChangeListener: OnGetCloudConfigChangedListener?
    ) : IUnifiedUserActionControllerFactory = DefaultUnifiedUserActionControllerFactory()

    override fun createUserActionViewFactory(): IUnifiedUserActionViewFactory =
        DefaultUnifiedUserActionViewFactory()
}
