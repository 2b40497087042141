/*
 * Recommend-entry view for a content operation. It inflates a fixed layout, paints a rounded
 * left-to-right gradient behind it, and shows the bean's entry text and icon. Clicks and exposures
 * go to a lazily created ContentOperationHelper, tagged with the current click scene. The class
 * implements DataCallback2 itself rather than extending TitleBoxLayout, and it supplies the bean's
 * sort index and a fixed title-box position.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.feature.slide.utils.ContentOperationHelper
import com.heytap.pictorial.operation._pojo.ContentOperationBean
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.StatKeyConstants
import gg.DataCallback2
import support.isContextAlive

@SuppressLint("ViewConstructor")
class ContentOperationRecommendTitleBoxLayout(
    context: Context,
    private val titleBox: ContentOperationBean,
    private val position: Int,
    private var info: BasePictorialData?
) : FrameLayout(context), DataCallback2 {

    /**
     * The helper is built on first use, either a click or an exposure, and takes the value of info
     * at that moment.
     */
    private val contentOperationHelper by lazy {
        ContentOperationHelper(context, titleBox, position, info)
    }

    /**
     * This init must stay above the findViewById properties: initializers run in order, so the
     * views exist only after inflation, and a null lookup into these non-null fields would throw.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.atlas_recommend_entry, this)
    }

    private val container: ConstraintLayout = findViewById(R.id.cl_entry_view)
    private val titleView: TextView = findViewById(R.id.tv_entry_title)
    private val iconView: ImageView = findViewById(R.id.iv_entry_icon)

    init {
        bindViews()
    }

    /**
     * Each call builds a new linear gradient between two fixed reds, with its corner radius read
     * from a dimension resource.
     */
    private fun getGradientBackground(): GradientDrawable {
        return GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(
                Color.parseColor("#EB3B2F"),
                Color.parseColor("#ED683B")
            )
            gradientType = GradientDrawable.LINEAR_GRADIENT
            cornerRadius = resources.getDimension(R.dimen.shop_window_icon_radius)
        }
    }

    private fun onEntryClick(v: View?) {
        contentOperationHelper.onClick(
            StatKeyConstants.getClickScene()
        )
    }

    override fun onDataShownWithInfo(data: BasePictorialData?, extraInfo: DataCallback2.ExtraShowInfo?) {
        contentOperationHelper.reportExposure(
            data,
            StatKeyConstants.getClickScene(), 0
        )
    }

    /**
     * The sort order comes straight from the bean, so the operation's data decides where this
     * entry sorts.
     */
    override val index: OperationSortIndex get() {
        return titleBox.sortIndex
    }

    fun getPosition(): OperationShowPosition {
        return OperationShowPosition.TITLE_BOX
    }

    private fun bindViews() {
        container.background = getGradientBackground()
        container.setOnClickListener(::onEntryClick)

        titleView.text = titleBox.entryText
        // The icon is loaded only while the context is still alive; otherwise the icon view is
        // left unset.
        context.takeIf { it.isContextAlive() }?.let {
            Glide.with(it)
                .load(titleBox.entryIcon)
                .into(iconView)
        }
        context.takeIf { it.isContextAlive() }?.let { Glide.with(it) }
    }
}
