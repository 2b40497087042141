/*
 * Declares the view side of the web comment host screen. It receives its controller, builds the
 * Activity's root view, and creates the title bar, the bottom bar and the container that holds the
 * bottom bar. Each creation method may return null.
 */
package com.heytap.unified.comment.base.common.ui.webview

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.heytap.unified.comment.base.common.widget.IUnifiedTopicActivityBottomBarView
import com.heytap.unified.comment.base.common.widget.title_bar.IUnifiedCommentTitleBarView

/**
 * webview的APP壳view接口
 */
interface IUnifiedWebCommentActivityView {

    fun init()

    /**
     * 获取文档底部bar容器
     */
    fun getCommentBottomBarContainer(): ViewGroup?

    /**
     * 创建根视图
     */
    fun createContentView(activity: FragmentActivity): View?

    /**
     * 设置View层依赖的controller层对象
     */
    fun setWebCommentActivityController(webCommentActivityController: IUnifiedWebCommentActivityController)

    /**
     * 创建topBar
     */
    fun createActivityTitleBar(): IUnifiedCommentTitleBarView?

    /**
     * 创建TopicDocDetailBottomBar
     */
    fun createActivityBottomBar(): IUnifiedTopicActivityBottomBarView?
}
