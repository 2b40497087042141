/*
 * Resolves the assistant_tools directory under the app's external files folder, always ending with
 * a separator, and remembers it once external storage is mounted.
 */
package app.util

import android.content.Context
import android.os.Environment
import java.io.File

object  AssistantPaths {
    private var cachedDir: String? = null;
    fun getAssistantToolsDir(context: Context): String? {
        if (cachedDir == null) {
            val state = Environment.getExternalStorageState()
            // Because nothing is stored on this branch, a later call made while storage is mounted
            // still computes and caches the real path.
            if (Environment.MEDIA_MOUNTED != state) {
                // Fallback path is returned without being cached
                return "/storage/emulated/0/Android/data/" + context.getPackageName() + File.separator +
                        "files" + File.separator + "assistant_tools" + File.separator
            }
            cachedDir = (context.getExternalFilesDir(null)?.getAbsolutePath() + File.separator
                    + "assistant_tools" + File.separator)
        }
        return cachedDir
    }
}
