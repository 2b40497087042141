/*
 * Fallback handler for item names the factory does not recognise: it logs the relative path and
 * reports failure without reading the stream.
 */
package com.heytap.pictorial.br.restore.impl

import com.heytap.pictorial.common.PictorialLog
import java.io.FileInputStream

class NotSupportRestoreImpl : AbstractRestoreImpl() {

    override val tag: String = "NotSupportRestoreImpl"

    override fun restoreWorking(relativePath: String, fileInputStream: FileInputStream): Boolean {
        PictorialLog.logVerbose(tag, "restoreWorking, not support restore. path:$relativePath")
        return false
    }
}
