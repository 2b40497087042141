/*
 * Subclasses TitleBar to control the end image button and its red dot. Dark mode blocks showing or
 * restoring them. The force-hide flag blocks showEndImageButton and showRightRedDot, but
 * showRightRedDot still records the request in redDotVisible. restoreEndButtonsWithRedDot clears
 * the flag and replays the recorded dot state, while restoreEndButtons shows the dot no matter
 * what was recorded. Hidden views use INVISIBLE, so they keep their layout space. The class also
 * swaps images on the back and end buttons when those are ImageViews.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.config3.OptionConfig
import com.heytap.pictorial.common.PictorialLog

class SlideTitleBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TitleBar(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "SlideTitleBar"
    }

    //红点显示默认为false
    private var redDotVisible: Boolean = false

    override fun showEndImageButton() {
        if (OptionConfig.darkMode) {
            return
        }
        if (forceHideAboutMeViewAndRedDot) {
            PictorialLog.logInfo(TAG, "showEndImageButton" + " fail," + "forceHideAboutMeViewAndRedDot")
            return
        }
        mEndImageButton?.visibility = View.VISIBLE
    }

    private var forceHideAboutMeViewAndRedDot = false

    fun restoreEndButtons() {
        if (OptionConfig.darkMode) {
            return
        }
        forceHideAboutMeViewAndRedDot = false
        mEndImageButton?.visibility = View.VISIBLE
        mEndImageButtonRedDotView?.visibility = View.VISIBLE
    }

    /**
     * 强制刷新到调用设置过的状态
     */
    fun restoreEndButtonsWithRedDot() {
        if (OptionConfig.darkMode) {
            return
        }
        forceHideAboutMeViewAndRedDot = false
        mEndImageButton?.visibility = View.VISIBLE
        mEndImageButtonRedDotView?.visibility = if(redDotVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun hideEndImageButton() {
        // Does nothing when there is no end button.
        mEndImageButton?: return
        mEndImageButton?.visibility = View.INVISIBLE
    }

    override fun showRightRedDot() {
        // In child mode or dark mode the method returns before redDotVisible is set, so the
        // request is not remembered for a later restore.
        if (isChildMode2() == true) {
            return
        }
        if (OptionConfig.darkMode) {
            return
        }
        if (forceHideAboutMeViewAndRedDot) {
            PictorialLog.logInfo(TAG, "showRedDot" + " fail," + "forceHideAboutMeViewAndRedDot")
        } else {
            mEndImageButtonRedDotView?.visibility = View.VISIBLE
        }
        redDotVisible = true
    }

    fun getIsForceHideAboutMeViewAndRedDot(): Boolean = forceHideAboutMeViewAndRedDot

    /**
     * Unlike showing, hiding ignores dark mode and force-hide and always records false.
     */
    override fun hideRightRedDot() {
        mEndImageButtonRedDotView?.visibility = View.INVISIBLE
        redDotVisible = false
    }

    fun setBackButtonBitmap(bitmap: Bitmap) {
        backButton?.let {
            // Back button views that are not ImageViews are left unchanged. The same holds for the
            // end button setters below.
            if (it is ImageView) {
                it.setImageBitmap(bitmap)
            }
        }
    }

    fun setBackButtonResource(resId: Int) {
        backButton?.let {
            if (it is ImageView) {
                it.setImageResource(resId)
            }
        }
    }

    fun setEndButtonBitmap(bitmap: Bitmap) {
        mEndImageButton?.let {
            if (it is ImageView) {
                it.setImageBitmap(bitmap)
            }
        }
    }

    fun setEndButtonResource(resId: Int) {
        mEndImageButton?.let {
            if (it is ImageView) {
                it.setImageResource(resId)
            }
        }
    }

}
