package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.core.bean.BasePictorialData

private fun prepareFirstPageDataTask2(v: SlidePreLoadManagerV10, data: BasePictorialData) {
    // Runs the text task synchronously on the calling thread.
    SlidePreLoadManagerV10.textTaskOf(v, data).run()
}
