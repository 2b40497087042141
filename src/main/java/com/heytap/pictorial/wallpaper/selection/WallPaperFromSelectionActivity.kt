/*
 * An activity that ARouter opens by the path in its annotation; it adds nothing to
 * WallPaperActivity and only defers to it.
 */
package com.heytap.pictorial.wallpaper.selection

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.wallpaper.WallPaperActivity

@Route(path = "/pictorial/wallpaper_from_selection")
class WallPaperFromSelectionActivity : WallPaperActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
