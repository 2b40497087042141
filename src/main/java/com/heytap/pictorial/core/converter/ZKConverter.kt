/*
 * Converts ZK images between ImageEntity rows, protobuf messages and ZKData. The file's URL, MD5,
 * type, local path, unzip path and download state travel in the entity's extra column as JSON
 * through ZKExtra. buildZkExtra builds that JSON on the way out, and Gson parses it on the way in.
 * When converting from protobuf, the local paths are computed and the download state is inferred
 * from the unzip location.
 */
package com.heytap.pictorial.core.converter

import com.google.gson.Gson
import com.heytap.pictorial.toJson
import com.heytap.pictorial.core.bean.Constants
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.ZKData
import com.heytap.pictorial.core.db.entity.ImageEntity
import com.heytap.pictorial.core.db.entity.ZKExtra
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj
import java.io.File

class ZKConverter : AbstractPictorialConverter<ZKData>() {
    override fun fromEntity(entity: ImageEntity): ZKData {
        if (entity.imageType != ImageType.ZK) {
            throw IllegalArgumentException("wrong type: " + entity.imageType.name)
        }
        val data = ZKData(entity.imageId, entity.groupId).initBaseInfo(entity) as ZKData
        // A null or unparsable extra leaves the file fields at their defaults; parse errors are
        // swallowed, so loading never fails because of extra.
        val extra = entity.extra
        if (extra != null) {
            var zkInfo: ZKExtra? = null
            try {
                zkInfo = Gson().fromJson(extra, ZKExtra::class.java)
            } catch (ignore: Throwable) {
            }
            if (zkInfo != null) {
                data.fileUrl = zkInfo.fileUrl
                data.fileMd5 = zkInfo.fileMd5
                data.filePath = zkInfo.filePath
                data.fileDownloadState = zkInfo.fileDownloadState
                data.fileType = zkInfo.fileType
                data.fileUnzipPath = zkInfo.fileUnzipPath
            }
        }
        return data
    }

    override fun fromPb(pbGroup: PbImageGroup.ImageGroup, image: PbImageObj.ImageObj): ZKData {
        val data = ZKData(image.imageId, pbGroup.groupId).initBaseInfo(pbGroup, image) as ZKData
        // The type is set explicitly so the result is ZK even when the image's own type differs,
        // as when PictorialConverter routes every image of a ZK group here.
        data.imageType = ImageType.ZK
        val dynamicResource = image.dynamicResource
        // Without a dynamic resource, the file URL, MD5 and type stay unset and the file name is
        // built from an empty URL.
        if (dynamicResource != null) {
            data.fileMd5 = dynamicResource.fileMd5
            data.fileUrl = dynamicResource.fileUrl
            data.fileType = dynamicResource.resourceType
        }
        val fileName = CommonUtils.buildFileName(pbGroup.groupId, image.imageId,
            image.dynamicResource?.fileUrl ?: "", ".zip",
            ImageNodeType.INVALID, true)
        data.filePath = Constants.getDefaultExternalPath() + File.separator + fileName
        // The unzip path is derived from the .zip path just built, by cutting it at ".zip".
        data.fileUnzipPath = getUnZipDir(data.filePath ?: "")
        // When isFileEmpty reports the unzip path empty the state is "notBeginning", otherwise
        // "success".
        data.fileDownloadState = if (CommonUtils
                .isFileEmpty(data.fileUnzipPath)) "notBeginning" else "success"
        return data
    }

    override fun toEntity(data: ZKData): ImageEntity {
        if (data.imageType != ImageType.ZK) {
            throw IllegalArgumentException("wront type: " + data.imageType)
        }
        val extra = buildZkExtra(data)
        val entity = ImageEntity().initBaseInfo(data)
        entity.extra = extra.toJson()
        return entity
    }

    companion object {
        /**
         * Copies the six file fields one to one. fromEntity reads back the same fields, so a field
         * added here must also be restored there.
         */
        fun buildZkExtra(data: ZKData): ZKExtra {
            val extra = ZKExtra()
            extra.fileUrl = data.fileUrl
            extra.fileMd5 = data.fileMd5
            extra.filePath = data.filePath
            extra.fileDownloadState = data.fileDownloadState
            extra.fileType = data.fileType
            extra.fileUnzipPath = data.fileUnzipPath
            return extra
        }
    }
}
