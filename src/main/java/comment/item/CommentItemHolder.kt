/*
 * Binds one flat comment item to a list row: avatar, content, relative time, like count and state,
 * nickname, images, tag and slot views. It also routes the user's actions outward. Clicks and long
 * presses go through companion handlers that post a typed tracker event on EventBus under the
 * controller's private key, then a string-named LiveDataBus event carrying a SourceCommentData
 * snapshot; like clicks are handed to the controller. Folding moves between DEFAULT, FOLDED and
 * EXPANDED: setupContentFold caps the lines, a posted applyExpandState picks the state, and
 * setExpandType applies it and writes it back to the FlatCommentBean so rebinding restores it.
 * setConfig must run before bindItem for folding settings to apply to that bind.
 */
package comment.item

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.comment.ui.PicItemViewHolder
import app.log2.LogDispatcher
import app.tracking.ClickCommentContentEvent
import app.tracking.CommentUserAvatarClickTracker
import app.tracking.CommentUserNicknameClickTracker
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.FlatCommentBean
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.UnifiedCommentConfig
import com.heytap.unified.comment.base.common.UnifiedExpandType
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.ui.NiceImageView
import com.heytap.unified.comment.inner.android_impl.R
import com.heytap.unified.comment.interaction.util.c_2
import com.heytap.unified.login_framework.UnifiedLoginProxy
import comment.time.RelativeTimeFormatter
import eventbus.BusEvent
import eventbus.EventBus
import eventbus.EventData
import bus.LiveDataBus

/**
 * 评论列表条目 ViewHolder
 * 继承 PicItemViewHolder，支持图片多图展示
 * 处理点击、点赞、展开/折叠、事件发送等逻辑
 */
open class CommentItemHolder(itemView: View) : PicItemViewHolder<FlatCommentBean<CommentBean>>(itemView) {

    private val logTag = "UnifiedCommentItemHolder"
    /**
     * Set only through setConfig; while null, folding is off and the line limit falls back to 10.
     */
    private var config: UnifiedCommentConfig? = null

    private var avatarView: ImageView? = null
    private var avatarLevelView: ImageView? = null
    private var contentView: TextView? = null
    private var imageContainer: FrameLayout? = null
    private var expandView: TextView? = null
    private var expandTimeView: TextView? = null

    private var thumbUpCountView: TextView? = null
    private var thumbUpView: ImageView? = null
    private var userNameView: TextView? = null
    private var replyContainer: RelativeLayout? = null
    private var tagView: TextView? = null

    /**
     * Both item references are replaced on each successful bindItem, and click handlers read them
     * at click time, so a click always acts on the latest bound comment.
     */
    private var commentBean: CommentBean? = null
    private var flatComment: FlatCommentBean<CommentBean>? = null
    /**
     * Mirrors the state last applied by setExpandType; toggleExpand and updateExpandButtonPosition
     * both branch on it.
     */
    private var expandType: UnifiedExpandType = UnifiedExpandType.DEFAULT
    /**
     * Kept by bindContent so updateExpandButtonPosition can measure the time text's pixel width;
     * never null, so measurement always has a string.
     */
    private var timeText: String = ""

    private var slotUpContainer: RelativeLayout? = null
    private var slotDownContainer: RelativeLayout? = null

    /** 点赞动画占位View */
    private var thumbUpAnimView: View? = null

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the view fields above
     * are set to null first and then filled here; moving this block above them would let their
     * null initializers wipe the lookups.
     */
    init {
        initViews(itemView)
    }

    /**
     * Handlers take the holder explicitly; each listener lambda passes the holder that registered
     * it.
     */
    companion object {
        /**
         * 条目点击事件处理
         */
        private fun onItemClick(holder: CommentItemHolder, view: View) {
            // The typed tracker event is posted before the LiveDataBus event, so subscribers see
            // them in that order.
            holder.postEventToBus(ClickCommentContentEvent::class.java)
            holder.sendEvent("event_comment_item_click")
        }

        /**
         * 条目长按事件处理
         */
        private fun onItemLongClick(holder: CommentItemHolder, view: View): Boolean {
            // Returning true consumes the long press, so Android does not also fire the click
            // listener afterwards.
            holder.postEventToBus(ClickCommentContentEvent::class.java)
            holder.sendEvent("event_comment_item_long_pressed")
            return true
        }

        /**
         * 头像点击事件处理
         */
        private fun onAvatarClick(holder: CommentItemHolder, view: View) {
            holder.postEventToBus(CommentUserAvatarClickTracker::class.java)
            holder.sendEvent("user_avatar_click")
        }

        /**
         * 昵称点击事件处理
         */
        private fun onUserNameClick(holder: CommentItemHolder, view: View) {
            holder.postEventToBus(CommentUserNicknameClickTracker::class.java)
            holder.sendEvent("user_name_click")
        }

        /**
         * 点赞按钮点击事件处理
         */
        private fun onThumbUpClick(holder: CommentItemHolder, view: View) {
            holder.doThumbUp()
        }

        /**
         * 展开/折叠按钮点击事件处理
         */
        private fun onExpandClick(holder: CommentItemHolder, view: View) {
            holder.toggleExpand()
        }

        /**
         * 图片视图长按事件处理
         */
        private fun onRootLongClick(holder: CommentItemHolder, view: View): Boolean {
            // Posts the same pair of events as a content long press, so a long press on an image
            // reports as one on the comment.
            holder.postEventToBus(ClickCommentContentEvent::class.java)
            holder.sendEvent("event_comment_item_long_pressed")
            return true
        }

        /**
         * 根据当前内容行数调整展开/折叠状态
         */
        private fun applyExpandState(
            view: TextView,
            holder: CommentItemHolder
        ) {
            // With no config this limit is 10, so content measured at 14 lines counts as
            // overflowing.
            val maxLines = holder.getMaxContentLines()
            val lineCount = view.lineCount

            // 只有内容超出最大行数时才显示展开按钮
            if (lineCount > maxLines) {
                val flatComment = holder.flatComment

                if (flatComment != null) {
                    // A non-DEFAULT value stored on the FlatCommentBean was written by an earlier
                    // setExpandType, so a comment the user expanded stays expanded after its row
                    // is recycled; an overflowing comment with no stored state starts FOLDED.
                    val expandType = flatComment.getExpandType()
                    when {
                        expandType != UnifiedExpandType.DEFAULT ->
                            holder.setExpandType(expandType)
                        else ->
                            holder.setExpandType(UnifiedExpandType.FOLDED)
                    }
                }
            } else {
                // Content within the limit hides the button and stores DEFAULT back on the
                // FlatCommentBean. When flatComment is null and the content overflows, the state
                // is left unchanged.
                holder.setExpandType(UnifiedExpandType.DEFAULT)
            }
            // Runs on both branches, so the content view is visible after every check.
            view.visibility = View.VISIBLE
        }
    }

    /**
     * 绑定所有交互事件的处理器
     */
    fun bindClickListeners() {
        // Called once from initViews, so each view gets one listener per holder rather than one
        // per bind.
        contentView?.setOnClickListener { view -> onItemClick(this, view) }
        contentView?.setOnLongClickListener { view -> onItemLongClick(this, view) }
        avatarView?.setOnClickListener { view -> onAvatarClick(this, view) }
        userNameView?.setOnClickListener { view -> onUserNameClick(this, view) }
        thumbUpView?.setOnClickListener { view -> onThumbUpClick(this, view) }
        expandView?.setOnClickListener { view -> onExpandClick(this, view) }
    }

    /**
     * 执行点赞操作
     */
    open fun doThumbUp() {
        // Without a bound comment the controller still runs, but receives null source data.
        val commentBean = commentBean
        var sourceCommentData: SourceCommentData? = null

        if (commentBean != null) {
            // The last argument is true when the uid from UnifiedLoginProxy.a.b() equals the
            // comment owner's id.
            sourceCommentData = SourceCommentData(
                commentBean,
                commentBean.getOwner().getNickname(),
                commentBean.getContent(),
                commentBean.getImageList(),
                false,
                UnifiedLoginProxy.a.b()
                    .getUid() == commentBean.getOwner().getId()
            )
            LogDispatcher.verbose2(
                logTag,
                "doClickThumbUp: commentBean = ${commentBean.parse2JSONStr()}"
            )
        }
        // No thumb-up view means no controller call at all; the count and animation views are
        // passed along even when null.
        thumbUpView?.let { view ->
            val isSelected = view.isSelected
            // 传入当前 UI 的选中状态，不直接求反
            getController()?.prepareThumbUp(sourceCommentData, isSelected, thumbUpView, thumbUpCountView, thumbUpAnimView)
        }
    }

    /**
     * 展开/折叠文本内容
     */
    fun toggleExpand() {
        // Mapping: FOLDED goes to EXPANDED; EXPANDED or DEFAULT goes to FOLDED.
        if (expandType == UnifiedExpandType.FOLDED) {
            setExpandType(UnifiedExpandType.EXPANDED)
        } else {
            setExpandType(UnifiedExpandType.FOLDED)
        }
    }

    /**
     * Binds in a fixed order: avatar, text and time, folding, like count and state, name, images,
     * tag, then slot views.
     */
    override fun bindItem(position: Int, itemData: FlatCommentBean<CommentBean>?) {
        // On a null item or null value the method returns before touching any view, so the row
        // keeps whatever an earlier bind put there.
        if (itemData == null || itemData.getValue() == null) return

        flatComment = itemData
        commentBean = itemData.getValue()

        val currentComment = commentBean
        if (currentComment != null) {
            // 头像
            avatarView?.let {
                UnifiedImplementsFactory.getImageLoader().loadImage(
                    currentComment.getOwner().getAvatarUrl(),
                    it
                )
            }

            // 时间
            val time = RelativeTimeFormatter.getInstance()
                .formatRelativeTime(currentComment.getPostAt(), getContext())
            // For content "hello" the second argument is 6.
            bindContent(time, currentComment.getContent().length + 1, currentComment.getContent())

            // 折叠逻辑
            if (isContentFoldEnabled()) {
                // When folding is disabled, neither the line limit nor the button state is touched
                // here.
                setupContentFold()
            }

            // 点赞数
            thumbUpCountView?.text = currentComment.getThumbupCount().toString()

            // 点赞状态
            (currentComment.isThumbUp() ?: false).let { isLiked ->
                thumbUpView?.isSelected = isLiked
                // Both views get the same selected flag from isThumbUp, with null counted as not
                // liked, and doThumbUp later reads it back from thumbUpView.
                thumbUpCountView?.isSelected = isLiked
            }

            // userName
            userNameView?.text = currentComment.getOwner().getNickname()

            // 图片
            bindImages(imageContainer, currentComment.getImageList() ?: arrayOf())
        }

        // Tag
        commentBean?.let { bean ->
            getController()?.prepareItemTag(bean.getTag(), tagView)
        }

        // Slot view
        bindSlotViews(position)
    }

    /**
     * 绑定插槽视图（SlotUp / SlotDown）
     */
    open fun bindSlotViews(position: Int) {
        // Without a controller or slot builder, the containers are left exactly as a previous bind
        // filled them.
        val controller = getController() ?: return
        val builder = controller.getSlotViewBuilder() ?: return

        // When the builder declines this position, both containers are emptied so a recycled row
        // does not show another item's slot views.
        if (!builder.shouldInsertViewOnItemRender(position, false)) {
            slotUpContainer?.removeAllViews()
            slotDownContainer?.removeAllViews()
            return
        }

        // Each container is cleared before building, so it holds at most the one view the builder
        // returns for this position, or none if it returns null.
        slotUpContainer?.let { container ->
            container.removeAllViews()
            builder.buildSlotUpView(position, container)?.let { view -> container.addView(view) }
        }
        slotDownContainer?.let { container ->
            container.removeAllViews()
            builder.buildSlotDownView(position, container)?.let { view -> container.addView(view) }
        }
    }

    /**
     * Strict comparison with true, so a null config or a null flag both mean disabled.
     */
    fun isContentFoldEnabled() =
        config?.getEnableContentFold() == true

    fun getMaxContentLines() =
        config?.getMaxContentLines() ?: 10

    /**
     * 初始化各个子视图引用
     */
    open fun initViews(root: View) {
        // Views are found by tag, not id; a tag missing from the layout leaves the field null, and
        // every later use is null-checked.
        avatarView = root.findViewWithTag("iv_avatar")
        avatarLevelView = root.findViewWithTag("iv_avatar_level")
        contentView = root.findViewWithTag("tv_content")
        imageContainer = root.findViewWithTag("fl_image_container")
        thumbUpCountView = root.findViewWithTag("tv_thumbup_count")
        thumbUpView = root.findViewWithTag("tv_thumbup")
        thumbUpAnimView = root.findViewWithTag("anim_thumb_up")
        userNameView = root.findViewWithTag("tv_user_name")
        replyContainer = root.findViewWithTag("reply_container")
        slotUpContainer = root.findViewWithTag("slot_up")
        slotDownContainer = root.findViewWithTag("slot_down")
        expandView = root.findViewWithTag("tv_expand")
        expandTimeView = root.findViewWithTag("tv_expand_time")
        tagView = root.findViewWithTag("tv_tag")

        // 绑定点击事件
        bindClickListeners()
    }

    /**
     * 根据当前展开状态调整展开/收起按钮的位置
     */
    fun updateExpandButtonPosition() {
        // Measures the time text with expandTimeView's paint; without that view the width is 0.
        contentView ?: return
        val measureTextWidth = expandTimeView?.paint?.measureText(timeText) ?: 0f

        // Fresh LayoutParams are built for each state, so constraints from the other state are not
        // carried over.
        if (expandType == UnifiedExpandType.EXPANDED) {
            // 展开态：位于内容下方，左边距为时间文本宽度
            expandView?.let { view ->
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // A time text measuring 84.6 px gives a left margin of 84, lining the button up
                // just past the time.
                params.leftMargin = measureTextWidth.toInt()
                params.leftToLeft = R.id.tv_user_name
                params.topToBottom = R.id.tv_content
                view.layoutParams = params
            }
        } else {
            // 折叠态：与内容右下角对齐
            expandView?.let { view ->
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // In the folded state the button is pinned to the content's bottom-right corner.
                params.rightToRight = R.id.tv_content
                params.bottomToBottom = R.id.tv_content
                view.layoutParams = params
            }
        }
    }

    /**
     * 配置内容折叠（设置最大行数 + 展示/隐藏"展开全部"按钮）
     */
    fun setupContentFold() {
        // Folding needs the measured line count, which exists only after layout, hence the posted
        // check instead of a direct call.
        val content = contentView ?: return
        content.maxLines = getMaxContentLines()

        // 在布局完成后再判断是否需要显示"展开全部"按钮
        content.post { applyExpandState(content, this) }
    }

    /**
     * 发送事件到 LiveDataBus（带 SourceCommentData 携带完整评论数据）
     *
     * @param eventId 事件唯一标识，用于区分评论交互事件类型
     */
    fun sendEvent(eventId: String) {
        // The private key must be initialised from the item view before it is read for logging and
        // for the channel lookup below.
        initPrivateBusKeyByFragmentViewTag(itemView)
        LogDispatcher.verbose2(logTag, "sendEvent: $eventId with private bus key: ${getMPrivateBusKey()}")

        // The channel key is the holder's own private bus key.
        val event = LiveDataBus.getInstance().getChannel(getMPrivateBusKey(), eventId)
        // The builder is posted even with no bound comment, in which case it carries no source
        // comment.
        val builder = EventData.Builder.obtain()
        val commentBean = commentBean

        if (commentBean != null) {
            val nickname = commentBean.getOwner().getNickname()
            val content = commentBean.getContent()
            val imageUrls = commentBean.getImageList()
            val isMyContent =
                UnifiedLoginProxy.a.b().getUid() == commentBean.getOwner().getId()

            // Extra values beside the snapshot: like state with null as false, reply count and
            // like count.
            val extensionMap = HashMap<String, Any>()
            extensionMap["isThumbUp"] = commentBean.isThumbUp() ?: false
            extensionMap["replySize"] = commentBean.getReplySize()
            extensionMap["thumbUpCount"] = commentBean.getThumbupCount()

            builder.put(
                "key_source_comment",
                SourceCommentData(
                    commentBean,
                    nickname,
                    content,
                    imageUrls,
                    false,
                    isMyContent,
                    extensionMap
                )
            )
            LogDispatcher.verbose2(logTag, "sendEvent: commentBean = ${commentBean.parse2JSONStr()}")
        }
        
        event.postValue(builder)
    }

    /**
     * 通过 EventBus 向订阅者发送特定类型事件（用于 Tracker 埋点事件）
     */
    open fun <T : BusEvent> postEventToBus(eventClass: Class<T>) {
        // With no controller nothing is posted; this bus uses the controller's private key, while
        // sendEvent uses the holder's own.
        val controller = getController()
        if (controller != null) {
            val builder = EventData.Builder.obtain()
            val bundle = Bundle()
            // Without a bound comment the bundle stays empty but is still attached and posted.
            commentBean?.let {
                bundle.putString("comment_id", it.getId())
                bundle.putString("comment_owner_id", it.getOwner().getId())
            }
            builder.setBundle(bundle)
            EventBus.getInstance().post(
                controller.getMPrivateBusKey(),
                eventClass,
                builder
            )
        }
    }

    /**
     * 设置内容区域的展开/折叠状态，并设置展开按钮的背景色
     *
     * @param newExpandType 目标展开状态
     */
    fun setExpandType(newExpandType: UnifiedExpandType) {
        // 设置展开按钮背景色
        contentView?.context?.let { ctx ->
            if (c_2.a(ctx)) {
                // The background colour follows the boolean from c_2.a for the content view's
                // context; it is set before any state handling, so it applies even to DEFAULT.
                expandView?.background = ColorDrawable(Color.parseColor("#dd000000"))
            } else {
                expandView?.background = ColorDrawable(Color.parseColor("#ddffffff"))
            }
        }

        when (newExpandType) {
            UnifiedExpandType.EXPANDED -> {
                expandView?.text = context.getString(R.string.unified_comment_fold_content)
                // Lifts the line limit entirely; folding puts back getMaxContentLines.
                contentView?.maxLines = Int.MAX_VALUE
                // expandType must be assigned before updateExpandButtonPosition, because that
                // method branches on it to choose the layout.
                expandType = UnifiedExpandType.EXPANDED
                contentView?.apply { lineCount; updateExpandButtonPosition() }
                expandView?.visibility = View.VISIBLE

            }

            UnifiedExpandType.FOLDED -> {
                expandView?.text = context.getString(R.string.unified_comment_expand_content)
                contentView?.maxLines = getMaxContentLines()
                expandType = UnifiedExpandType.FOLDED
                updateExpandButtonPosition()
                expandView?.visibility = View.VISIBLE
            }

            else -> {
                // DEFAULT hides the button but leaves the content's current line limit as it is.
                expandView?.visibility = View.GONE
                expandType = UnifiedExpandType.DEFAULT
            }
        }

        // Writing the state back is what lets applyExpandState restore it on the next bind of the
        // same FlatCommentBean.
        flatComment?.setExpandType(expandType)
    }

    /** 设置评论组件全局配置 */
    fun setConfig(config: UnifiedCommentConfig?) {
        // Read by isContentFoldEnabled and getMaxContentLines on each bind, not cached.
        this.config = config
    }

    /**
     * 绑定评论文本内容及时间
     *
     * @param time 格式化后的时间字符串
     * @param timeIndex 时间在文本中的起始位置（当前未使用）
     * @param content 评论内容文本
     */
    open fun bindContent(time: String?, timeIndex: Int, content: String) {
        // A null time shows as empty text and is stored as an empty string for width measurement.
        contentView?.text = content
        expandTimeView?.text = time
        timeText = time ?: ""
    }

    /**
     * 创建 ImageView，并绑定长按事件处理
     */
    override fun createImageView(): NiceImageView {
        return super.createImageView().apply {
            // Every image built by the parent class gets this long-press handler, so image long
            // presses report the same way as content long presses.
            setOnLongClickListener { view -> onRootLongClick(this@CommentItemHolder, view) }
        }
    }
}
