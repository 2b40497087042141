/*
 * Inflates a layout holding three CircularViews and gives each one its own alpha pulse, built in
 * init but not started. Calling the public startAnim() starts the first set and links the three
 * sets so that the end of one starts the next, in the loop one, two, three, one. As a result, only
 * one circle pulses at a time. The isCanStartAnim flag is shared by all three end listeners.
 * Detaching from the window clears the flag and cancels every set, which stops the loop.
 */
package com.heytap.pictorial.common_ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.common_ui.R

class CircularViewAnimView : ConstraintLayout {

    private var circularOne: CircularView? = null
    private var circularTwo: CircularView? = null
    private var circularThree: CircularView? = null

    private var animatorSetOne : AnimatorSet?=null
    private var animatorSetTwo : AnimatorSet?=null
    private var animatorSetThree : AnimatorSet?=null

    /**
     * Checked by every end listener before it starts the next set. Only startAnim() sets it to
     * true, and only onDetachedFromWindow sets it to false.
     */
    private var isCanStartAnim = true

    private fun animatorSetStart(animatorSet:AnimatorSet?){
        if(isCanStartAnim) animatorSet?.start()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Inflating with attachToRoot true returns this layout itself, so the findViewById calls
     * search the inflated children. A circle id missing from the layout leaves that circle and its
     * set null, and every later use skips it through the safe calls.
     */
    fun init() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.circular_anim_layout, this, true) as View

        circularOne = view.findViewById<CircularView>(R.id.circular_one)
        circularTwo = view.findViewById<CircularView>(R.id.circular_two)
        circularThree = view.findViewById<CircularView>(R.id.circular_three)

        // This is the resting alpha shown before any set plays on a circle. Once a circle's set
        // runs, it ends at 0.2 rather than returning to 0.4.
        circularOne?.alpha = 0.4f
        circularTwo?.alpha = 0.4f
        circularThree?.alpha = 0.4f

        circularOne?.let {
            animatorSetOne=startAnim(circularOne!!)
        };
        circularTwo?.let {
            animatorSetTwo=startAnim(circularTwo!!)
        };
        circularThree?.let {
            animatorSetThree=startAnim(circularThree!!)
        };
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The flag must be cleared before cancelling, because an AnimatorSet's cancel also
        // delivers onAnimationEnd to its listeners. With the flag still set, that callback would
        // start the next set in the loop.
        isCanStartAnim =false
        animatorSetOne?.cancel();
        animatorSetTwo?.cancel();
        animatorSetThree?.cancel()
    }

    fun startAnim() {
        // Each set starts the next one when it ends, looping one -> two -> three -> one.
        isCanStartAnim = true
        // The start call and the addListener calls run in the same call on the main thread, so the
        // listener is attached before the first set can finish.
        animatorSetOne?.start();
        animatorSetOne?.addListener(object : AnimatorListenerAdapter(){

            override fun onAnimationEnd(animation: Animator) {
                animatorSetStart(animatorSetTwo)
            }
        })
        animatorSetTwo?.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                animatorSetStart(animatorSetThree)
            }
        })

        animatorSetThree?.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                animatorSetStart(animatorSetOne)
            }
        })
    }

    /**
     * Builds one pulse from five sequential linear alpha steps lasting 133, 67, 266, 67 and 133
     * ms, for 666 ms in total. The steps fade in from 0.2 to 0.5, then to 1, hold at 1, then fade
     * back to 0.5 and 0.2. A full loop of all three circles therefore takes 1998 ms.
     */
    private fun startAnim(circular: View):AnimatorSet {
        val alphaAnimator1 = ObjectAnimator.ofFloat(
            circular,
            ALPHA,
            0.2f,
            0.5f
        )?.apply {
            interpolator = LinearInterpolator()
            duration = 133
        }
        val alphaAnimator2 = ObjectAnimator.ofFloat(
            circular,
            ALPHA,
            0.5f,
            1f
        )?.apply {
            interpolator = LinearInterpolator()
            duration = 67
        }
        val alphaAnimator3 = ObjectAnimator.ofFloat(
            circular,
            ALPHA,
            1f,
            1f
        )?.apply {
            interpolator = LinearInterpolator()
            duration = 266
        }
        val alphaAnimator4 = ObjectAnimator.ofFloat(
            circular,
            ALPHA,
            1f,
            0.5f
        )?.apply {
            interpolator = LinearInterpolator()
            duration = 67
        }
        val alphaAnimator5 = ObjectAnimator.ofFloat(
            circular,
            ALPHA,
            0.5f,
            0.2f
        )?.apply {
            interpolator = LinearInterpolator()
            duration = 133
        }


        // playSequentially runs the steps in list order, each one starting only when the previous
        // step ends.
        val animatorList = mutableListOf<Animator?>()
        val animatorSet =AnimatorSet()
        animatorList.add(alphaAnimator1)
        animatorList.add(alphaAnimator2)
        animatorList.add(alphaAnimator3)
        animatorList.add(alphaAnimator4)
        animatorList.add(alphaAnimator5)
        animatorSet.playSequentially(animatorList)
        return animatorSet
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }
}
