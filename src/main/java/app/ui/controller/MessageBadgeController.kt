/*
 * Declares the message badge contract: redDotLiveData carries the red-dot state, getMessageData
 * and refreshMessage fetch messages, markAllRead clears them, and setUpdateCallback receives an
 * Int on each update.
 */
package app.ui.controller

import androidx.lifecycle.MutableLiveData

interface MessageBadgeController {
    /**
     * 获取消息的 LiveData
     */
    val redDotLiveData: MutableLiveData<Boolean>

    /**
     * 获取到消息信息
     */
     fun getMessageData()


    /**
     * 标记消息已读
     */
    fun markAllRead()

    /**
     * 刷新消息数据
     */
    fun refreshMessage()

    /**
     * 获取消息的未读数量
     */
    fun getUnreadCount():Int
    /**
     * 获取消息的总数
     */
    fun getTotalCount():Int
    /**
     * 设置消息更新的回调函数
     */
    fun setUpdateCallback(updateMessageCallBack:(Int)->Unit)

}
