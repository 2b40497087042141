/*
 * Base class for a card in a detail page's bottom area. It inflates an app-style card, fills the
 * title, description and icon from LayoutData, and makes the whole card clickable. Subclasses
 * customise views in onInitViews, handle taps in onCardClick, and can swap in an action button
 * with setBottomButton.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton

abstract class DetailCardBottomCardLayout(val layoutData: LayoutData, context: Context) : FrameLayout(context) {
    val tvTitle: TextView?
    val ivIcon: ImageView?
    val buttonRoot: ViewGroup?
    val tvDesc: TextView?
    val ivClose: ImageView?
    val rlInfo: RelativeLayout?

    abstract val logTag: String

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_multi_func_download_button, this)
        buttonRoot = findViewById(R.id.button_root)
        ivIcon = findViewById(R.id.app_icon)
        tvTitle = findViewById(R.id.app_name)
        tvDesc = findViewById(R.id.app_desc)
        ivClose = findViewById(R.id.app_close)
        rlInfo = findViewById(R.id.rl_info)

        tvTitle?.text = layoutData.title
        tvDesc?.text = layoutData.desc

        // Glide loads the icon asynchronously and shows the failed-thumbnail drawable if loading
        // fails.
        ivIcon?.let {
            Glide.with(context)
                .load(layoutData.icon)
                .error(R.drawable.ic_thumb_load_failed)
                .into(it)
        }
        // onInitViews runs from the base constructor, so subclass properties are still
        // uninitialised when it is called.
        onInitViews()
        setClickWithTrigger {
            onCardClick()
        }
    }

    open fun onInitViews() {

    }

    open fun onCardClick() {

    }

    class LayoutData(val title: String?, val desc: String?, val icon: String?){

    }

    /**
     * Replaces anything already in the button area, so only the latest button is shown.
     */
    fun setBottomButton(bottomButton: SelraTorBaseButton) {
        buttonRoot?.removeAllViews()
        buttonRoot?.addView(bottomButton)
    }

}
