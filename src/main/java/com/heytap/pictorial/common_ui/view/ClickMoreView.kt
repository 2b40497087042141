package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.heytap.pictorial.common_ui.R

import kotlin.jvm.JvmOverloads

/**
 * A tip text with an indicator image that toggles between expanded and folded states.
 */
class ClickMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        // 展开状态
        const val STATUS_EXPAND = 1

        // 默认收起状态
        const val STATUS_UNEXPAND = 0
    }

    /**
     * the click listener.
     */
    interface OnMoreClickListener {
        /**
         * notify expand status.
         */
        fun onExpandChange(isExpand: Boolean)
    }

    private var moreClickListener: OnMoreClickListener? = null
    private val tipText: TextView
    private val tipImageView: ImageView

    private var tipColor = Color.parseColor("#8CFFFFFF")
    private var expandText: String = context.getString(R.string.click_more_view_expand_text)
    private var foldText: String = context.getString(R.string.click_more_view_fold_text)

    /**
     * Holds STATUS_EXPAND or STATUS_UNEXPAND; refresh() treats any other value from XML as folded.
     */
    private var status = STATUS_UNEXPAND

    private var tipImageRes = R.drawable.click_more_tip_drawable

    private var needNum: Boolean = false

    /**
     * the current expand status. return 1 if is expanding or 0 if not.
     */
    val currentStatus: Int
        get() = status

    /**
     * the tip image instance.
     */
    val tipImage: ImageView
        get() = tipImageView

    /**
     * @return if the current view expand ,return true.
     */
    val isExpanded: Boolean
        get() = status == STATUS_EXPAND

    /**
     * the current tip text Num flag.
     *
     * @return true , the tip need number
     * @return false, the tip need not number
     */
    val isNeedNum: Boolean
        get() = needNum

    /**
     * The defaults above get overwritten here by XML attributes, but stay in place if an attribute
     * is missing.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.click_more_view, this, true)
        tipText = findViewById(R.id.click_more_tip)
        tipImageView = findViewById(R.id.click_more_image)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ClickMoreView)
        expandText =
            ta.getString(R.styleable.ClickMoreView_tipExpandText)
                ?: context.getString(R.string.click_more_view_expand_text)
        foldText = ta.getString(R.styleable.ClickMoreView_tipFoldText) ?: context.getString(
            R.string.click_more_view_fold_text
        )
        tipColor = ta.getColor(R.styleable.ClickMoreView_tipColor, Color.parseColor("#8CFFFFFF"))
        // An XML value other than 1 makes applyExpandStatus store STATUS_UNEXPAND, so status ends
        // up normalized to 0 or 1.
        status = ta.getInt(R.styleable.ClickMoreView_tipDefaultStatus, STATUS_UNEXPAND)
        tipImageRes = ta.getResourceId(
            R.styleable.ClickMoreView_tipImageSrc,
            R.drawable.click_more_tip_drawable
        )
        needNum = ta.getBoolean(R.styleable.ClickMoreView_tipIsNeedNum, false)
        // Recycled only after every attribute is read, because reading a recycled TypedArray is
        // not allowed.
        ta.recycle()
        refresh()
    }

    private fun refresh() {
        tipImageView.setImageResource(tipImageRes)
        tipText.setTextColor(tipColor)
        applyExpandStatus(status == STATUS_EXPAND, isNeedNum)
        // The click only reports the current state to the listener; it never toggles it, so the
        // listener has to call setExpandStatus itself.
        setOnClickListener { onViewClicked(this@ClickMoreView, it) }
    }

    private fun onViewClicked(view: ClickMoreView, v: View) {
        // Reports the state held before the click; a folded view passes false.
        moreClickListener?.onExpandChange(view.status == STATUS_EXPAND)
    }

    /**
     * apply Expand status for view.
     *
     * @param isExpand  true , expand status. false, Collapse status.
     * @param isNeedNum: true , the view need number. false, not need.
     * @param count: record number.
     */
    @JvmOverloads
    fun applyExpandStatus(isExpand: Boolean, isNeedNum: Boolean = this.isNeedNum, count: Int = 0) {
        tipImageView.isSelected = isExpand
        // The flag stays in place, so later calls that rely on the default argument keep showing
        // the number.
        setIsNeedNum(isNeedNum)
        if (isExpand) {
            status = STATUS_EXPAND
            // The count is rendered with spaces inside the parentheses, e.g. "Expand ( 3 )".
            tipText.text = if (isNeedNum) "${expandText} ( $count )" else expandText
        } else {
            status = STATUS_UNEXPAND
            tipText.text = if (isNeedNum) "${foldText} ( $count )" else foldText
        }
    }

    /**
     * set the tip string text size value by `sizeId`.
     */
    fun setTipTextSize(@DimenRes sizeId: Int) {
        // getDimension returns pixels, so the size is applied in pixel units.
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(sizeId))
    }

    /**
     * set the tip string typeface.
     *
     * @param style the Typeface style, Normal , bold and so on.
     */
    fun setTipTypeface(typeface: Typeface?, style: Int) {
        tipText.setTypeface(typeface, style)
    }

    /**
     * set the expand status for view.
     */
    @JvmOverloads
    fun setExpandStatus(isExpand: Boolean) {
        // Count falls back to 0, so a view that shows numbers will display "( 0 )".
        applyExpandStatus(isExpand)
    }

    /**
     * set the tip view text whether need the number flag.
     */
    fun setIsNeedNum(isNeedNum: Boolean) {
        needNum = isNeedNum
    }

    /**
     * set the ClickMore View listener.
     */
    fun setOnMoreClickListener(listener: OnMoreClickListener) {
        moreClickListener = listener
    }
}
