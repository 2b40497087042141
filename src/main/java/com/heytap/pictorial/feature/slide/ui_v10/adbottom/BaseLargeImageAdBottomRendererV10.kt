/*
 * Provides shared state for large-image ad bottom renderers: the container, lifecycle owner, item
 * data and page. The title and content text views are found lazily. initTextContentWithClick fills
 * both views from mainImage and makes a click on either one call
 * LargeImageAdJumpHandler.unlockAndJump, tagged "title" or "text", with the same page. Subclasses
 * call it from their init blocks.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui_v10.bottom.LargeImageAdJumpHandler
import com.heytap.pictorial.feature.slide.utils.SlideStringUtil
import com.heytap.pictorial.slide.R
import app.slide3.SlidePage

abstract class BaseLargeImageAdBottomRendererV10(
    protected val context: Context,
    protected val container: FrameLayout,
    protected val lifecycleOwner: LifecycleOwner,
    protected val nonImmGroupList: NonImmGroupList,
    protected val suitsV10: SlidePage,
) : AdBottomRenderer {
    /**
     * The lookup runs on first access, not at construction. If the layout lacks this id, that
     * first access fails.
     */
    protected val titleTextView: AppCompatTextView by lazy {
        container.findViewById(R.id.tv_image_text_title)
    }
    protected val contentTextView: AppCompatTextView by lazy {
        container.findViewById(R.id.tv_image_text_content)
    }
    /**
     * This is read once when the object is built, so later reassignments of
     * nonImmGroupList.mainImage are not seen.
     */
    protected val mainImage = nonImmGroupList.mainImage
    private val jumpHandler = LargeImageAdJumpHandler(context)

    protected fun initTextContentWithClick() {
        // A missing group, a missing title, or a null result from stripTrailingBar all show an
        // empty string.
        titleTextView.text = SlideStringUtil.stripTrailingBar(mainImage.group?.title) ?: ""
        contentTextView.text = mainImage.content ?: ""

        titleTextView.setClickWithTrigger {
            jumpHandler.unlockAndJump(mainImage, "title", suitsV10)
        }
        contentTextView.setClickWithTrigger {
            jumpHandler.unlockAndJump(mainImage, "text", suitsV10)
        }
    }
}
