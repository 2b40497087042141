/*
 * Binds one reply from a flat comment list into its row. It finds child views by tag once at
 * construction and, on each bind, fills in the author, the reply text prefixed with the parent
 * reply's author, a relative post time, like state, tag, images and optional slot views. A tap or
 * long press sends up to two signals: a tracker type posted on EventBus under the controller's
 * private bus key, and an EventData posted to a LiveDataBus channel that carries the reply as
 * SourceCommentData. Thumb-up and load-more taps go to the controller instead. All click handlers
 * read replyBean, the reply last bound.
 */
package comment.item

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.bus.BusEvent
import app.bus.EventBus
import app.bus.EventData
import app.bus.LiveDataBus
import app.comment.param.ReplyListParam
import app.comment.ui.PicItemViewHolder
import app.log2.LogDispatcher
import app.tracking.CommentUserAvatarClickTracker
import app.tracking.CommentUserNicknameClickTracker
import app.tracking.ReplyContentClickTracker
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.FlatCommentBean
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.ui.NiceImageView
import com.heytap.unified.comment.inner.android_impl.R
import com.heytap.unified.login_framework.UnifiedLoginProxy
import comment.time.RelativeTimeFormatter

/**
 * The view fields are open JvmField properties so subclasses can override initViews or
 * setContentAndTime and reach the same views; a field stays null when the layout has no view with
 * its tag, and each use of these fields is null-safe.
 */
open class ReplyItemHolder(itemView: View): PicItemViewHolder<FlatCommentBean<CommentBean.Reply>>(itemView) {
    @JvmField var contentText: TextView? = null
    @JvmField var imageContainer: FrameLayout? = null
    @JvmField var userNameText: TextView? = null
    @JvmField var avatarImage: ImageView? = null
    @JvmField var showMoreText: TextView? = null
    @JvmField var showMoreButton: ImageView? = null
    @JvmField var slotUpLayout: RelativeLayout? = null
    @JvmField var slotDownLayout: RelativeLayout? = null
    @JvmField var thumbUpImage: ImageView? = null
    @JvmField var thumbUpCountText: TextView? = null
    @JvmField var thumbUpAnimView: View? = null
    @JvmField var tagText:TextView?=null
    /**
     * Set only by bindData with non-null data; a null bind leaves the earlier reply here, so
     * clicks still act on it.
     */
    @JvmField var replyBean: CommentBean.Reply? = null
    /**
     * 初始的可见回复数量，在点击查看更多时需要该项
     */
    @JvmField var initialSize: Int = 0
    @JvmField var expandTimeText: TextView? = null
    @JvmField val logTag: String = "UnifiedCommentReplyItemHolder"
    /**
     * 最后的时间戳 TextView 的文字内容。
     */
    @JvmField var lastTime: String = ""

    /**
     * initViews must run before bindClickListeners, because listeners attach only to views already
     * found; an overriding initViews runs here, before any subclass property initializers.
     */
    init {
        this.initViews(itemView)

        bindClickListeners()
    }

    private fun bindClickListeners() {
        // A single listener is shared by the arrow and the text, so either one asks for more
        // replies.
        val replyMoreClickListener = View.OnClickListener(::onReplyClick)
        this.showMoreButton?.setOnClickListener(replyMoreClickListener)
        this.showMoreText?.setOnClickListener(replyMoreClickListener)
        this.contentText?.setOnClickListener(::onContentClick)
        this.contentText?.setOnLongClickListener(::onContentLongClick)
        this.avatarImage?.setOnClickListener(::onAvatarClick)
        this.userNameText?.setOnClickListener(::onUserNameClick)
        this.thumbUpImage?.setOnClickListener(::onThumbUpClick)
    }

    open fun doClickThumbUp() {
        var sourceCommentData: SourceCommentData? = null
        replyBean?.let {
            val nickname = it.owner.nickname ?: ""
            // A null nickname becomes an empty string, and the last flag is true only when the
            // logged-in uid equals the reply owner's id.
            sourceCommentData = SourceCommentData(it, nickname ,it.content,it.imageList, true, UnifiedLoginProxy.instance.getLogin().uid == it.owner.id)
            LogDispatcher.verbose2(logTag,"doClickThumbUp: replyBean = ${it.parse2JSONStr()}")
        }
        thumbUpImage?.apply {
            // The current like state is read from the image's selected flag, which bindData sets
            // from isThumbUp.
            val isThumbUp = isSelected
            getController()?.prepareThumbUp(sourceCommentData, isThumbUp, thumbUpImage, thumbUpCountText , thumbUpAnimView )
        }
    }

    /**
     * Both slots are cleared before each build, so a recycled row keeps no slot views from another
     * position; with no controller or no slot builder, the slots are left untouched.
     */
    open fun updateSlotViews(position: Int) {
        getController()?.let {
            it.slotViewBuilder?.let { builder ->
                if(builder.shouldInsertViewOnItemRender(position, true)) {
                    slotUpLayout?.let { layout ->
                        layout.removeAllViews()
                        val slotView = builder.buildSlotUpView(position, layout)
                        slotView?.let{
                            layout.addView(it)
                        }
                    }
                    slotDownLayout?.let { layout ->
                        layout.removeAllViews()
                        val slotView = builder.buildSlotDownView(position, layout)
                        slotView?.let{
                            layout.addView(it)
                        }
                    }
                }else {
                    this@ReplyItemHolder.slotUpLayout?.let { layout ->
                        layout.removeAllViews()
                    }
                    this@ReplyItemHolder.slotDownLayout?.let { layout ->
                        layout.removeAllViews()
                    }
                }
            }
        }
    }

    override fun bindData(position: Int,itemData: FlatCommentBean<CommentBean.Reply>?) {
        // An early return leaves every view showing whatever the previous bind put there.
        if(itemData==null || itemData.value==null) return
        replyBean = itemData.value
        this.initialSize = itemData.initialSize
        replyBean?.let {
            this.userNameText?.text = it.owner.nickname

            this.avatarImage?.apply {
                UnifiedImplementsFactory.imageLoader.loadImage(
                        it.owner.avatarUrl, this)
            }
            var parentReply: String = ""
            itemData.value?.parentReply?.owner?.let {
                // For content "ok" and a parent author "Bo", the text becomes the localized reply
                // word, a space, "Bo: ok".
                parentReply = "${context.getString(R.string.unified_comment_lh_reply)} ${it.nickname}: "
            }
            var text = it.content
            text = "${parentReply}${text}"
            val postAt = RelativeTimeFormatter.instance.formatRelativeTime(it.postAt, context)

            // The index passed is the text length plus one; for "ok" with no parent reply, it is
            // 3.
            setContentAndTime(postAt, text.length + 1, text)

            val visibility = if(itemData.hasMoreReply) View.VISIBLE else View.GONE
            this.showMoreText?.visibility = visibility
            this.showMoreButton?.visibility = visibility
            if(itemData.hasMoreReply) {
                this.showMoreText?.apply {
                    // The fallback text is used when there is no controller or when it returns
                    // null.
                    val loadMoreText = getController()?.provideLoadMoreReplyText(it.commentId) ?: "Load more..."
                    this.text = loadMoreText
                }

            }

            this.thumbUpCountText?.text = it.thumbupCount.toString()
            val isThumbUp = it.isThumbUp
            // A null isThumbUp is shown as not liked.
            (isThumbUp ?: false).let {
                thumbUpImage?.isSelected = it
                thumbUpCountText?.isSelected = it
            }
            getController()?.prepareItemTag(it.tag,tagText)
            // A null image list is bound as an empty array.
            this.bindImages(imageContainer, it.imageList ?: arrayOf())

        }
        // Slots update for any non-null reply, even one without a controller-driven tag.
        updateSlotViews(position)
    }

    /**
     * Lookups go by view tag, not id, so a layout must set these tags.
     */
    open fun initViews(itemView: View) {
        this.contentText = itemView.findViewWithTag("tv_content")
        this.userNameText = itemView.findViewWithTag("tv_user_name")
        this.imageContainer = itemView.findViewWithTag("fl_image_container")
        this.avatarImage = itemView.findViewWithTag("iv_avatar")
        this.showMoreText = itemView.findViewWithTag("tv_show_more")
        this.showMoreButton = itemView.findViewWithTag("iv_show_more_button")
        this.slotUpLayout = itemView.findViewWithTag("slot_up")
        this.slotDownLayout = itemView.findViewWithTag("slot_down")
        this.thumbUpImage = itemView.findViewWithTag("iv_thumb_up")
        this.thumbUpCountText = itemView.findViewWithTag("tv_thumb_up_count")
        this.thumbUpAnimView = itemView.findViewWithTag("anim_thumb_up")
        this.thumbUpAnimView = itemView.findViewWithTag("anim_thumb_up")
        this.tagText = itemView.findViewWithTag("tv_tag")
        this.expandTimeText = itemView.findViewWithTag("tv_expand_time")
    }

    private fun sendEvent(event: String) {
        // The private bus key is set up from the fragment view tag before it is logged and used
        // as the LiveData channel key.
        initPrivateBusKeyByFragmentViewTag(itemView)
        LogDispatcher.verbose2(logTag, "sendEvent: $event with private bus key: $mPrivateBusKey")
        // The channel is keyed by both the private bus key and the event name. When no reply is
        // bound, the EventData is still posted, but without a key_source_comment entry.
        val liveData = LiveDataBus.getInstance().with<Any>(mPrivateBusKey, event)
        val eventValue = EventData.obtain()
        replyBean?.let {
            val nickname = it.owner.nickname ?: ""
            eventValue.put("key_source_comment", SourceCommentData(it, nickname ,it.content,it.imageList, true, UnifiedLoginProxy.instance.getLogin().uid == it.owner.id))
            LogDispatcher.verbose2(logTag, "sendEvent: replyBean = ${it.parse2JSONStr()}")
        }
        liveData.postValue(eventValue)
    }

    /**
     * Posts an empty EventData with the tracker class as its type, using the controller's private
     * bus key rather than this holder's; without a controller, nothing is posted.
     */
    open fun <T : BusEvent> dispatchEventType(c: Class<T>) {
        getController()?.also()
        {
            EventBus.post(it.mPrivateBusKey, c, EventData.obtain())
        }
    }

    /**
     * Returning true consumes the long press, so no click event follows it.
     */
    private fun onContentLongClick(it: View) : Boolean{
        dispatchEventType(ReplyContentClickTracker::class.java)

        sendEvent("event_reply_item_long_pressed")
        return true
    }

    /**
     * Image long presses report the same tracker and event as content long presses.
     */
    private fun onImageLongClick(it: View) : Boolean{
        dispatchEventType(ReplyContentClickTracker::class.java)

        sendEvent("event_reply_item_long_pressed")
        return true
    }

    /**
     * Every tap handler posts the tracker first and the LiveData event second.
     */
    private fun onAvatarClick(it: View) {
        dispatchEventType(CommentUserAvatarClickTracker::class.java)

        sendEvent("user_avatar_click")
    }

    private fun onUserNameClick(it: View) {

        dispatchEventType(CommentUserNicknameClickTracker::class.java)

        sendEvent("user_name_click")
    }

    private fun onThumbUpClick(it: View) {
        doClickThumbUp()
    }

    private fun onContentClick(it: View) {
        dispatchEventType(ReplyContentClickTracker::class.java)

        sendEvent("event_reply_item_click")
    }

    /**
     * Asks for replies to the same comment after this one. If three replies were shown at first,
     * the request carries offset 3 and page size 12; nothing happens without a bound reply.
     */
    private fun onReplyClick(it: View) {
        this.replyBean?.apply {
            val replyListParam = ReplyListParam()
            replyListParam.commentId = commentId
            replyListParam.setLastReplyId(id)
            replyListParam.offset = this@ReplyItemHolder.initialSize
            replyListParam.setPageSize(12)
            getController()?.loadReplyAround(replyListParam)
        }
    }

    open fun setContentAndTime(time: String?, timeIndex: Int, text: String) {
        contentText?.text = text

        expandTimeText?.text = time

        // lastTime keeps the shown time text, or an empty string when time is null.
        lastTime = time ?: ""
    }

    /**
     * Each image view made by the base class gets the long-press handler attached here.
     */
    override fun createImageView(): NiceImageView {
        val iv = super.createImageView()
        iv.setOnLongClickListener(::onImageLongClick)
        return iv
    }
}
