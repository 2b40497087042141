/*
 * Declares the analytics hooks the comment feature reports through. They cover entry-icon and
 * bottom-bar clicks, bottom-bar and half-panel exposure, input display and clicks, each step of
 * the report flow, and comment sends. Some methods take a whole BasePictorialData. Others take its
 * identifying fields one by one: id, groupId, source, imageCategory, label and, for some methods,
 * url. Every method returns Unit, so a call only records the event and gives nothing back to the
 * UI.
 */
package com.heytap.pictorial.api.comment

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Every String parameter is nullable, so an implementation must accept null for any of them. Among
 * the Int parameters, only scene in statCommentReplyClick is nullable. The rest, such as cas,
 * user_state, unlock, commentLevel and result, are plain integers that the caller must always
 * supply.
 */
interface ICommentEventStatService : IProvider {

    /**
     * 评论入口icon点击事件
     */
    fun statCommentIconEntryClick(
        info: BasePictorialData?,
        cas: Int
    )

    /**
     * BottomBar区域显示事件
     */
    fun statBarShow(
        id: String?, groupId: String?,
        source: String?,
        imageCategory: String?,
        label: String?,
        url: String?,
        cas: Int,
        userState: Int
    )

    /**
     * comment half显示事件
     */
    fun statCommHalfShow(
        id: String?,
        groupId: String?,
        source: String?,
        imageCategory: String?,
        label: String?,
        url: String?,
        cas: Int,
        userState: Int,
        duration: Int,
        mShowedCommentCount: Int
    )

    /**
     * bottom bar的点击事件
     */
    fun statBarCommentClick(
        info: BasePictorialData?,
        userState: Int
    )

    /**
     * 评论区点赞/回复等的 点击
     */
    fun statCommentReplyClick(
        info: BasePictorialData?,
        url: String?,
        comment_id: String?,
        cas: Int,
        user_state: Int,
        unlock: Int,
        commentLevel: Int,
        scene: Int?
    )

    /**
     * 评论举报按钮的点击事件
     */
    fun statCommentReportClick(
        id: String?,
        groupId: String?,
        source: String?,
        imageCategory: String?,
        label: String?,
        url: String?,
        comment_id: String?,
        cas: Int,
        user_state: Int,
        commentLevel: Int
    )

    /**
     * 举报窗口的 显示 事件
     */
    fun statReportPageShow(
        id: String?,
        groupId: String?,
        source: String?,
        imageCategory: String?,
        label: String?,
        comment_id: String?,
        user_state: Int
    )

    /**
     * 举报原因的点击事件
     */
    fun statReportSelectReasonClick(
        id: String?,
        groupId: String?,
        source: String?,
        imageCategory: String?,
        label: String?,
        comment_id: String?,
        user_state: Int,
        reason: String?,
        type: Int
    )

    /**
     * 举报原因的发送事件
     */
    fun statReportReasonSend(
        id: String?,
        groupId: String?,
        source: String?,
        imageCategory: String?,
        label: String?,
        comment_id: String?,
        user_state: Int,
        reason: String?,
        result: Int
    )

    /**
     * 快捷短评论列表的点击事件
     */
    fun statFastCommentSend(
        info: BasePictorialData?,
        user_state: Int,
        unlock: Int,
        comment_level: Int
    )

    /**
     * 评论发送事件
     */
    fun statCommentSend(
        info: BasePictorialData?,
        comment_total: Int,
        comment_level: Int,
        wordage: Int,
        comm_type: Int
    )

    /**
     * 评论input区域显示事件
     */
    fun statCommentInputShow(
        id: String?,
        groupId: String?,
        source: String?,
        imageCategory: String?,
        label: String?,
        url: String?,
        cas: Int,
        commentLevel: Int,
        from: String?,
    )

    /**
     * 评论input区域点击事件
     */
    fun statBarInputClick(
        info: BasePictorialData?,
        cas: Int,
        userState: Int,
        unlock: Int,
        from: String?,
    )

}
