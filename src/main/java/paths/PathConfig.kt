/*
 * Builds each folder path on every read by joining FileUtils2.getFilesRoot() with a fixed folder
 * name, so a changed root shows up in later reads. The shared instance holds no state.
 */
package paths

import com.heytap.pictorial.utils.FileUtils2
import java.io.File

/** The folders of the pull-image pipeline: downloaded magazines, images and carousel wallpapers. */
class PathConfig private constructor() {

    val magazineDir: String get() = FileUtils2.getFilesRoot() + File.separator + "magazine"

    val imageDir: String get() = FileUtils2.getFilesRoot() + File.separator + "image"

    val pictorialImageDir: String get() = FileUtils2.getFilesRoot() + File.separator + "pictorial_image"

    val favoriteDir: String get() = FileUtils2.getFilesRoot() + File.separator + "favorite"

    val wallpaperDir: String get() = FileUtils2.getFilesRoot() + File.separator + "carousel_wallpapers"

    companion object {
        /**
         * JvmField lets Java read PathConfig.instance as a field.
         */
        @JvmField
        val instance = PathConfig()
    }
}
