/*
 * Drives the comment input dialog: the host passes in its views, config and event-bus key through
 * setters, initView wires the text watcher and click handlers, applyCustomStyle styles the views
 * from a theme style, and setupEmojiPanel and setupGifPanel build paged grids. Text, a picked
 * picture or GIF and topic tags reach sendComment, which checks length, network, send interval and
 * image loading before handing a RawCommentData to OnSendListener. The panels and the soft
 * keyboard take turns, with panelOpen telling scheduleShow whether to wait before focusing. Each
 * step reads the fields at call time, so the setters must run first.
 */
package com.heytap.unified.comment.interaction.view.dialog

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast.LENGTH_SHORT
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.reddot.COUIHintRedDot
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.heytap.unified.comment.base.common.CommentDataType
import com.heytap.unified.comment.base.common.RawCommentData
import com.heytap.unified.comment.base.common.TopicBean
import com.heytap.unified.comment.base.common.TopicTag
import com.heytap.unified.comment.base.common.UnifiedInputDialogConfig
import com.heytap.unified.comment.base.common.imageloader.IImageLoader
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.utils.DimenUtils
import com.heytap.unified.comment.base.common.utils.HttpUtil
import com.heytap.unified.comment.base.common.utils.UnifiedColorUtils
import com.heytap.unified.comment.base.common.utils.runMainThread
import com.heytap.unified.comment.base.common.utils.runMainThreadDelay
import com.heytap.unified.comment.interaction.R
import com.heytap.unified.comment.interaction.util.GifUrlProvider as LocalGifData
import com.heytap.unified.comment.interaction.util.TextLengthUtil
import com.heytap.unified.comment.interaction.view.activity.UnifiedPicSelectActivity
import com.heytap.unified.login_framework.UnifiedLoginProxy
import app.log2.LogDispatcher
import app.tracking.ClickCommentEmojiButtonEvent
import app.tracking.ClickCommentFastButtonEvent
import app.tracking.ClickCommentGifButtonEvent
import app.tracking.ClickCommentGifTracker
import app.tracking.ClickCommentPicButtonEvent
import app.tracking.ClickCommentTopicButtonEvent
import app.tracking.DeleteCommentGifTracker
import app.tracking.DeleteCommentTopicEvent
import comment.toast.ToastManager
import eventbus.BusEvent
import eventbus.EventBus
import eventbus.EventData
import java.util.ArrayList
import java.util.PriorityQueue

/**
 * The controller owns no layout of its own: each view field stays null until its setter runs, and
 * the views are reached through safe calls, so a view never handed over is skipped.
 */
internal class InputDialogController(mContext: Context) {
    private val context: Context = mContext

    private val tag = InputDialogController::class.java.simpleName

    /**
     * Fetched in initView; until then hideKeyboard and showKeyboard do nothing.
     */
    private var inputMethodManager: InputMethodManager? = null
    private var editText: EditText? = null
    private var sendButton: View? = null
    private var picSelectIcon: ImageView? = null
    private var topicBtnLayout: LinearLayout? = null
    private var imageTopic: ImageView? = null
    private var topicRedDot: COUIHintRedDot? = null
    private var gifPager: ViewPager? = null
    private var gifPointsLayout: LinearLayout? = null
    private var picClearArea: RelativeLayout? = null
    private var picPreviewContainer: View? = null

    private var commentPrefs: SharedPreferences? = null
    private var emojiPrefs: SharedPreferences? = null

    private var emojiIcon: ImageView? = null
    private var gifIcon: ImageView? = null
    private var gifPanel: RelativeLayout? = null
    private var emojiPanel: RelativeLayout? = null
    private var emojiPager: ViewPager? = null
    private var emojiPointsLayout: LinearLayout? = null
    private var fastCommentsView: View? = null

    private var picPreviewLayout: RelativeLayout? = null

    private var picPreview: ImageView? = null
    private var quickCommentsArea: LinearLayout? = null
    private var textInputContainer: RelativeLayout? = null
    private var inputArea: RelativeLayout? = null
    private var dragBarContainer: RelativeLayout? = null
    private var dragBarIcon: ImageView? = null
    private var quickCommentIcon: ImageView? = null
    private var quickCommentText: TextView? = null

    private var quickCommentsRow: LinearLayout? = null

    /**
     * Quick-emoji cells; refreshQuickEmojis fills them in order from the head of emojiRecords.
     */
    private var quickEmojiViews: java.util.ArrayList<TextView>? = null

    private var panelListener: PanelListener? = null
    /**
     * Elapsed-realtime of the last send that passed the interval check in sendComment; 0 at start.
     */
    private var lastSendTime: Long = 0
    /**
     * The picture or GIF to send; while it is non-null the send button is enabled and sendComment
     * goes through onSendWithPicture.
     */
    private var picUri: Uri? = null

    /**
     * Tells sendComment and onPicPreviewClick whether picUri came from the GIF panel.
     */
    private var picIsGif: Boolean = false

    private var sendListener: OnSendListener? = null

    private var topicListener: TopicListListener? = null

    /**
     * Point icons and grid pages of the emoji pager, created on first use and appended to by
     * setupEmojiPanel.
     */
    private val emojiPoints = lazy { ArrayList<ImageView>() }
    private val emojiViews = lazy { ArrayList<GridView>() }
    private var emojiCodes: ArrayList<Int>? = null

    private var config: UnifiedInputDialogConfig? = null

    // GIF urls shown in the gif panel
    private var gifList: ArrayList<String>? = null

    // Tracks whether the gif panel has been initialised
    private var gifInitialized: Boolean = false

    /**
     * True while the emoji or GIF panel is shown; scheduleShow then delays focusing the input by
     * 300 ms.
     */
    private var panelOpen: Boolean = false

    /**
     * When true, initView leaves the styling to the layout and skips applyCustomStyle.
     */
    private var customStyleApplied: Boolean = false

    private var darkMode: Boolean = false

    /**
     * Lets the send button stay enabled with no text and no picture; set through initView and
     * setEnableSendWithEmptyText.
     */
    private var allowEmptySend: Boolean = false

    /**
     * Obtained by applyCustomStyle and recycled at its end; the apply helpers read it, so they may
     * only run inside that call.
     */
    private lateinit var typedArray: TypedArray

    /**
     * The view setters only store references; each must run before initView, applyCustomStyle or
     * the panel builders for its view to be wired or styled.
     */
    fun setInputArea(area: RelativeLayout?) {
        inputArea = area
    }

    fun setTextInputContainer(container: RelativeLayout?) {
        textInputContainer = container
    }

    fun setDragBarContainer(container: RelativeLayout?) {
        dragBarContainer = container
    }

    fun setDragBarIcon(icon: ImageView?) {
        dragBarIcon = icon
    }

    fun setPicClearArea(area: RelativeLayout?) {
        picClearArea = area
    }

    fun setPicPreviewContainer(container: View?) {
        picPreviewContainer = container
    }

    fun setPicPreviewLayout(layout: RelativeLayout?) {
        picPreviewLayout = layout
    }

    fun setQuickCommentIcon(icon: ImageView?) {
        quickCommentIcon = icon
    }

    fun setQuickCommentText(text: TextView?) {
        quickCommentText = text
    }

    fun setQuickCommentsRow(row: LinearLayout?) {
        quickCommentsRow = row
    }

    fun setQuickEmojiViews(views: java.util.ArrayList<TextView>?) {
        quickEmojiViews = views
    }

    fun setEmojiIcon(icon: ImageView?) {
        emojiIcon = icon
    }

    fun setEmojiPanel(panel: RelativeLayout?) {
        emojiPanel = panel
    }

    fun setGifIcon(icon: ImageView?) {
        gifIcon = icon
    }

    fun setGifPanel(panel: RelativeLayout?) {
        gifPanel = panel
    }

    fun setPanelListener(listener: PanelListener) {
        panelListener = listener
    }

    fun setConfig(config: UnifiedInputDialogConfig?) {
        this.config = config
    }

    fun getConfig(): UnifiedInputDialogConfig? = config

    /**
     * Events are posted on the bus only while this key is non-null.
     */
    fun setPrivateBusKey(key: String?) {
        privateBusKey = key
    }

    /**
     * Does nothing when the mode is unchanged; otherwise the style is reapplied with the dark or
     * light style id from config, provided a config is set. Page points pick their icon from
     * darkMode only when they are next set.
     */
    fun setDarkModeEnable(darkModeEnable: Boolean) {
        if (this.darkMode == darkModeEnable) {
            return
        }
        LogDispatcher.d(tag, "setDarkModeEnable, darkModeEnable=$darkModeEnable")
        this.darkMode = darkModeEnable

        this.config?.let {
            applyCustomStyle(it)
        }
    }

    /**
     * The panel is built here only if it is not built yet; once gifInitialized is true, the new
     * list is stored but the existing pages keep the list they were built with.
     */
    fun setGifList(gifList: ArrayList<String>) {
        this.gifList = gifList
        preloadGifImages()
        if (!gifInitialized) {
            LogDispatcher.d(tag, "[initGif] init when server response")
            setupGifPanel()
        }
    }

    /**
     * Warms the image loader with the first 16 non-empty URLs at 60 dp square: a list of 40 gives
     * 16 preloads, a list of 5 gives 5.
     */
    fun preloadGifImages() {
        val list = gifList ?: return
        if (list.isEmpty()) return
        val maxPreload = Math.min(list.size, 16)
        val loader = UnifiedImplementsFactory.getImageLoader()
        for (i in 0 until maxPreload) {
            if (!TextUtils.isEmpty(list[i])) {
                val size = DimenUtils.dp2px(context, 60f)
                loader.preloadImage(list[i], size, size, context)
            }
        }
    }

    // 图片加载完成前不允许发送
    private var sendAllowed = true

    /**
     * Read only by initView, alongside the matching config flag.
     */
    private var topicAllowed: Boolean = true
    private var gifAllowed: Boolean = true

    /**
     * Set to true once the topic button is clicked; the red dot shows only while it is false.
     */
    private val topicRedDotKey = "key_topic_red_dot_has_shown"

    /**
     * Opens the key_comment_sp file on first access and reuses it afterwards.
     */
    private val commentPrefs_1: SharedPreferences
        get() {
            if (commentPrefs == null) {
                commentPrefs = context.getSharedPreferences("key_comment_sp", Context.MODE_PRIVATE)
            }
            return commentPrefs!!
        }

    // 需要在EventBus里sendEvent，所以要提前知道privateBusKey是什么
    private var privateBusKey: String? = ""

    fun setTopicRedDot(topicRedDot: COUIHintRedDot?) {
        this.topicRedDot = topicRedDot
    }

    fun setTopicListListener(topicListListener: TopicListListener) {
        this.topicListener = topicListListener
    }

    // Contract between input dialog and topic selection
    interface TopicListListener {
        /**
         * Called when the topic button is clicked, after the red dot is cleared.
         */
        fun onTopicDismiss()
        /**
         * Called when a '#' is typed into the tag edit text.
         */
        fun onTopicInput()
        fun isTopicDialogShowing(): Boolean
    }

    private fun onConfirmButtonClick() {
        sendComment()
    }

    fun isTopicDialogShowing(): Boolean {
        return topicListener?.isTopicDialogShowing() ?: false
    }

    fun onEditTextClick() {
        scheduleShow()
    }

    fun onEditTextLongClick(): Boolean {
        showKeyboard()
        scheduleShow()
        return false // Let system handle
    }

    /**
     * Toggles between the emoji panel and the keyboard: a hidden panel is shown and the keyboard
     * hidden, while a visible one gives way to the keyboard, and scheduleShow's focusInput then
     * hides the panel.
     */
    private fun onEmojiToggleClick() {
        if (emojiPanel?.isGone == true) {
            // The GIF panel is closed first because hideGifPanel sets panelOpen to false; doing it
            // later would leave panelOpen false while the emoji panel shows.
            hideGifPanel()
            emojiIcon?.setSelected(true)
            emojiPanel?.visibility = View.VISIBLE
            hideKeyboard()
            panelListener?.onVisibilityChanged(true)
            panelOpen = true
            sendEvent(ClickCommentEmojiButtonEvent::class.java)
        } else {
            showKeyboard()
            scheduleShow()
        }
    }

    private fun onGifToggleClick() {
        // Until a server list has built the panel, the local URL list is used; if setupGifPanel
        // returns early (empty list or no pager), the flag stays false and this repeats on the
        // next click.
        if (!gifInitialized) {
            // Not initialised yet: fall back to local data
            gifList = LocalGifData.getGifUrls()
            LogDispatcher.d(tag, "[initGif] init with local data")
            setupGifPanel()
        }

        if (gifPanel?.isGone == true) {
            hideKeyboard()
            hideEmojiPanel()
            gifIcon?.setSelected(true)
            gifPanel?.visibility = View.VISIBLE
            panelListener?.onVisibilityChanged(true)
            panelOpen = true
            sendEvent(ClickCommentGifButtonEvent::class.java)
        } else {
            showKeyboard()
            scheduleShow()
        }
    }

    private fun onQuickCommentClick() {
        sendListener?.onClickQuickComment()
        sendEvent(ClickCommentFastButtonEvent::class.java)
    }

    /**
     * The flag is stored first so the red dot stays hidden on later initView calls.
     */
    private fun onTopicClick() {
        val sharedPreferences = commentPrefs_1
        sharedPreferences.edit().putBoolean(topicRedDotKey, true).apply()
        setTopicRedDotVisible(false)

        topicListener?.onTopicDismiss()
        sendEvent(ClickCommentTopicButtonEvent::class.java)
    }

    /**
     * The bus key goes to the picture picker as the key_private_bus extra, or an empty string when
     * it is null.
     */
    private fun onPicSelectClick() {
        val intent = Intent(context, UnifiedPicSelectActivity::class.java)
        intent.putExtra(
            "key_private_bus",
            privateBusKey ?: ""
        )
        context.startActivity(intent)
        sendEvent(ClickCommentPicButtonEvent::class.java)
    }


    fun setSendButton(sendButton: View?) {
        this.sendButton = sendButton
    }

    /**
     * Takes a fresh EventData when none is passed; nothing is posted without a bus key.
     */
    private fun <T : BusEvent> sendEvent(event: Class<T>, data: EventData? = null) {
        privateBusKey?.also {
            EventBus
                .post(it, event, data ?: EventData.obtain())
        }
    }

    interface OnSendListener {
        fun onTextChanged2(text: String)

        fun onDismissSend(msg: RawCommentData)

        fun onSendText(msg: RawCommentData)

        fun onSendWithPicture(msg: RawCommentData, picUri: Uri, isGif: Boolean)
        fun onClickQuickComment()
    }

    /**
     * Call after the views, config and bus key are set. Config flags hide views, the style is
     * applied once, and listeners go only to the views present now; views set later get none.
     */
    fun initView(enableCustomStyle: Boolean = true) {
        val cfg = config
        if (cfg != null) {
            if (!cfg.showFastComments) {
                fastCommentsView?.visibility = View.GONE
            }
            // The GIF icon also disappears when gifAllowed is false, whatever the config says.
            if (!cfg.showGifBtn || !gifAllowed) {
                gifIcon?.visibility = View.GONE
            }
            if (!cfg.showDragBar) {
                dragBarContainer?.visibility = View.GONE
            }

            if (enableCustomStyle && !customStyleApplied) {
                applyCustomStyle(cfg)
            }
            // allowEmptySend must be set before updateSendButtonState, which reads it.
            allowEmptySend = cfg.enableSendButtonWithEmptyText
            updateSendButtonState()
            if (!cfg.enableSelectPicture) {
                picSelectIcon?.visibility = View.GONE
            }
            // An absent flag reads as false, so the red dot shows until the first topic click.
            if (cfg.enableTopicBtn && topicAllowed) {
                topicBtnLayout?.visibility = View.VISIBLE
                val sharedPreferences = commentPrefs_1
                val shouldRedDotShow = !sharedPreferences.getBoolean(topicRedDotKey, false)
                setTopicRedDotVisible(shouldRedDotShow)
            }
        }
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The enable state uses the trimmed text: spaces alone leave the button disabled
            // unless a picture is attached or empty sends are allowed, while the listener still
            // gets the untrimmed text.
            override fun afterTextChanged(p0: Editable) {
                val s = p0.toString().trim()
                sendListener?.onTextChanged2(p0.toString())
                if (s.isNotBlank() || picUri != null) {
                    sendButton?.isEnabled = true
                } else {
                    sendButton?.isEnabled = isAllowEmptySend()
                }
                // 这是本控制器负责的limit逻辑；
                val charLimit = config?.inputDialogCharLimit ?: 200
                // Example with the default limit of 200: a trimmed length of 201 shows the limit
                // toast, and it shows again on every further edit while over the limit; the text
                // itself is not cut.
                val isReachedLimit = s.length > charLimit
                if (isReachedLimit) {
                    ToastManager.showToast(
                        context,
                        String.format(
                            context.getString(R.string.unified_comment_lh_comment_limit),
                            charLimit
                        ), LENGTH_SHORT, getEditText()
                    )
                }
            }
        })
        sendButton?.setOnClickListener {
            onConfirmButtonClick()
        }
        updateSendButtonState()

        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        editText?.setOnClickListener {
            onEditTextClick()
        }
        editText?.setOnLongClickListener(View.OnLongClickListener {
            onEditTextLongClick()
        })

        emojiIcon?.setOnClickListener { v ->
            onEmojiToggleClick()
        }
        // The GIF panel is built here only when the config asks for the GIF button; without that
        // flag the icon gets no click handler either.
        if (config?.showGifBtn == true) {
            setupGifPanel()
            gifIcon?.setOnClickListener { v ->
                onGifToggleClick()
            }
        }
        fastCommentsView?.setOnClickListener { v ->
            onQuickCommentClick()
        }
        topicBtnLayout?.setOnClickListener { v ->
            onTopicClick()
        }

        picSelectIcon?.setOnClickListener { v ->
            onPicSelectClick()
        }

        val editText_2 = editText
       // The topic callbacks exist only on the tag edit text; a plain EditText raises no '#' or
       // tag-removal events.
       if (editText_2 is UnifiedTagMatchEditText) {
           editText_2.setUnifiedTagMatchEditTextListener(object : UnifiedTagMatchEditText.TagListener {
               override fun onHashTyped() {
                   topicListener?.onTopicInput()
               }
               override fun onTagRemoved(tag: TopicTag) {
                   // The removed tag's id goes out with DeleteCommentTopicEvent.
                   val eventData = EventData.obtain()
                   eventData.put("topicId", tag.topicId)
                   sendEvent(DeleteCommentTopicEvent::class.java, eventData)
               }
           })
       }
    }

    fun setOnSendListener(onSendListener: OnSendListener?) {
        this.sendListener = onSendListener
    }

    interface PanelListener {
        fun onVisibilityChanged(isVisible: Boolean)
    }

    /**
     * Attaches the picture shown above the input (non-null uri) or removes it (null); isFromGif
     * marks picks from the GIF panel.
     */
    fun showPicPreview(uri: Uri?, isFromGif: Boolean = false) {
        picUri = uri
        picIsGif = isFromGif
        if (uri == null) { // 删除图片
            picPreviewLayout?.visibility = View.GONE
            sendButton?.run {
                // With the picture gone, the button follows the raw text alone; allowEmptySend is
                // not consulted here.
                isEnabled = !TextUtils.isEmpty(editText?.text)
            }
        } else { // 显示预览
            // Sending is blocked until the preview image has loaded; a failed load leaves it
            // blocked, so sendComment shows the failure toast.
            sendAllowed = false
            sendButton?.run {
                // Replaces the button's click handler with one that calls sendComment directly.
                setOnClickListener {
                    sendComment()
                }
                isEnabled = true
            }
            picPreviewLayout?.visibility = View.VISIBLE
            // The container stays visible while the image loads and is hidden on success.
            picPreviewContainer?.visibility = View.VISIBLE
            picPreview?.let { iv ->
                UnifiedImplementsFactory.getImageLoader().loadImage(
                    picUri!!,
                    iv,
                    null,
                    object : IImageLoader.OnLoadListener {
                        override fun onLoadFailed() {}

                        override fun onLoadSuccess() {
                            getPicPreviewContainer()?.visibility = View.GONE
                            sendAllowed = true
                        }
                    }
                )
            }
            picClearArea?.apply {
                setOnClickListener { onPicPreviewClick() }
            }
        }
    }

    /**
     * Removes the attached picture; the GIF URL is read for the tracking event before picUri is
     * cleared.
     */
    private fun onPicPreviewClick() {
        picPreviewLayout?.visibility = View.GONE
        sendButton?.isEnabled = !TextUtils.isEmpty(editText?.text)
        if (picIsGif) {
            val eventData = EventData.obtain()
            eventData.put("gifUrl", picUri?.toString() ?: "")
            sendEvent(DeleteCommentGifTracker::class.java, eventData)
        }
        picUri = null
    }

    /**
     * True, the default, hides both the topic button and its red dot; false shows both.
     */
    fun setTopicBtnVisible(isHide: Boolean = true) {
        if (isHide) {
            topicBtnLayout?.visibility = View.GONE
            topicRedDot?.visibility = View.GONE
        } else {
            topicBtnLayout?.visibility = View.VISIBLE
            topicRedDot?.visibility = View.VISIBLE
        }
    }

    fun setFastCommentsView(fastCommentsView: View?) {
        this.fastCommentsView = fastCommentsView
    }

    fun setTopicBtnLayout(layout: LinearLayout?) {
        topicBtnLayout = layout
    }

    fun setImageTopic(iv: ImageView?) {
        imageTopic = iv
    }

    fun setPicSelectIcon(picSelectIcon: ImageView?) {
        this.picSelectIcon = picSelectIcon
    }

    fun setEditText(editText: EditText?) {
        this.editText = editText
    }

    fun setGifPointsLayout(gifPointsLayout: LinearLayout?) {
        this.gifPointsLayout = gifPointsLayout
    }

    fun setGifPager(gifPager: ViewPager?) {
        this.gifPager = gifPager
    }

    fun setEmojiPointsLayout(emojiPointsLayout: LinearLayout?) {
        this.emojiPointsLayout = emojiPointsLayout
    }

    fun setPicPreview(picPreview: ImageView?) {
        this.picPreview = picPreview
    }

    /**
     * Gives the input focus and closes both panels, each of which reports to panelListener only if
     * it was open.
     */
    fun focusInput() {
        editText?.let { it.requestFocus() }
        hideEmojiPanel()
        hideGifPanel()
    }

    fun setQuickCommentsArea(quickCommentsArea: LinearLayout?) {
        this.quickCommentsArea = quickCommentsArea
    }

    /**
     * Uses the dark or light style id from config, falling back to UnifiedWebInputDialogStyle when
     * the config has none, and styles every view handed over so far.
     */
    fun applyCustomStyle(config: UnifiedInputDialogConfig) {

        LogDispatcher.d(tag, "initCustomStyle, darkModeEnable=$darkMode")
        typedArray = context.theme.obtainStyledAttributes(
            if (darkMode) config.customDarkModeStyleId ?: R.style.UnifiedWebInputDialogStyle
            else config.customStyleId ?: R.style.UnifiedWebInputDialogStyle,
            R.styleable.WebInputDialogView
        )

        // These helper calls must stay before recycle below, since each one reads typedArray.
        applyEditTextStyle()
        applyQuickCommentStyle()
        applyBackgrounds()
        applyButtonStyle()
        dragBarIcon?.setImageResource(
            typedArray.getResourceId(
                R.styleable.WebInputDialogView_dragBarRes,
                0
            )
        )

        emojiIcon?.let {
            applyIconSize(
                it,
                R.styleable.WebInputDialogView_emojiIconWidth,
                R.styleable.WebInputDialogView_emojiIconHeight
            )
            it.setImageResource(
                typedArray.getResourceId(
                    R.styleable.WebInputDialogView_emojiIconRes,
                    0
                )
            )
        }
        gifIcon?.let {
            applyIconSize(
                it,
                R.styleable.WebInputDialogView_gifIconWidth,
                R.styleable.WebInputDialogView_gifIconHeight
            )
            it.setImageResource(
                typedArray.getResourceId(
                    R.styleable.WebInputDialogView_gifIconRes,
                    0
                )
            )
        }
        gifPager?.let {
            applyPadding(
                R.styleable.WebInputDialogView_gifViewPagerPadding,
                it
            )
        }

        gifPointsLayout?.let {
            val param = it.layoutParams as RelativeLayout.LayoutParams
            // A missing gifPointsMarginTop attribute gives a top margin of -1 px.
            param.topMargin =
                typedArray.getDimension(R.styleable.WebInputDialogView_gifPointsMarginTop, -1f)
                    .toInt()
        }
        picSelectIcon?.let {
            applyIconSize(
                it,
                R.styleable.WebInputDialogView_picIconWidth,
                R.styleable.WebInputDialogView_picIconHeight
            )
            val param = it.layoutParams as LinearLayout.LayoutParams
            param.leftMargin =
                typedArray.getDimension(R.styleable.WebInputDialogView_picIconLeftMargin, -1f)
                    .toInt()
            applyBackground(it, R.styleable.WebInputDialogView_picIconRes)
        }
        quickEmojiViews?.let {
            // With quickEmojiColorful set, each quick emoji gets opaque black text; otherwise only
            // its left margin changes.
            val colorfulEmoji = typedArray.getBoolean(R.styleable.WebInputDialogView_quickEmojiColorful, false)
            it.forEach { emoji ->
                val param = emoji.layoutParams as LinearLayout.LayoutParams
                param.leftMargin =
                typedArray.getDimension(R.styleable.WebInputDialogView_quickEmojiMarginLeft, -1f)
                    .toInt()
                if (colorfulEmoji) {
                    emoji.setTextColor(Color.parseColor("#FF000000"))
                }
            }
        }

        imageTopic?.apply {
            setImageResource(typedArray.getResourceId(R.styleable.WebInputDialogView_topicBtnRes, 0))
        }
        editText?.apply {
            highlightColor = typedArray.getColor(R.styleable.WebInputDialogView_editTextHighLightColor, 0)
        }

        // Rounded corners apply only when the preview is a ShapeableImageView; other image views
        // keep their shape.
        val cornerRadius = typedArray.getDimension(R.styleable.WebInputDialogView_gifPreViewRadius, 0f)

        picPreview.let {
            (it as? ShapeableImageView)?.run {
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                    .build()
            }
        }

        // After recycle, typedArray must not be read until the next applyCustomStyle obtains a new
        // one.
        typedArray.recycle()
    }

    fun getSendButton(): View? = sendButton

    fun getCommentPrefs() = commentPrefs_1

    /**
     * Opens emoji_user_record on the first call; keys are emoji code points as decimal strings,
     * values their use counts.
     */
    fun getEmojiPrefs(): SharedPreferences =
        if (emojiPrefs == null) {
            emojiPrefs =
                context.getSharedPreferences("emoji_user_record", Context.MODE_PRIVATE)
            emojiPrefs!!
        } else emojiPrefs!!

    private val emojiPoints_1: ArrayList<ImageView>
        get() = emojiPoints.value

    private val emojiViews_1: ArrayList<GridView>
        get() = emojiViews.value

    /**
     * Heap of emoji records ordered by EmojiRecord.compareTo, so its head is the most used emoji;
     * setupEmojiPanel fills it and recordEmojiUse updates it.
     */
    private val emojiRecords = PriorityQueue<EmojiRecord>()


    fun getGifIcon(): ImageView? = gifIcon

    /**
     * Hints are cut by TextLengthUtil.truncateByWidth to hintMaxLength, 30 by default; a null hint
     * clears it.
     */
    fun setHint(hint: String?) {
        val hintMaxLength = config?.hintMaxLength ?: 30
        val text = hint?.let { TextLengthUtil.truncateByWidth(hintMaxLength, it) }
        editText?.hint = text
    }

    /**
     * The cursor is placed after the last character.
     */
    fun setInputText(text: String) {
        editText?.setText(text)
        editText?.setSelection(text.length)
    }

    fun getEditText(): EditText? = editText

    fun setEmojiPager(emojiPager: ViewPager?) {
        this.emojiPager = emojiPager
    }

    /**
     * The icon is always deselected, but panelListener and panelOpen change only when the panel
     * was visible, so repeated calls send no extra callbacks.
     */
    fun hideEmojiPanel() {
        emojiIcon?.isSelected = false
        if (emojiPanel?.isVisible == true) {
            emojiPanel?.visibility = View.GONE
            panelListener?.onVisibilityChanged(false)
            panelOpen = false
        }
    }

    /**
     * Same rule as hideEmojiPanel, for the GIF panel.
     */
    fun hideGifPanel() {
        gifIcon?.isSelected = false
        if (gifPanel?.isVisible == true) {
            gifPanel?.visibility = View.GONE
            panelListener?.onVisibilityChanged(false)
            panelOpen = false
        }
    }


    fun hideKeyboard() {
        inputMethodManager?.hideSoftInputFromWindow(
            editText?.windowToken,
            0
        )
    }


    fun showKeyboard() {
        editText?.requestFocus()
        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    fun getEmojiViews() = emojiViews_1

    fun getEmojiPoints() = emojiPoints_1

    /**
     * The red dot's visibility and point mode change together.
     */
    fun setTopicRedDotVisible(isShow: Boolean) {
        if (isShow) {
            topicRedDot?.visibility = View.VISIBLE
            topicRedDot?.setPointMode(1)
        } else {
            topicRedDot?.visibility = View.GONE
            topicRedDot?.setPointMode(0)
        }
    }

    /**
     * Takes effect on the button at once through updateSendButtonState.
     */
    fun setEnableSendWithEmptyText(enable: Boolean) {
        allowEmptySend = enable
        updateSendButtonState()
    }

    /**
     * Only the tag edit text has a tag limit; past it, insertTopic puts the title in as plain text
     * without recording a tag.
     */
    fun setMaxTagCount(count: Int) {
        (editText as? UnifiedTagMatchEditText)?.maxTagCount = count
    }

    fun onTopicSelected(bean: TopicBean) {
        insertTopic(bean)
    }

    /**
     * Both title and id must be non-null; otherwise nothing is inserted.
     */
    fun insertTopic(bean: TopicBean) {
        if (bean.topicTitle != null && bean.topicId != null) {
            (editText as? UnifiedTagMatchEditText)?.insertTopic(bean.topicTitle ?: "", bean.topicId ?: "")
        }
    }

    /**
     * One emoji code with its use count, as kept in emojiRecords.
     */
    class EmojiRecord(val code: Int, val useTimes: Int) :
        Comparable<EmojiRecord> {

        /**
         * Sorts by use count, highest first, then by code ascending: (code 200, 5 uses) comes
         * before (code 100, 3 uses), and (100, 2) before (200, 2).
         */
        override fun compareTo(other: EmojiRecord): Int {
            return if (this.useTimes > other.useTimes) {
                -1
            } else if (this.useTimes < other.useTimes) {
                1
            } else {// 相同的使用频率的话，按照emoji编码大小来决定排序；
                this.code.compareTo(other.code)
            }
        }

        /**
         * Equality looks at the code alone, so PriorityQueue.remove finds a code's record whatever
         * its count.
         */
        override fun equals(other: Any?): Boolean {
            return other is EmojiRecord && other.code == code
        }
    }

    /**
     * Builds the emoji pager: one grid page per pageSize codes, each ending in a delete cell, plus
     * a row of page points; the quick-emoji row is refreshed from the stored counts first.
     */
    fun setupEmojiPanel() {
        // Only an explicit false hides the emoji icon; a missing keyboard config keeps it.
        val shouldHideEmoji: Boolean = config?.emojiKeyBoardConfig?.showEmojiKeyBoard == false
        if (shouldHideEmoji) {
            emojiIcon?.visibility = View.GONE
            return
        }
        ensureEmojiCodes()
        val codes = emojiCodes ?: return
        val configPageSize = config?.emojiKeyBoardConfig?.emojiPageSize ?: 20
        val itemLayoutId =
            config?.emojiKeyBoardConfig?.emojiItemLayoutId ?: R.layout.unified_comment_emoji_grid_item
        val deleteItemLayoutId =
            config?.emojiKeyBoardConfig?.emojiDeleteItemLayoutId ?: R.layout.unified_comment_delete_grid_item
        val gridViewLayoutId =
            config?.emojiKeyBoardConfig?.emojiGridViewLayoutId ?: R.layout.unified_comment_emoji_grid_view

        // Rebuilds the heap from SharedPreferences so the quick emojis reflect the stored counts.
        val tempEmojiRecord: List<EmojiRecord> = loadEmojiRecords()
        emojiRecords.clear()
        for (emojiRecord in tempEmojiRecord) {
            emojiRecords.add(emojiRecord)
        }
        refreshQuickEmojis()

        // Example with 45 codes and page size 20: ceil(2.25) gives 3 pages.
        val mPageCount = Math.ceil(codes.size * 1.0 / configPageSize).toInt()
        for (i in 0 until mPageCount) {
            val gridView = View.inflate(
                context,
                gridViewLayoutId,
                null
            ) as GridView
            gridView.adapter = EmojiPageAdapter(
                context,
                codes,
                i,
                configPageSize,
                itemLayoutId,
                deleteItemLayoutId
            )

            gridView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    val keyCodeDelete = "delete"
                    // The delete cell is recognised by its item string and sent to the input as a
                    // DEL key event, which the tag edit text's key listener can turn into a
                    // whole-tag selection.
                    if (parent.getItemAtPosition(position) == keyCodeDelete) {
                        val event =
                            KeyEvent(
                                0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                                KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE
                            )
                        editText?.let { editText ->
                            editText.dispatchKeyEvent(event)
                        }
                    } else {
                        editText?.let { e ->
                            val text = e.text
                            // 插入到当前光标所在位置
                            text?.insert(e.selectionStart, gridView.getItemAtPosition(position) as String)
                            // Absolute index into emojiCodes: page 1, position 3, page size 20
                            // gives 23; recordEmojiUse maps it back to the code.
                            val code = position + i * configPageSize
                            recordEmojiUse(code)
                        }

                    }
                }
            emojiViews_1.add(gridView)
        }
        emojiPager?.adapter = GridViewPagerAdapter(emojiViews_1)
        for (i in 0 until mPageCount) {
            emojiPoints_1.add(ImageView(context))
            if (i == 0) {
                emojiPoints_1[i].setImageResource(getFocusedPointIcon())
            } else {
                emojiPoints_1[i].setImageResource(getUnfocusedPointIcon())
            }
            // The first point has no start margin; the others use the config spacing or 6 dp.
            val margin = if (i == 0) 0 else config?.let { cfg ->
                cfg.emojiKeyBoardConfig?.let { it.emojiPagePointSpacing } ?: DimenUtils.dp2px(context, 6f)
            } ?: DimenUtils.dp2px(context, 6f)
            // Points are 20 by 20 pixels, not dp.
            emojiPoints_1[i].layoutParams = LinearLayout.LayoutParams(20, 20).apply { marginStart = margin }
            viewTreeSafeAdd(emojiPointsLayout, emojiPoints_1[i])

        }
        emojiPager?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            // Only the selected page's point gets the focused icon.
            override fun onPageSelected(position: Int) {
                for (j in 0 until mPageCount) {
                    if (j == position) {
                        emojiPoints_1[j].setImageResource(getFocusedPointIcon())
                    } else {
                        emojiPoints_1[j].setImageResource(getUnfocusedPointIcon())
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Builds the GIF pager from gifList at 8 URLs per page; an empty list or a missing pager
     * returns early and leaves gifInitialized false.
     */
    fun setupGifPanel() {
        val list = gifList ?: return
        if (list.isEmpty() || gifPager == null) return
        LogDispatcher.d(tag, "[initGif]initGifView start")
        // Points already in the layout are removed before new ones are added.
        gifPointsLayout?.removeAllViews()
        // 每页8个gif
        val pageCount = Math.ceil(list.size * 1.0 / 8).toInt()
        // Example: 20 URLs give ceil(2.5) = 3 pages of 8, 8 and 4 cells.
        for (i in 0 until pageCount) {
            val gridView = View.inflate(
                context,
                R.layout.unified_comment_gif_grid_view,
                null
            ) as GridView
            gridView.adapter = GifPageAdapter(context, list, i, 8)
            gridView.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    val gifUrl = gridView.getItemAtPosition(position) as String
                    // A tapped GIF is attached like a picked picture, marked as a GIF, and the
                    // listener is told the current text again.
                    showPicPreview(Uri.parse(gifUrl), true)
                    sendListener?.onTextChanged2(editText?.text.toString())
                    val eventData = EventData.obtain()
                    eventData.put("gifUrl", gifUrl)
                    sendEvent(ClickCommentGifTracker::class.java, eventData)
                }
            gifViews_1.add(gridView)
        }
        gifPager?.adapter = GridViewPagerAdapter(gifViews_1)
        for (i in 0 until pageCount) {
            gifPoints_1.add(ImageView(context))
            if (i == 0) {
                gifPoints_1[i].setImageResource(getFocusedPointIcon())
            } else {
                gifPoints_1[i].setImageResource(getUnfocusedPointIcon())
            }
            val margin = if (i == 0) 0 else DimenUtils.dp2px(context, 6f)
            gifPoints_1[i].layoutParams = LinearLayout.LayoutParams(20, 20).apply { marginStart = margin }
            viewTreeSafeAdd(gifPointsLayout, gifPoints_1[i])
        }
        gifPager?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                for (j in 0 until pageCount) {
                    if (j == position) {
                        gifPoints_1[j].setImageResource(getFocusedPointIcon())
                    } else {
                        gifPoints_1[j].setImageResource(getUnfocusedPointIcon())
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Set only after the pages exist, so setGifList and onGifToggleClick skip building them
        // again.
        gifInitialized = true
    }

    /**
     * Detaches the child from any current parent before adding it, since addView rejects a view
     * that already has one; any exception is logged, not thrown.
     */
    private fun viewTreeSafeAdd(root: ViewGroup?, child: View) {
        try {
            if (child.parent != null) {
                (child.parent as ViewGroup).removeView(child)
            }
            root?.addView(child)
        } catch (e: Exception) {
            LogDispatcher.w(tag, "viewTreeSafeAdd Exception: " + e.message)
        }
    }

    fun getEmojiIcon() = emojiIcon

    private val gifPoints = lazy { ArrayList<ImageView>() }

    private val gifPoints_1: ArrayList<ImageView>
        get() = gifPoints.value

    private val gifViews = lazy { ArrayList<GridView>() }

    private val gifViews_1: ArrayList<GridView>
        get() = gifViews.value

    fun getGifPoints() = gifPoints_1

    fun getGifViews() = gifViews_1

    /**
     * The icon follows darkMode at the time of the call.
     */
    fun getFocusedPointIcon(): Int {
        return if (darkMode) {
            R.drawable.unified_comment_focused_page_point_icon_night
        } else {
            R.drawable.unified_comment_focused_page_point_icon
        }
    }

    fun getUnfocusedPointIcon(): Int {
        return if (darkMode) {
            R.drawable.unified_comment_unfocused_page_point_icon_night
        } else {
            R.drawable.unified_comment_unfocused_page_point_icon
        }
    }

    fun setCustomStyleApplied(customStyleApplied: Boolean) {
        this.customStyleApplied = customStyleApplied
    }

    /** A mini layout (the magazine's input) is styled in its own XML: the custom style is not laid over it. */
    fun setMiniStyle(mini: Boolean) = setCustomStyleApplied(mini)

    fun getEmojiPanel(): RelativeLayout? {
        return emojiPanel
    }

    fun getGifPanel(): RelativeLayout? {
        return gifPanel
    }

    fun getFastCommentsView(): View? {
        return fastCommentsView
    }

    fun getPicPreviewContainer(): View? {
        return picPreviewContainer
    }

    /**
     * Returns copies of the tags, since the tag edit text clones each one, or null when the input
     * is a plain EditText.
     */
    fun getTopicTags(): List<TopicTag>? {
        val topicTagList =  (editText as? UnifiedTagMatchEditText)?.topicTags
        return topicTagList
    }



    /**
     * Chooses the comment text in this order: trimmed input, then an empty string when a picture
     * is attached, then the trimmed hint. Example: input of spaces, no picture and the hint "Say
     * something" gives "Say something". With none of them it throws IllegalStateException, which
     * sendComment turns into a toast and onDismissWithText ignores.
     */
    private fun buildRawComment(): RawCommentData {
        val hintTrimmed = if (editText?.hint.isNullOrEmpty()) "" else editText?.hint.toString().trim()
        val text = if (editText?.text.isNullOrEmpty()) "" else editText?.text.toString().trim()
        val comment = RawCommentData()
        comment.dataType = CommentDataType.TEXT
        comment.topicTags = getTopicTags()
        val textVal = when {
            text.isNotEmpty() -> text
            picUri != null -> ""
            hintTrimmed.isNotEmpty() -> hintTrimmed
            else -> throw IllegalStateException("input text or hint is empty")
        }
        comment.text = textVal
        return comment;
    }

    /**
     * Checks run in order, each failure returning after a toast: length, network, send interval,
     * then image loading; only then is the comment built and handed to OnSendListener.
     */
    fun sendComment()  {
        editText?.let { inputBox ->
            val limit = config?.inputDialogCharLimit ?: 200
            // The untrimmed length counts here: with the default 200, 205 characters that include
            // trailing spaces are refused.
            if (inputBox.text.length > limit) {
                ToastManager.showToastById(context, R.string.unified_comment_count_exceed_limit, LENGTH_SHORT)
                return
            }
        }
        if (!HttpUtil.isNetworkAvailable(context)) {
            // The offline check stops the send only when the app defines a no_network_request
            // string; without it the send continues.
            val stringResId: Int? = context.resources.getIdentifier("no_network_request", "string", context.packageName).takeIf { it != 0 }
            if (stringResId != null) {
                ToastManager.showToastById(context, stringResId, LENGTH_SHORT, editText)
                return
            }
        }

        val now = SystemClock.elapsedRealtime()
        // sendCommentInterval is in seconds: 3 gives 3000 ms, so a second send 1.2 s after the
        // first is refused. Without a config the gap is 1 s.
        val threshold = config?.let { 1_000 * it.sendCommentInterval } ?: 1_000
        val sendButtomFatransIntervalHint = config?.sendCommentFrequentHint
        val toastHint = if (!TextUtils.isEmpty(sendButtomFatransIntervalHint)) {
            sendButtomFatransIntervalHint as String
        } else {
            context.getString(R.string.unified_comment_comment_frequent_hint)
        }
       // The interval applies only when both the server login and the account login report true.
       if ((now - lastSendTime) < threshold && UnifiedLoginProxy.login.isServerLogin() && UnifiedLoginProxy.login.isAccountLogin()) {
           ToastManager.showToast(context, toastHint, LENGTH_SHORT, editText)
            return
        }
        // Stamped before the picture and empty checks, so an attempt refused below still starts a
        // new interval.
        lastSendTime = now

        try {
            // 有图片时需等图片加载完成才能发送
            if (picUri != null) {
                if (!sendAllowed) {
                    ToastManager.showToastById(context, R.string.unified_comment_comment_failed, LENGTH_SHORT)
                    return
                }
                sendListener?.onSendWithPicture(buildRawComment(), picUri!!, picIsGif)
            } else {
                // For a text-only send, an empty input and an empty hint throw here, before the
                // listener is called.
                sendListener?.onSendText(buildRawComment())
            }
            (editText as? UnifiedTagMatchEditText)?.clearTags()
        } catch (ex: IllegalStateException) {
            ToastManager.showToastById(context, R.string.unified_comment_lh_comment_can_not_be_empty, LENGTH_SHORT, editText)
        }
    }

    /**
     * Enabled when empty sends are allowed, when the raw text is non-empty, or when a picture is
     * attached.
     */
    fun updateSendButtonState() {
        sendButton?.let { button ->
            val enabled = when {
                allowEmptySend -> true
                editText?.text.isNullOrEmpty() && picUri == null -> false
                else -> true
            }
            button.isEnabled = enabled
        }
    }

    fun isAllowEmptySend(): Boolean = allowEmptySend

    /**
     * Closes the keyboard and both panels, then passes the current draft to onDismissSend; when
     * buildRawComment finds nothing to send, the listener is not called.
     */
    fun onDismissWithText() {
        inputMethodManager?.hideSoftInputFromWindow(editText?.windowToken, 0)
        hideEmojiPanel()
        hideGifPanel()
        try {
            sendListener?.onDismissSend(buildRawComment())
        } catch (unused: IllegalStateException) {}
    }

    /**
     * Line height and cursor drawable are set only on API 28 and API 29 and up, where those
     * TextView setters exist.
     */
    private fun applyEditTextStyle() {
        editText?.run {
            applyLayoutWidth(R.styleable.WebInputDialogView_editTextLayoutWidth, this)
            applyLayoutHeight(R.styleable.WebInputDialogView_editTextLayoutHeight, this)
            applyMargins(R.styleable.WebInputDialogView_editTextMargin, this)
            minLines = typedArray.getInteger(R.styleable.WebInputDialogView_editTextMinLines, -1)
            applyTextSize(this, R.styleable.WebInputDialogView_editTextTextSize)
            setTextColor(typedArray.getColor(R.styleable.WebInputDialogView_editTextTextColor, 0))
            setHintTextColor(typedArray.getColor(R.styleable.WebInputDialogView_editTextHintColor, 0))
            applyPadding(R.styleable.WebInputDialogView_messagePadding, this)
            if (Build.VERSION.SDK_INT >= 28) {
                lineHeight=typedArray.getDimension(
                    R.styleable.WebInputDialogView_editTextLineHeight,
                    -1f
                ).toInt()
            }
            if (Build.VERSION.SDK_INT >= 29) {
                textCursorDrawable = typedArray.getDrawable(
                    R.styleable.WebInputDialogView_editTextCursorDrawable)
            }
        }
        textInputContainer?.run {
            // The cast requires the container to sit in a RelativeLayout.
            val lp = layoutParams as RelativeLayout.LayoutParams
            lp.topMargin =
                typedArray.getDimension(R.styleable.WebInputDialogView_textInputContainerMarginTop, -1f).toInt()
            applyBackground(this, R.styleable.WebInputDialogView_textInputContainerBackgroundRes)
        }
        inputArea?.run {
            applyBackground(this, R.styleable.WebInputDialogView_inputAreaBackgroundRes)

        }
    }

    private fun applyQuickCommentStyle() {
        quickCommentText?.run {
            applyTextSize(
                this,
                R.styleable.WebInputDialogView_quickCommentTextSize
            )
            // The style integer is passed to setTypeface as the Typeface style, 0 when missing.
            setTypeface(
                Typeface.DEFAULT,
                typedArray.getInteger(R.styleable.WebInputDialogView_quickCommentTextStyle, 0)
            )
            applyTextColor(this, R.styleable.WebInputDialogView_quickCommentTextColor)
        }
        quickCommentIcon?.run {
            applyLayoutWidth(R.styleable.WebInputDialogView_quickCommentIconWidth, this)
            applyLayoutHeight(R.styleable.WebInputDialogView_quickCommentIconHeight, this)
            applyBackground(this, R.styleable.WebInputDialogView_quickCommentIconRes)
        }
        quickCommentsArea?.run {
            applyLayoutHeight(R.styleable.WebInputDialogView_quickCommentAreaHeight, this)
            applyBackgroundColor(this, R.styleable.WebInputDialogView_mainBackgroundColor)
        }
    }

    /**
     * Missing size attributes give -1, which as a layout size equals MATCH_PARENT.
     */
    private fun applyIconSize(icon: View, widthAttr: Int, heightAttr: Int) {
        val params = icon.layoutParams
        if (params != null) {
            params.width = typedArray.getDimension(widthAttr, -1f).toInt()
        }
        val heightParams = icon.layoutParams
        if (heightParams != null) {
            heightParams.height = typedArray.getDimension(heightAttr, -1f).toInt()
        }
    }

    /**
     * A missing attribute gives a null drawable, which clears the background.
     */
    private fun applyBackground(view: View, index: Int) {
        view.background = typedArray.getDrawable(index)
    }

    private fun applyButtonStyle() {
        (sendButton)?.run {

            if (this is TextView) {
                text = typedArray.getString(R.styleable.WebInputDialogView_confirmBtnText)
                setTypeface(
                    Typeface.DEFAULT,
                    typedArray.getInteger(R.styleable.WebInputDialogView_confirmBtnTextStyle, 0)
                )
                applyTextSize(this, R.styleable.WebInputDialogView_confirmBtnTextSize)
                applyTextColor(this, R.styleable.WebInputDialogView_confirmBtnTextColor)
            }
            // The colours come from resource ids; the enabled colour goes through
            // UnifiedColorUtils.getNXGlobalColor when enableGlobalColor is true.
            if (this is COUIButton) {
                val normallyColor = context.resources.getColor(
                    typedArray.getResourceId(R.styleable.WebInputDialogView_confirmBtnEnableColor, 0)
                )
                setDrawableColor(
                    if (config?.enableGlobalColor == true) UnifiedColorUtils.getNXGlobalColor(context, normallyColor)
                    else normallyColor
                )
                setDisabledColor(
                    context.resources.getColor(
                        typedArray.getResourceId(R.styleable.WebInputDialogView_confirmBtnDisableColor, 0)
                    )
                )
                setDrawableRadius(
                    typedArray.getDimension(R.styleable.WebInputDialogView_confirmBtnRadiusSize, -1f).toInt()
                )
            }
            applyLayoutHeight(R.styleable.WebInputDialogView_confirmBtnHeight, this)
            applyLayoutWidth(R.styleable.WebInputDialogView_confirmBtnWidth, this)
            // The cast requires the button's layout params to support margins.
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin =
                typedArray.getDimension(R.styleable.WebInputDialogView_confirmBtnMarginLeft, -1f).toInt()
        }
    }

    /**
     * The attribute must name a colour resource; its id is resolved through Resources.getColor.
     */
    private fun applyBackgroundColor(view: View, index: Int) {
        val color = typedArray.getResourceId(index, 0)
        view.setBackgroundColor(context.resources.getColor(color))
    }

    private fun applyBackgrounds() {
        listOf(
            quickCommentsRow,
            emojiPanel,
            emojiPointsLayout,
            gifPanel,
            gifPointsLayout
        ).forEach {
            it?.let { view ->
                applyBackgroundColor(
                    view,
                    R.styleable.WebInputDialogView_mainBackgroundColor
                )
            }
        }
    }

    private fun applyTextColor(view: TextView, index: Int) {
        val textResId = typedArray.getResourceId(index, 0)
        view.setTextColor(AppCompatResources.getColorStateList(context, textResId))
    }

    // 格式为 "left|top|right|bottom"，单位dp
    private fun applyMargins(index: Int, view: View) {
        // Example: 16|8|16|0 gives margins of 16, 8, 16 and 0 dp; any other part count leaves the
        // margins unchanged. The view's params must be RelativeLayout.LayoutParams.
        val marginSplit = typedArray.getString(index)?.split("|")
        if (marginSplit != null && marginSplit.size == 4) {
            val layoutParams = view.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).setMargins(
                DimenUtils.dp2px(context, marginSplit[0].toFloat()),
                DimenUtils.dp2px(context, marginSplit[1].toFloat()),
                DimenUtils.dp2px(context, marginSplit[2].toFloat()),
                DimenUtils.dp2px(context, marginSplit[3].toFloat())
            )
        }
    }

    private fun applyPadding(index: Int, view: View) {
        // Same four-part format as applyMargins; a missing attribute or a wrong part count leaves
        // the padding unchanged.
        val paddingSplit = typedArray.getString(index)?.split("|")
        if (paddingSplit != null && paddingSplit.size == 4) {

        view.setPadding(
            DimenUtils.dp2px(context, paddingSplit[0].toFloat()),
            DimenUtils.dp2px(context, paddingSplit[1].toFloat()),
            DimenUtils.dp2px(context, paddingSplit[2].toFloat()),
            DimenUtils.dp2px(context, paddingSplit[3].toFloat())
            )
        }
    }

    private fun applyLayoutWidth(index: Int, view: View) {
        // A string value may only be match_parent or wrap_content, and any other string changes
        // nothing; otherwise the value is read as a dimension, -1 when missing.
        if (typedArray.getType(index) == TypedValue.TYPE_STRING) {
            val layoutResVal = typedArray.getString(index)
            when (layoutResVal) {
                "match_parent" -> view.layoutParams?.let { it.width = RelativeLayout.LayoutParams.MATCH_PARENT }
                "wrap_content" -> view.layoutParams?.let { it.width = RelativeLayout.LayoutParams.WRAP_CONTENT }
            }
            return
        }
        val layoutParams = view.layoutParams
        layoutParams?.let { it.width = typedArray.getDimension(index, -1f).toInt() }
        return
    }

    /**
     * Same rules as applyLayoutWidth, applied to the height.
     */
    private fun applyLayoutHeight(index: Int, view: View) {
        if (typedArray.getType(index) == TypedValue.TYPE_STRING) {
            val layoutResVal = typedArray.getString(index)
            when (layoutResVal) {
                "match_parent" -> view.layoutParams?.let { it.height = RelativeLayout.LayoutParams.MATCH_PARENT }
                "wrap_content" -> view.layoutParams?.let { it.height = RelativeLayout.LayoutParams.WRAP_CONTENT }
            }
            return
        }
        val layoutParams = view.layoutParams
        layoutParams?.let { it.height = typedArray.getDimension(index, -1f).toInt() }
        return
    }

    private fun applyTextSize(textView: TextView, index: Int) {
        // Sizes are applied in pixels as read from the style; a missing attribute passes -1.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(index, -1f))
    }

    /**
     * One record per known code with its stored count, 0 for codes never used; empty before
     * ensureEmojiCodes loads the codes.
     */
    fun loadEmojiRecords(): ArrayList<EmojiRecord> {
        val records = ArrayList<EmojiRecord>()
        emojiCodes?.forEach { code ->
                val useTimes: Int = getCode2Usetimes(code)
                records.add(EmojiRecord(code, useTimes))
            }
        return records
    }

    private fun getCode2Usetimes(code: Int): Int {
        val useTimes = getEmojiPrefs().getInt(code.toString(), 0)
        return useTimes
    }

    private fun ensureEmojiCodes() {
        if (emojiCodes == null) {
            // Loaded once from the emoji_code array resource and reused afterwards.
            val codeStringList = context.resources.getIntArray(R.array.emoji_code)
            emojiCodes = codeStringList.toCollection(ArrayList())
        }
    }

    /**
     * 用使用次数最多的emoji填充快捷表情栏
     */
    fun refreshQuickEmojis() {
        // Polls the top records for as many quick-emoji cells as there are, then adds them back so
        // the heap is unchanged. With 5 cells and only 3 records, the last 2 cells keep their
        // previous content. Each filled cell inserts its emoji at the cursor.
        editText?.let { e ->
            val emojiNum = quickEmojiViews?.size ?: 0
            val userUsedEmojis: MutableList<EmojiRecord> = java.util.ArrayList<EmojiRecord>()
            for (i in 0..<emojiNum) {

                emojiRecords.poll()?.also { emojiRecord ->
                    quickEmojiViews?.get(i)?.text = String(Character.toChars(emojiRecord.code))
                    quickEmojiViews?.get(i)?.setOnClickListener {
                        e.text.insert(e.selectionStart, String(Character.toChars(emojiRecord.code)))
                    }
                    userUsedEmojis.add(emojiRecord)
                }
            }
            // 取出的记录放回堆中
            emojiRecords.addAll(userUsedEmojis)
        }
    }

    /**
     * With no panel open, the focus is posted to the main thread at once; otherwise it waits 300
     * ms.
     */
    fun scheduleShow() {
        if (!panelOpen) {
            runMainThread {
                this.focusInput()
            }
            return
        }
        runMainThreadDelay({ focusInput() }, 300L)
    }

    /**
     * 记录用户使用的emoji
     */
    fun recordEmojiUse(index: Int) {
        // index is a position in emojiCodes, not a code. Example: a code used 4 times is stored as
        // 5, and its heap record is replaced by one with 5 uses before the quick row is refreshed.
        val code = emojiCodes?.get(index) ?: 0
        val useTimes = getCode2Usetimes(code)
        getEmojiPrefs().edit().putInt(code.toString(), useTimes+1).apply()
        // 处理堆里的元素
        emojiRecords.remove(EmojiRecord(code, useTimes))// 这里useTimes是一个任意值就行
        emojiRecords.add(EmojiRecord(code, useTimes+1))
        refreshQuickEmojis()
    }

    /**
     * Removing the picture through showPicPreview also recomputes the send button from the now
     * empty text.
     */
    fun clearInput() {
        editText?.setText("")
        showPicPreview(null, false)
    }

    // The input dialogs' names for the steps above.

    /** The topic button's icon. */
    var topicIcon: ImageView?
        get() = imageTopic
        set(value) = setImageTopic(value)

    fun setQuickCommentsView(view: View?) = setFastCommentsView(view)

    fun setQuickEmojiArea(area: LinearLayout?) = setQuickCommentsRow(area)

    /** Builds the emoji and GIF panels from the views given so far. */
    fun initPanels() {
        // The emoji panel is built before the GIF panel; setupGifPanel returns early when there is
        // no GIF list or pager.
        setupEmojiPanel()
        setupGifPanel()
    }

    /** Limits the input to [length] characters. */
    fun setInputLength(length: Int) {
        // Replaces every existing input filter with a single length filter.
        editText?.filters = arrayOf<android.text.InputFilter>(android.text.InputFilter.LengthFilter(length))
    }

    fun showSoftKeyboard() = showKeyboard()

    fun addTopic(bean: TopicBean) = insertTopic(bean)

    /**
     * Sets the state directly, without the text and picture checks of updateSendButtonState.
     */
    fun setSendEnabled(enabled: Boolean) {
        sendButton?.isEnabled = enabled
    }

    fun isTopicDialogShowing2(): Boolean = isTopicDialogShowing()

    /** When the dialog shows, the input takes the focus (after an open panel has closed). */
    fun onDialogShow() = scheduleShow()

    fun initController() = initView()

    fun setInputDialogConfig(config: UnifiedInputDialogConfig?) = setConfig(config)

    /** Marks the GIF panel as set up, so it is not built again. */
    fun setGifInitialized(initialized: Boolean) {
        // Setting true makes setGifList and onGifToggleClick skip building the GIF pages.
        gifInitialized = initialized
    }


    private val ivPoints by lazy { ArrayList<ImageView>() }

    val gifIvPoints by lazy { ArrayList<ImageView>() }

    private val viewList by lazy { ArrayList<GridView>() }

    private val gifViewList by lazy { ArrayList<GridView>() }

    class PointPageChangeListener(
        private val pageCount: Int,
        private val controller: InputDialogController
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Walks all pageCount points, giving the focused icon to position and the unfocused icon
         * to the rest.
         */
        override fun onPageSelected(position: Int) {
            for (i in 0 until pageCount) {
                if (i == position) {
                    controller.ivPoints[i].setImageResource(
                        controller.getFocusedPointIcon()
                    )
                } else {
                    controller.ivPoints[i].setImageResource(
                        controller.getUnfocusedPointIcon()
                    )
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    class GifPointPageChangeListener(
        private val pageCount: Int,
        private val controller: InputDialogController
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Same walk over gifIvPoints for the GIF pager.
         */
        override fun onPageSelected(position: Int) {
            for (i in 0 until pageCount) {
                if (i == position) {
                    controller.gifIvPoints[i].setImageResource(
                        controller.getFocusedPointIcon()
                    )
                } else {
                    controller.gifIvPoints[i].setImageResource(
                        controller.getUnfocusedPointIcon()
                    )
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /** Puts the picked picture into the input (see [showPicPreview]). */
    fun insertTopicTag(uri: Uri?) = showPicPreview(uri)
}
