/*
 * Measures disk usage by returning a file's length, or by recursively summing every file under a
 * directory.
 */
package app.util

import java.io.File

object FileSizeUtils2 {

    /**
     * 获取指定文件的大小
     *
     * @param file 文件(文件/文件夹)
     * @return 返回文件大小，如果传入的path为文件，则返回文件大小；如果传入的path为文件夹，则返回文件夹大小
     */
    fun getFileSize(file: File): Long {
        if (!file.exists()) {
            AtLog.logDebug(TAG,"[getFileSize] file not exist, ${file.path}")
            return 0
        }
        var sum: Long = 0
        try {
            // For a directory holding files of 100 and 200 bytes plus a subfolder totalling 50,
            // the result is 350; a listing that comes back null adds nothing.
            if (!file.isDirectory) {
                return file.length()
            } else {
                val files: Array<File>? = file.listFiles()
                if (files != null) {
                    for (f in files) {
                        sum += if (f.isDirectory) {
                            //如果递归下去的文件还是文件夹则继续递归
                            getFileSize(f)
                        } else {
                            f.length()
                        }
                    }
                }
            }
        } catch (t : Throwable) {
            // The error is only logged, so whatever sum was gathered before the failure is
            // returned.
            AtLog.logDebug(TAG,"[getFileSize] catch exception: ", t)
        }
        return sum
    }

    private const val TAG = "FileSizeUtils"
}
