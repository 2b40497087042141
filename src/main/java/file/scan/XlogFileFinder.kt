/*
 * Lists the xlog directory and keeps each entry that passes isValid and whose name contains at
 * least one module and at least one date. A missing directory gives an empty list.
 */
package file.scan

import app.log2.LogDispatcher
import java.io.File

class XlogFileFinder(
    private val dates: List<String>,
    private val xlogModules: List<String>,
    private val xlogPath: String, //xlog文件保存目录
) : FileFinder() {

    private val tag = "[unified_xlog_upload] XlogFileFinder"
    /**
     * 查找符合条件的 xlog 文件
     */
    override fun findFiles(): List<File>? {
        if (!File(xlogPath).exists()) return emptyList()
        val originXlogFiles = File(xlogPath).listFiles()
        val targetFiles = mutableListOf<File>()
        fileLoop@ for (file in originXlogFiles) {
            LogDispatcher.d(tag, "findFiles xlog path list files, file is $file")
            //通过xlog文件名过滤数据
            for (module in xlogModules) {
                for (date in dates) {
                    if (file.isValid() && file.name.contains(module) && file.name.contains(date)) {
                        targetFiles.add(file) // 文件有效，添加到列表
                        // Jumping to the next file means a file matching several module and date
                        // pairs is added only once; an empty module or date list matches nothing.
                        continue@fileLoop
                    }
                }
            }
        }
        return targetFiles
    }

}
