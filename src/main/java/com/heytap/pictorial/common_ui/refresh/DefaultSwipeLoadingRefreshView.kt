/*
 * Builds a refresh header on demand: a FrameLayout padded 20dp on top and 10dp below, with a 20dp
 * spinner icon centered in it. An endless ValueAnimator rotates the icon; onStart starts it only
 * when it has not started, and onStop cancels it. Here loadImageView is public, so outside code
 * can reach the rotating icon.
 */
package com.heytap.pictorial.common_ui.refresh

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.DensityUtils2

class DefaultSwipeLoadingRefreshView(
    private val context: Context,
): SwipeLoadingView() {
    private val layout by lazy {
        FrameLayout(context).apply {
            ImageView(context).apply {
                addView(
                    this,
                    FrameLayout.LayoutParams(
                        DensityUtils2.dpToPx(context, 20f),
                        DensityUtils2.dpToPx(context, 20f)
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                )

                setImageResource(R.drawable.ic_loading_20px_black)

                pivotX = DensityUtils2.dpToPx(context, 10f).toFloat()
                pivotY = DensityUtils2.dpToPx(context, 10f).toFloat()
                id = 8888
                this@DefaultSwipeLoadingRefreshView.imageView = this
            }

            setPadding(
                0,
                DensityUtils2.dpToPx(context, 20f),
                0,
                DensityUtils2.dpToPx(context, 10f)
            )
        }
    }

    private var imageView: ImageView? = null
    val loadImageView: ImageView
        get() {
            return imageView ?: layout.findViewById(8888)
        }

    private val animator by lazy {
        // ofInt(0, 8) over 800ms with a linear interpolator steps through 0 to 8, about one value
        // per 100ms; 8 times 45 is 360, which looks the same as 0, so the restart shows no jump.
        ValueAnimator.ofInt(0, 7 + 1).apply {
            duration = 800L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()

            // Turns the icon in 45 degree steps
            addUpdateListener {
                val degree = (it.animatedValue as Int * 45)

                loadImageView.rotation = degree.toFloat()
            }
        }
    }

    override val view: View
        get() = layout

    override fun onStart() {
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun onStop() {
        // Cancel leaves the icon at its last angle; the first update after the next start sets it
        // back to 0 degrees.
        animator.cancel()
    }
}
