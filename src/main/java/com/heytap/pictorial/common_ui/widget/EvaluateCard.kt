/*
 * Builds a card showing an evaluation title and a row of equal-width option buttons. The card
 * slides and fades in when attached to a window, and slides out and removes itself when the user
 * closes it, picks an option, or waits too long. addEvaluateItem fills the row, arms a 10-second
 * auto-dismiss runnable on a main-thread handler, and registers a lifecycle observer that cancels
 * that runnable on destroy. Tapping an option submits it through EvaluationViewModel, dismisses
 * the card with a snackbar, and fires a stat report. Every removal animation ends in release(),
 * which unregisters the observer.
 */
package com.heytap.pictorial.common_ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.interact.evaluation.viewmodel.EvaluationViewModel
import com.heytap.pictorial.common_ui.utils.SnackBarUtils.showSnackBar
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.EvaluateResponse
import support.isContextAlive
import app.stats2.EvaluationStatReporter as PictorialEvaluationCardStatReport

/**
 * Starts transparent and lifted up by one item height, so showAnim only has to animate back to
 * zero offset and full alpha.
 */
class EvaluateCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), IEvaluationCard {
    /**
     * The one pending auto-dismiss task. It is removed from the handler before every manual
     * dismiss and before re-arming, so at most one is queued.
     */
    private var noActionRunnable: Runnable? = null
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var evaluateContext: LinearLayout
    private var evaluateTitle: TextView
    private var evaluateClose: ImageView
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Reuses the ViewModel scoped to the hosting context when that context is a
     * ViewModelStoreOwner. Otherwise each call builds a new, unshared instance.
     */
    private fun getViewModel(): EvaluationViewModel {
        return if (context is ViewModelStoreOwner) {
            ViewModelProvider(context as ViewModelStoreOwner).get(
                EvaluationViewModel::class.java
            )
        } else {
            EvaluationViewModel()
        }
    }

    init {
        layoutParams = LayoutParams(
            context.resources.getDimensionPixelOffset(R.dimen.evaluate_width),
            context.resources.getDimensionPixelOffset(R.dimen.evaluate_height)
        )
        background = AppCompatResources.getDrawable(context, R.drawable.evaluate_card_bg)
        alpha = 0f
        translationY =
            -context.resources.getDimensionPixelOffset(R.dimen.evaluate_item_height).toFloat()
        inflate(context, R.layout.evaluate_card_layout, this)

        evaluateContext = findViewById(R.id.evaluate_content)
        evaluateTitle = findViewById(R.id.evaluate_title)
        evaluateClose = findViewById(R.id.evaluate_close)

        TouchFeedbackHelper().setupPressFeedback(evaluateClose)
        // Cancels the timer first so the delayed runnable cannot start a second exit animation on
        // a card that is already leaving.
        evaluateClose.setClickWithTrigger {
            noActionRunnable?.let {
                handler.removeCallbacks(it)
            }
            removeAnim()
        }
    }

    private fun removeAnim(isConfirm: Boolean = false) {
        // Slides up by the card's current measured height while fading out, reusing the entry
        // curve with a longer 300 ms duration.
        animate().translationY(-measuredHeight.toFloat())
            .alpha(0f)
            .setDuration(300)
            .setInterpolator(PathInterpolator(0.3f, 0f, 0.1f, 1f))
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Detaches the card and hides its parent container. If the parent is not a
                    // ViewGroup, nothing is removed, but release still runs.
                    val parent = this@EvaluateCard.parent as? ViewGroup
                    parent?.let {
                        it.removeView(this@EvaluateCard)
                        it.visibility = View.GONE
                    }
                    // Only the option-tap path passes isConfirm, and the snackbar is skipped when
                    // isContextAlive reports the context is gone.
                    if (isConfirm && context.isContextAlive()) {
                        val label = context.getString(R.string.evaluate_feedback_result)
                        showSnackBar(context, label)
                    }
                    release()
                }
            })
            .start()
    }

    private fun showAnim() {
        // Posting defers the entry animation to a later message on the view's queue instead of
        // starting it inside the attach callback.
        post {
            animate().translationY(0f)
                .alpha(1f)
                .setDuration(267)
                .setInterpolator(PathInterpolator(0.3f, 0f, 0.1f, 1f))
                .start()
        }
    }

    private val activityObserver = object : DefaultLifecycleObserver {
        // Only cancels the pending auto-dismiss. The card itself is not removed here.
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            noActionRunnable?.let {
                handler.removeCallbacks(it)
            }
        }
    }

    private fun statClick(data: BasePictorialData, size: Int, index: Int, startStatTime: Long) {
        // Position code of the clicked option for the stat report
        val clickItemType = if (size >= 3) {
            when (index) {
                0 -> 1
                1 -> 3
                else -> 5
            }
        } else {
            if (index == 0) 1 else 5
        }
        // The last argument is the time elapsed since startStatTime, in milliseconds.
        PictorialEvaluationCardStatReport.firePririNex(
            data.groupId,
            data.imageId,
            1,
            clickItemType,
            System.currentTimeMillis() - startStatTime
        )
    }

    /**
     * Clears and rebuilds the option row on each call. If the option list is empty, it returns
     * after setting the title, so no timer or observer is set up and only the close button
     * dismisses the card.
     */
    fun addEvaluateItem(
        lifecycleOwner: LifecycleOwner,
        data: BasePictorialData,
        startTime: Long,
        evaluateResponse: EvaluateResponse,
    ) {
        evaluateContext.removeAllViews()
        evaluateTitle.text = evaluateResponse.title
        if (evaluateResponse.evaluateOption.isEmpty()) {
            return
        }
        val evaluateItemHeight =
            context.resources.getDimensionPixelSize(R.dimen.evaluate_item_height)
        val evaluateItemMargin =
            context.resources.getDimensionPixelSize(R.dimen.evaluate_item_margin)

        evaluateResponse.evaluateOption.forEachIndexed { index, evaluateOption ->
            val evaluateItemView = TextView(context).apply {
                text = evaluateOption.text
                maxLines = 1
                textSize = 12f
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(context.getColor(R.color.white))
                background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.evaluate_item_bg,
                    null
                )
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                gravity = Gravity.CENTER
                // Zero width with weight 1 splits the row equally among the options after the
                // spacers take their fixed margin.
                layoutParams =
                    LinearLayout.LayoutParams(0, evaluateItemHeight, 1f)
            }

            evaluateContext.addView(evaluateItemView)
            TouchFeedbackHelper().setupPressFeedback(evaluateItemView)
            evaluateItemView.setClickWithTrigger {
                // Reports how long the card was shown before the choice, measured from the
                // caller-supplied startTime.
                getViewModel().submitEvaluation(
                    evaluateResponse.evaluateId,
                    evaluateOption.optionId,
                    data.groupId,
                    data.imageId,
                    System.currentTimeMillis() - startTime
                )
                noActionRunnable?.let {
                    handler.removeCallbacks(it)
                }
                // The exit animation starts before the stat fires, but the report is sent
                // synchronously in the same click.
                removeAnim(true)
                statClick(data, evaluateResponse.evaluateOption.size, index, startTime)
            }

            // 添加间隔
            if (index != evaluateResponse.evaluateOption.lastIndex) {
                // A fixed-width spacer goes between neighbours only, so 3 options produce 5
                // children: option, space, option, space, option.
                evaluateContext.addView(Space(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(evaluateItemMargin, evaluateItemHeight)
                })
            }
        }
        // Drops a timer left over from an earlier call before arming a new one.
        noActionRunnable?.let {
            handler.removeCallbacks(it)
        }
        noActionRunnable = Runnable {
            PictorialLog.logInfo(TAG, "EvaluateCard do noActionRunnable")
            removeAnim()
        }
        noActionRunnable?.let {
            // Auto-dismisses after 10000 ms with no tap, without the confirmation snackbar.
            handler.postDelayed(it, 10000L)
        }
        this.lifecycleOwner = lifecycleOwner
        this.lifecycleOwner?.lifecycle?.addObserver(activityObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showAnim()
    }

    /**
     * Only unregisters the lifecycle observer. The handler timer is cancelled on the dismiss
     * paths, not here.
     */
    override fun release() {
        lifecycleOwner?.lifecycle?.removeObserver(activityObserver)
    }

    companion object {
        private const val TAG = "EvaluateCard"
    }
}
