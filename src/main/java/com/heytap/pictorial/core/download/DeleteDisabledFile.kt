/*
 * A File whose delete and deleteOnExit only log a logic error, with delete returning false. The
 * file can be removed only through forceDelete, which calls File's own delete.
 */
package com.heytap.pictorial.core.download

import com.heytap.pictorial.utils.CommonUtils
import java.io.File
import java.net.URI

class DeleteDisabledFile : File {
    constructor(pathname: String) : super(pathname)

    constructor(parent: String?, child: String) : super(parent, child)

    constructor(parent: File?, child: String) : super(parent, child)

    constructor(uri: URI) : super(uri)

    /**
     * Deletes the file, bypassing the disabled [delete].
     */
    fun forceDelete() : Boolean {
        return super.delete()
    }

    override fun delete(): Boolean {
        CommonUtils.logLogicError("can not delete this file")
        return false
    }

    /**
     * No deletion on exit is registered.
     */
    override fun deleteOnExit() {
        CommonUtils.logLogicError("can not delete this file")
    }

}
