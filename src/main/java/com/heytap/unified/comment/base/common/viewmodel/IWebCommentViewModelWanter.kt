/*
 * Lets a holder receive the web comment ViewModel, or clear it with null.
 */
package com.heytap.unified.comment.base.common.viewmodel

/**
 * H5相关功能的ViewModel持有接口
 */
interface IWebCommentViewModelWanter {

    fun setWebCommentViewModel(webCommentViewModel: IWebCommentViewModel?)
}
