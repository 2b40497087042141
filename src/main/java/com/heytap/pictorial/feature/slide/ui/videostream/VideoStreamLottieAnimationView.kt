package com.heytap.pictorial.feature.slide.ui.videostream

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * The like animation in a stream item's right-hand column (likeLottieAv of stream_item_right_func).
 */
class VideoStreamLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr)
