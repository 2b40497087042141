/*
 * Configures SmartRefreshLayout once at construction and replaces its fling handling. n chooses a
 * runnable by velocity sign and H0 state and stores it in S0. Each runnable keeps running only
 * while S0 still refers to it.
 */
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import com.heytap.browser.tools.util.ScreenUtils
import com.platform.usercenter.tools.ui.SizeUtils
import com.scwang.smartrefresh.layout.constant.RefreshState
import dimens.px2dp
import overscroll.CouiOverScroller
import kotlin.math.abs

class CyviRixSmartRefreshLayout(context: Context, att: AttributeSet) :
    SmartRefreshLayout(context, att) {
    init {
        f(true)
        B(false)
        a(true)
        C(true)
        // A quarter of the screen's long side, converted from px to dp, is passed to D.
        D(SizeUtils.px2dp((ScreenUtils.getScreenLongSide(context) * 0.25).toFloat()).toFloat())
        E(1f)
        J(600)
    }

    /**
     * One scroller is shared by every OverScrollFling, so starting a new fling restarts it.
     */
    val couiOverScroller: CouiOverScroller = CouiOverScroller(context).apply {
        setFriction(0.5f)
    }

    override fun n(velocity: Float) {
        // Nothing starts while T0 is set. When no branch matches, S0 keeps its old value.
        if (T0 == null) {
            if (velocity > 0 && (H0 == RefreshState.Refreshing || H0 == RefreshState.TwoLevel)) {
                S0 = i_2(velocity, r0)
            } else if (velocity < 0 && (H0 == RefreshState.Loading || (Q && f0 && g0 && w(H)) || (U && !f0 && w(
                    H
                ) && H0 != RefreshState.Refreshing))
            ) {
                S0 = i_2(velocity, -t0)
            } else if (b == 0 && S && velocity < 0) {
                S0 = OverScrollFling(velocity, 0)
            }
        }
    }

    /**
     * Moves the spinner along the over-scroller's fling, then animates it back once the fling ends.
     */
    inner class OverScrollFling(velocity: Float, smoothDistance: Int) :
        SmartRefreshLayout.i_2(velocity, smoothDistance) {
        var frameDelay = 0L
        /**
         * lastY starts at 0 and holds the last currY read, so each frame adds the difference to e.
         */
        var lastY = 0

        init {
            couiOverScroller.fling(0, this@CyviRixSmartRefreshLayout.b, 0, velocity.toInt())
            postDelayed(this, frameDelay)
        }

        override fun run() {
            // If S0 is replaced or H0 is finishing, run returns without reposting, which ends the
            // loop.
            if (S0 == this && !H0.isFinishing) {
                if (couiOverScroller.computeScrollOffset()) {
                    if (couiOverScroller.getCurrVelocity() != 0f) {
                        val y: Int = couiOverScroller.getCurrY()
                        var offset: Int = y - lastY
                        lastY = y
                        e += offset.toFloat()
                        y(e)
                    }
                    postDelayed(this, frameDelay)
                } else {
                    S0 = null
                    // The duration is abs(b - c) in dp, clamped to 30..100, times 10. For example,
                    // 12dp gives 300 and 250dp gives 1000.
                    m(
                        c,
                        0,
                        this@CyviRixSmartRefreshLayout.y,
                        Math.min(
                            Math.max((abs(this@CyviRixSmartRefreshLayout.b - c)).toFloat().px2dp().toInt(), 30),
                            100
                        ) * 10
                    )
                }
            }
        }


    }

}
