/*
 * Builds a web comment screen from a factory that each subclass supplies. onCreate first creates
 * the controller, which can hide the status bar and receives the activity. It then creates the
 * view and links controller and view in both directions, all before super.onCreate. The factory is
 * created lazily, on first use in onCreate.
 */
package com.heytap.unified.comment.base.common.ui

import android.os.Bundle

import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebCommentActivityController
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebCommentActivityFactory
import com.heytap.unified.comment.base.common.utils.UnifiedImmersiveUtils

abstract class UnifiedBaseWebCommentActivity : UnifiedBaseActivity() {

    companion object {
        private const val TAG = "UnifiedBaseWebCommentActivity"
    }

    private val mFactory: IUnifiedWebCommentActivityFactory by lazy {
        createUnifiedWebCommentActivityFactory()
    }

    abstract fun createUnifiedWebCommentActivityFactory(): IUnifiedWebCommentActivityFactory

    /**
     * The cast throws if controller is null or of another type, so this is valid only after
     * onCreate assigns it.
     */
    fun controller(): IUnifiedWebCommentActivityController = controller as IUnifiedWebCommentActivityController // the base keeps it as the property controller

    override fun onCreate(savedInstanceState: Bundle?) {
        controller = mFactory.createWebCommentActivityController()
        if (controller().hideStatusBar()){
            UnifiedImmersiveUtils.hideStatusBar(this)
        }
        controller().setActivity(this)
        val view = mFactory.createWebCommentActivityView()
        controller().setWebCommentActivityView(view)
        view.setWebCommentActivityController(controller())
        super.onCreate(savedInstanceState)
    }
}
