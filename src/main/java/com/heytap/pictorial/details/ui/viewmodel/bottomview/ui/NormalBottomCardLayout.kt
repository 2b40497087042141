/*
 * Base card that inflates the shared bottom layout into itself, fills the title, description and
 * icon from LayoutData, and routes taps to onCardClick for subclasses to override. setBottomButton
 * swaps the single button held in buttonRoot and remembers it in currentBottomButton, where
 * subclasses can read it.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton

abstract class NormalBottomCardLayout(layoutData: LayoutData, context: Context) : ConstraintLayout(context) {

    private val buttonRoot: ViewGroup

    private val ivIcon: ImageView?

    protected val tvTitle: TextView

    protected val tvDesc: TextView

    var currentBottomButton: SelraTorBaseButton? = null

    abstract val logTag : String

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_normal_detail_bottom, this, true)
        buttonRoot = findViewById(R.id.button_root)
        ivIcon = findViewById(R.id.app_icon)
        tvTitle = findViewById(R.id.app_name)
        tvDesc = findViewById(R.id.app_desc)
        with(layoutData) {
            tvTitle.text = title
            tvDesc.text = desc
            // Glide loads the icon url and shows the thumb-failed drawable on error; the icon view
            // is looked up as nullable, so loading is skipped when the layout has none.
            ivIcon?.let { Glide.with(context).load(icon).error(R.drawable.ic_thumb_load_failed).into(it) }
        }
        setClickWithTrigger { _ ->
            onCardClick()
        }
    }

    open fun onCardClick() {

    }

    fun setBottomButton(bottomButton: SelraTorBaseButton) {
        this.currentBottomButton = bottomButton
        // Clearing first keeps at most one button inside buttonRoot.
        buttonRoot.removeAllViews()
        buttonRoot.addView(bottomButton)
    }

    class LayoutData(
        val title : String?, val desc : String?, val icon : String?
    )

}
