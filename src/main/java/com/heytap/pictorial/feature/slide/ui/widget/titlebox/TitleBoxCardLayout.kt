/*
 * Builds a card showing an app icon, a title and subtitle, a swappable action button and a close
 * icon, with two decorative shade views placed next to the icon. Construction inflates the card
 * layout into this view, binds its children, builds the shades in initAdViews, then sets the
 * starting visibility of the shades and close icon. Call setButtonMode before setButtonText or
 * setButtonClickListener, because the button only exists once a mode is chosen. After each mode
 * change, set the text and listener again.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.slide.R

@SuppressLint("UseCompatLoadingForDrawables")
class TitleBoxCardLayout : LinearLayout {
    private val tag: String = "TitleBoxCardLayout_${hashCode()}"

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this inflate must
     * stay above the findViewById fields below. If it moved lower, those lookups would find
     * nothing and construction would fail.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_title_box_card, this)
    }

    private val contentContainer: LinearLayout = findViewById(R.id.content_container)
    private val appIcon: ImageView = findViewById(R.id.app_icon)
    private val mainTitle: TextView = findViewById(R.id.main_title)
    private val subTitle: TextView = findViewById(R.id.sub_title)
    private val buttonContainer: FrameLayout = findViewById(R.id.button_container)
    private val cardClose: ImageView = findViewById(R.id.card_close)
    /**
     * Only setButtonMode assigns this. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var button: AppCompatButton

    /**
     * Both shades are assigned in the init block below, which must create them before initAdViews
     * reads them.
     */
    private val iconShade: View
    private val iconShadeBack: View

    init {
        iconShade = View(context)
        iconShadeBack = View(context)
        initAdViews()
        // This overrides the GONE and INVISIBLE states set in initAdViews, so both shades start
        // GONE.
        setIconShadeVisible(false)
        setAdIconVisible(false)
        setExitVisible(true)
    }

    /**
     * With a null root, the inflated layout's own root params are dropped, and buttonContainer
     * gives the button default FrameLayout params when it is added.
     */
    private fun getNearButton() = inflate(context, R.layout.layout_title_box_card_near_btn, null) as COUIButton

    fun setIcon(url: String?) {
        // The image is center-cropped first, then its corners are rounded with a 3 dp radius and
        // zero margin, so the rounding follows the cropped bounds.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .dontAnimate()
            .apply(RequestOptions().transform(CenterCrop(), RoundedCornersTransformation(DensityUtils2.dp2px(context, 3f), 0, RoundedCornersTransformation.CornerType.ALL)))
            .into(appIcon)
    }

    fun setTitleText(titleText: String?) {
        mainTitle.text = titleText
    }

    fun setSubTitleText(text: String?) {
        subTitle.text = text
    }

    fun setButtonText(text: String?) {
        button.text = text
    }

    fun setButtonClickListener(clickListener: OnClickListener) {
        button.setClickWithTrigger { clickListener.onClick(it) }
    }

    // mode 3 shows an install progress button, every other mode the near button
    fun setButtonMode(buttonMode: Int) {
        // Each call creates a new button view, so any text or click listener set on the previous
        // button is lost.
        button = when (buttonMode) {
            1 -> {
                val b = getNearButton()
                b
            }
            2 -> {
                val b = getNearButton()
                b
            }

            3 -> {
                COUIInstallLoadProgress(context, null, R.attr.couiInstallLoadProgressSmallStyle)
            }
            else -> {
                val b = getNearButton()
                b
            }
        }
        // Clearing first keeps exactly one button in the container.
        buttonContainer.removeAllViews()
        buttonContainer.addView(button)
    }

    fun setCardClickListener(clickListener: OnClickListener) {
        contentContainer.setClickWithTrigger { clickListener.onClick(it) }
    }

    fun setExitClickListener(clickListener: OnClickListener) {
        cardClose.setClickWithTrigger { clickListener.onClick(it) }
    }

    fun setExitVisible(visible: Boolean) {
        if (visible) {
            cardClose.visibility = VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the close icon's space, so the rest of the card
            // does not shift when it is hidden.
            cardClose.visibility = INVISIBLE
        }
    }

    fun setAdIconVisible(visible: Boolean) {

    }

    fun setIconShadeVisible(visible: Boolean) {
        // The front shade and the back shade always change visibility together.
        iconShade.visibility = if (visible) VISIBLE else GONE
        iconShadeBack.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Runs once from init. A second call would re-add shade views that already have a parent, and
     * addView would throw.
     */
    fun initAdViews() {
        val margin = context.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_margin)
        val iconWidth = context.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_width)
        val iconHeight = context.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_height)
        val adIconLP = LayoutParams(iconWidth, iconHeight)
        adIconLP.setMargins(margin, margin, 0, margin)
        appIcon.layoutParams = adIconLP
        // Drawing order: the icon at Z 3 sits above iconShade at Z 2, which sits above
        // iconShadeBack at Z 0.
        appIcon.translationZ = 3f

        val shadeWidth = context.resources.getDimensionPixelOffset(R.dimen.theme_shade_width)
        val shadeHeight = context.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_shade_height)
        var adTwoIconLP = LayoutParams(shadeWidth, shadeHeight)
        iconShade.visibility = View.GONE
        iconShade.translationZ = 2f
        iconShade.layoutParams = adTwoIconLP
        val shade1Drawable = context.getDrawable(R.drawable.titlebox_theme_bg)
        iconShade.background = shade1Drawable
        // Gravity and margins are set after assignment, which still takes effect because the view
        // holds this same params object.
        adTwoIconLP.gravity = Gravity.CENTER_VERTICAL
        // The negative left margin pulls the shade left so it overlaps the child before it.
        adTwoIconLP.setMargins(-context.resources.getDimensionPixelOffset(R.dimen.effect_ad_margin_view2_left), 0, 0, 0)
        // Inserting at index 1 places the shade right after the first child, and iconShadeBack
        // then follows directly at index 2.
        contentContainer.addView(iconShade, 1)

        iconShadeBack.visibility = View.INVISIBLE
        iconShadeBack.translationZ = 0f
        val shadeBackDrawable = context.getDrawable(R.drawable.titlebox_theme_bg)
        if (shadeBackDrawable is GradientDrawable) {
            // Only a GradientDrawable is recolored here; any other drawable is kept as loaded. The
            // fill becomes a faint translucent white.
            shadeBackDrawable.setColor(Color.parseColor("#19ffffff"))
        }
        iconShadeBack.background = shadeBackDrawable
        // A new params object, so the back shade's taller height leaves iconShade's params
        // unchanged.
        adTwoIconLP = LayoutParams(shadeWidth, context.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_shade2_height))
        adTwoIconLP.gravity = Gravity.CENTER_VERTICAL
        iconShadeBack.layoutParams = adTwoIconLP
        // Uses the same negative left pull as iconShade, plus a right margin.
        adTwoIconLP.setMargins(
            -context.resources.getDimensionPixelOffset(R.dimen.effect_ad_margin_view2_left),
            0,
            context.resources.getDimensionPixelOffset(R.dimen.theme_effect_ad_icon_shade_width4),
            0,
        )
        contentContainer.addView(iconShadeBack, 2)
    }
}
