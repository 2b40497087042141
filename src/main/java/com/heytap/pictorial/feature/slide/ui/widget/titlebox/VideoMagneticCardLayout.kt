/*
 * Abstract card that inflates the video magnetic card layout into itself and binds two alternative
 * view groups. The first state has an icon, a title and an open label. The second state has an
 * icon, a title, a subtitle and an open button. Filling these views and switching between them is
 * left to subclasses and to the DataCallback2 contract. The sort index comes from the given title
 * box bean, and the show position is TITLE_BOX unless a subclass overrides it.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.slide.R
import gg.DataCallback2

abstract class VideoMagneticCardLayout(
    context: Context,
    titleBoxBean: ITitleBox
) : FrameLayout(context),
    DataCallback2 {
    /**
     * Kept only so the index getter can read its sort index.
     */
    private val titleBox: ITitleBox = titleBoxBean
    val backgroundLayout: ConstraintLayout
    lateinit var firstStateLayout: LinearLayout
    val firstAppIcon: COUIRoundImageView
    val firstTitleView: TextView
    val firstOpenView: TextView
    val secondStateLayout: LinearLayout
    val secondAppIcon: COUIRoundImageView
    val secondTitleView: TextView
    val secondSubTitleView: TextView
    val secondOpenBtn: COUIButton

    init {
        LayoutInflater.from(context).inflate(R.layout.video_magnetic_card_layout, this)
        backgroundLayout = findViewById(R.id.background)
        firstStateLayout = findViewById(R.id.ll_first_state)
        firstAppIcon = findViewById(R.id.first_app_icon)
        firstTitleView = findViewById(R.id.first_title)
        firstOpenView = findViewById(R.id.first_open)
        secondStateLayout = findViewById(R.id.ll_second_state)
        secondAppIcon = findViewById(R.id.second_app_icon)
        secondTitleView = findViewById(R.id.second_title)
        secondSubTitleView = findViewById(R.id.second_sub_title)
        secondOpenBtn = findViewById(R.id.second_open)
    }


    /**
     * Read from the bean on every access, so a change to the bean's sortIndex shows up here.
     */
    override val index: OperationSortIndex get() = titleBox.sortIndex
    open fun getPosition(): OperationShowPosition = OperationShowPosition.TITLE_BOX
}
