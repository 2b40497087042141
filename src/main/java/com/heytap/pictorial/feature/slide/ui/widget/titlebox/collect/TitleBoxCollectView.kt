/*
 * Contract for the collect title-box widget: callers push the collected count and images, detail
 * text with an optional click action, a title, a URL and bound data with a colour int, and can
 * hide it or fetch its View.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.collect

import android.view.View
import androidx.annotation.ColorInt
import com.heytap.pictorial.core.bean.BasePictorialData

interface TitleBoxCollectView {
    fun setCollectedImages(collectedNum: Int, collectedImages: Array<String?>)
    fun setDetail(detail: String, onClick: (() -> Unit)? = null)
    fun setTitle(text: String)
    fun setUrl(url: String?)
    fun bindData(data: BasePictorialData?, title: String, @ColorInt skinColor: Int, h5Url: String?)
    fun hide()
    fun getView(): View
}
