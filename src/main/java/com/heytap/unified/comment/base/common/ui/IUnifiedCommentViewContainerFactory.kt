/*
 * Declares the factory for the containers a comment UI places its parts into. Every create method
 * may return null, and only the H5 error page one has a default body, returning null, so
 * implementers may omit it.
 */
package com.heytap.unified.comment.base.common.ui

import android.view.ViewGroup

/**
 * 各种View容器接口
 */
interface IUnifiedCommentViewContainerFactory {

    //赋值Ui默认容器布局
    fun setDefaultRootLayout(view: ViewGroup)

    fun createTopBarViewContainer(): UnifiedCommentViewContainer?

    fun createBottomBarViewContainer(): UnifiedCommentViewContainer?

    fun createCommentListViewContainer(): UnifiedCommentViewContainer?

    fun createH5PreViewContainer(): UnifiedCommentViewContainer?

    //用于H5半透明页面上的headerTitle
    fun createH5WindowHeaderViewContainer(): UnifiedCommentViewContainer?

    fun createSDKOfflineContainer(): UnifiedCommentViewContainer?

    fun createH5ErrorPageViewContainer(): UnifiedCommentViewContainer? = null

    /**
     * The list-state containers cover the error, empty, loading and no-network cases.
     */
    fun createListErrorViewContainer(): UnifiedCommentViewContainer?

    fun createListEmptyViewContainer(): UnifiedCommentViewContainer?

    fun createListLoadingViewContainer(): UnifiedCommentViewContainer?

    fun createListNoNetViewContainer(): UnifiedCommentViewContainer?

}
