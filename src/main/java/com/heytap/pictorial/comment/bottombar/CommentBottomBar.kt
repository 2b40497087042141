/*
 * A LinearLayout that inflates the comment bottom bar layout into itself and wires up its comment
 * field, praise counter and fast-comment button. Each constructor runs init, which stores the
 * context, inflates the binding and then binds the views. bindViews needs the binding to exist
 * already, and it ends by setting the hint text. The hint is refreshed again on focus and
 * visibility changes, and it is rewritten only when the chosen resource id differs from the cached
 * one. showFastCommentTips shows a one-time tooltip over the fast-comment button, gated by a
 * persisted flag, tipsAllowed and fastCommentState, and a five-second timer dismisses it.
 */
package com.heytap.pictorial.comment.bottombar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.PressScaleAnimator
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp.databinding.CommentBottomBarBinding
import com.heytap.pictorial.utils.SpUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import schedulers.MainThreadSchedulers
import tooltips.NearToolTips

class CommentBottomBar : LinearLayout, View.OnClickListener {
    private var mCommentBottomBarBinding: CommentBottomBarBinding? = null

    private var commentView: TextView? = null
    private var praiseNumView: PraiseNumView? = null
    private var mContext: Context? = null
    /**
     * The most recent tooltip. It is replaced each time showFastCommentTips gets past its checks,
     * and it is dismissed by the fast-comment tap or by the timer.
     */
    var mFastCommentTips: NearToolTips? = null
    private var commentBarRootView: View? = null

    /**
     * Comment count, clamped to zero or more by updateShowNum.
     */
    var mShowNum = 0
    /**
     * Resource id of the hint on screen. Android never assigns 0 to a valid resource, so the first
     * updateCommentHint call always finds a difference.
     */
    private var hintResId = 0

    /**
     * The tooltip is shown only while this equals 0, and it starts at -1.
     */
    private var fastCommentState = -1
    /**
     * Reset to true in init and overwritten by setDetach. showFastCommentTips requires it to be
     * true.
     */
    private var tipsAllowed = true
    private val viewsEnabled = true

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }


    /**
     * Picks the without-login or with-login hint string depending on whether VerifyUtil.i()
     * returns false or true. The text is written only when the id changes, so repeated focus and
     * visibility callbacks leave it alone. mContext must be set first.
     */
    fun updateCommentHint() {
        val hintId = if (!VerifyUtil.i()) {
            R.string.commment_hint_tip_without_login
        } else {
            R.string.commment_hint_tip_with_login_v2
        }

        if (hintResId != hintId) {
            commentView?.text = mContext!!.resources.getText(hintId)
            hintResId = hintId
        }
    }

    fun init(context: Context) {
        tipsAllowed = true
        // The context is stored before inflation because updateCommentHint, reached through
        // bindViews, dereferences mContext.
        this.mContext = context
        if (!viewsEnabled) return
        inflateBinding(context)
        bindViews()
    }

    fun inflateBinding(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this bar.
        mCommentBottomBarBinding = DataBindingUtil.inflate<CommentBottomBarBinding>(
            LayoutInflater.from(context),
            R.layout.comment_bottom_bar,
            this,
            true
        )
    }

    @SuppressLint("CheckResult")
    fun bindFastCommentClick() {
        // A tap closes any open tooltip before playing the press animation. The binding must
        // already be inflated, or this line throws.
        mCommentBottomBarBinding!!.ivFastComment.setOnClickListener { view ->
            mFastCommentTips?.dismiss()
            PressScaleAnimator.playPressAnimation(mCommentBottomBarBinding!!.ivFastComment)
        }
    }

    fun bindViews() {
        // Both views stay null when no binding exists, and the ?. calls below then skip their
        // listeners.
        commentView = if (mCommentBottomBarBinding != null) mCommentBottomBarBinding!!.comment else null
        praiseNumView = if (mCommentBottomBarBinding != null) mCommentBottomBarBinding!!.praiseNum else null
        commentView?.setOnClickListener(this)
        bindFastCommentClick()
        praiseNumView?.setClickCallback(object : PraiseNumCallback {
            override fun bindPraiseNum(view: PraiseNumView) {
            }
        })
        // Sets the initial hint. hintResId is still 0 here, so the id is recorded.
        updateCommentHint()
    }


    @SuppressLint("CheckResult")
    fun showFastCommentTips() {
        // All four conditions must hold: the persisted flag says the tip was not shown yet,
        // tipsAllowed is true, fastCommentState is 0, and the context is an Activity.
        if (!SpUtils.isFastCommentShow() && tipsAllowed && fastCommentState == 0 && mContext is Activity) {
            val fa = mContext as Activity
            if (fa.isFinishing) {
                return
            }
            mFastCommentTips = NearToolTips(mContext)
            if (mFastCommentTips!!.isShowing) return
            mFastCommentTips?.let {
                val fastCommentTipsStr = (mContext as Activity).resources.getString(R.string.comment_fast_comment_tips)
                val fastCommentTipsSpan = SpannableString(fastCommentTipsStr)
                val textSize = (mContext as Activity).resources.getDimensionPixelSize(R.dimen.fast_comment_tips_textsize)
                // Applies the dimension as an absolute pixel size (dip false) over the whole
                // string, from index 0 to its length.
                fastCommentTipsSpan.setSpan(AbsoluteSizeSpan(textSize, false), 0, fastCommentTipsStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setContent(fastCommentTipsSpan)
                it.show(mCommentBottomBarBinding!!.ivFastComment)
                it.setDismissible(false)
                //5秒后关闭气泡
                Observable.timer(5, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe { mFastCommentTips?.dismiss() }
                // The flag is persisted right after showing, so later calls fail the first check
                // and the tip appears once.
                SpUtils.setFastCommentShow()
            }
        }
    }


    fun updateShowNum(n: Int) {
        // Negative counts become 0. For example, -3 stores 0 and 12 stores 12.
        mShowNum = if (n < 0) 0 else n
        if (n != 0 && mContext != null) {
            NumberFormatUtils.formatCount(mContext!!, mShowNum.toLong())
        }
    }

    /**
     * Forwards the like count and liked state to the praise view. It does nothing before the views
     * are bound.
     */
    fun updatePraise(n: Int, praised: Boolean) {
        if (praiseNumView != null) {
            praiseNumView!!.updatePraiseNum(n, praised)
        }
    }

    fun setCallback(callback: CommentActionMarker) {
        // The callback is not retained.
    }

    fun setCommentBarRootView(root: View) {
        commentBarRootView = root
    }

    fun setDetach(detach: Boolean) {
        // The argument is stored as-is, so passing false blocks the fast-comment tip.
        tipsAllowed = detach
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.comment -> {}
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        updateCommentHint()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only visibility changes of the bar itself refresh the hint, not changes of an ancestor.
        if (changedView == this) {
            updateCommentHint()
        }
    }

    companion object {
    }
}
