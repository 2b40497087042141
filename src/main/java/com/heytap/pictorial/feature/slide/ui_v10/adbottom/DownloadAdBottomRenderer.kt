/*
 * Builds the bottom area for a download ad. Construction fills the text, wraps a brand-ad or
 * performance-ad download suit (chosen by mainImage.isBrandAd) in an ImageBottomButtonManagerV10,
 * and places the manager's view in action_button_container. Afterwards, bindView, onPageSelected
 * and onViewRecycled each forward to the manager with mainImage. The order in the init block
 * matters: buttonManager must be assigned before initButtonView reads it.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManagerV10
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit.BrandAdDownloadImageBottomButtonSuit10
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit.PerfAdDownloadImageBottomButtonSuit10
import com.heytap.pictorial.slide.R
import app.slide3.SlidePage

class DownloadAdBottomRenderer(
    context: Context,
    container: FrameLayout,
    lifecycleOwner: LifecycleOwner,
    nonImmGroupList: NonImmGroupList,
    suitsV10: SlidePage,
) : BaseLargeImageAdBottomRendererV10(context, container, lifecycleOwner, nonImmGroupList, suitsV10) {

    private val privacyNoteView: AppCompatTextView? =
        container.findViewById(R.id.tv_image_text_privacy_note)

    /**
     * This is nullable. When the layout has no such container, the button view is still built but
     * never attached.
     */
    private val buttonContainer: FrameLayout? =
        container.findViewById(R.id.action_button_container)

    private val downloadInfo = mainImage.jsonData?.imagePromoteInfo?.downloadInfo

    /**
     * This has no initializer. Kotlin requires the init block to assign it before initButtonView
     * uses it.
     */
    private val buttonManager: ImageBottomButtonManagerV10

    init {
        // This runs before buttonManager exists. It touches only base-class views and mainImage.
        initTextContentWithClick()

        // Both suits get the same context, container, lifecycle owner, item and page. The
        // performance suit takes one more argument, passed as null.
        buttonManager = ImageBottomButtonManagerV10(
            if (mainImage.isBrandAd)
                BrandAdDownloadImageBottomButtonSuit10(
                    context,
                    container,
                    0,
                    lifecycleOwner,
                    mainImage,
                    "",
                    false,
                    suitsV10,
                )
            else PerfAdDownloadImageBottomButtonSuit10(
                context,
                container,
                0,
                lifecycleOwner,
                mainImage,
                "",
                null,
                false,
                suitsV10,
            ),
            serviceKey = ""
        )

        initButtonView()
    }

    override fun bindView() {
        // logTag appends hashCode, so log lines from different renderer instances can be told
        // apart.
        PictorialLog.logDebug(logTag, "[bindView] data: ${mainImage.toMinString()}")
        buttonManager.onBind(mainImage)
    }

    override fun onPageSelected() {
        PictorialLog.logDebug(logTag, "[onPageSelected] data: ${mainImage.toMinString()}")
        // A new ExtraShowInfo with default values is built on every selection, so nothing carries
        // over from the previous one.
        val extraShowInfo = OperationViewCallback.ExtraShowInfo()
        buttonManager.onBindWithExtra(mainImage, extraShowInfo)
    }

    private fun initButtonView() {
        val buttonView = buttonManager.getView()

        // Clearing first ensures that only this manager's view ends up in the container.
        buttonContainer?.removeAllViews()

        buttonView.layoutParams = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val mainButtonContainer = buttonView.findViewById<android.widget.FrameLayout>(
            com.heytap.pictorial.common_ui.R.id.main_button_container
        )
        // The button view may have no main_button_container child, in which case its layout is
        // left as the suit built it.
        if (mainButtonContainer != null) {
            val mainButtonParams = android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The child fills the width and is centred horizontally within its parent.
            mainButtonParams.gravity = android.view.Gravity.CENTER_HORIZONTAL
            mainButtonContainer.layoutParams = mainButtonParams
        }

        val containerLayoutParams = android.widget.FrameLayout.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The button spans the container's width at its natural height and is centred inside the
        // FrameLayout.
        containerLayoutParams.gravity = android.view.Gravity.CENTER
        buttonContainer?.addView(buttonView, containerLayoutParams)

        PictorialLog.logDebug(
            logTag,
            "[initButtonView] button view added to container with WRAP_CONTENT params"
        )
    }

    override fun onViewRecycled() {
        PictorialLog.logDebug(logTag, "[onViewRecycled]")
        buttonManager.onViewRecycled2(mainImage)
    }

    private val logTag: String
        get() = "LargeImageDownloadAdBottomRendererV10" + this.hashCode()

}
