/*
 * Declares the controller side of the web comment host screen. It is wired to its view through
 * setWebCommentActivityView and to the host through setActivity. The controller holds the shared
 * BaseParam in LiveData, creates the comment fragment and the bottom bar container, and supplies
 * the JavaScript bridge objects. It reports which kind of topic, reply or comment page is shown,
 * and handles launch intents, navigation and the clicks from the title bar, share, comment and
 * rank buttons. It also extends the activity controller and private bus key registration
 * contracts.
 */
package com.heytap.unified.comment.base.common.ui.webview

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.interact.IUnifiedActivityController
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister
import com.heytap.unified.comment.base.common.ui.IUnifiedCommentViewContainerFactory
import com.heytap.unified.comment.base.common.ui.UnifiedCommentFragment
import com.heytap.unified.comment.base.common.ui.UnifiedCommentViewContainer
import rp.EventData

/**
 * webview的APP壳controller接口
 */
interface IUnifiedWebCommentActivityController : IUnifiedActivityController,
    IUnifiedPrivateBusKeyRegister {

    /**
     * 全局参数
     */
    var globalBaseParam: MutableLiveData<BaseParam>

    /**
     * 获取页面宿主Activity
     */
    val activity: FragmentActivity?

    ///view

    /**
     * 底部view容器
     */
    fun createBottomBarViewContainer(): UnifiedCommentViewContainer?

    /**
     * 创建UnifiedWebCommentFragment
     */
    fun createWebCommentFragment(): UnifiedCommentFragment?

    fun addFragment(@IdRes fragmentContainerId: Int, fragment: Fragment)

    fun onShareBtnClick(v: View)

    fun onCommentBtnClick(v: View)
    ///data/logic
    /**
     * 初始化view
     */
    fun initView()

    /**
     * 获取对应的js回调对象
     */
    fun getJsApiObjectList(): List<Any?>?

    /**
     * 是否为话题页面
     */
    val isTopicPage: Boolean
    /**
     * Each page type is a separate Boolean, and the interface itself does not keep these flags
     * mutually exclusive.
     */
    val isTopicListPage: Boolean
    val isTopicFollowPage: Boolean
    val isTopicDetailPage: Boolean
    val isReplyPage: Boolean
    val isCommentPage: Boolean
    val isTopicDocDetailPage: Boolean
    /**
     * Nullable, so a controller may provide no factory for topic view containers.
     */
    val topicViewContainerFactory: IUnifiedCommentViewContainerFactory?

    /**
     * 设置话题activity的view层对象
     */
    fun setWebCommentActivityView(webActivityView: IUnifiedWebCommentActivityView)

    fun setActivity(activity: FragmentActivity)
    fun hideStatusBar(): Boolean

    /**
     * 处理启动个人回复页面的跳转
     */
    fun handleLaunchReplyPage(event: EventData)

    /**
     * 跳转资讯详情页
     * @param openSource
     * @param docUrl
     * @param contentId
     * @param contentSource
     */
    fun jumpToDocDetailActivity(
        openSource: String, docUrl: String,
        contentId: String, contentSource: String
    )
    fun parseIntent()

    /**
     * 点击topbar的actionbtn
     */
    fun onTopBarActionBtnClick(v: View)
    fun onTopicRankBtnClick(v: View)
    fun onTopBarBackBtnClick(v: View)
}
