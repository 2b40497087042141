package com.heytap.unified.comment.base.common.interact.list_action

import android.content.Context
import androidx.lifecycle.MutableLiveData
import parcel.EventData
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionFactory
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedLiveDataEventCenter
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister

/**
 * @desc 评论列表&回复列表 ContextMenu 的menu消融逻辑接口
 *  * 设置监听器，监听响应评论ContextMenu的点击事件
 *  * 1、设置回掉事件
 *  * 2、调用IUnifiedCommentListActionController#onClickContextMenu方法回调业务逻辑
 */
interface IUnifiedCommentListActionController: IUnifiedPrivateBusKeyRegister {

    /**
     * 设置评论操作弹窗视图
     *
     * @param listActionView IUnifiedCommentListActionView
     */
    fun setCommentListActionView(listActionView: IUnifiedCommentListActionView)

    /**
     * 设置外部注入的LiveData监听组件
     *
     * @param liveDataEventCenter IUnifiedLiveDataEventCenter
     */
    fun bindLiveDataBusEvent(liveDataEventCenter: IUnifiedLiveDataEventCenter)

    /**
     * 弹出评论操作弹窗
     * @param data 事件传递的数据
     */
    fun showCommentListActionDialog(data: EventData)

    /**
     * 点击举报/删除/禁言调用
     * @param data 事件传递的数据
     * @param menu 对应的事件
     */
    fun onClickContextMenu(data: EventData, menu: CommentContextMenu)

    /**
     * 取消操作,如果不对评论进行其他操作，仅仅取消管理权限的取消操作
     * @param data 事件传递的数据
     */
    fun onClickCancel(data: EventData)

    /**
     * 启动举报Activity
     * @param context
     * @param targetInfo
     */
    fun startReportActivity(context: Context, targetInfo: Map<String, String>)

    /**
     * Holds base params as LiveData, so watchers see later updates; null when none was set.
     */
    var globalBaseParam: MutableLiveData<BaseParam>?

    /**
     * Null when no factory has been set.
     */
    var globalUserActionFactory: IUnifiedUserActionFactory?
}
