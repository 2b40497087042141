/*
 * Declares the operations a detail screen can ask another module to perform on a card: deleting
 * it, syncing like and follow state, and opening the report screen, the authentication dialog and
 * topic pages.
 */
package com.heytap.pictorial.api.call

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

import ui.callback.OnButtonClickListener

/**
 * Extends ARouter's IProvider, so callers reach an implementation through the router instead of
 * holding a direct reference to it.
 */
interface DetailShareCallService : IProvider {

    /**
     * 删除卡片
     */
    fun deleteCard(activity: Activity, groupId: String)

    /**
     * 更新点赞
     */
    fun updateLikeState(authorId: Long, groupId: String, isLike: Boolean, likeNum: Long)

    /**
     * 更新关注状态
     */
    fun updateFollowState(buuid: String, isFollow: Boolean)

    /**
     * 举报页面
     */
    fun gotoReportView(context: Context, groupId: String)


    /**
     * 显示点赞等操作 需要认证的弹窗
     */
    fun showAuthentionDialog(context: Context, listener: OnButtonClickListener)

    /**
     * topic模块跳转
     */
    fun jumpTopicActivity(
        context: Context, groupId: String,
        topicId: String,
        topicName: String,
        topicDeepLink: String
    )

}
