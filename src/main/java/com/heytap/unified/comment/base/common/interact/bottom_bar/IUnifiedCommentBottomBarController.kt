package com.heytap.unified.comment.base.common.interact.bottom_bar

import android.net.Uri
import parcel.EventData
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.RawCommentData
import com.heytap.unified.comment.base.common.TopicBean
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedLiveDataEventCenter
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister

/**
 * Bottom bar controller; it is also a callback and a private bus key register, so one object
 * covers actions, permission checks and event routing.
 */
interface IUnifiedCommentBottomBarController: IBottomBarActionCallback, IUnifiedPrivateBusKeyRegister {

    /**
     * Call before the other methods.
     */
    fun initialize()

    /**
     * 设置底部底部评论栏
     */
    fun setCommentBottomBar(bottomBarView: IUnifiedCommentBottomBarView)

    /**
     * 点击评论按钮的事件
     */
    fun onClickComment()

    /**
     * 点击快捷评论按钮的事件
     */
    fun onClickQuickComment()

    /**
     * Taps on the fake edit text in the bar, as opposed to the real input dialog.
     */
    fun onFakeEditTextClick()

    /**
     * Called with the whole current input text on each change.
     */
    fun onInputTextChanged(text: String)

    /**
     * Binds to the event center passed in, so events stay within that private bus.
     */
    fun bindLiveDataBusEvent(liveDataEventCenter: IUnifiedLiveDataEventCenter)

    /**
     * Shows the keyboard.
     */
    fun showKeyBoard()

    /**
     * Hides the keyboard.
     */
    fun hideKeyBoard()

    /**
     * 获取Doc文档配置
     * @return Unit
     */
    fun requestDocConfig()

    /**
     * 请求话题列表数据
     * @return Unit
     */
    fun requestTopicList()

    /**
     * 请求Gif缩略图列表数据
     * @return Unit
     */
    fun requestGifList()

    /**
     * 获取Docs页话题列表
     * @return List<TopicBean>
     */
    fun getTopicList(): List<TopicBean>

    /**
     * 拼装评论信息，执行发送评论逻辑
     * @param sendData RawCommentData 原始评论输入对象
     * @param picUri Uri 图片链接
     * @param isGif 是否为Gif图片
     */
    fun prepareCommentMessage(sendData: RawCommentData, picUri: Uri? = null, isGif: Boolean = false)

    /**
     * 底部快捷评论框（聊气泡）信息获取
     */
    fun getQuickCommentsFromNet()

    /**
     * 获取底部评论栏提示文案
     */
    fun getBottomBarHintFromNet(size: Int = 1, success: ((String, ArrayList<String>) -> Unit)? = null)

    /**
     * Null when no base param has been set; setting null clears it.
     */
    var globalBaseParam: BaseParam?

    fun initCloudConfigChangedListener()

    /**
     * Takes a non-null param, unlike globalBaseParam.
     */
    fun updateBaseParam(param: BaseParam)

    /**
     * 点击触发展示输入框操作
     * @param data 初始化需要携带的信息
     * @param withKeyBoard 是否同时弹出键盘
     * @param isReply 是否为回复
     */
    fun showCommentInputDialog(data: EventData?, withKeyBoard : Boolean = true, isReply: Boolean)

    /**
     * 判断当前页面是否在禁止评论列表，若在则不允许操作
     * @return needDisabled 是否禁用
     */
    fun isDisabledShowCommentList(): Boolean

    /**
     * dialog关闭时候的动作，重置变量、展示bar等
     */
    fun doDialogDismissAction(msg: RawCommentData)

    /**
     * 发送后是否立即隐藏键盘
     *
     * @return true 发送后立即隐藏 false 发送成功后收到回调后才隐藏
     */
    fun shouldHideKeyBoardImmediatelyOnSend(): Boolean

    /**
     * Returns defValue when the key has no cloud config value.
     */
    fun getCloudConfigValue(key: String, defValue: String): String

}
