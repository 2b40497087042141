/*
 * Shows a list of strings one at a time in a ViewFlipper, moving to the next one with a bottom-in,
 * top-out animation. setDatas builds one styled TextView per string, reports the first item as
 * shown and starts the cycle. FlipRunnable then calls showNext, reports each newly shown item and
 * reposts itself. The running and detached flags gate the cycle: attaching starts it, and
 * detaching stops it and blocks restarts until the view is attached again. A tap on the flipper
 * reports the displayed string and its index.
 */
package com.heytap.pictorial.cyvirix.widget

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
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.AnimRes
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.cyvirix.R

class TextBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Each string's index equals its child's index in the flipper, because setDatas adds children
     * in list order.
     */
    private var datas: List<String>? = null
    private var flipper: ViewFlipper? = null
    private var itemClickListener: ItemClickListener? = null

    // 文字大小
    private val textSize: Int = 12

    // text 对齐方式
    private val gravity: Int

    // 透明度
    private val alpha = 0.55f
    private var textStyle = 0
    private val textColor = BaseApplication.getInstance()
        .getColor(R.color.white)
    private val transparentColor = BaseApplication.getInstance()
        .getColor(R.color.transparent)
    private val interval = 3000
    private val singleLine = true
    private val animDuration = 333
    /**
     * True while a flipTask is posted, which stops a second task from being queued.
     */
    private var running = false
    /**
     * Starts false, so startFlipping can post before the first attach.
     */
    private var detached = false
    private val flipTask: FlipRunnable
    /**
     * Set by each flip and reset to 0 by setDatas.
     */
    var currentPosition = 0
        private set
    private var itemShowListener: ((data: String, position: Int) -> Unit)? = null

    @AnimRes
    private val inAnimRes: Int = R.anim.anim_bottom_in

    @AnimRes
    private val outAnimRes: Int = R.anim.anim_top_out

    init {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        flipTask = FlipRunnable()
        flipper = ViewFlipper(context)
        flipper!!.layoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        addView(flipper)
        flipper!!.setOnClickListener { v: View ->
            this.handleClick(
                v
            )
        }
    }

    /**
     * Uses displayedChild directly as the index into datas, relying on the matching order set up
     * in setDatas.
     */
    private fun handleClick(v: View) {
        val current = flipper!!.displayedChild
        if (this.datas != null && this.itemClickListener != null) {
            itemClickListener!!.onItemClick(datas!![current], current)
        }
    }

    /**
     * Called before every flip, so both animations are reloaded from resources each time with
     * their duration overridden to 333 ms.
     */
    fun applyAnimations(@AnimRes inAnimResId: Int, @AnimRes outAnimResId: Int) {
        val inAnim = AnimationUtils.loadAnimation(
            getContext(), inAnimResId
        )
        inAnim.duration = animDuration.toLong()
        flipper?.inAnimation = inAnim
        val outAnim = AnimationUtils.loadAnimation(
            getContext(), outAnimResId
        )
        outAnim.duration = animDuration.toLong()
        flipper?.outAnimation = outAnim
    }

    /**
     * A string that starts with the localized new-tag text gets a bold span over the tag's length;
     * a 3-character tag bolds characters 0 to 3. If datas is null the text is left unchanged, but
     * styling is still applied.
     */
    fun bindItemView(view: TextView, position: Int) {
        val datas = this.datas
        if (datas != null) {
            view.text = datas[position]
            // 找到标签"new"标记出来
            val newTag = BaseApplication.getInstance()
                .getString(R.string.new_notice_tag)
            if (datas[position].startsWith(newTag)) {
                val newStr = SpannableString(datas[position])
                newStr.setSpan(StyleSpan(Typeface.BOLD), 0, newTag.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                view.text = newStr
            } else {
                view.text = datas[position]
            }
        }
        view.setSingleLine(singleLine)
        view.setTextColor(textColor)
        // The float overload takes sp units, so 12 here is 12 sp.
        view.setTextSize(textSize.toFloat())
        // 12 dp in pixels; at density 3 this is 36 px.
        val dp2 = DensityUtils2.dpToPx(BaseApplication.getInstance(), textSize).toFloat()
        view.gravity = gravity
        view.alpha = alpha
        if (LayoutUtils.isRtl().not()) {
            // In LTR layouts only, the text fades from the text colour to transparent between x =
            // 19 and 22 times dp2 (684 to 792 px at density 3). CLAMP keeps full colour before the
            // start point and transparency beyond the end point.
            val shader: Shader = LinearGradient(
                19 * dp2, 0f, 22 * dp2, 36f, textColor,
                transparentColor, Shader.TileMode.CLAMP
            )
            view.paint.shader = shader
        }
        view.setTypeface(null, textStyle)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detached = false
        // Attaching clears detached first, otherwise startFlipping would refuse to post.
        startFlipping()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        stopFlipping()
    }

    /**
     * The first flip comes after 3000 ms; later flips are rescheduled by FlipRunnable itself.
     */
    fun startFlipping() {
        if (!running && !detached) {
            running = true
            postDelayed(flipTask, interval.toLong())
        }
    }

    fun stopFlipping() {
        if (running) {
            removeCallbacks(flipTask)
            running = false
        }
    }

    /**
     * A null or empty list is ignored and the previous items remain. If a cycle is already
     * running, startFlipping posts nothing new and the existing task carries on with the new
     * children.
     */
    fun setDatas(datas: List<String>?) {
        if (datas != null && datas.isNotEmpty()) {
            this.datas = datas
            flipper?.removeAllViews()
            currentPosition = 0
            val flipperSize = datas.size
            for (i in 0 until flipperSize) {
                val textView = TextView(this.context)
                bindItemView(textView, i)
                flipper?.addView(textView, i)
            }
            itemShowListener?.let { it(datas[0], 0) }
            startFlipping()
        }
    }

    fun setItemOnClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setOnItemShow(itemShow: (data: String, position: Int) -> Unit) {
        itemShowListener = itemShow
    }

    interface ItemClickListener {
        fun onItemClick(data: String?, position: Int)
    }

    inner class FlipRunnable : Runnable {
        override fun run() {
            // A one-item list stops the cycle without flipping and clears running, so a later
            // startFlipping can post again. A null datas falls through to the flip.
            if (datas != null && datas!!.size <= 1) {
                running = false
                return
            }
            if (running) {
                applyAnimations(inAnimRes, outAnimRes)
                flipper?.showNext()
                val displayedChild = flipper!!.displayedChild
                val list = datas
                // The bounds check keeps the listener from being called with an index that has no
                // string.
                if (list != null && displayedChild < list.size) {
                    itemShowListener?.let { it(list[displayedChild], displayedChild) }
                }
                currentPosition = displayedChild
                // The next flip is 3000 + 333 = 3333 ms later, so the full animation finishes
                // before the 3000 ms display time starts.
                postDelayed(this, (interval + animDuration).toLong())
            } else {
                stopFlipping()
            }
        }
    }

    companion object {
    }
}
