package com.heytap.unified.comment.base.common.ui.webview

/**
 * 话题壳的工厂。
 * 统一管理两端实例化对应的mvc架构对象，有新增类则需要在此处新增实例化方法
 */
interface IUnifiedWebCommentActivityFactory {

    /**
     * 创建话题壳的view层对象
     */
    fun createWebCommentActivityView(): IUnifiedWebCommentActivityView

    /**
     * 创建话题壳的逻辑层对象
     */
    fun createWebCommentActivityController(): IUnifiedWebCommentActivityController
}
