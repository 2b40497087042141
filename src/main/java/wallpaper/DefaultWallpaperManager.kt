package wallpaper

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * The wallpapers the system ships with: image files in the system's default wallpaper folders,
 * listed in name order.
 */
class DefaultWallpaperManager private constructor() {

    fun getDefaultPaths(): List<String> = getWallpaperList()

    fun getDefaultWallpaperPaths(): List<String> = getWallpaperList()

    fun getWallpaperList(): List<String> {
        val paths = ArrayList<String>()
        for (dir in wallpaperDirs()) {
            dir.listFiles()
                ?.filter { it.isFile && it.extension.lowercase() in IMAGE_EXTENSIONS }
                ?.sortedBy { it.name }
                ?.mapTo(paths) { it.absolutePath }
        }
        return paths
    }

    private fun wallpaperDirs(): List<File> = listOf(File(Environment.getRootDirectory(), "media/wallpaper"))

    companion object {
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp")

        @Volatile
        private var instance: DefaultWallpaperManager? = null

        @JvmStatic
        fun getInstance(context: Context): DefaultWallpaperManager {
            return instance ?: synchronized(this) {
                instance ?: DefaultWallpaperManager().also { instance = it }
            }
        }
    }
}
