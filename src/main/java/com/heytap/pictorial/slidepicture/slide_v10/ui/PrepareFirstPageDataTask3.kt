package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.core.bean.BasePictorialData

private fun prepareFirstPageDataTask3(v: SlidePreLoadManagerV10, data: BasePictorialData) {
    // Runs the media task for data.media synchronously.
    SlidePreLoadManagerV10.mediaTaskOf(v, data.media).run()
}
