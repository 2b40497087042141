/*
 * Inflates a title-box layout and gives setters that fill its icon, description text and action
 * button. Construction inflates the layout into this ConstraintLayout and caches four child views,
 * so every setter works on those cached views. bindAction gives the action text and the background
 * area the same callback, so tapping either one runs the same code. setIcon loads a bundled
 * drawable through Glide with rounded corners, and it skips the load when the context is not
 * alive.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.redbook

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.slide.R
import support.isContextAlive

class RedBookTitleBoxLayout @JvmOverloads constructor(
    val mContext:Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(mContext, attrs, defStyleAttr, defStyleRes) {
    private val appIcon : ImageView
    private val appDesc : TextView
    private val appCheck : TextView
    /**
     * Background area of the box; it gets the same click listener as the action button, so the
     * whole area responds to taps.
     */
    private val operationBg: ConstraintLayout

    init{
        LayoutInflater.from(context).inflate(R.layout.red_book_card_title_box_layout, this)
        appIcon = findViewById(R.id.iv_app_icon)
        appDesc = findViewById(R.id.tv_app_desc)
         appCheck = findViewById(R.id.btn_app_check)
        operationBg = findViewById(R.id.bg_red_book_operation)
    }
    fun bindAction(text: String, clickableCallback: ((View) -> Unit)?) {
        appCheck.text = text
        // The lambda is wrapped in View.OnClickListener only when it is non-null, so a null
        // callback passes null and clears any listener set earlier on both views.
        appCheck.setOnClickListener(clickableCallback?.let { callback -> View.OnClickListener { callback(it) } })
        operationBg.setOnClickListener(clickableCallback?.let { callback -> View.OnClickListener { callback(it) } })
    }
    fun setIcon(){
        PictorialLog.logInfo("RedBookTitleBoxLayout","[setIcon]")
        var context: Context ?= mContext
        // When isContextAlive reports false, the local context is set to null so the let block
        // below does not run and no load starts.
        if(!isContextAlive(context)){
            context = null
        }
        context?.let {
            Glide.with(context!!)
                .load(R.drawable.red_book_operation_icon)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(DensityUtils2.dpToPx(mContext, 4f))
                    )
                )
                .into(appIcon)
        }
    }
    fun setText(text: String) {
        appDesc.text = text
    }
}
