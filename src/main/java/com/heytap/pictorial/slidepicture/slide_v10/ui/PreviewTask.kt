package com.heytap.pictorial.slidepicture.slide_v10.ui

private fun previewTask(v: SlidePreLoadManagerV10) {
    // Runs the init task synchronously on the calling thread.
    SlidePreLoadManagerV10.initTaskOf(v).run()
}
