/*
 * A clickable text ball for a second-level interest that shows selection through its background.
 * The state setter swaps between the selected and unselected drawables and sets white text when
 * selecting. It starts with a different background until state is first assigned. A click changes
 * only the text color, so selection is flipped through toggleState.
 */
package com.heytap.pictorial.slidepicture.interest.new_version

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.slidepicture.R

class LevelSecondInterestBall : AppCompatTextView, View.OnClickListener
{

    //兴趣id
    var interestId = 0L

    //索引id
    var index= 0

    var state = false
        set(value)
        {
            // Deselecting leaves the text color as it was.
            if (value)
            {
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.interest_ball_sel_bg)
            } else
            {
                setBackgroundResource(R.drawable.interest_ball_unsel_bg)

            }
            field = value
        }

     @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    {
        initView(context)
    }


    private fun initView(context: Context)
    {
        //背景
        setBackgroundResource(R.drawable.sel_levelone_big_ball_bg)
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        includeFontPadding = false
        gravity = Gravity.CENTER
        setOnClickListener(this)
        TouchFeedbackHelper().setupTouchFeedbackWithCallbacks( this  ) 
    }

    fun toggleState()
    {
        state = !state
    }

    override fun onClick(v: View?)
    {
        InterestViewConfig.logDebug(
            TAG,
            "[onClick]"
        )
        // Reads the current state without changing it: unselected gives white text and selected
        // gives gray.
        if (!state)
        {
            setTextColor(Color.WHITE)
        } else
        {
            setTextColor(Color.GRAY)
        }

    }

    fun setInterestName(name: String)
    {
        text = name
    }

    companion object
    {
        private const val TAG = "LevelSecondInterestBall"
    }
}
