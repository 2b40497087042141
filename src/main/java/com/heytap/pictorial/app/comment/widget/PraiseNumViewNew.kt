/*
 * Shows a like count next to a like toggle and keeps the liked flag and the count in local fields.
 * A tap on the whole view flips the state: it adjusts the count, plays the matching animation
 * through LikeLottieAnimationViewNew, posts a like event and a count event on LiveEventBus, and
 * then notifies the registered callback. updateState takes outside values and redraws without
 * animation, without events and without a callback. A new instance shows "not liked" with empty
 * text until updateState is called. Call setClickCallback before taps are expected; until it is
 * set, taps only update this view.
 */
package com.heytap.pictorial.app.comment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.event.LikeEvent
import app.event.NumberEvent
import app.imagecomment.ImageCommentHost
import app.imagecomment.LogSink
import app.imagecomment.ServiceLocator
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp.databinding.PraiseNumNewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
// A tap on the like reaches the BottomBarCallback through onViewBound (its onLikeClicked).
import app.comment.bottom.BottomBarCallback

class PraiseNumViewNew : LinearLayout {

    /**
     * This shadows View.context. It is set in initView and read when formatting the count.
     */
    private var context: Context? = null
    private var binding: PraiseNumNewBinding? = null
    private var likeView: LikeLottieAnimationViewNew?=null
    private var countView: TextView? = null
    private var liked: Boolean = false
    private var favorCount: Int = 0
    /**
     * Set once at init from the host's isVipUser and never refreshed. It only matters while
     * verifyCancelSupport is true.
     */
    private var canCancelFavour: Boolean = false
    private var clickCallback: BottomBarCallback? = null
    /**
     * When this is false, unliking is always allowed, whatever canCancelFavour holds.
     */
    private var verifyCancelSupport = true

    constructor(context: Context) :super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) :super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int) :super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(ctx: Context) {
        context = ctx
        val b: PraiseNumNewBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(ctx),
            R.layout.praise_num_new,
            this, true
        )
        binding = b
        canCancelFavour = ServiceLocator.getInstance().getService(ImageCommentHost::class.java).isVipUser()
        likeView = b?.likeLottieAv
        countView = b?.tvFavorCount
        // 初始化配置点赞按钮
        likeView?.setLiked(isLiked(), false)
        // 绑定点击事件
        likeView?.let { setupLikeClickListener(it) }

        // During construction favorCount is still 0, so this branch is skipped and the count text
        // is set to empty.
        var favorCountStr = ""
        if (favorCount != 0 && context != null) {
            val countTxt = context?.let { ServiceLocator.getInstance().getService(ImageCommentHost::class.java).formatCount(it, favorCount.toLong()) }
            if (countTxt != null) {
                favorCountStr = countTxt
            }
        }
        ServiceLocator.getInstance().getService(ImageCommentHost::class.java).setTextContent(countView,favorCountStr)
    }

    fun setupLikeClickListener(likeLottieAvNew: LikeLottieAnimationViewNew) {
        // 点击整个视图时切换点赞状态
        setClickWithTrigger {
            // 点赞
            if (!isLiked()) {
                ServiceLocator.getInstance().getService(LogSink::class.java).logInfo(TAG, "ivFavorNormal onClick ${isLiked()}")
                // The count is incremented before like() is called, so the events and the text
                // carry the new value: 5 becomes 6.
                ++favorCount
                like(likeLottieAvNew,countView, favorCount!!)
                // The flag is set before the callback runs, so the callback sees isLiked() as
                // true.
                liked = true
                clickCallback?.onViewBound(this)
            } else {  // 取消点赞
                // A blocked unlike returns before anything changes: the count, the flag, the
                // events and the callback are all left untouched.
                if (!canCancelFavour && verifyCancelSupport) {
                    ServiceLocator.getInstance().getService(LogSink::class.java).logDebug(TAG, "[onClick] isCanCancelFavour = $canCancelFavour")
                    return@setClickWithTrigger
                }
                ServiceLocator.getInstance().getService(LogSink::class.java).logInfo(TAG, "ivFavorSelected onClick $liked")
                --favorCount
                // Clamped so the count is never negative: 0 would drop to -1 and is reset to 0,
                // which displays as empty text.
                if (favorCount < 0) {
                    favorCount = 0
                }
                cancelLike(likeLottieAvNew,countView, favorCount!!)
                liked = false
                clickCallback?.onViewBound(this)
            }
        }
    }

    /**
     * Plays the like animation, then posts EVENT_IMAGE_LIKED_CHANGED followed by EVENT_LIKE_NUM,
     * both tagged likeClickAnim, with empty id fields. The count text is formatted by the host,
     * and a count of 0 shows as empty.
     */
    fun like(ivLikeNew: LikeLottieAnimationViewNew?, tvCount: TextView?, favorCount: Int) {
        ivLikeNew?.setLiked(true, true)
        LiveEventBus.get<LikeEvent>("EVENT_IMAGE_LIKED_CHANGED").post(LikeEvent("", "", true, favorCount,"","likeClickAnim"))
        LiveEventBus.get<NumberEvent>("EVENT_LIKE_NUM").post(NumberEvent("", "", favorCount,"likeClickAnim"))
        var favorCountStr = ""
        if (favorCount != 0 && context != null) {
            val countTxt = context?.let { ServiceLocator.getInstance().getService(ImageCommentHost::class.java).formatCount(it, favorCount.toLong()) }
            if (countTxt != null) {
                favorCountStr = countTxt
            }
        }
        tvCount?.text = favorCountStr
    }

    /**
     * Mirrors like() with the unlike animation and the cancelLikeClickAnim tag. Going from 1 to 0
     * clears the count text.
     */
    fun cancelLike(ivLikeNew: LikeLottieAnimationViewNew?, tvCount: TextView?, favorCount: Int) {
        ivLikeNew?.setLiked(false, true)
        LiveEventBus.get<LikeEvent>("EVENT_IMAGE_LIKED_CHANGED").post(LikeEvent("", "", false, favorCount,"","cancelLikeClickAnim"))
        LiveEventBus.get<NumberEvent>("EVENT_LIKE_NUM").post(NumberEvent("", "", favorCount,"cancelLikeClickAnim"))
        var favorCountStr = ""
        if (favorCount != 0 && context != null) {
            val countTxt = context?.let { ServiceLocator.getInstance().getService(ImageCommentHost::class.java).formatCount(it, favorCount.toLong()) }
            if (countTxt != null) {
                favorCountStr = countTxt
            }
        }
        tvCount?.text = favorCountStr
    }

    /**
     * Overwrites both fields and redraws at once. It posts no events and does not invoke
     * clickCallback, so feeding it values that came from an event does not echo that event back.
     */
    fun updateState(num: Int, isLike: Boolean) {
        this.favorCount = num
        this.liked = isLike
        //直接刷新，不需要动画
        likeView?.setLiked(isLike,false)
        var favorCountStr = ""
        if (this.favorCount != 0 && context != null) {
            val countTxt = context?.let {
                ServiceLocator.getInstance().getService(ImageCommentHost::class.java).formatCount(it, this.favorCount.toLong()) ?: ""
            }
            if (countTxt != null) {
                favorCountStr = countTxt
            }
        }
        countView?.text = favorCountStr
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setClickCallback(callback: BottomBarCallback) {
        clickCallback = callback
    }

    /**
     * 设置取消点赞时是否需要校验是否支持取消
     */
    fun setIsNeedVerifyCheckSupportCancelFavour(needVerify: Boolean) {
        verifyCancelSupport = needVerify
    }

    /**
     * Reports the local flag only, as last set by a tap or by updateState.
     */
    fun isLiked(): Boolean {
        return liked
    }

    companion object {
        const val TAG = "PraiseNumViewNew"
    }
}
