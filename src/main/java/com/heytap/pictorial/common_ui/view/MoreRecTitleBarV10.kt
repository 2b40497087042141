/*
 * Title bar variant for the more-recommendations screen, with a close icon, a fixed title, no
 * expand arrow and no right-side actions.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.heytap.pictorial.common_ui.R

class MoreRecTitleBarV10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TitleBarV10(context, attrs, defStyleAttr) {

    /**
     * Runs after the TitleBarV10 constructor, so these settings override whatever it applied to
     * the same views.
     */
    init {
        setCloseIcon()
        tvTitle.text = context.getText(R.string.more_rec_title_text)
        ivExpandArrow.visibility = View.GONE
        hideRightActions()
    }

    fun setCloseIcon() {
        ivBack.setImageResource(R.drawable.ic_close_v10)
    }

    fun hideRightActions() {
        ivRight.visibility = View.GONE
        ivRightExt.visibility = View.GONE
    }
}
