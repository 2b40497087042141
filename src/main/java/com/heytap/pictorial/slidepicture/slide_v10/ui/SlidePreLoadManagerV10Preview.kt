package com.heytap.pictorial.slidepicture.slide_v10.ui

/** Runs the double-stream task and the data task for [strImage], the double-stream task first when it is enabled. */
internal fun runPreview(manager: SlidePreLoadManagerV10, strImage: String) {
    // Both branches run the same two tasks; only their order changes, so a task that must see the
    // other's result has to tolerate either order.
    if (manager.isDoubleStreamEnabled) {
        manager.doubleStreamTask.run()
        manager.dataTask(strImage).run()
    } else {
        manager.dataTask(strImage).run()
        manager.doubleStreamTask.run()
    }
}
