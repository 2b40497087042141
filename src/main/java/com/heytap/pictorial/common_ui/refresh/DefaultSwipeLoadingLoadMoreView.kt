/*
 * Supplies the load-more footer: a lazily built FrameLayout with a 20dp spinner icon centered in
 * it, and an endless ValueAnimator that turns the icon in fixed steps. The base class's start and
 * stop call onStart and onStop, which start the animator only if it has not started and cancel it.
 * The icon is reached through a reference saved while the layout is built, with an id lookup as
 * the fallback.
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

class DefaultSwipeLoadingLoadMoreView(
    private val context: Context,
) : SwipeLoadingView() {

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

                // The pivot sits at 10dp, half of the 20dp size, so rotation spins the icon about
                // its center.
                pivotX = DensityUtils2.dpToPx(context, 10f).toFloat()
                pivotY = DensityUtils2.dpToPx(context, 10f).toFloat()
                id = 8888
                this@DefaultSwipeLoadingLoadMoreView.imageView = this
            }

            setPadding(
                0,
                DensityUtils2.dpToPx(context, 10f),
                0,
                DensityUtils2.dpToPx(context, 16f)
            )
        }
    }

    private var imageView: ImageView? = null
    private val loadImageView: ImageView
        get() {
            // On the first read, imageView is still null when the elvis checks it, because reading
            // layout is what fills it in, so that call is served by the id lookup.
            return imageView ?: layout.findViewById(8888)
        }

    private val animator by lazy {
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
        animator.cancel()
    }
}
