package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.FileUtils3

/**
 * The slide screen's big first-flip advertisement (slide_big_advertisement_view's root): a frame
 * holding the ad's two pop-up pictures, which its layout gives. Shown over the page, it fades
 * away after a moment while the page's top area and the ad's small card fade in.
 */
class SlideBigAdvertisementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun show(
        data: BasePictorialData,
        onShowCallback: (() -> Unit)?,
        topArea: View?,
        adCard: View?,
        finishCallback: () -> Unit
    ) {
        val extra = data.group?.adExtra
        loadPicture(R.id.iv_big_advertisement_first, extra?.popUpPicAPath, extra?.popUpPicA)
        loadPicture(R.id.iv_big_advertisement_second, extra?.popUpPicBPath, extra?.popUpPicB)
        animate().cancel()
        alpha = 1f
        visibility = View.VISIBLE
        onShowCallback?.invoke()
        animate().alpha(0f).setStartDelay(SHOW_MILLIS).setDuration(FADE_MILLIS).withEndAction {
            visibility = View.GONE
            topArea?.alpha = 1f
            adCard?.alpha = 1f
            finishCallback()
        }.start()
    }

    fun hide() {
        animate().cancel()
        visibility = View.GONE
    }

    /** The cached file when it is there, else the picture's address. */
    private fun loadPicture(id: Int, path: String?, url: String?) {
        val view = findViewById<ImageView>(id) ?: return
        Glide.with(context).load(if (FileUtils3.isFileAvailable(path)) path else url).into(view)
    }

    private companion object {
        const val SHOW_MILLIS = 1500L
        const val FADE_MILLIS = 300L
    }
}
