/*
 * Builds the light variant of the title-box entry from an ITitleBox. It inflates
 * atlas_light_entry, binds the title, the rounded icon and a button label, applies the light
 * background and sizing, can prefix the title, and sends clicks on enterView to onClick.
 * Construction runs in a fixed order so the prefix is added after the entry text is set. Unlike
 * the other entry, it sets no accessibility description and fades only the title. A click records
 * interest through the image operation service when the title box is a BaseImageOperation, and
 * hiding the data clears lastGroupId.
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
abstract class TitleBoxLightLayout(
    context: Context,
    val titleBox: ITitleBox,
    val entryIndex: Int,
    private val needInitData: Boolean = true
) : FrameLayout(context),
    DataCallback2 {

    private val showPosition: OperationShowPosition = OperationShowPosition.TITLE_BOX


    /**
     * The service is resolved on the first read of operationService and then reused. applyPrefix
     * looks it up separately on each call.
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
    val button: TextView

    /**
     * This is captured at construction and returned by index from then on.
     */
    private val sortIndex = titleBox.sortIndex

    /**
     * This class only ever sets it back to null, in onDataHidden.
     */
    var lastGroupId: String? = null

    /**
     * initView must run before applyPrefix, since the prefix is prepended to the text already in
     * the title. The click hook is attached last, after all views are found.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.atlas_light_entry, this)
        title = findViewById(R.id.tv_atlas_light_entry)
        TypeFaceUtil.setMediumStyle(title)
        icon = findViewById(R.id.iv_light_entry_icon)
        container = findViewById(R.id.light_card_container)
        enterView = findViewById(R.id.ll_atlas_light_entry_out)
        button = findViewById(R.id.tv_atlas_light_button)

        initView()

        this.applyLightStyle()
        this.applyPrefix()


        enterView.setClickWithTrigger {
            onClick(it)
        }
        PictorialLog.logDebug(TAG, "[init] title: ${title.text}")
    }


    /**
     * With needInitData false, the title, icon and button all keep what the layout inflated. A
     * dead icon context skips only the icon load, so the button label is still set.
     */
    private fun initView() {

        if (!needInitData) {
            return
        }
        title.text = titleBox.entryText

        if (!icon.context.isContextAlive()) {
            PictorialLog.logError(TAG, "[initView] context is not available")
        } else {
            // The rounded corner radius is new_content_padding_4 in whole pixels.
            // atlas_entry_icon_default is shown if loading fails.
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
        button.text = titleBox.entryButton
    }

    /**
     * This uses the light background drawable. The icon becomes a new_content_padding_16 square
     * with a new_content_padding_6 start margin. Each change applies only when the layout params
     * have the expected type.
     */
    private fun applyLightStyle() {
        findViewById<View>(R.id.ll_atlas_light_entry).setBackgroundResource(R.drawable.atlas_entry_background_light)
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
            lp.marginStart = icon.context.resources.getDimension(R.dimen.new_content_padding_6).toInt()
        }
    }

    /**
     * Each call prepends once more, e.g. prefix "A" on title "B" gives "AB", and a second call
     * gives "AAB". No content description is updated here.
     */
    @SuppressLint("SetTextI18n")
    private fun applyPrefix() {
        val service = ReadyGate.awaitInstance()
            .build("/imageOperation/service")
            .navigation() as IImageOperationService
        if (service.shouldShowTitleBoxPrefix()) {
            title.text = titleBox.prefix + title.text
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
     * The tag is built on each read, e.g. "TitleBoxLightLayout." followed by the sort index's
     * string form.
     */
    val TAG: String get() = "TitleBoxLightLayout.$index"

    val operationService: IImageOperationService get() = operationServiceLazy.value

    /**
     * Overrides must call super so that operation-backed title boxes still have interest recorded.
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
     * and a string it cannot parse also leaves the current color.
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
     * Only the title fades here; the icon and the button keep their alpha.
     */
    fun setTextAlpha(alpha: Float) {
        title.alpha = alpha
    }

    /**
     * Defaults to TITLE_BOX; subclasses may return another position.
     */
    open fun getPosition(): OperationShowPosition {
        return showPosition
    }

}
