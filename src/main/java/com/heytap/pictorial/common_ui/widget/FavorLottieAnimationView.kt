/*
 * A like button view that shows either a Lottie view, for like/unlike animations and static like
 * icons, or a plain image for other reaction types, and keeps only one of them visible. setLiked
 * is the main entry: it records the request, swaps the animation-end listener, then either plays
 * the like or unlike raw animation or hands off to showLikeOrUnLike for a static icon chosen by
 * type. showShakeAnimation plays a URL-loaded animation on the same Lottie view. Both paths share
 * the listener fields, so each removes the other's listener before adding its own. Touch events
 * are also passed to the parent, and a shared consume flag is set while a move is in progress.
 */
package com.heytap.pictorial.common_ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.ConsumeFlag

open class FavorLottieAnimationView : FrameLayout {

    private val TAG = "AttiLottieAnimationView"
    /**
     * Only written by setLiked and read back through isLiked().
     */
    private var isLiked = false
    /**
     * Last request passed to setLiked, compared by value to drop a repeated animated request.
     */
    private var lastUpdate: UpdateData? = null
    private var ivAtti: ImageView? = null
    /**
     * Also returned by getLottieAnimationView, so callers can change the same view this class
     * animates.
     */
    internal var ivLike: LottieAnimationView? = null
    /**
     * Stays -1 until initView reads the styled attributes, which fall back to the bundled
     * like/unlike raw animations; setUnlikeRawRes can replace the unlike one.
     */
    private var likeRawResId = -1
    private var unlikeRawResId = -1
    /**
     * Reaction icons indexed by type and filled once in initView. Only indices 1 and above are
     * looked up, since type 0 and below use the Lottie view.
     */
    private val attiResource: MutableList<Int> = ArrayList()
    private var isFirstShow = true
    /**
     * Set by showPreview and cleared when showLikeOrUnLike shows a like or unlike icon.
     */
    private var isPreviewShow = false
    /**
     * Kept so the next showShakeAnimation or setLiked call can remove them, with one field per
     * listener kind.
     */
    private var shakeAnimatorListener: Animator.AnimatorListener? = null
    private var likeAnimatorListener: Animator.AnimatorListener? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initAttiResource() {
        attiResource.add(R.drawable.ic_atti_like)
        attiResource.add(R.drawable.ic_atti_interesting)
        attiResource.add(R.drawable.ic_atti_enjoy)
        attiResource.add(R.drawable.ic_atti_shocking)
        attiResource.add(R.drawable.ic_atti_loving)
    }

    @SuppressLint("CustomViewStyleable")
    fun initView(context: Context, attrs: AttributeSet?) {
        // With null attrs, as from the one-argument constructor, nothing is inflated, so ivLike
        // and ivAtti stay null and every ?. call in the class does nothing.
        if (attrs != null) {
            var attr = context.obtainStyledAttributes(
                attrs, R.styleable.LikeLottieAnimationView
            )
            likeRawResId = attr.getResourceId(
                R.styleable.LikeLottieAnimationView_like_rawRes_new,
                R.raw.pictorial_feed_like_os14
            )
            unlikeRawResId = attr.getResourceId(
                R.styleable.LikeLottieAnimationView_unlike_rawRes_new,
                R.raw.pictorial_feed_unlike_os14
            )
            val imgAsset = attr.getString(R.styleable.LikeLottieAnimationView_like_imageAssetsFolder)
            LayoutInflater.from(context).inflate(R.layout.atti_lottie_animation_view_layout, this, true)
            ivLike = findViewById(R.id.lottie_like)
            ivLike?.setFailureListener() { throwable ->
                PictorialLog.logVerbose(TAG, "bottomActivityAnimation play failed, info: $throwable")
            }
            // The reaction image is added after the inflated layout, so it draws above the Lottie
            // view.
            ivAtti = ImageView(context)
            ivAtti?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            ivAtti?.visibility = View.GONE
            addView(ivAtti)
            if (!imgAsset.isNullOrBlank()) {
                ivLike?.imageAssetsFolder = imgAsset
            }
            attr.recycle()
            initAttiResource()
        }
    }

    private fun showIvLike(show: Boolean) {
        PictorialLog.logDebug(TAG, "[showIvLike] show: $show")
        if (show) {
            ivLike?.visibility = View.VISIBLE
            ivAtti?.visibility = View.GONE
        } else {
            ivLike?.visibility = View.GONE
            ivAtti?.visibility = View.VISIBLE
        }
    }

    fun getLottieAnimationView(): LottieAnimationView? {
        return ivLike
    }

    open fun getLikeDrawableRes(): Int = -1

    open fun getUnlikeDrawableRes(): Int = -1

    private fun showLikeOrUnLike(
            type: Int,
            setImageViewCallback: (() -> Unit)? = null,
            browserImage: Boolean
    ) {
        PictorialLog.logDebug(TAG, "[showLikeOrUnLike] type: $type")
        // This check only logs. An out-of-range type still reaches attiResource[type] below, and
        // setLiked's runCatching catches and logs the IndexOutOfBoundsException; with five icons,
        // type 5 logs here and then throws.
        if (type >= attiResource.size) {
            PictorialLog.logInfo(TAG, "attiType is above the size of attiResource， attiType：$type")
        }
        // Type 0 shows the like drawable. Negative types show the unlike drawable, or whatever the
        // callback sets when one is given and browserImage is false. Positive types show a
        // reaction icon, such as type 2 -> ic_atti_enjoy.
        if (type <= 0) {
            if (type == 0) {
                getLikeDrawableRes().let {
                    ivLike?.setImageResource(it)
                }
                ivLike?.contentDescription = context.getString(R.string.talk_back_cancel_like) + context.getString(R.string.talk_back_btn)
            } else {
                ivLike?.contentDescription = context.getString(R.string.talk_back_like) + context.getString(R.string.talk_back_btn)
                if (setImageViewCallback != null && !browserImage) {
                    setImageViewCallback.invoke()
                } else {
                    getUnlikeDrawableRes().let {
                        ivLike?.setImageResource(it)
                    }
                }
            }
            if (isPreviewShow) {
                isPreviewShow = false
            }
            showIvLike(true)
            return
        }
        showIvLike(false)
        ivAtti?.setImageResource(attiResource[type])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The parent gets the event before this view's own handling, whatever this view returns.
        if (parent is ViewGroup) {
            (parent as ViewGroup).onTouchEvent(event)
        }
        val b = super.onTouchEvent(event)
        // The shared flag is true only during ACTION_MOVE; any other action or a null event resets
        // it to false.
        if (event != null && event.action == MotionEvent.ACTION_MOVE) {
            ConsumeFlag.instance.setConsumed(true)
        } else {
            ConsumeFlag.instance.setConsumed(false)
        }
        return b
    }

    fun isLiked(): Boolean {
        return isLiked
    }

    fun showShakeAnimation(
            animationUrl: String?,
            onAnimationEndCallback: (() -> Unit)? = null
    ) {
        PictorialLog.logDebug(TAG, "[animationUrl] show: $animationUrl ivLike:${ivLike?.visibility}")
        // A null URL is not treated as empty: animationUrl?.isEmpty() is null there, so it goes on
        // to setAnimationFromUrl.
        if (animationUrl?.isEmpty() == true) {
            onAnimationEndCallback?.invoke()
        } else {
            ivLike?.visibility = View.VISIBLE
            // Replaces the logging-only failure listener set in initView, so a failed load still
            // runs the end callback.
            ivLike?.setFailureListener { throwable ->
                onAnimationEndCallback?.invoke()
                ivLike?.cancelAnimation()
                PictorialLog.logVerbose(TAG, "bottomActivityAnimation play failed, info: $throwable")
            }
            ivLike?.setAnimationFromUrl(animationUrl)
            ivLike?.playAnimation()
            // The listeners from earlier calls are removed before the new one is added.
            shakeAnimatorListener?.let { ivLike?.removeAnimatorListener(it) }
            likeAnimatorListener?.let { ivLike?.removeAnimatorListener(it) }
            ivLike?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEndCallback?.invoke()
                    ivLike?.cancelAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            }.also { shakeAnimatorListener = it })
        }
    }

    fun setLiked(
        isLiked: Boolean,
        type: Int = 0,
        enableAnim: Boolean = false,
        likeAnimationEndCallback:(() -> Unit)? = null,
        setImageViewCallback: (() -> Unit)? = null,
        browserImage:Boolean,
    ) {
        PictorialLog.logDebug(TAG, "[setLiked] isLiked: $isLiked, type: $type, enableAnim: $enableAnim")
        // Two calls of setLiked(true, 0, true) in a row build equal UpdateData, so the second
        // returns here and the animation is not restarted; calls with enableAnim false always
        // continue.
        val update = UpdateData(isLiked, type, enableAnim)
        if (update == lastUpdate && enableAnim) {
            PictorialLog.logDebug(TAG, "[setLiked] same update and no enableAnim")
            return
        }
        // Stored before the body runs, so a call that fails inside runCatching still counts for
        // the next comparison.
        lastUpdate = update
        kotlin.runCatching {
            this.isLiked = isLiked
            ivLike?.cancelAnimation()
            // The listeners from earlier calls are removed before the new one is added.
            shakeAnimatorListener?.let { ivLike?.removeAnimatorListener(it) }
            likeAnimatorListener?.let { ivLike?.removeAnimatorListener(it) }
            // On the static path nothing is played, so likeAnimationEndCallback waits for the next
            // animation ivLike plays, unless a later call removes this listener first.
            ivLike?.addAnimatorListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    likeAnimationEndCallback?.invoke()
                }
            }.also { likeAnimatorListener = it })
            // The animated path ignores type and setImageViewCallback. The raw animation is chosen
            // only by isLiked, rewound to frame 0 and played.
            if (enableAnim) {
                if (isLiked) {
                    ivLike?.contentDescription = context.getString(R.string.talk_back_cancel_like) + context.getString(R.string.talk_back_btn)
                    ivLike?.setAnimation(likeRawResId)
                } else {
                    ivLike?.contentDescription = context.getString(R.string.talk_back_like) + context.getString(R.string.talk_back_btn)
                    ivLike?.setAnimation(unlikeRawResId)
                }
                showIvLike(true)
                ivLike?.progress = 0f
                ivLike?.visibility = View.VISIBLE
                ivLike?.playAnimation()
                return
            }
            showLikeOrUnLike(type, setImageViewCallback, browserImage)
        }.onFailure {
            PictorialLog.logDebug(TAG, "set liked failed:${it.message}")
        }
    }

    /**
     * Takes effect the next time setLiked animates an unlike.
     */
    fun setUnlikeRawRes(resId: Int){
        unlikeRawResId = resId
    }

    /**
     * Shows the Lottie view in preview state until the next like/unlike icon clears the flag.
     */
    fun showPreview(drawableId: Int) {
        isPreviewShow = true
        showIvLike(true)
    }

    /**
     * Value type for the repeat check in setLiked; two instances are equal when all three fields
     * match.
     */
    data class UpdateData(val isLiked: Boolean, val type: Int = 0, val enableAnim: Boolean = false)
}
