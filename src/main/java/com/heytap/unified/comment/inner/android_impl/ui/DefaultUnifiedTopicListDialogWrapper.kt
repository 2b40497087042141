/*
 * Builds and drives a bottom-anchored topic-list dialog whose body switches between four stacked
 * panes: the list, loading, no-network and no-content. init stores the context, creates the dialog
 * and inflates each pane from overridable layout IDs into the dialog's containers. It then wires
 * the RecyclerView adapter and attaches the show, dismiss and item-click listeners, so init must
 * come before the other calls. updateState picks the visible pane, setData fills the adapter, and
 * onThemeModeSwitch repaints every pane for day or night. Show, dismiss and item clicks post
 * tracking events on the event bus under privateBusKey, and durationRecord times how long the
 * dialog stays open.
 */
package com.heytap.unified.comment.inner.android_impl.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garberex.appcompat.progressbar.COUILoadingView
import com.heytap.unified.comment.base.common.State
import com.heytap.unified.comment.base.common.TopicBean
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.ui.IUnifiedTopicListDialogWrapper
import com.heytap.unified.comment.base.common.ui.IUnifiedTopicListListener
import com.heytap.unified.comment.base.common.utils.DimenUtils
import com.heytap.unified.comment.base.common.utils.runMainThread
import com.heytap.unified.comment.inner.android_impl.R

import app.tracking.ClickCommentListTopicEvent
import app.tracking.GetCommentTopicListExposeEvent
import app.tracking.GetCommentTopicListStayDurationEvent

import eventbus.EventBus
import eventbus.EventData

/**
 * 话题列表弹窗，包含四个界面：
 * 1、正常内容
 * 2、加载中
 * 3、无网络
 * 4、无内容
 * 根据主题切换各界面的颜色、背景和图片。
 */
internal open class DefaultUnifiedTopicListDialogWrapper : IUnifiedTopicListDialogWrapper {

    private var dialog: Dialog? = null
    /**
     * Started on each show and stopped on each dismiss; its duration is read into the
     * stay-duration event right after stopping.
     */
    private val durationRecord = UnifiedImplementsFactory.createDurationRecord()
    /**
     * Set by init before createDialog reads it; because it is lateinit, reading it before init
     * throws.
     */
    private lateinit var mContext: Context
    private var topicListener: IUnifiedTopicListListener? = null
    /**
     * Key every tracking event is posted under. The listeners read it when they fire, so a key set
     * after init still applies to later events.
     */
    private var privateBusKey = ""

    private var titleBarView: View? = null
    private var contentView: View? = null
    private var loadingView: View? = null
    private var noNetworkView: View? = null
    private var noContentView: View? = null
    private var adapter: TopicListAdapter? = null
    /**
     * Passed to DimenUtils.dp2px to size the window height; the width is MATCH_PARENT.
     */
    private val dialogHeight = 522f
    private var dragBarImge: ImageView? = null
    private var closeBtnImg: ImageView? = null
    private var titleText: TextView? = null
    private var noNetworkImage: View? = null
    private var noNetworkText: TextView? = null
    private var noNetworkSetting: TextView? = null
    private var noContentImage: View? = null
    private var noContentText: TextView? = null
    private var loadingViewIndeterminate: COUILoadingView? = null
    private var loadingViewTv: TextView? = null
    private var contentLayout: FrameLayout? = null

    override fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Order matters: setupListeners attaches the item-click handler to the adapter that
     * createDialog builds. Swapping the two calls would leave adapter null, and clicks would go
     * unhandled.
     */
    override fun init(context: Context) {
        this.mContext = context
        createDialog()
        setupListeners()
    }

    override fun initPrivateBusKey(privateBusKey: String) {
        this.privateBusKey = privateBusKey
    }

    override fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    override fun showDialog() {
        dialog?.show()
    }

    /**
     * Every view touched here is looked up in bindViews. Before init they are all null, so the
     * safe calls make this a no-op, and a theme chosen earlier has to be applied again after init.
     */
    override fun onThemeModeSwitch(isThemeModeNight: Boolean) {
        applyDragBarTheme(isThemeModeNight)
        applyTitleBarTheme(isThemeModeNight)
        applyDialogBackground(isThemeModeNight)
        applyContentBackground(isThemeModeNight)
        applyLoadingTheme(isThemeModeNight)
        applyNoNetworkTheme(isThemeModeNight)
        applyNoContentTheme(isThemeModeNight)
        adapter?.setDarkMode(isThemeModeNight)
    }

    private fun applyDragBarTheme(isThemeModeNight: Boolean) {
        if (isThemeModeNight) {
            dragBarImge?.setImageResource(R.drawable.unified_topic_drag_bar_night)
        } else {
            dragBarImge?.setImageResource(R.drawable.unified_topic_drag_bar)
        }
    }

    private fun applyNoNetworkTheme(isThemeModeNight: Boolean) {
        if (isThemeModeNight) {
            noNetworkView?.setBackgroundColor(Color.parseColor("#333333"))
            noNetworkImage?.setBackgroundResource(R.drawable.unified_comment_no_network_night)
            noNetworkText?.setTextColor(Color.parseColor("#8CFFFFFF"))
        } else {
            noNetworkView?.setBackgroundColor(Color.parseColor("#FFFFFF"))
            noNetworkImage?.setBackgroundResource(R.drawable.unified_comment_no_network)
            noNetworkText?.setTextColor(Color.parseColor("#4C000000"))
        }
    }

    private fun applyNoContentTheme(isThemeModeNight: Boolean) {
        if (isThemeModeNight) {
            noContentView?.setBackgroundColor(Color.parseColor("#333333"))
            noContentImage?.setBackgroundResource(R.drawable.unified_comment_no_content_night)
            noContentText?.setTextColor(Color.parseColor("#8CFFFFFF"))
        } else {
            noContentView?.setBackgroundColor(Color.parseColor("#FFFFFF"))
            noContentImage?.setBackgroundResource(R.drawable.unified_comment_no_content)
            noContentText?.setTextColor(Color.parseColor("#4C000000"))
        }
    }

    private fun applyLoadingTheme(isThemeModeNight: Boolean) {
        if (isThemeModeNight) {
            loadingView?.setBackgroundColor(Color.parseColor("#333333"))
            loadingViewTv?.setTextColor(Color.parseColor("#4CFFFFFF"))
        } else {
            loadingView?.setBackgroundColor(Color.parseColor("#FFFFFF"))
            loadingViewTv?.setTextColor(Color.parseColor("#4C000000"))
        }
    }

    /**
     * contentLayout is the frame that holds all four panes, so this colours the area behind
     * whichever pane is visible.
     */
    private fun applyDialogBackground(isThemeModeNight: Boolean) {
        if (isThemeModeNight) {
            contentLayout?.setBackgroundColor(Color.parseColor("#333333"))
        } else {
            contentLayout?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

    private fun applyContentBackground(isThemeModeNight: Boolean) {
        if (isThemeModeNight) {
            contentView?.setBackgroundColor(Color.parseColor("#333333"))
        } else {
            contentView?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

    private fun applyTitleBarTheme(isThemeModeNight: Boolean) {
        if (isThemeModeNight) {
            titleBarView?.setBackgroundResource(R.drawable.unified_topic_list_corner_shape_night)
            closeBtnImg?.setImageResource(R.drawable.unified_topic_back_arrow_night)
            titleText?.setTextColor(Color.parseColor("#D8FFFFFF"))
        } else {
            titleBarView?.setBackgroundResource(R.drawable.unified_topic_list_corner_shape)
            closeBtnImg?.setImageResource(R.drawable.unified_topic_back_arrow)
            titleText?.setTextColor(Color.parseColor("#D8000000"))
        }
    }

    private fun createDialog() {
        val dialog = Dialog(mContext, R.style.topic_list_dialog_style)
        this.dialog = dialog

        // Inflated with no parent; its size comes from the window layout set just below.
        val dialogContentView = LayoutInflater.from(mContext)
            .inflate(R.layout.unified_comment_topic_list_dialog_content, null, false)
        dialog.setContentView(dialogContentView)

        // If window is null, size, gravity and animation are all skipped without error.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(mContext, dialogHeight))
        dialog.window?.setGravity(Gravity.BOTTOM)

        // 添加Dialog动画
        dialog.window?.setWindowAnimations(R.style.topic_dialog_anim_style)

        // Must run before setupRecyclerView, which looks for the list inside the contentView that
        // bindViews inflates.
        bindViews(dialog.layoutInflater, dialogContentView as ViewGroup)
        setupRecyclerView()
    }

    private fun setupListeners() {
        // Every show posts an expose event and resumes durationRecord, so reopening the same
        // dialog repeats both.
        dialog?.setOnShowListener {
            EventBus.post(privateBusKey, GetCommentTopicListExposeEvent::class.java, EventData.obtain())
            durationRecord.onFocus(true)
        }
        // Runs for every way the dialog closes, including the close button and item clicks. Each
        // time it reports onDismiss, stops the timer and posts the elapsed time under "dur".
        dialog?.setOnDismissListener {
            topicListener?.onDismiss()
            durationRecord.onFocus(false)
            EventBus.post(privateBusKey, GetCommentTopicListStayDurationEvent::class.java, EventData.obtain()
                .apply { put("dur", durationRecord.getDuration()) } // getDuration() is a Kotlin function, not a property
                )
        }

        // A click forwards the item to the listener, then closes the dialog, which also triggers
        // the dismiss listener. It then posts the click event with topicId, using an empty string
        // when topicId is null.
        adapter?.setOnItemClickListener { item ->
            topicListener?.onItemClickListener(item)
            dismiss()
            EventBus.post(privateBusKey, ClickCommentListTopicEvent::class.java,
                EventData.obtain().apply { put("topicId", item.topicId.orEmpty()) })
        }
    }

    private fun setupRecyclerView() {
        // If the content layout has no view with this ID, recyclerView is null but the adapter is
        // still created. setData then updates an adapter that nothing displays.
        val recyclerView = contentView?.findViewById<RecyclerView>(R.id.topic_list_content)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = createAdapter()
        recyclerView?.adapter = adapter
    }

    /**
     * Hook for subclasses to supply their own adapter; called once, from setupRecyclerView during
     * init.
     */
    protected open fun createAdapter(): TopicListAdapter {
        return TopicListAdapter()
    }

    /**
     * Only replaces the adapter's items and leaves pane visibility as it is. Callers also need
     * updateState(State.SUCCESS) to show the list.
     */
    override fun setData(data: List<TopicBean>) {
        adapter?.setTopics(data)
    }

    override fun setTopicListListener(listener: IUnifiedTopicListListener) {
        this.topicListener = listener
    }

    /**
     * The five layout hooks are read only in bindViews during init, so an override changes the
     * dialog only from construction onward.
     */
    protected open fun getTitleBarLayoutId(): Int {
        return R.layout.unified_comment_topic_list_title_bar_layout
    }

    protected open fun getContentLayoutId(): Int {
        return R.layout.unified_comment_topic_list_content_layout
    }

    protected open fun getLoadingLayoutId(): Int {
        return R.layout.unified_comment_topic_list_loading_layout
    }

    protected open fun getNoNetworkLayoutId(): Int {
        return R.layout.unified_comment_topic_list_no_network_layout
    }

    protected open fun getNoContentLayoutId(): Int {
        return R.layout.unified_comment_topic_list_no_content_layout
    }

    /**
     * These getters give subclasses access to the panes; updateState also goes through them.
     */
    protected fun getContentView(): View? = contentView

    protected fun getLoadingView(): View? = loadingView

    protected fun getNoNetworkView(): View? = noNetworkView

    protected fun getNoContentView(): View? = noContentView

    private fun bindViews(inflater: LayoutInflater, root: ViewGroup) {
        // 初始化所有子布局
        titleBarView = inflater.inflate(getTitleBarLayoutId(), root, false)
        contentView = inflater.inflate(getContentLayoutId(), root, false)
        loadingView = inflater.inflate(getLoadingLayoutId(), root, false)
        noNetworkView = inflater.inflate(getNoNetworkLayoutId(), root, false)
        noContentView = inflater.inflate(getNoContentLayoutId(), root, false)

        // 设置标题栏和内容区域
        val titleBarContainer = root.findViewById<FrameLayout>(R.id.title_bar_container)
        contentLayout = root.findViewById<FrameLayout>(R.id.content_layout)

        titleBarContainer.addView(titleBarView)
        contentLayout?.apply {
            addView(contentView)
            addView(loadingView)
            addView(noNetworkView)
            addView(noContentView)
        }

        // 处理无网络状态中的设置按钮
        noNetworkSetting = noNetworkView?.findViewById(R.id.no_network_setting)
        // The listener is read at click time, so setTopicListListener may be called after init.
        noNetworkSetting?.setOnClickListener {
            topicListener?.onSettingBtnClickListener()
        }

        // 标题栏UI元素
        dragBarImge = titleBarView?.findViewById(R.id.drag_bar_img)
        // The close button calls dialog.dismiss directly; it ends up in the same dismiss listener
        // as dismiss().
        closeBtnImg = titleBarView?.findViewById<ImageView>(R.id.close_dialog_btn)?.apply {
            setOnClickListener {
                dialog?.dismiss()
            }
        }
        titleText = titleBarView?.findViewById(R.id.select_topic_text)

        // 无网络状态UI元素
        noNetworkImage = noNetworkView?.findViewById(R.id.no_network_img)
        noNetworkText = noNetworkView?.findViewById(R.id.no_network_text)

        noContentImage = noContentView?.findViewById(R.id.no_content_img)
        noContentText = noContentView?.findViewById(R.id.no_content_text)

        // 加载状态UI元素
        loadingViewIndeterminate = loadingView?.findViewById(R.id.circle_loading_view)
        loadingViewTv = loadingView?.findViewById(R.id.circle_loading_tv)
    }

    /**
     * All visibility changes run inside runMainThread. Each pane is VISIBLE only for its own
     * state, e.g. NO_NETWORK shows noNetworkView and hides the other three. A State value matching
     * none of the four hides every pane.
     */
    override fun updateState(state: State) {
        runMainThread {
            getContentView()?.visibility =
                if (state == State.SUCCESS) View.VISIBLE else View.GONE
            getLoadingView()?.visibility =
                if (state == State.LOADING) View.VISIBLE else View.GONE
            getNoNetworkView()?.visibility =
                if (state == State.NO_NETWORK) View.VISIBLE else View.GONE
            getNoContentView()?.visibility =
                if (state == State.NO_CONTENT) View.VISIBLE else View.GONE
        }
    }
}
