/*
 * Shows a list of strings one at a time in a ViewFlipper, building a styled single-line TextView
 * for each string and advancing to the next on a timer with bottom-in and top-out animations.
 * setDatas rebuilds the children, reports item 0 to the show listener and starts the timer.
 * FlipRunnable then flips, reports the newly shown item and reposts itself. The scheduled and
 * detached flags gate posting: attach and detach start and cancel the loop, and a list of one item
 * ends it. Clicks on the flipper are mapped to the displayed child's index in datas.
 */
package com.heytap.pictorial.slidepicture.slide.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.annotation.AnimRes

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.DeviceUtils
import com.heytap.pictorial.common_ui.utils.DimensionUtils
import com.heytap.pictorial.slidepicture.R

class TextBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var flipper: ViewFlipper? = null

    private var datas: List<String>? = null

    /**
     * Null or empty input is ignored and leaves the previous list and views in place. Otherwise
     * children are rebuilt in list order, so child index equals list index, which notifyItemClick
     * and FlipRunnable rely on.
     */
    fun setDatas(datas: List<String>?) {
        if (datas != null && datas.isNotEmpty()){
            this.datas = datas
        }else{
            return
        }
        flipper?.removeAllViews()
        currentPosition = 0
        for (i in datas.indices) {
            val textView = TextView(context)
            bindItem(textView, i)
            flipper?.addView(textView,i)
        }
        // Item 0 is reported here because the first child is shown without going through
        // FlipRunnable, which only reports the items it flips to.
        itemShowListener?.invoke(datas[0],0)
        // If a flip is already pending this does nothing, so calling setDatas again never posts a
        // second runnable.
        scheduleNext()
    }
    private val delayMillis: Int
    private var itemShowListener: ( (data: String, position: Int) -> Unit)? = null

    private var itemClickListener: ItemClickListener? = null

    private val singleLine: Boolean
    private var textStyle: Int = Typeface.NORMAL
    private val textColor : Int
    private val gradientEndColor : Int
    private val textSize: Int
    private val alpha: Float
    private val gravity: Int

    @AnimRes private val inAnimRes: Int
    @AnimRes private val outAnimRes: Int

    private val animDuration: Int

    /**
     * True while a FlipRunnable is posted or looping; scheduleNext checks it so at most one
     * runnable is queued at a time.
     */
    private var scheduled = false
    /**
     * Set while the view is off-window so that scheduleNext posts nothing until onAttachedToWindow
     * clears it.
     */
    private var detached = false

    /**
     * Index of the child shown after the latest flip; setDatas resets it to 0.
     */
    var currentPosition: Int = 0
        private set

    private val flipRunnable: FlipRunnable

    init {
        delayMillis = 3000
        singleLine = true

        initFlipper(context, attrs, 0)
        textColor = BaseApplication.getInstance().getColor(R.color.white)
        gradientEndColor = BaseApplication.getInstance().getColor(R.color.transparent)
        textSize = 12
        alpha = 0.55f
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        inAnimRes = R.anim.anim_bottom_in
        outAnimRes = R.anim.anim_top_out

        animDuration = 333

        flipRunnable = FlipRunnable()
    }

    private fun initFlipper(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        flipper = ViewFlipper(context)
        flipper?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(flipper)
        // The listener sits on the flipper itself, so a tap anywhere on it reports whichever child
        // is displayed at that moment.
        flipper?.setOnClickListener { v -> notifyItemClick(v) }
    }

    /**
     * The animations are loaded again on every flip, and animDuration (333 ms) replaces the
     * duration set in the animation resource.
     */
    private fun setAnimations(@AnimRes inAnimResId: Int, @AnimRes outAnimResID: Int) {
        val inAnim = AnimationUtils.loadAnimation(context, inAnimResId)
        inAnim.setDuration(animDuration.toLong())
        flipper?.inAnimation = inAnim

        val outAnim = AnimationUtils.loadAnimation(context, outAnimResID)
        outAnim.setDuration(animDuration.toLong())
        flipper?.outAnimation = outAnim
    }

    private fun notifyItemClick(view: View) {
        // displayedChild is used directly as an index into datas, which holds because setDatas
        // adds one child per item in order.
        val position = flipper!!.displayedChild
        if (datas != null && itemClickListener != null) {
            itemClickListener!!.onItemClick(datas!![position], position)
        }
    }

    private fun bindItem(textView: TextView, position: Int) {
        if (datas != null) {
            textView.text = datas!![position]
            val tag = BaseApplication.getInstance().getString(R.string.new_notice_tag)

            // Items starting with the notice tag show the tag in bold
            if (datas!![position].startsWith(tag)) {
                val str = SpannableString(datas!![position])
                str.setSpan(StyleSpan(Typeface.BOLD), 0, tag.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                textView.text = str
            }else{
                textView.text = datas!![position]
            }
        }
        textView.isSingleLine = singleLine
        textView.setTextColor(textColor)
        textView.textSize = textSize.toFloat()
        // width is textSize converted from dp to px and serves only as the unit for the gradient's
        // x positions.
        val width = DimensionUtils.dp2px(BaseApplication.getInstance(), textSize)
        textView.gravity = gravity
        textView.alpha = alpha

        // Fades the text from the text color to transparent horizontally
        if (!DeviceUtils.isTextGradientDisabled()) {
            // Text keeps textColor up to 19 units and reaches gradientEndColor at 22 units. With
            // textSize 12 at density 3, width is 36 px, so the fade runs from x 684 to 792, and
            // CLAMP keeps text beyond that at the end color.
            val shader = LinearGradient(width * 19f, 0f, width * 22f, 36f, textColor,
                    gradientEndColor, Shader.TileMode.CLAMP)
            textView.paint.shader = shader
        }

        // No code here assigns textStyle after its NORMAL default; the bold notice prefix comes
        // from the span instead.
        textView.setTypeface(null, textStyle)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detached = false
        // Restarts the loop after reattaching, because onDetachedFromWindow removed the pending
        // runnable.
        scheduleNext()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        cancelScheduled()
    }

    private fun scheduleNext() {
        if (!scheduled && !detached) {
            scheduled = true
            postDelayed(flipRunnable, delayMillis.toLong())
        }
    }

    private fun cancelScheduled() {
        if (scheduled) {
            removeCallbacks(flipRunnable)
            scheduled = false
        }
    }

    fun setItemOnClickListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }

    interface ItemClickListener {
        fun onItemClick(data: String?, position: Int)
    }

    fun setOnItemShow(itemShow:  (data: String, position: Int) -> Unit){
        itemShowListener = itemShow
    }


    private inner class FlipRunnable : Runnable {

        override fun run() {
            // A list of zero or one item never flips; returning here also stops the loop, since
            // the runnable is not reposted; scheduled is cleared so a later list can flip again.
            if (datas != null && datas!!.size <= 1) {
                scheduled = false
                return
            }

            if (scheduled) {
                setAnimations(inAnimRes, outAnimRes)

                flipper?.showNext()
                val flipperPage = flipper!!.displayedChild

                // The bounds check guards the listener call in case the flipper holds more
                // children than datas has items.
                if (datas != null && flipperPage < datas!!.size) {
                    itemShowListener?.invoke(datas!![flipperPage], flipperPage)
                }

                currentPosition = flipperPage
                // The next delay is 3000 + 333 = 3333 ms, so each item stays still for the full
                // 3000 ms after its 333 ms entry animation.
                postDelayed(this, (delayMillis + animDuration).toLong())
            } else {
                cancelScheduled()
            }
        }
    }

    companion object
}
