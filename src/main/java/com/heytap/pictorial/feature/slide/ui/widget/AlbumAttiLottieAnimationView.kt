package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.heytap.pictorial.common_ui.widget.FavorLottieAnimationView

/**
 * The like/attitude view of the album favour bar (album_favour_atti_layout): the common
 * FavorLottieAnimationView, under the name the album layout and its binding give it.
 */
class AlbumAttiLottieAnimationView : FavorLottieAnimationView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
