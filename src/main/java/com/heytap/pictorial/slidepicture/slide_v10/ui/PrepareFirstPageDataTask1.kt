package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.core.bean.BasePictorialData

private fun prepareFirstPageDataTask1(v: SlidePreLoadManagerV10, data: BasePictorialData) {
    // Runs the mask task synchronously on the calling thread.
    SlidePreLoadManagerV10.maskTaskOf(v, data).run()
}
