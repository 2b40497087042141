/*
 * Starts the system package installer on an APK file on local storage.
 */
package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

object ApkUtils {
    /** Hands the APK to the system installer. */
    @JvmStatic
    fun installApk(context: Context, apkFile: File) {
        // NEW_TASK lets a non-activity context start it; the read grant lets the installer open
        // the file's URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
