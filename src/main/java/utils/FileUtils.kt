package utils

import java.io.File

object FileUtils {
    /** Where the upgrade SDK keeps a downloaded APK: <dir>/<package>_<md5>.apk. */
    @JvmStatic
    fun getApkPath(dir: String, packageName: String, md5: String?): String {
        return dir + File.separator + packageName + "_" + md5 + ".apk"
    }
}
