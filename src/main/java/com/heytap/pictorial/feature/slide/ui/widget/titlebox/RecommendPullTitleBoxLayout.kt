/*
 * Inflates a small pull-to-recommend title box with an icon and a title that callers set through
 * two setters.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.slide.R

class RecommendPullTitleBoxLayout @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    ConstraintLayout(mContext, attrs, defStyleAttr, defStyleRes) {
    private var iconView: ImageView? = null
    private var titleView: TextView? = null

    /**
     * Returns the Context given to the constructor, the same one used to inflate the layout.
     */
    fun getMContext(): Context {
        return mContext
    }

    init {
        LayoutInflater.from(mContext).inflate(R.layout.recommend_pull_title_box_layout, this)
        iconView = findViewById(R.id.iv_recommend_pull)
        titleView = findViewById(R.id.tv_recommend_pull)
    }

    /**
     * Takes a drawable resource id; like setTitle, it does nothing if the layout lacks the
     * matching view.
     */
    fun setIcon(icon: Int) {
        iconView?.setImageResource(icon)
    }

    fun setTitle(title: String) {
        titleView?.setText(title)
    }
}
