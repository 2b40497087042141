package com.heytap.unified.comment.base.common.interact

import com.heytap.unified.comment.base.common.cloudconfig.OnGetCloudConfigChangedListener

/**
 * 提供用户操作相关的 View 与 Controller 工厂
 */
interface IUnifiedUserActionFactory {

    /**
     * 创建 View 类的工厂
     */
    fun createUserActionViewFactory(): IUnifiedUserActionViewFactory

    /**
     * 创建 Controller 类的工厂
     */
    fun createUserActionControllerFactory(cloudConfigChangeListener: OnGetCloudConfigChangedListener?): IUnifiedUserActionControllerFactory

}
