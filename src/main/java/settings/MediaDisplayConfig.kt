package settings

import com.heytap.pictorial.core.UIServerConfig

/**
 * Whether the slide shows the media (author) row of pictures; the server can hide it everywhere.
 */
object MediaDisplayConfig {
    private const val KEY_HIDE_MEDIA = "slide_hide_media"

    fun isMediaHidden(): Boolean = UIServerConfig.isConfigEnabled2(KEY_HIDE_MEDIA, "0")
}
