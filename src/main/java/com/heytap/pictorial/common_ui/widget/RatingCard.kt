/*
 * Shows a five-star rating card that slides in when attached, fills stars up to the tapped one,
 * shows that option's text and emoticon, and submits the choice two seconds after the last tap.
 * updateUi supplies the data, the options and a lifecycle owner; until it is called, option text
 * stays empty and uploadRating returns early. A main-thread handler holds two runnables: an idle
 * one that dismisses the card if no star was picked, and a pending submit that reports stats,
 * uploads and dismisses with a confirmation snackbar. Tapping close or destroying the owner runs
 * any pending submit at once, and the dismiss animation calls release to drop the lifecycle
 * observer.
 */
package com.heytap.pictorial.common_ui.widget

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.stats2.EvaluationStatReporter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.interact.evaluation.viewmodel.EvaluationViewModel
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.EvaluateOption
import com.heytap.pictorial.core.bean.EvaluateResponse
import support.isContextAlive

/**
 * Fixed-size card that shows itself through its own enter animation and removes itself from its
 * parent when dismissed.
 */
class RatingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), IEvaluationCard {

    companion object {
        private const val TAG = "RatingCard"
        /**
         * Each new star tap cancels and restarts this delay, so only the last pick is submitted.
         */
        private const val SUBMIT_DELAY = 2000L
        private const val STAR_NUM = 5
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fallback emoticons keyed by star index, used only when the option's remote icon fails to
     * load.
     */
    private var emoticons: Map<Int, Int> = mapOf(
        0 to R.drawable.rating_emo_1,
        1 to R.drawable.rating_emo_2,
        2 to R.drawable.rating_emo_3,
        3 to R.drawable.rating_emo_4,
        4 to R.drawable.rating_emo_5
    )
    private var data: BasePictorialData? = null
    private var evaluateResponse: EvaluateResponse? = null
    private var evaluateOption: List<EvaluateOption>? = null
    private var startTime: Long = 0
    /**
     * Non-null only while a picked rating waits to be submitted; it sets itself to null when it
     * runs so it takes effect once.
     */
    private var submitRunnable: Runnable? = null
    private var ratingTitle: TextView
    private val emoticon: ImageView
    private var ratingClose: ImageView
    private val emoticonContent: ViewGroup
    private var emoticonText: TextView
    private val emptyContent: TextView
    private val ratingBarContent: LinearLayout
    private var noActionRunnable: Runnable? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var stars = ArrayList<ImageView>()
    /**
     * Index of the most recently requested emoticon; Glide callbacks for any other index are
     * ignored.
     */
    private var emoticonIndex = -1

    init {
        layoutParams = LayoutParams(
            context.resources.getDimensionPixelOffset(R.dimen.evaluate_width),
            context.resources.getDimensionPixelOffset(R.dimen.evaluate_height)
        )
        background = AppCompatResources.getDrawable(context, R.drawable.evaluate_card_bg)
        // Starts hidden and shifted up by one item height; showAnim brings translation to 0 and
        // alpha to 1.
        alpha = 0f
        translationY = -context.resources.getDimensionPixelOffset(R.dimen.evaluate_item_height)
            .toFloat()
        inflate(context, R.layout.rating_card_layout, this)
        ratingTitle = findViewById(R.id.rating_title)
        emoticon = findViewById(R.id.emoticon)
        ratingClose = findViewById(R.id.rating_close)
        emoticonContent = findViewById(R.id.emoticon_content)
        emoticonText = findViewById(R.id.emoticon_text)
        emptyContent = findViewById(R.id.empty_content)

        TouchFeedbackHelper().setupPressFeedback(ratingClose)
        // Cancels the idle timer; with a pick pending it submits now instead of waiting, otherwise
        // it dismisses with no confirmation.
        ratingClose.setClickWithTrigger {
            noActionRunnable?.let { handler.removeCallbacks(it) }
            if (submitRunnable != null) {
                handler.removeCallbacks(submitRunnable!!)
                submitRunnable!!.run()
            } else {
                removeAnim()
            }
        }
        ratingBarContent = findViewById(R.id.ratingBar_content)
        // Clears what the layout placed so the bar holds exactly five stars and their spacers.
        ratingBarContent.removeAllViews()
        for (i in 0 until STAR_NUM) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.star_empty)
            val ratingStarHeight = context.resources.getDimensionPixelSize(R.dimen.rating_star_height)
            imageView.layoutParams = LinearLayout.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.rating_star_width),
                ratingStarHeight
            ).apply { gravity = Gravity.CENTER_VERTICAL }
            ratingBarContent.addView(imageView)
            // The tag carries the star's position, which the click handler reads back.
            imageView.tag = i
            stars.add(imageView)
            imageView.setClickWithTrigger {
                noActionRunnable?.let { handler.removeCallbacks(it) }
                emoticonContent.visibility = VISIBLE
                emptyContent.visibility = GONE
                val index = it.tag as Int
                // Fills every star up to the tapped one, e.g. tapping index 2 fills 0, 1 and 2 and
                // empties 3 and 4.
                stars.forEach { star ->
                    val starIndex = star.tag as Int
                    if (starIndex <= index) {
                        star.setImageResource(R.drawable.star_full)
                    } else {
                        star.setImageResource(R.drawable.star_empty)
                    }
                }
                emoticonText.text = evaluateOption?.get(index)?.text
                loadEmoticon(index)
                submitRunnable?.let { runnable -> handler.removeCallbacks(runnable) }
                submitRunnable = Runnable {
                    // Cleared before the work so the close button and the destroy observer cannot
                    // run the same submission again.
                    submitRunnable = null
                    PictorialLog.logInfo(TAG, "submitRunnable start run")
                    data?.let { data -> statClick(data, i, startTime) }
                    uploadRating(index)
                    removeAnim(true)
                }
                handler.postDelayed(submitRunnable!!, SUBMIT_DELAY)
            }
            // Spacers go only between stars, so five stars get four spacers.
            if (i != STAR_NUM - 1) {
                ratingBarContent.addView(Space(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            context.resources.getDimensionPixelSize(R.dimen.rating_star_margin),
                            ratingStarHeight
                        )
                })
            }
        }
        // Dismiss the card if the user has not picked a rating within 10 seconds
        noActionRunnable = Runnable {
            // Runs only when no star has been picked and no submission is pending.
            if (submitRunnable == null) {
                PictorialLog.logInfo(TAG, "RatingCard do noActionRunnable")
                removeAnim()
            }
        }
        handler.postDelayed(noActionRunnable!!, 10000L)
    }

    private fun getViewModel(): EvaluationViewModel {
        // Uses the ViewModel scoped to the context when it is a ViewModelStoreOwner; otherwise a
        // fresh instance is created that is not retained.
        return if (context is ViewModelStoreOwner) {
            ViewModelProvider(context as ViewModelStoreOwner).get(EvaluationViewModel::class.java)
        } else
            EvaluationViewModel()
    }

    private fun loadEmoticon(index: Int) {
        // Set before the alive check so callbacks from an earlier load are still discarded even if
        // this one is skipped.
        emoticonIndex = index
        if (!isContextAlive(context))
            return

        Glide.with(context).asDrawable().load(evaluateOption?.get(index)?.icon)
            .into(object : CustomTarget<Drawable?>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A later tap changed emoticonIndex, so this stale result is dropped.
                    if (index != emoticonIndex) return
                    emoticons[index]?.let {
                        emoticon.setImageResource(it)
                    }
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    if (index != emoticonIndex) return
                    emoticon.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private val activityObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Clears every pending callback, then runs a pending submission at once so a picked
            // rating is still reported when the owner is destroyed.
            super.onDestroy(owner)
            stars.clear()
            handler.removeCallbacksAndMessages(null)
            submitRunnable?.run()
        }
    }

    private fun removeAnim(isConfirm: Boolean = false) {
        // Slides up by the card's own height while fading out, the reverse of showAnim.
        animate().translationY(-measuredHeight.toFloat()).alpha(0f)
            .setDuration(300L)
            .setInterpolator(PathInterpolator(0.3f, 0f, 0.1f, 1f))
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (parent as? ViewGroup)?.apply {
                        stars.clear()
                        removeView(this@RatingCard)
                        visibility = GONE
                    }
                    // The confirmation snackbar appears only for submitted ratings, not for close
                    // or idle dismissal.
                    if (isConfirm && isContextAlive(context)) {
                        SnackBarUtils.showSnackBar(
                            context,
                            context.getString(R.string.evaluate_feedback_result)
                        )
                    }
                    // Drops the lifecycle observer so destroy no longer touches a card that has
                    // been removed.
                    release()
                }
            }).start()
    }

    private fun showAnim() {
        // Posted so the animation starts after the view has been attached and laid out.
        post {
            animate().translationY(0f).alpha(1f).setDuration(267L)
                .setInterpolator(PathInterpolator(0.3f, 0f, 0.1f, 1f)).start()
        }
    }

    private fun statClick(data: BasePictorialData, index: Int, startTime: Long) {
        // Star index (0-based) to the reported 1..5 rating
        val bar = when (index) {
            // Indices above 3 all report 5.
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            else -> 5
        }

        // Sends the group and image ids, the rating and the milliseconds elapsed since startTime.
        EvaluationStatReporter.firePririNex(
            data.groupId, data.imageId,
            2, bar, System.currentTimeMillis() - startTime
        )
    }

    private fun uploadRating(index: Int) {
        // If any of the three is missing, the upload is skipped silently while stats and dismissal
        // still go ahead.
        val evaluateResponse = evaluateResponse ?: return
        val pictorialData = data ?: return
        val evaluateOption = evaluateOption ?: return
        PictorialLog.logInfo(
            TAG,
            "uploadRating evaluateId ${evaluateResponse.evaluateId} optionId ${evaluateOption[index].optionId} groupId ${pictorialData.groupId} imageId ${pictorialData.imageId}"
        )
        // Sends the option id at the tapped index and the milliseconds since startTime to the
        // ViewModel.
        getViewModel().reportEvaluation(
            evaluateResponse.evaluateId,
            evaluateOption[index].optionId,
            pictorialData.groupId,
            pictorialData.imageId,
            System.currentTimeMillis() - startTime
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showAnim()
    }

    override fun release() {
        // Only removes the observer; handler callbacks are not cancelled here.
        lifecycleOwner?.lifecycle?.removeObserver(activityObserver)
    }

    /**
     * Must be called after construction, with the same index order used by the stars and the
     * option list.
     */
    fun updateUi(
        lifecycleOwner: LifecycleOwner,
        data: BasePictorialData?,
        evaluateResponse: EvaluateResponse?,
        startTime: Long
    ) {
        this.data = data
        this.startTime = startTime
        this.evaluateResponse = evaluateResponse
        this.evaluateOption = evaluateResponse?.evaluateOption
        ratingTitle.text = evaluateResponse?.title
        this.lifecycleOwner = lifecycleOwner
        // Registering the observer lets owner destruction flush a pending submission.
        lifecycleOwner.lifecycle.addObserver(activityObserver)
    }
}
