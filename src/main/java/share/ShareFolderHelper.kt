package share

import com.heytap.pictorial.utils.FileUtils2
import java.io.File

/** The folder where pictures are copied before they are handed to a share target. */
object ShareFolderHelper {

    @JvmStatic
    fun getShareFolderPath(): String = FileUtils2.getCacheRoot() + File.separator + "share"
}
