/*
 * Declares the comment service that BottomBarController instances subscribe to for comment events,
 * and that builds the bottom-bar stub used for event statistics.
 */
package com.heytap.pictorial.api.comment

import android.content.Context
import android.webkit.WebView

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

import ui.bottombar.BaseBottomBarStub
import ui.bottombar.BottomBarController

/**
 * getStatEventHandlerImpl accepts a null webView and picInfo but always returns a non-null
 * BaseBottomBarStub.
 */
interface ICommentService : IProvider {

    /**
     * 注册评论事件
     */
    fun registerCommentActionListener(listener: BottomBarController)

    /**
     * 取消注册评论事件
     */
    fun unregisterCommentActionListener(listener: BottomBarController)

    /**
     * 获取埋点事件的处理对象
     */
    fun getStatEventHandlerImpl(
        context: Context, webView: WebView?, picInfo: BasePictorialData?,
        comment_total: Int, scene: Int, from: String?
    ): BaseBottomBarStub

}
