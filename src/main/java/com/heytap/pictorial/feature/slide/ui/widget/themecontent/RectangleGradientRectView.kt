/*
 * Shows one themed text entry as a row with a title, a type icon and a gradient background, and
 * turns a tap on it into opening that entry's content. setData fills the title, reads the header
 * mode from the entry's content URL and picks the icon from the image type. setOnclickAction
 * installs the tap handler. A tap disables every row in the shared list for one second, opens
 * either the image browser (video) or a detail page (other types), and reports the tap through the
 * given callbacks.
 */
package com.heytap.pictorial.feature.slide.ui.widget.themecontent

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.utils.SlideStringUtil
import com.heytap.pictorial.feature.slide.utils.ThrottleUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.toJsonString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * mContext must be an Activity for a tap to open anything, because the click handler casts it to
 * Activity.
 */
class RectangleGradientRectView @JvmOverloads constructor(
    val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val TAG = "RectangleGradientRectView"
    }

    /**
     * These fields start empty and are only filled by a tap that passes the throttle and index
     * checks; setViewsClickable(true) replays them to restore every row's handler.
     */
    private var detailService: IDetailService? = null
    private var referer: String? = null
    private var caseIndex: Int? = null
    private var stayDuration: Long? = null
    private var pushImageBrowserService: IPushImageBrowserService? = null
    private var pririNexCb: ((BasePictorialData, Int) -> Unit)? = null
    private var clickOrMagicClickCb: ((BasePictorialData, Int, Long, String, LinkItem?) -> Unit)? =
        null
    private var parentData: BasePictorialData? = null
    private var dataList: List<BasePictorialData> = mutableListOf()
    private var clickableRgrTextViews: List<RectangleGradientRectView> = mutableListOf()

    /**
     * Inflated with attachToRoot false, then added by hand in init so the field holds the layout
     * root itself.
     */
    private val container: ConstraintLayout =
        LayoutInflater.from(mContext).inflate(R.layout.theme_content_text_rectangle, this, false) as ConstraintLayout
    private val titleView: TextView
    private val dotView: ImageView
    private val bgView: RectangleGradientBgView
    private lateinit var typeDrawable: Drawable

    /**
     * Passed as headerType to the detail page: 0 original header, 1 none, 2 gradient.
     */
    private var noHeadType = 0
    /**
     * Not reset between calls, so an empty URL or one without the key keeps the previous value.
     */
    private var noHeadValue: String = "0"

    init {
        addView(container)

        titleView = findViewById(R.id.tv_theme_content_common)
        bgView = findViewById(R.id.rgr_theme_content_bg)
        dotView = findViewById(R.id.tv_theme_content_dot)

        // Only runs when attrs is given; a view built in code keeps the layout's dot image until
        // setData replaces it.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.RectangleGradientRectView)
            val drawableFromAttr =
                typedArray.getDrawable(R.styleable.RectangleGradientRectView_typeDrawable)
            val drawable =
                drawableFromAttr ?: ContextCompat.getDrawable(context, R.drawable.iv_theme_content_dot)
            typedArray.recycle()

            dotView.setImageDrawable(drawable)
        }
        // Feedback is attached to the inflated container, the same view that receives the click
        // handler.
        val touchFeedbackHelper = TouchFeedbackHelper(true)
        touchFeedbackHelper.setupTouchFeedbackWithClickArea(container)
    }

    /**
     * noHeadType
     * case 0:headType_orig 原始头图
     * case 1:headType_not 无头图
     * case 2:headType_gradient 渐变头图
     */
    private fun setNoHeadType(noHeadUrl: String) {
        // An empty URL leaves noHeadType unchanged.
        if (noHeadUrl == "") return
        // Without a "?" substringAfter returns the whole string, so the URL is then parsed as its
        // own query.
        val propsArray = noHeadUrl.substringAfter("?").split("&")
        for (prop in propsArray) {
            val keyValuePairArray = prop.split("=")
            // Pairs that split into other than two parts, such as "a=b=c", are skipped; if the key
            // repeats, the last value wins.
            if (keyValuePairArray.size == 2 && keyValuePairArray[0] == "__noHeadPic__") {
                noHeadValue = keyValuePairArray[1]
            }
        }
        // Example: "x?a=1&__noHeadPic__=2" gives noHeadValue "2" and noHeadType 2; any unknown
        // value falls back to 0.
        noHeadType = when (noHeadValue) {
            "0" -> 0
            "1" -> 1
            "2" -> 2
            else -> 0// 服务端默认原始头图
        }
    }

    /**
     * Overrides the drawable chosen in init; the non-null assertion throws if a resource cannot be
     * loaded.
     */
    private fun setTypeDrawable(typeImage: ImageType) {
        typeDrawable = when (typeImage) {
            ImageType.NORMAL -> {
                ContextCompat.getDrawable(context, R.drawable.image_subject_content_icon)!!
            }

            ImageType.VIDEO -> {
                ContextCompat.getDrawable(context, R.drawable.image_subject_video_icon)!!
            }

            else -> {
                ContextCompat.getDrawable(context, R.drawable.image_subject_content_icon)!!
            }
        }
        dotView.setImageDrawable(typeDrawable)
        invalidate()
    }

    /**
     * Relies on row i of clickableRgrTextViews showing dataList[i], since each row's position
     * becomes its index.
     */
    private fun setViewsClickable(clickable: Boolean) {
        if (clickable) {
            clickableRgrTextViews.forEachIndexed { index, view ->
                view?.setOnclickAction(index, detailService, referer, dataList, caseIndex, stayDuration, pushImageBrowserService, pririNexCb, clickOrMagicClickCb, parentData, clickableRgrTextViews)
            }
        } else {
            // Index -1 and a null service make each handler return right after the throttle check,
            // so taps do nothing.
            clickableRgrTextViews.forEachIndexed { _, view ->
                view?.setOnclickAction(-1, null, null, dataList, null, null, null, null, null, null, clickableRgrTextViews)
            }
        }
        PictorialLog.logDebug(
            TAG,
            "[setViewsClickable] clickable: $clickable end!"
        )
    }


    fun setGradientColors(leftColor: Int, rightColor: Int) {
        bgView.applyGradient(leftColor, rightColor)
    }

    /**
     * May be called again at any time; each call replaces the container's previous click handler.
     */
    fun setOnclickAction(index: Int, detailService: IDetailService?, referer: String?, dataList: List<BasePictorialData>, caseIndex: Int?, stayDuration: Long?, pushImageBrowserService: IPushImageBrowserService?, pririNexCb: ((BasePictorialData, Int) -> Unit)?, clickOrMagicClickCb: ((BasePictorialData, Int, Long, String, LinkItem?) -> Unit)?, parentData: BasePictorialData?, clickableRgrTextViews: List<RectangleGradientRectView>) {
        container.setClickWithTrigger {
            // A throttled tap is dropped before any state changes or navigation.
            if (!ThrottleUtil.shouldProceed()) return@setClickWithTrigger
            if (detailService != null && index >= 0) {
                this@RectangleGradientRectView.detailService = detailService
                this@RectangleGradientRectView.referer = referer
                this@RectangleGradientRectView.dataList = dataList
                this@RectangleGradientRectView.caseIndex = caseIndex
                this@RectangleGradientRectView.stayDuration = stayDuration
                this@RectangleGradientRectView.pushImageBrowserService = pushImageBrowserService
                this@RectangleGradientRectView.pririNexCb = pririNexCb
                this@RectangleGradientRectView.clickOrMagicClickCb = clickOrMagicClickCb
                this@RectangleGradientRectView.parentData = parentData
                this@RectangleGradientRectView.clickableRgrTextViews = clickableRgrTextViews
                // Disabling all rows first keeps a second row from opening another page while this
                // one is starting.
                setViewsClickable(false)
                // If no lifecycle owner is attached to the view tree, this block is skipped and no
                // re-enable is scheduled.
                ViewTreeLifecycleOwner.get(this)?.lifecycleScope?.launch {
                    delay(1000)
                    setViewsClickable(true)
                }

                // Assumes index lies within dataList; a larger index throws here.
                if (dataList[index].imageType == ImageType.VIDEO) {
                    val bundle = Bundle().apply {
                        putBoolean("key_is_form_slide_theme_content", true)
                        putParcelable("imageinfo", dataList[index])
                    }
                    // With a null browser service nothing opens, but the callbacks below still
                    // run.
                    pushImageBrowserService?.startPushImageBrowserActivity(
                        mContext as Activity, bundle
                    )
                    // The callback only fires when all three context values are present; no link
                    // item is reported for video.
                    if (parentData != null && caseIndex != null && stayDuration != null) {
                        clickOrMagicClickCb?.invoke(parentData, caseIndex, stayDuration, "text", null)
                    }
                } else {
                    // The chosen link item is only used for reporting; the detail page receives
                    // the whole entry.
                    val item =
                        PictorialLinkHelper.selectBestLinkItem(dataList[index].detailLinkItems)
                    val pictorialData = dataList[index]
                    // Sent as a JSON string so the detail page can record that the tap came from
                    // this area.
                    val intentExtraMap = JsonObject().apply {
                        addProperty("pictorial_detail_click_area", "_5")
                    }
                    PictorialLog.logInfo(TAG, "[setOnclickAction] themeContent subData start detailFragment")
                    // IDetailService opens a detail page through startDetailFragment (no startDetail).
                    detailService?.startDetailFragment(
                        mContext as Activity,
                        info = pictorialData,
                        group = emptyList(),
                        type = null,
                        referer = referer,
                        hashValue = null,
                        playerKey = null,
                        position = 0,
                        headerType = noHeadType,
                        from = "",
                        fromLikeList = false,
                        isScrollUp = false,
                        isScrollUpLongPress = false,
                        isOpenOtherPage = false,
                        videoBlurBitmap = null,
                        sceneId = null,
                        isInPanel = false,
                        extraJsonString = intentExtraMap.toJsonString()
                    )
                    // Same reporting as the video branch, but with the selected link item.
                    if (parentData != null && caseIndex != null && stayDuration != null) {
                        clickOrMagicClickCb?.invoke(parentData, caseIndex, stayDuration, "text", item)
                    }
                }

                // Runs after either branch whenever parentData is present, with 6 as the fixed
                // second argument.
                if (parentData != null) pririNexCb?.invoke(parentData, 6)
            }
        }
    }

    /**
     * Call before the row is shown; the title, header mode and icon all come from this one entry.
     */
    fun setData(data: BasePictorialData) {
        // The group title may be null; stripping happens in SlideStringUtil before it is shown.
        titleView.text = SlideStringUtil.stripTrailingBar(data.group?.title)
        setNoHeadType(data.contentWebUrl.toString())
        setTypeDrawable(data.imageType)
    }
}
