package com.heytap.pictorial.comment.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.view.LikeLottieAnimationView

/**
 * The praise control of the comment bar: the like animation and the praise count. A click hands
 * the view to the callback, which binds what the praise does.
 */
class PraiseNumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val likeView: LikeLottieAnimationView?
    private val countView: TextView?
    private var callback: PraiseNumCallback? = null

    var praiseNum: Int = 0
        private set
    var isPraised: Boolean = false
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        likeView = LikeLottieAnimationView(context).also { addView(it) }
        countView = TextView(context).also { addView(it) }
        setOnClickListener { callback?.bindPraiseNum(this) }
    }

    fun setClickCallback(callback: PraiseNumCallback) {
        this.callback = callback
    }

    /** Shows [num] praises (0 shows no count) and whether the user praised. */
    fun updatePraiseNum(num: Int, praised: Boolean) {
        praiseNum = if (num < 0) 0 else num
        isPraised = praised
        likeView?.setLiked(praised)
        countView?.text = if (praiseNum == 0) "" else NumberFormatUtils.formatCount(context, praiseNum.toLong())
    }
}
