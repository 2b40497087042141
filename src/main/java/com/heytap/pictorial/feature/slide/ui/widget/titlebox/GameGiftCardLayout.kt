/*
 * Inflates a gift card layout into this view and looks up its child views once in init. The string
 * and listener properties push each assigned value straight to the matching child view.
 * Background, mask color, border color and the border animation are all forwarded to the
 * rotating-light border view. setBottomButtonShown switches between the single small button and
 * the container holding the delay and no-delay buttons. setIcon loads the icon through Glide with
 * rounded corners, but only while the context is alive. recycle clears this view's background and
 * hands clean-up to the border view.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.ext.setOnLongClickAction
import com.heytap.pictorial.common_ui.view.RoundCornerButton
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.FrameRotateLightView
import com.heytap.pictorial.slide.R
import support.isContextAlive

class GameGiftCardLayout @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(mContext, attrs) {

    /**
     * The hashCode suffix tells apart log lines coming from different card instances.
     */
    private val logTag: String = "GameGiftCardLayout_" + hashCode()

    private val smallButton: RoundCornerButton
    private val delayButton: RoundCornerButton
    private val noDelayButton: RoundCornerButton
    private val bottomButtonContainer: ViewGroup
    private val closeView: ImageView
    private val mainTitleView: TextView
    private val subTitleView: TextView
    private val tipView: TextView
    private val iconView: ImageView
    /**
     * Public so callers can reach the border view directly; borderSize reads its measured size.
     */
    val cbvBorderView: FrameRotateLightView

    var closeClickListener: OnClickListener? = null
        set(value) {
            field = value
            // Each assignment rebinds the click action, and the lambda captures the new value.
            // Assigning null therefore leaves an action that does nothing rather than removing it.
            closeView.setClickWithTrigger { value?.onClick(it) }
        }

    var delayButtonClickListener: OnClickListener? = null
        set(value) {
            field = value
            delayButton.setClickWithTrigger { value?.onClick(it) }
        }

    var noDelayButtonClickListener: OnClickListener? = null
        set(value) {
            field = value
            noDelayButton.setClickWithTrigger { value?.onClick(it) }
        }

    var smallButtonClickListener: OnClickListener? = null
        set(value) {
            field = value
            smallButton.setClickWithTrigger { value?.onClick(it) }
        }

    /**
     * The getter returns the last assigned string, not whatever the TextView may show if its text
     * was set elsewhere.
     */
    var mainTitle: String = ""
        set(value) {
            field = value
            mainTitleView.text = value
        }

    var subTitle: String = ""
        set(value) {
            field = value
            subTitleView.text = value
        }

    var buttonText: String = ""
        set(value) {
            field = value
            // Only the small button takes this text; the delay and no-delay buttons get fixed
            // string resources in init.
            smallButton.text = value
        }

    var tip: String = ""
        set(value) {
            field = value
            tipView.text = value
        }

    init {
        // Inflation must come first because every findViewById below depends on the inflated
        // children, which are attached directly under this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_gift_card, this)
        smallButton = findViewById<RoundCornerButton>(R.id.btn_game_title_box_down)
        closeView = findViewById<ImageView>(R.id.card_close)
        mainTitleView = findViewById<TextView>(R.id.tv_game_title_box_name)
        subTitleView = findViewById<TextView>(R.id.tv_game_sub_title)
        tipView = findViewById<TextView>(R.id.game_gift_desc)
        iconView = findViewById<ImageView>(R.id.iv_simple_icon)
        cbvBorderView = findViewById<FrameRotateLightView>(R.id.cbv_color_border)
        delayButton = findViewById<RoundCornerButton>(R.id.btn_delay_open)
        // Only the delay button gets its pressed color here; the small and no-delay buttons get
        // theirs from setButtonColor.
        delayButton.setBtnColorByPress(Color.parseColor("#4DFFFFFE"))
        delayButton.setText(getContext().getString(R.string.delay_open_snack_bar_cancel))
        delayButton.setRadius(36f)
        noDelayButton = findViewById<RoundCornerButton>(R.id.btn_no_delay_open)
        noDelayButton.setText(getContext().getString(R.string.referral_open_now))
        noDelayButton.setRadius(36f)
        bottomButtonContainer = findViewById<ViewGroup>(R.id.gift_bottom_button_container)
        smallButton.setOnLongClickAction { false }
        delayButton.setOnLongClickAction { false }
        noDelayButton.setOnLongClickAction { false }
    }

    val borderSize: Pair<Int, Int>
        get() = cbvBorderView.let { Pair(it.width, it.height) }

    fun recycle() {
        // Clears this layout's own background, not the bitmap drawn by the border view, which
        // onViewRecycled handles.
        background = null
        cbvBorderView.onViewRecycled()
    }

    fun startBorderAnimation() {
        cbvBorderView.startBorderAnim()
    }

    fun setBottomButtonShown(show: Boolean, tips: String? = null) {
        PictorialLog.logDebug(logTag, "[showBottomOpenButton] show: $show")
        // Exactly one of the two button groups is visible: show=true shows the container and hides
        // the small button, and false does the reverse.
        bottomButtonContainer.visibility = if (show) View.VISIBLE else View.GONE
        smallButton.visibility = if (show) View.GONE else View.VISIBLE
        tips?.let {
            // The tip changes only when show is true and tips is non-null; for example,
            // setBottomButtonShown(false, "x") leaves the tip as it was.
            if (show) {
                tip = it
            }
        }
    }

    fun setBackground(bitmap: Bitmap) {
        this.cbvBorderView.setBackGround(bitmap)
    }

    fun setBorderColor(color: String) {
        this.cbvBorderView.setBorderColor(color)
    }

    /**
     * The delay button is not touched and keeps the pressed color set in init.
     */
    fun setButtonColor(
        @ColorInt themeColor: Int
    ) {
        smallButton.setBtnColorByPress(themeColor)
        noDelayButton.setBtnColorByPress(themeColor)
    }

    fun setIcon(url: String?) {
        // Returns before starting any Glide request when the context is no longer alive, leaving
        // iconView unchanged.
        if (!isContextAlive(mContext)) {
            PictorialLog.logInfo("TitleBoxSimpleTitleLayout", "mContext is not Available !")
            return
        }
        Glide.with(getContext())
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        getContext().resources.getDimension(R.dimen.new_content_padding_6)
                            .toInt()
                    )
                )
            )
            .error(R.drawable.ic_thumb_load_failed)
            .placeholder(R.drawable.game_gift_default_icon)
            .into(iconView)
    }

    fun setMaskColor(color: Int) {
        this.cbvBorderView.setBackGroundColor(color)
    }
}
