package com.heytap.unified.comment.base.common.interact.bottom_bar

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import parcel.EventData
import com.heytap.unified.comment.base.common.CommentDocConfig
import com.heytap.unified.comment.base.common.State
import com.heytap.unified.comment.base.common.TopicBean
import com.heytap.unified.comment.base.common.UnifiedCommentConfig
import com.heytap.unified.comment.base.common.ui.IUnifiedTopicListDialogWrapper

/**
 * View side of the bottom bar; it holds a controller and draws what the controller decides.
 */
interface IUnifiedCommentBottomBarView {

    /**
     * 初始化评价栏信息
     * @param root ViewGroup DialogFragment的根布局
     */
    fun initView(root: ViewGroup)

    /**
     * 评论对象（结果）更新
     * @param num Int
     */
    fun onCommentNumChange(num: Int)

    /**
     * Links the view to its controller; the controller gets the view through setCommentBottomBar.
     */
    fun setCommentBottomBarController(bottomBarController: IUnifiedCommentBottomBarController)

    /**
     * Called with a new doc config so the bar can redraw its text.
     */
    fun onDocConfigUpdate(config: CommentDocConfig)

    /**
     * 显示底部评论栏
     */
    fun showBottomBar()

    /**
     * 隐藏底部评论栏
     */
    fun hideBottomBar()

    /**
     * 创建自定义评论输入弹框对象
     * @return T 返回值为特定类型，需转型为自己要使用的类（弹框对象）
     */
    fun <T : Any?> createInputDialog(): T?

    /**
     * 判断 自定义通用评论输入框是否初始化
     *
     * @return true :已初始化  false: 未初始化
     */
    fun isDialogInit(): Boolean

    /**
     * 使用新版样式
     * @return Boolean true:使用V2版本样式  false:使用历史版本样式
     */
    fun isFloatBottomBarView(): Boolean

    /**
     * 新版底部评论条默认展开态状态(初始化或者大小游戏点击底部输入框时候，是否默认展示快捷评论)
     */
    fun isFloatBottomBarViewDefaultShowed(): Boolean

    /**
     * 是否需要初始化快捷评论(此快捷评论是底部评论输入框上方区域)按钮默认状态
     * @return Boolean true: 不隐藏  false: 隐藏
     */
    fun needShowQuickCommentButton(): Boolean


    /**
     * 为列表布局底部填充底部评论栏占用的localBottomScreenPadding
     * @param context Context
     * @return Int
     */
    fun onInitListBottomPadding(context: Context): Int

    /**
     * 创建底部状态栏的子View对象
     * @param context Context
     * @return View
     */
    fun onCreateBottomBarView(context: Context): View

    /**
     * View向非同步(异步)回调
     * @param context Context
     * @param block Function1<View, Unit>
     */
    fun onCreateBottomBarViewAsync(context: Context, block: (View) -> Unit) {}

    /**
     * 为底部栏添加浮动样式的视图
     * @param context Context
     * @param bottomBarView View?
     */
    fun onAddFloatBottomBarView(context: Context, bottomBarView: View?)

    /**
     * Key for the private bus, so this view only handles events of its own page.
     */
    fun initPrivateBusKey(privateBusKey: String)

    /**
     * 移除底评浮动视图
     */
    fun onRemoveFloatBottomBarView()

    /**
     * Hides the comment input dialog.
     */
    fun hideCommentInputDialog()

    /**
     * 设置自定义评论输入框提示文案
     * @param hintText 提示文本
     */
    fun setInputDialogHint(hintText: String)

    /**
     * 设置评论输入框显示内容
     * @param text 输入文本
     */
    fun setPopupEditTextContent(text: String)

    /**
     * 获取输入框文本内容
     * @return String
     */
    fun getInputDialogText(): String

    /**
     * 设置输入框显示的话题标签内容
     * @param topicTag TopicBean?
     */
    fun setInputDialogTopicTag(topicTag: TopicBean?)

    /**
     * 设置话题选择弹框标签跟文案
     *
     * @param state State
     * @param topicBeans List<TopicBean>?
     */
    fun setTopicDialogData(state: State, topicBeans: List<TopicBean>? = null)

    /**
     * Replaces the shown gif list with the given thumbnail list.
     */
    fun updateGifList(gifList: ArrayList<String>)

    /**
     * A null uri means no picture preview.
     */
    fun initPicturePreShow(uri: Uri?)

    /**
     * Shows the keyboard.
     */
    fun showKeyBoard()

    /**
     * Hides the keyboard.
     */
    fun hideKeyBoard()

    /**
     * True while the topic selection dialog is on screen.
     */
    fun isTopicDialogShowing(): Boolean

    /**
     * Returns null when no topic dialog has been created.
     */
    fun getTopicDialogInstance(): IUnifiedTopicListDialogWrapper?

    fun showTopicListDialog()

    /**
     * Handles a picked topic, for example by setting it as the input tag.
     */
    fun onTopicListItemClick(bean: TopicBean)

    /**
     * Returns null when no config has been set.
     */
    fun getCommentConfig(): UnifiedCommentConfig?

    fun setCommentConfig(commentConfig: UnifiedCommentConfig?)
    /**
     * 展示底评输入框
     * @param data EventData?
     * @param withKeyBoard Boolean
     * @param hintText String 输入框占位文案
     * @param isReply Boolean
     */
    fun showCommentInputDialog(data: EventData?, withKeyBoard: Boolean = true, hintText: String = "",isReply: Boolean)

}
