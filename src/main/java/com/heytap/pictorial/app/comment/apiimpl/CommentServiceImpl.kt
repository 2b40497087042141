/*
 * Registers the comment service under the route path /comment/service and implements
 * ICommentService by delegation. The bottom-bar stub is a new CommentStatPresenter for each call,
 * and the listener methods pass bottom-bar controllers to UtilsImpl's shared add and remove
 * helpers. init is empty, so no call has to come before the others.
 */
package com.heytap.pictorial.app.comment.apiimpl

import android.content.Context
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.comment.ICommentService
import com.heytap.pictorial.app.comment.apiimpl.interfaceimpl.UtilsImpl
import com.heytap.pictorial.core.bean.BasePictorialData
import comment.stats.CommentStatPresenter
import ui.bottombar.BaseBottomBarStub
import ui.bottombar.BottomBarController

@Route(name = "CommentServiceImpl", path = "/comment/service")
class CommentServiceImpl : ICommentService {
    override fun init(context: Context?) {
    }

    override fun getStatEventHandlerImpl(
        context: Context,
        webView: WebView?,
        picInfo: BasePictorialData?,
        sendType: Int,
        scene: Int,
        from: String?
    ): BaseBottomBarStub {
        // All arguments are passed to the presenter unchanged.
        return CommentStatPresenter(context, webView, picInfo, sendType, scene, from)
    }

    override fun unregisterCommentActionListener(listener: BottomBarController) {
        UtilsImpl.removeListener(listener)
    }

    override fun registerCommentActionListener(listener: BottomBarController) {
        UtilsImpl.addListener(listener)
    }

}
