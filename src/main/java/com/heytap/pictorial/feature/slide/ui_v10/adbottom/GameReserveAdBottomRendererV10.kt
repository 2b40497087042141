/*
 * Renders the bottom area of a large-image ad that offers a game reservation. On construction it
 * first runs the base class's initTextContentWithClick. It then builds one bottom-button suit,
 * choosing the brand or the performance variant from mainImage.isBrandAd. The page-selection, bind
 * and recycle hooks do nothing here, so all setup happens once, in init.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import app.slide3.SlidePage
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManagerV10
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit.BrandAdGameReserveImageBottomButtonSuitV10
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit.PerfAdGameReserveImageBottomButtonSuitV10
import com.heytap.pictorial.slide.R

class GameReserveAdBottomRendererV10(
    context: Context,
    container: FrameLayout,
    lifecycleOwner: LifecycleOwner,
    nonImmGroupList: NonImmGroupList,
    suitsV10: SlidePage
) : BaseLargeImageAdBottomRendererV10(context, container, lifecycleOwner, nonImmGroupList,suitsV10) {
    /**
     * Selection, binding and recycling need no work because the suit is fixed at construction.
     */
    override fun onPageSelected() = Unit

    override fun bindView() = Unit

    override fun onViewRecycled() {

    }

    private val bottomButtonSuit: ImageBottomButtonManagerV10.BottomButtonSuit?
    val privacyNoteView: AppCompatTextView = container.findViewById(R.id.tv_image_text_privacy_note)

    /**
     * Kotlin runs property initializers and init blocks in source order, so privacyNoteView is
     * already looked up before this block runs.
     */
    init {
        initTextContentWithClick()
        // Both variants receive identical arguments; only the ad kind decides which class is used.
        bottomButtonSuit = if (mainImage.isBrandAd) {
            BrandAdGameReserveImageBottomButtonSuitV10(
                context,
                container,
                0,
                lifecycleOwner,
                mainImage,
                "",
                false
            )
        } else {
            PerfAdGameReserveImageBottomButtonSuitV10(
                context,
                container,
                0,
                lifecycleOwner,
                mainImage,
                "",
                false
            )
        }
    }

}
