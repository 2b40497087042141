/*
 * Base for converters that map one kind of pictorial data between database entities and protobuf
 * responses. Subclasses must supply fromEntity, fromPb and toEntity, while toPb throws
 * NotImplementedError unless it is overridden.
 */
package com.heytap.pictorial.core.converter

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.Constants
import com.heytap.pictorial.core.db.entity.ImageEntity
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj.ImageObj

abstract class AbstractPictorialConverter<Data : BasePictorialData> {
    abstract fun fromEntity(entity: ImageEntity): Data

    abstract fun fromPb(pbGroup: ImageGroup, image: ImageObj): Data

    abstract fun toEntity(data: Data): ImageEntity

    open fun toPb(data: Data): ImageObj {
        throw NotImplementedError()
    }

    /**
     * Returns the path up to the first ".zip", so "/a/b.zip/c" gives "/a/b"; a path without ".zip"
     * gives null.
     */
    protected fun getUnZipDir(filePath: String): String? {
        var unzipDir: String? = null
        if (filePath.contains(Constants.ZIP_FILE_EXTENSION)) {
            unzipDir =
                filePath.substring(0, filePath.indexOf(Constants.ZIP_FILE_EXTENSION))
        }
        return unzipDir
    }
}
