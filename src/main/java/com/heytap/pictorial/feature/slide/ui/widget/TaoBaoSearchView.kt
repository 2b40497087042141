/*
 * Shows a pair of concentric circles with an optional pill label beside them, and forwards taps,
 * double taps and long presses to a registered callback. attachLabel inserts the shared
 * TaoBaoTextView on the left or right of the inflated circles and writes a display position into
 * the label. startEntryAnimation fades and scales both circles in from zero, starts the label's
 * width reveal, and on finishing hands off to startCollapseAnimation. That method pulses without
 * end, because the collapse and reverse sets restart each other from their end listeners.
 * cancelAnimations, also run on detach, stops all three sets and the label's animator and removes
 * their listeners.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.widget.CircularView
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.BuildTypeUtils
import taobao.label.TaobaoPicLabel

class TaoBaoSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Guards attachLabel so the text view is added to this layout at most once; nothing resets it.
     */
    private var labelAdded = false

    /**
     * inflate with attachToRoot set to true returns this layout itself, so the circle lookups
     * below search this view's own children.
     */
    private lateinit var rootView: View
    private lateinit var circleOut: CircularView
    private lateinit var circleIn: CircularView
    /**
     * Created in code, not inflated; it only joins the layout when attachLabel inserts it.
     */
    private lateinit var textView: TaoBaoTextView
    /**
     * Handed to the label each time startEntryAnimation runs; a null value leaves the label's
     * earlier text, since setTextContent returns early on null.
     */
    var taoBaoContent: String? = null

    /**
     * Receives gestures only in release builds, because setupGestures wires the detector nowhere
     * else.
     */
    private var gestureCallbacks: GestureCallbacks? = null
    fun setGestureDetectorCallbacks(gestureDetectorCallbacks: GestureCallbacks?) {
        this.gestureCallbacks = gestureDetectorCallbacks
    }

    interface GestureCallbacks {
        fun onLongPress3(motionEvent: MotionEvent?)
        fun onDoubleTap2(motionEvent: MotionEvent?)
        fun onSingleTap()
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block runs
     * before the animator sets and lists below exist and must not touch them.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        val inflater = LayoutInflater.from(context)
        rootView =  inflater.inflate(R.layout.taobao_circle, this, true)
        textView = TaoBaoTextView(context)
        circleOut = rootView.findViewById(R.id.circle_out)
        circleIn = rootView.findViewById(R.id.circle_in)
        setupGestures()
    }

    /**
     * The three sets are reused across runs; before each start, playTogether loads them from the
     * matching list.
     */
    private val entrySet = AnimatorSet()
    private var entryAnimators: java.util.ArrayList<ObjectAnimator> = ArrayList<ObjectAnimator>()
    private val collapseSet = AnimatorSet()
    private var collapseAnimators: java.util.ArrayList<ObjectAnimator> = ArrayList<ObjectAnimator>()
    private var reverseAnimators: java.util.ArrayList<ObjectAnimator> = ArrayList<ObjectAnimator>()
    private var reverseSet = AnimatorSet()
    /**
     * Shared by every circle animator: a cubic ease-in-out curve with control points (0.33, 0) and
     * (0.67, 1).
     */
    private var interpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)

    /**
     * Puts the label before the circles (index 0) when isContentLeft, otherwise at index 1, and
     * stores where the row should be drawn relative to the label's anchor x and y. displayX moves
     * 6dp left; a left label also subtracts 3dp and the label width, so the circles stay at the
     * anchor. Example at density 2 with x = 500 and a 100px label: 500 - 12 - 6 - 100 = 382.
     * displayY centres the 24dp row on y.
     */
    fun attachLabel(
        isContentLeft: Boolean, marginContent: Int = DensityUtils2.dp(context, 3f),
        taoBaoPicLabel: TaobaoPicLabel
    ) {
        if (labelAdded) return
        val offsetLeft = DensityUtils2.dp(context, 6f)
        val dp3 = DensityUtils2.dp(context, 3f)
        val textWidth = TaoBaoTextView.measureTextWidth(taoBaoPicLabel.text)
        val size24dp = DensityUtils2.dp(context, 24f)
        if (isContentLeft) {
            addView(textView, 0)
            taoBaoPicLabel.displayX = (taoBaoPicLabel.x - offsetLeft - dp3 - textWidth).toInt()
            taoBaoPicLabel.displayY = taoBaoPicLabel.y - size24dp / 2
        } else {
            addView(textView, 1)
            taoBaoPicLabel.displayX = taoBaoPicLabel.x - offsetLeft
            taoBaoPicLabel.displayY = taoBaoPicLabel.y - size24dp / 2
        }
        // The cast holds because addView without params gives the child LinearLayout params, which
        // extend MarginLayoutParams.
        val params = textView.layoutParams as MarginLayoutParams
        if (isContentLeft) {
            params.marginEnd = marginContent
        } else {
            params.marginStart = marginContent
        }
        // Reassigning the params requests a new layout, so the margin on the side facing the
        // circles takes effect.
        textView.layoutParams = params
        labelAdded = true
    }

    /**
     * Empties the animator lists and drops every listener after cancelling. A later start call
     * therefore builds fresh lists and registers listeners on sets that have none.
     */
    fun cancelAnimations() {
        entrySet.cancel()
        collapseSet.cancel()
        reverseSet.cancel()
        entryAnimators.clear()
        collapseAnimators.clear()
        reverseAnimators.clear()
        entrySet.removeAllListeners()
        collapseSet.removeAllListeners()
        reverseSet.removeAllListeners()
        textView.cancelAnimation()
    }


    /**
     * Builds a shrink set and a matching grow set, each of 800ms animators after a 50ms delay. In
     * the shrink set the inner circle goes from 1 to 0.52 and the outer from 1 to 0.62; the grow
     * set brings both back to 1. The end of each set starts the other, so the pulse repeats until
     * cancelled. The inner circle shrinks further than the outer, so the gap between them is
     * widest at the smallest point.
     */
    fun startCollapseAnimation() {
        collapseAnimators.clear()
        reverseAnimators.clear()
        var circleInStartValue = 1f
        var circleInEndValue = 0.52f
        var circleOutStartValue = 1f
        var circleOutEndValue = 0.62f
        setupCircleAnimators(
            false, circleInStartValue, circleInEndValue, circleOutStartValue, circleOutEndValue
        )
        circleInStartValue = 0.52f
        circleInEndValue = 1f
        circleOutStartValue = 0.62f
        circleOutEndValue = 1f

        setupCircleAnimators(
            true, circleInStartValue, circleInEndValue, circleOutStartValue, circleOutEndValue
        )
        // playTogether gets copies made by toList, so later clearing of the lists does not change
        // the sets' children.
        collapseSet.playTogether(collapseAnimators.toList<Animator>())
        reverseSet.playTogether(reverseAnimators.toList<Animator>())
        reverseSet.startDelay = 50L
        collapseSet.startDelay = 50L

        collapseSet.start()

        // Adding the listener after start still catches the end, which comes on a later frame
        // after the 50ms delay and 800ms run.
        collapseSet.addListener(object : AnimatorListenerAdapter() {
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onAnimationEnd(animation: Animator) {
                reverseSet.start()
            }
        })

        reverseSet.addListener(object : AnimatorListenerAdapter() {
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onAnimationEnd(animation: Animator) {
                collapseSet.start()
            }
        })
    }

    /**
     * Creates four 800ms animators, scale X and scale Y for each circle, and appends them to
     * reverseAnimators when isReverse or to collapseAnimators otherwise. X and Y get the same
     * values, so each circle scales uniformly.
     */
    private fun setupCircleAnimators(
        isReverse: Boolean,
        circleInStartValue: Float,
        circleInEndValue: Float,
        circleOutStartValue: Float,
        circleOutEndValue: Float
    ) {
        val scaleXIn =
            ObjectAnimator.ofFloat(circleIn, View.SCALE_X, circleInStartValue, circleInEndValue)?.apply {
                duration = 800
                interpolator = this@TaoBaoSearchView.interpolator
                if (isReverse) {
                    reverseAnimators.add(this)
                } else {
                    collapseAnimators.add(this)
                }
            }
        val scaleYIn =
            ObjectAnimator.ofFloat(circleIn, View.SCALE_Y, circleInStartValue, circleInEndValue)?.apply {
                duration = 800
                interpolator = this@TaoBaoSearchView.interpolator
                if (isReverse) {
                    reverseAnimators.add(this)
                } else {
                    collapseAnimators.add(this)
                }
            }
        val scaleXOut = ObjectAnimator.ofFloat(
            circleOut,
            View.SCALE_X,
            circleOutStartValue,
            circleOutEndValue
        )?.apply {
            duration = 800
            interpolator = this@TaoBaoSearchView.interpolator
            if (isReverse) {
                reverseAnimators.add(this)
            } else {
                collapseAnimators.add(this)
            }
        }
        val scaleYOut = ObjectAnimator.ofFloat(
            circleOut,
            View.SCALE_Y,
            circleOutStartValue,
            circleOutEndValue
        )?.apply {
            duration = 800
            interpolator = this@TaoBaoSearchView.interpolator
            if (isReverse) {
                reverseAnimators.add(this)
            } else {
                collapseAnimators.add(this)
            }
        }
    }

    /**
     * No touch or click listener is set in non-release builds, so there gestures never reach the
     * callbacks.
     */
    private fun setupGestures() {
        if(BuildTypeUtils.isReleaseBuild()){
            val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    return super.onSingleTapUp(event)
                }

                // Returning true marks the second tap of the pair as consumed.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    gestureCallbacks?.onDoubleTap2(e)
                    return true
                }

                override fun onLongPress(e: MotionEvent) {
                    gestureCallbacks?.onLongPress3(e)
                }

                // Fires only after the double-tap timeout passes with no second tap, so a double
                // tap never also reports onSingleTap.
                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    gestureCallbacks?.onSingleTap()
                    return true
                }

            })
            // The empty click listener makes the view clickable. The detector returns false on the
            // first down, so View.onTouchEvent then consumes it, and the rest of the gesture keeps
            // arriving here.
            setOnClickListener { ignoreClick(it) }
            setOnTouchListener { _, event -> onTouchDetect(detector, event) }
        }
    }

    private fun ignoreClick(view: View) {
    }

    private fun onTouchDetect(gestureDetector: GestureDetector, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Fades both circles in over 250ms while scaling them from 0 to 1 over 300ms. The inner
     * circle's scale starts 100ms later, so it grows out from inside the outer ring. The set ends
     * at 400ms and then starts the pulse loop.
     */
    fun startEntryAnimation() {

        entryAnimators.clear()
        val alphaOut = ObjectAnimator.ofFloat(circleOut, View.ALPHA, 0f, 1f)?.apply {
            duration = 250
            interpolator = this@TaoBaoSearchView.interpolator
            entryAnimators.add(this)
        }
        val scaleXOut = ObjectAnimator.ofFloat(circleOut, View.SCALE_X, 0f, 1f)?.apply {
            duration = 300
            interpolator = this@TaoBaoSearchView.interpolator
            entryAnimators.add(this)
        }
        val scaleYOut = ObjectAnimator.ofFloat(circleOut, View.SCALE_Y, 0f, 1f)?.apply {
            duration = 300
            interpolator = this@TaoBaoSearchView.interpolator
            entryAnimators.add(this)
        }
        val alphaIn = ObjectAnimator.ofFloat(circleIn, View.ALPHA, 0f, 1f)?.apply {
            duration = 250
            interpolator = this@TaoBaoSearchView.interpolator
            entryAnimators.add(this)
        }
        val scaleXIn = ObjectAnimator.ofFloat(circleIn, View.SCALE_X, 0f, 1f)?.apply {
            duration = 300
            interpolator = this@TaoBaoSearchView.interpolator
            startDelay = 100
            entryAnimators.add(this)
        }
        val scaleYIn = ObjectAnimator.ofFloat(circleIn, View.SCALE_Y, 0f, 1f)?.apply {
            duration = 300
            interpolator = this@TaoBaoSearchView.interpolator
            startDelay = 100
            entryAnimators.add(this)
        }
        entrySet.playTogether(entryAnimators.toList<Animator>())

        entrySet.addListener(object : AnimatorListenerAdapter() {
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                startCollapseAnimation()
            }
        })
        // Setting the text starts the label's own delayed width reveal alongside the circle entry.
        textView.setTextContent(taoBaoContent)
        entrySet.start()
    }

    /**
     * Stops the endless pulse once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

}
