/*
 * Drives one slide card that promotes a subscribable column. It fills the card's text, loads the
 * banner image and a gradient mask, shows the subscribe state, and sends clicks either to the
 * detail page or to the subscribe flow. initView must run first because it looks up every view the
 * other methods use. After that, bindData runs for each item: it stores the data, re-registers the
 * subscribe observer and fills the views. setupListeners wires long presses, and a flag set during
 * a banner long press makes the next click on either button do nothing except clear that flag.
 */
package com.heytap.pictorial.feature.slide.ui.focusarticle

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.evaluation2.EvaluationCardUtil
import app.slide5.SlidePage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garberex.appcompat.button.COUIButton
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.common_ui.utils.MaskUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SubScribeMessage
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.core.utils.SubscribeColumnUtils
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.stat.GeneralGroupSubscribeStat
import com.heytap.pictorial.feature.slide.ui.subscribe.SubscribeColumnActionManger
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.GeneralGroupSubscribeViewHolder
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.TimeSpan
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import support.isContextAlive
import java.lang.ref.WeakReference

/**
 * Keeps the current item in pictorialData. The image callback and the event-bus observer compare
 * against this field when they run, so results that arrive after a rebind are checked against the
 * newer item.
 */
class GeneralGroupSubscribeController(
    weakCxt: WeakReference<Context>,
    val commonSuits: SlidePage
    ) {
    /**
     * Read once at construction. Every later use sees that value, which is null if the reference
     * was already cleared.
     */
    private val context: Context? = weakCxt.get()
    /**
     * Looked up once per controller through the router path and cast to the detail service
     * interface.
     */
    val detailService = ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    private var pictorialData: BasePictorialData? = null
    /**
     * -99 marks "no position yet". initView sets it from the page scene, and bindData then
     * replaces it with the holder's click type, or -99 again when the holder has no source info.
     */
    private var position: Int = -99
    private var pageId: String = ""
    /**
     * Set only by setShouldReportRead and read only by reportReadIfNeeded.
     */
    private var shouldReportRead = false

    var bannerPicture: ImageView ?= null
    var columnName: TextView? = null
    var periodCountText: TextView? = null
    var titleView: TextView? = null
    var contentView: TextView? = null
    var detailButton: COUIButton? = null
    var subscribeButton: COUIButton? = null
    var gradientView: ImageView? = null
    var iconView: ImageView? = null
    /**
     * The raw Y of the last ACTION_DOWN on the banner. The banner long-press handler compares it
     * with the detail button's on-screen band, stored in location and buttonHeight.
     */
    private var touchRawY = 0f
    private var buttonHeight = 0f
    private val location = IntArray(2)
    private var viewHolder: GeneralGroupSubscribeViewHolder? = null
    /**
     * Kept so the next initSubscribeState can remove this observer before it registers a new one.
     */
    private var subscribeObserver: Observer<SubScribeMessage>? = null

    /**
     * Only the value 1 makes title and content taps open the detail page. Any other value,
     * including the default 0, leaves those taps doing nothing. The value is read once per
     * controller.
     */
    private val titleContentClickMode by lazy { UIServerConfig.getCacheIntValue2("general_subscribe_title_content_is_click", 0) }
    /**
     * Every detail-page opening passes through tryTick on this object, with its interval set to
     * 800, so taps on the banner, title, text and detail button all share one gate.
     */
    private val timeSpan: TimeSpan by lazy { TimeSpan.getOrCreate("openDetailPage").apply { interval = 800 } }

    @SuppressLint("CheckResult")
    private fun openDetailPage(openWay: String) {
        // The context is cast to Activity, so the detail page opens only from an Activity context.
        if (context != null && pictorialData != null) {
            // buildDetailExtras is called with false, so is_open_long_header is always false here,
            // and the click area comes from openWay.
            detailService.startDetailFragment(
                context as Activity, pictorialData as BasePictorialData, listOf(), openWay, pageId, commonSuits.hashValue, null, -1, 0, "sp", false, false, false, false, null, null, false, buildDetailExtras(false, openWay)
            )
            // Fired after the detail page is started. A missing id falls back to -1, a missing url
            // or group id to an empty string, and the boolean argument is true only when the
            // holder's click type is 0.
            GeneralGroupSubscribeStat.fire(
                pictorialData as BasePictorialData, commonSuits.getTitle(), commonSuits.getItemId(), openWay, viewHolder?.getSourceInfo()?.startTime ?: 0L, pictorialData?.webUrl ?: "", pictorialData?.groupId ?: "", viewHolder?.getSourceInfo()?.clickType == 0, getOperationPos(), pictorialData?.isOpStub() ?: false, position, pictorialData?.group?.subscribeInfo?.id ?: -1L, pictorialData?.group?.subscribeStatus ?: -1
            )
        } else {
            PictorialLog.logVerbose("GeneralGroupSubscribeController", "[openDetailPage] mContext is null or curData is null or empty")
        }
    }

    /**
     * The single route to openDetailPage, used by the title, text, banner and detail button.
     */
    private fun tryOpenDetailPage(openWay: String) {
        if (timeSpan.tryTick()) {
            openDetailPage(openWay)
        }
    }

    private fun getOperationPos(): Int {
        // Returns -1 when the group, its operation config or the position is missing.
        return pictorialData?.group?.operationConfig?.operationPos ?: -1
    }

    private val subscribeColumnManager: SubscribeColumnActionManger by lazy { SubscribeColumnActionManger() }

    ///////////////////////////////////////////// Init                                   /////////////////////////////////////////////
    fun initView(view: View) {
        bannerPicture = view.findViewById(R.id.banner_picture_holder)
        columnName = view.findViewById(R.id.general_group_subscribe_column_name)
        periodCountText = view.findViewById(R.id.general_group_subscribe_column_period_count_text)
        titleView = view.findViewById(R.id.general_group_subscribe_column_title)
        contentView = view.findViewById(R.id.general_group_subscribe_column_content)
        detailButton = view.findViewById(R.id.general_group_subscribe_column_btn_detail)
        subscribeButton = view.findViewById(R.id.general_group_subscribe_column_btn_subscribe)
        gradientView = view.findViewById(R.id.bg_linear_gradient)
        iconView = view.findViewById(R.id.general_group_subscribe_column_icon)
        // This scene-based value is provisional, because bindData overwrites position.
        position = ScenesUtil.mapClickType(commonSuits.getScene())
        detailButton?.let {
            TouchFeedbackHelper().setupTouchFeedbackWithClickArea(it)
        }
        subscribeButton?.let {
            TouchFeedbackHelper().setupTouchFeedbackWithClickArea(it)
        }
        detailButton?.let {
            it.setClickWithTrigger {
                // The flag is set by a banner long press that started over the detail button's
                // band. While it is set, the next click only clears it, so exactly one button
                // click after such a press is ignored.
                if (!CommonMMKV.isGeneralSubscribeButtonHasShownFeedbackDialog()) {
                    onMoreClick()
                } else {
                    CommonMMKV.setGeneralSubscribeButtonHasShownFeedbackDialog(false)
                }
            }
        }
        subscribeButton.let {
            it?.setClickWithTrigger {
                if (!CommonMMKV.isGeneralSubscribeButtonHasShownFeedbackDialog()) {
                    // This takes the holder's cached data rather than pictorialData.
                    val data = viewHolder?.getDataCache()?.data
                    onSubscribeClick(data)
                } else {
                    CommonMMKV.setGeneralSubscribeButtonHasShownFeedbackDialog(false)
                }
            }
        }
        // The listener is always installed, but it acts only in click mode 1.
        titleView?.setOnClickListener {
            if (titleContentClickMode == 1) {
                tryOpenDetailPage("title")
            }
        }
        contentView?.setOnClickListener {
            if (titleContentClickMode == 1) {
                tryOpenDetailPage("text")
            }
        }
    }

    fun onMoreClick() {
        tryOpenDetailPage("more")
    }

    fun onSubscribeClick(item: BasePictorialData?) {
        // Nothing happens unless the manager reports that subscribe should be shown for the item.
        if (subscribeColumnManager.hasNeedShowSubScribe(item)) {
            performSubscribe(item, subscribeButton)
        }
    }

    /**
     * When the switch or verify mode is on, a snackbar is shown and no subscribe happens.
     * Otherwise the manager gets pictorialData, an Activity cast of the context, and the non-null
     * text views to update.
     */
    private fun performSubscribe(item: BasePictorialData?, vararg textView: TextView?) {
        if (RalraRenSwitch.isRalraRenOn() || VerifyUtil.isInVerifyMode()) {
            context?.let {
                val message = it.getString(R.string.subscribe_chide_action)
                SnackBarUtils.show(it, message)
            }
            return
        }
        subscribeColumnManager.subscribeAction(
            context as Activity, pictorialData, 0,
            ScenesUtil.mapClickType(commonSuits.getScene()), null, null, true, null, *textView.filterNotNull().toTypedArray()
        )
    }

    fun initSubscribeState(context: Context) {
        // Sets the status to 1 or 0 from the manager's answer and styles the button to match. It
        // then swaps the bus observer so only one is live per controller.
        val subscribeId = pictorialData?.group?.subscribeId
        PictorialLog.logInfo("GeneralGroupSubscribeController", "[initSubScribeViewModel] column id: $subscribeId begin init SubScribeViewModel !")

        if (subscribeColumnManager.isGroupSubscribed(pictorialData)) {
            pictorialData?.group?.subscribeStatus = 1
            subscribeButton?.text = context.getString(R.string.subscribe_already)
            subscribeButton?.setTextColor(context.getColor(R.color.subscribe_title_color))
        } else {
            pictorialData?.group?.subscribeStatus = 0
            subscribeButton?.text = context.getString(R.string.subscribe_column)
            subscribeButton?.setTextColor(context.getColor(R.color.subscribe_not_title_color))
        }

        // Without this removal, each rebind would stack another observer, and the button would be
        // updated once per registration.
        subscribeObserver?.let {
            LiveEventBus.get("EVENT_SUBSCRIBE_COLUMN_SUBSCRIBE", SubScribeMessage::class.java).removeObserver(it)
            subscribeObserver = null
        }
        // After this block, subscribeObserver stays null when subscribe should not be shown for
        // the new data.
        if (subscribeColumnManager.hasNeedShowSubScribe(pictorialData)) {
            // The observer is bound to the context's lifecycle, so the context must implement
            // LifecycleOwner. Each call replaces the observer registered by the previous call.
            LiveEventBus.get("EVENT_SUBSCRIBE_COLUMN_SUBSCRIBE", SubScribeMessage::class.java)
                .observe(context as LifecycleOwner, Observer<SubScribeMessage> { message: SubScribeMessage ->
                    val id = message.id
                    // The bound id is read when the message arrives, not when the observer is
                    // registered, so messages are matched against the item bound at that moment.
                    val finalSubscribeId = pictorialData?.group?.subscribeId
                    val status = message.status
                    // Only messages whose id equals the current subscribeId change anything. For
                    // example, with subscribeId 42, a message (42, status 2) stores 2 and shows
                    // "already subscribed", a message (42, status 3) stores 0 and shows
                    // "subscribe", and a message (7, any status) is ignored.
                    val flag = finalSubscribeId != null && finalSubscribeId == id
                    if (flag) {
                        // Only statuses 1 and 2 count as subscribed. Every other value is stored
                        // as 0 on both the group and its JSON copy.
                        if (status != 1 && status != 2) {
                            pictorialData?.group?.subscribeStatus = 0
                            pictorialData?.group?.jsonData?.subscribeInfo?.subscribeStatus = 0
                            subscribeButton?.text = context.getString(R.string.subscribe_column)
                            subscribeButton?.setTextColor(context.getColor(R.color.subscribe_not_title_color))
                        } else {
                            pictorialData?.group?.subscribeStatus = status
                            pictorialData?.group?.jsonData?.subscribeInfo?.subscribeStatus = status
                            subscribeButton?.text = context.getString(R.string.subscribe_already)
                            subscribeButton?.setTextColor(context.getColor(R.color.subscribe_title_color))
                        }
                    }
                }.also { subscribeObserver = it })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindData(data: BasePictorialData?, viewHolder: GeneralGroupSubscribeViewHolder) {
        // Stored before initSubscribeIfAttached, so the subscribe state and the observer use the
        // new item. Null data is only logged, and binding continues with empty values.
        pictorialData = data
        if (data == null) {
            PictorialLog.logVerbose("GeneralGroupSubscribeController", "[bindData] cardInfoList is null or empty")
        }
        initSubscribeIfAttached()
        this.viewHolder = viewHolder
        // This overwrites the scene-based position from initView.
        this.position = viewHolder.getSourceInfo()?.clickType ?: -99
        this.pageId = viewHolder.statPageId ?: ""
        loadBasicInfo()
        // Runs last, after the texts are set.
        attachEvaluateLayoutListener(data)
    }

    private fun initSubscribeIfAttached() {
        context?.let(::initSubscribeState)
    }

    private fun attachEvaluateLayoutListener(data: BasePictorialData?) {
        // While the page is animating, no layout listener is added for this bind.
        if (commonSuits.isAnimating()) return

        val evaluateResponse = data?.interactResponse?.evaluateResponse
        if (!EvaluationCardUtil.canShowEvaluate(evaluateResponse)) return

        // Each qualifying bind adds a new listener, and each one removes itself after its first
        // layout pass.
        iconView?.let { view ->
            view.viewTreeObserver?.addOnGlobalLayoutListener(
                BannerLayoutListener(view, this)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadBasicInfo() {
        bannerPicture?.let {
            // A local file is preferred when it exists and is non-empty. Otherwise the URL with
            // scenes is loaded.
            val imagePath = if (!FileUtils3.isFileMissingOrEmpty(pictorialData?.path)) {
                pictorialData?.path
            } else {
                pictorialData?.urlWithScenes
            }
            PictorialLog.logInfo("GeneralGroupSubscribeController", "[loadBasicInfo] watermarkScenes : ${pictorialData?.watermarkScenes}, imagePath: $imagePath")
            val con = context
            // No load starts without a live context, so the banner keeps whatever it showed
            // before.
            if (con != null && isContextAlive(con)) {
                // Captured so the identity check below drops a bitmap that finishes after the card
                // was rebound to other data.
                val loadData = pictorialData
                Glide.with(con).asBitmap().load(imagePath).into(object : CustomTarget<Bitmap>() {
                    // Nothing to release, because the bitmap is handed to the views only in
                    // onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (pictorialData === loadData) {
                            showImage(resource)
                        }
                    }
                })
            }
        }
        val subscribeInfo = pictorialData?.group?.subscribeInfo
        // Both buttons use 14 for long-text languages and 16 otherwise.
        val textSize = if (LanguageUtil.isLongTextLanguage()) 14f else 16f
        detailButton?.setTextSize(textSize)
        subscribeButton?.setTextSize(textSize)
        bindSubscribeInfo(subscribeInfo)
        titleView?.text = pictorialData?.displayTitle
        contentView?.text = pictorialData?.content
        val supportWholeClicked = pictorialData?.jsonData?.supportWholeClicked
        PictorialLog.logInfo("GeneralGroupSubscribeController", "[loadBasicInfo] column id: ${subscribeInfo?.id}, supportWholeClicked: $supportWholeClicked")
        // Only the value 1 makes the banner open the detail page with "pic". Any other value
        // removes the listener, so a reused view keeps no click from an earlier item.
        if (supportWholeClicked == 1) {
            // Fall back to the article url when no separate image area url is given
            if (!pictorialData?.webUrl.isNullOrEmpty() && pictorialData?.imageAreaWebUrl.isNullOrEmpty()) {
                pictorialData?.let { it.imageAreaWebUrl = it.webUrl }
            }
            bannerPicture?.setOnClickListener {
                tryOpenDetailPage("pic")
            }
        } else {
            bannerPicture?.setOnClickListener(null)
        }
    }

    private fun bindSubscribeInfo(subscribe: SubscribeInfo?) {
        // A null info clears both texts. With no context, the method returns before writing, so
        // earlier texts stay.
        if (subscribe == null) {
            columnName?.text = ""
            periodCountText?.text = ""
            return
        }
        val con = context ?: return
        val name = subscribe.name
        val periodCountTextStr = subscribe.periodCountText
        columnName?.text = name
        val text = if (periodCountTextStr.isNullOrEmpty()) {
            ""
        } else {
            // The period text is put into the localized template. An empty or null value yields ""
            // instead of the template.
            String.format(con.getString(R.string.general_subscribe_column_title_period_text), periodCountTextStr)
        }
        periodCountText?.text = text
    }

    fun clearImages() {
        // Drops both the banner and the mask so a recycled card shows neither.
        bannerPicture?.setImageDrawable(null)
        gradientView?.setImageDrawable(null)
    }

    ///////////////////////////////////////////// 长按回调                                   /////////////////////////////////////////////
    fun setShouldReportRead(shouldReportRead: Boolean) {
        this.shouldReportRead = shouldReportRead
    }

    fun setupListeners() {
        // Posted so the button is measured after layout. location[1] then holds its top on screen.
        detailButton?.post {
            detailButton?.getLocationOnScreen(location)
            buttonHeight = detailButton?.height?.toFloat() ?: 0f
        }
        bannerPicture?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchRawY = event.rawY
            }
            // Returning false leaves the event unconsumed, so the long click can still fire.
            false
        }
        bannerPicture?.setOnLongClickListener {
            // For example, with the button top at 1800 and a height of 120, a press at rawY 1850
            // sets the flag and a press at rawY 1700 clears it. If the posted measurement has not
            // run yet, the band is 0 to 0.
            if (touchRawY <= location[1] + buttonHeight && touchRawY >= location[1]) {
                CommonMMKV.setGeneralSubscribeButtonHasShownFeedbackDialog(true)
            } else {
                CommonMMKV.setGeneralSubscribeButtonHasShownFeedbackDialog(false)
            }
            // The long press is handed to the holder with a null argument after the flag is set.
            viewHolder?.handleLongPressTouch(null)
            true
        }
        // These views hand long presses to the holder without touching the button flag.
        listOf(columnName, periodCountText, titleView, contentView).forEach { view ->
            view?.setOnLongClickListener {
                viewHolder?.handleLongPressTouch(null)
                true
            }
        }
    }

    fun reportReadIfNeeded() {
        // Nothing is reported unless setShouldReportRead(true) was called and subscribe applies to
        // the data. subscribeId must be non-null here because of the !! below.
        if (shouldReportRead) {
            pictorialData?.let { data ->
                if (subscribeColumnManager.hasNeedShowSubScribe(data)) {
                    SubscribeColumnUtils.markRead(data.groupId)
                    // Marks the group read, posts its id on the bus, then saves the read time
                    // under subscribeId.
                    LiveEventBus.get<Any>("event_subscribe_read").post(data.groupId)
                    SubscribeColumnRedPointUtils.saveReadTime(data.group?.subscribeId!!, System.currentTimeMillis())
                }
            }
        }
    }

    fun showImage(bitmap: Bitmap) {
        // The mask is built on the IO dispatcher and set on the Main dispatcher. The banner bitmap
        // is set at once on the calling thread, so the mask can appear after the image.
        CoroutineScope(Dispatchers.IO).launch {
            val maskDrawable = MaskUtils.createGradientMask(
                bitmap, alphas = floatArrayOf(0.9f, 0.7f, 0.4f, 0.0f)
            )
            withContext(Dispatchers.Main) {
                gradientView?.setImageDrawable(maskDrawable)
            }
        }
        bannerPicture?.setImageBitmap(bitmap)
    }

    //订阅功能（需要传入context才可以）
    fun subscribeWithDialog(): Boolean {
        // Returns the manager's decision even when no dialog is shown because the context or the
        // data is null.
        val canHandle = subscribeColumnManager.shouldShowSubscribeDialog(pictorialData)
        if (canHandle) {
            context?.let { ctx ->
                pictorialData?.let { data ->
                    val subscribeInfo = data.group?.jsonData?.subscribeInfo
                    subscribeColumnManager.showSubscribeDialog(
                        ctx, subscribeInfo?.name, subscribeInfo?.desc
                    )
                }
            }

        }
        return canHandle
    }

    ///////////////////////////////////////////// 埋点                                   /////////////////////////////////////////////

    private fun buildDetailExtras(isNeedExtraStringSign: Boolean, openWay: String): String {
        // For example, openWay "title" gives
        // {"is_open_long_header":false,"pictorial_detail_click_area":"_2"}. "more" and any
        // unlisted value give "_5".
        val return_json = JSONObject()
        return_json.put("is_open_long_header", isNeedExtraStringSign)
        val clickArea = when (openWay) {
            "pic" -> "_1"
            "title" -> "_2"
            "text" -> "_3"
            else -> "_5"
        }
        return_json.put("pictorial_detail_click_area", clickArea)
        return return_json.toString()
    }

    // Reports the space between the column icon and the bottom of the screen once the layout is done
    private class BannerLayoutListener(
        private val view: ImageView,
        private val controller: GeneralGroupSubscribeController
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed first so the measurement runs only once per listener.
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            val viewLocation = IntArray(2)
            view.getLocationOnScreen(viewLocation)
            // A top of 0 or less is skipped and nothing is stored. For example, a screen height of
            // 2400 and an icon top of 1900 store 500.
            if (viewLocation[1] > 0) {
                val screenHeight = ScreenUtils.getScreenHeight(controller.commonSuits.context)
                controller.commonSuits.getViewHolder()?.setEvaluateAreaHeight(screenHeight - viewLocation[1])
            }
        }
    }
}

/**
 * Keeps the measured space (px) between the column icon and the screen bottom on the page's holder,
 * under the evaluate card's view id, for the evaluate card to place itself in.
 */
private fun BaseViewHolder.setEvaluateAreaHeight(height: Int) {
    // The resource id is widened to Long to serve as the tag key.
    putTag(R.id.evaluate_entry.toLong(), height)
}
