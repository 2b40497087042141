package storage

import paths.PathConfig
import java.io.File

object StoragePaths {

    /** The folder that holds the downloaded magazines. */
    @JvmStatic
    fun getMagazinePath(): File = File(PathConfig.instance.magazineDir)
}
