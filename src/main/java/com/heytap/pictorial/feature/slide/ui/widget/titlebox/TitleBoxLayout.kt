/*
 * Builds a light-style title-box entry from an ITitleBox. It inflates the atlas_light_entry
 * layout, fills in the title, the rounded icon and the button label, restyles the entry, can
 * prefix the title, and sends clicks on enterView to onClick. The constructor keeps a fixed order
 * because applyPrefix prepends to whatever text initView left in the title. A click records
 * interest through the image operation service when the title box is a BaseImageOperation. As a
 * DataCallback2 it reports the title box's sort index and clears lastGroupId when its data is
 * hidden.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.slide.R
import gg.DataCallback2
import support.isContextAlive

@SuppressLint("ViewConstructor")
abstract class TitleBoxLayout(
    context: Context, val titleBox: ITitleBox,
    val entryIndex: Int,
    private val needInitData: Boolean = true
) : FrameLayout(context),
    DataCallback2 {

    private val showPosition: OperationShowPosition = OperationShowPosition.TITLE_BOX


    /**
     * The service is looked up on the first read of operationService, not at construction, and
     * then reused. applyPrefix does its own lookup instead.
     */
    private val operationServiceLazy = lazy {
        ReadyGate.awaitInstance()
            .build("/imageOperation/service")
            .navigation() as IImageOperationService
    }

    val title: TextView
    val icon: ImageView
    var container: ViewGroup
    var enterView: FrameLayout
    val divider: TextView
    val reason: TextView

    /**
     * This is read once at construction, so index keeps returning this captured value.
     */
    private val sortIndex = titleBox.sortIndex

    /**
     * This class only ever clears it, in onDataHidden.
     */
    var lastGroupId: String? = null

    /**
     * Views are looked up before initView uses them. initView runs before applyPrefix so the
     * prefix goes in front of the entry text instead of being overwritten by it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.atlas_entry, this)
        title = findViewById(R.id.tv_atlas_entry)
        TypeFaceUtil.setMediumStyle(title)
        icon = findViewById(R.id.iv_entry_icon)
        container = findViewById(R.id.card_container)
        enterView = findViewById(R.id.ll_atlas_entry_out)
        divider = findViewById(R.id.tv_divider)
        reason = findViewById(R.id.tv_atlas_reason)

        initView()

        this.applyEntryStyle()
        this.applyPrefix()


        enterView.setClickWithTrigger {
            onClick(it)
        }
        PictorialLog.logDebug(TAG, "[init] title: ${title.text}")
    }

    // Hook for subclasses; empty by default.
    open fun onViewInflated() {

    }

    /**
     * The accessibility label is the given text followed by the talk_back_btn string, e.g.
     * "Travel" then that string.
     */
    private fun setTextContentDescription(entryText: String) {
        title.contentDescription = entryText + context.getString(R.string.talk_back_btn)
    }

    /**
     * With needInitData false nothing is bound: the title keeps the layout's text and no icon is
     * loaded. A null entryText leaves the title empty and the description holding only the
     * talk_back_btn string. If the icon's context is no longer alive, the text and description are
     * still set but the icon load is skipped.
     */
    fun initView() {

        if (!needInitData) {
            return
        }
        title.text = titleBox.entryText

        setTextContentDescription(titleBox.entryText ?: "")
        if (!icon.context.isContextAlive()) {
            PictorialLog.logError(TAG, "[initView] context is not available")
            return
        }
        // The corner radius comes from new_content_padding_4, cut down to whole pixels. A failed
        // load shows atlas_entry_icon_default.
        Glide.with(icon.context)
            .load(titleBox.entryIcon).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        icon.context.resources.getDimension(
                            R.dimen.new_content_padding_4
                        ).toInt()
                    )
                )
            )
            .error(R.drawable.atlas_entry_icon_default)
            .into(icon)

    }

    /**
     * Each call prepends again. With prefix "A" and title "B", one call gives "AB" and a second
     * gives "AAB". The description is rebuilt from the prefixed text so screen readers hear the
     * prefix too.
     */
    @SuppressLint("SetTextI18n")
    fun applyPrefix() {
        val service = ReadyGate.awaitInstance()
            .build("/imageOperation/service")
            .navigation() as IImageOperationService
        if (service.shouldShowTitleBoxPrefix()) {
            title.text = titleBox.prefix + title.text
            setTextContentDescription(title.text.toString())
        }
    }

    /**
     * Each layout change applies only when the view's params have the expected type; otherwise
     * that view keeps its inflated size. The icon becomes a square of new_content_padding_16 with
     * a start margin of new_content_padding_8.
     */
    fun applyEntryStyle() {

        findViewById<View>(R.id.ll_atlas_entry).setBackgroundResource(R.drawable.atlas_entry_background_new)
        val paddingVertical = context.resources
            .getDimension(R.dimen.atlas_enter_view_new_paddingVertical)
        val height = context.resources.getDimension(R.dimen.atlas_enter_view_new_height)
        if (enterView != null) {
            val lp = enterView.layoutParams
            if (lp != null && lp is FrameLayout.LayoutParams) {
                enterView.setPadding(0, 0, 0, 0)
                lp.height = LayoutParams.WRAP_CONTENT
                lp.bottomMargin = enterView.context.resources.getDimension(R.dimen.new_content_padding_8)
                    .toInt()
            }
        }

        val lp = icon.layoutParams
        if (lp is LinearLayout.LayoutParams) {
            lp.height = icon.context.resources.getDimension(R.dimen.new_content_padding_16).toInt()
            lp.width = icon.context.resources.getDimension(R.dimen.new_content_padding_16).toInt()
            lp.marginStart = icon.context.resources.getDimension(R.dimen.new_content_padding_8).toInt()
        }


    }


    override fun onDataShown(data: BasePictorialData?) {
        super.onDataShown(data)
    }

    override fun onDataHidden(data: BasePictorialData?) {
        lastGroupId = null
    }

    override val index: OperationSortIndex get() {
        return sortIndex
    }

    /**
     * The tag is rebuilt on every read, e.g. "TitleBoxLayout." followed by the sort index's string
     * form.
     */
    val TAG: String get() = "TitleBoxLayout.$index"

    val operationService: IImageOperationService get() = operationServiceLazy.value

    /**
     * Overrides must call super, or the interest record for operation-backed title boxes is lost.
     * Other ITitleBox types are only logged.
     */
    @CallSuper
    open fun onClick(view: View) {
        PictorialLog.logInfo(TAG, "[onClick] operation: $titleBox")
        if (titleBox is BaseImageOperation) {
            operationService.recordOperationInterestedOrNot(titleBox, true)
        }
    }

    /**
     * Null or empty input leaves the current color. Any other string goes to Color.parseColor,
     * and a string it cannot parse also leaves the current color, e.g. "#FF0000" works but
     * "red0" does not.
     */
    fun setTextColor(color: String?) {
        if (TextUtils.isEmpty(color)) return

        try {
            title.setTextColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            PictorialLog.logError(TAG, "[setTextColor] invalid color: $color")
        }
    }

    fun setBackground(color: String?) {
    }

    fun setBackgroundAlpha(alpha: Int) {
    }

    /**
     * The title, divider and reason fade together; the icon keeps its alpha.
     */
    fun setTextAlpha(alpha: Float) {
        title.alpha = alpha
        divider.alpha = alpha
        reason.alpha = alpha
    }

    /**
     * Defaults to TITLE_BOX; subclasses may report a different position.
     */
    open fun getPosition(): OperationShowPosition {
        return showPosition
    }

}
