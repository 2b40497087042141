/*
 * Declares the three setup steps a comment UI delegates, each reading and writing the given UI's
 * properties.
 */
package com.heytap.unified.comment.base.common.ui

/**
 * UnifiedComment的Ui容器初始化Interface
 */
interface IUnifiedCommentUiInitializer {

    fun initBaseParam(unifiedCommentUi: IUnifiedCommentUi)

    /**
     * 初始化云控flowListener
     */
    fun initCloudConfigChangeListener(unifiedCommentUi: IUnifiedCommentUi)

    /**
     * 初始化view的属性参数
     */
    fun initViewAndController(unifiedCommentUi: IUnifiedCommentUi)

}
