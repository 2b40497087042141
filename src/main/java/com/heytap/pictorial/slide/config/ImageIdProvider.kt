package com.heytap.pictorial.slide.config

import android.content.Context

/**
 * Test builds only: the image id a tester set to open the slide screen on (preferences
 * slide_debug, key force_image_id); null when none is set.
 */
object ImageIdProvider {
    private const val PREFS = "slide_debug"
    private const val KEY_FORCE_IMAGE_ID = "force_image_id"

    @JvmStatic
    fun getForcedImageId(context: Context): String? {
        val id = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_FORCE_IMAGE_ID, null)
        return if (id.isNullOrEmpty()) null else id
    }
}
