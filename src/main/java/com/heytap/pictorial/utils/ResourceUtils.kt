package com.heytap.pictorial.utils

import android.content.Context
import com.heytap.pictorial.staticfiles.HtmlAssetManager
import com.heytap.pictorial.staticfiles.StaticFileManager

/** The version check of the downloaded resources: the static config files and the html template. */
object ResourceUtils {

    /**
     * A forced check, or a missing html template, makes every static file due for an online
     * update now; otherwise the files keep their refresh interval.
     */
    @JvmStatic
    fun checkVersion(context: Context, force: Boolean) {
        if (force || !HtmlAssetManager.getInstance().isTemplateExist()) {
            StaticFileManager.getInstance().updateListOnline()
        }
    }
}
