/*
 * Declares the controller for blacklisting comment users. It holds a shared BaseParam LiveData,
 * binds to a LiveData event center, and inherits private bus key registration from
 * IUnifiedPrivateBusKeyRegister. It works on EventData bundles to check membership through success
 * or failure callbacks, show add or remove confirmation dialogs, and perform the add or removal.
 */
package com.heytap.unified.comment.base.common.interact.blacklist

import androidx.lifecycle.MutableLiveData

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedLiveDataEventCenter
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister

import event.EventData

/**
 * 用户意图类，添加用户到黑名单，对话框控制器
 */
interface IUnifiedCommentUserBlackListController : IUnifiedPrivateBusKeyRegister {

    /**
     * This is nullable, so implementations must cope with it being unset before they read the
     * shared BaseParam.
     */
    var globalBaseParam: MutableLiveData<BaseParam>?

    /**
     * 初始化 LiveData 事件绑定
     *
     * @param liveDataEventCenter 数据中心
     */
    fun bindLiveDataBusEvent(liveDataEventCenter: IUnifiedLiveDataEventCenter)

    /**
     * 判断这个用户是否已经在黑名单了
     *
     * @param success 回调查询结果
     * @param failed 查询失败时的回调
     */
    fun checkUserInBlackList(dataBundle: EventData, success: (Boolean) -> Unit, failed: () -> Unit)

    /**
     * 显示确认加入黑名单的弹框
     *
     * @param dataBundle
     */
    fun showConfirmDialogForAddBlackList(dataBundle: EventData)

    /**
     * 确认移出黑名单dialog
     */
    fun showConfirmDialogForRemoveBlackList(dataBundle: EventData)

    /**
     * 加入一个第三方用户到黑名单
     *
     * @param dataBundle
     */
    fun addThirdUser2ReplyBlackList(dataBundle: EventData)

    /**
     * 从黑名单中删除用户
     *
     * @param dataBundle
     */
    fun removeUserFromBlackList(dataBundle: EventData)
}
