/*
 * Converts ZK entries between ZKData and the Pictorial row. buildZkExtra bundles seven file fields
 * into a ZKExtra: URL, MD5, path, download state, type, unzip path and branch zip URL. That object
 * is stored as JSON in extra. fromEntity parses the JSON and copies the same seven fields back, so
 * the two lists must stay in step. Both directions throw IllegalArgumentException for any image
 * type other than ZK.
 */
package com.heytap.pictorial.core.converter

import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.ZKData
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.db.entity.ZKExtra
import com.heytap.pictorial.parseJson
import com.heytap.pictorial.toJson
import com.dalreren.perftest.trace.TraceWeaver

class CoreZKConverter : AbstractCoreConverter<ZKData>() {
    companion object{
        
        /**
         * Lives in the companion object, so it can be called without a converter instance.
         */
        fun buildZkExtra(data:ZKData) : ZKExtra{
            TraceWeaver.i(173388)
            val zkExtra = ZKExtra()
            zkExtra.fileUrl = data.fileUrl
            zkExtra.fileMd5 = data.fileMd5
            zkExtra.filePath = data.filePath
            zkExtra.fileDownloadState = data.fileDownloadState
            zkExtra.fileType = data.fileType
            zkExtra.fileUnzipPath = data.fileUnzipPath
            zkExtra.branchZipFileUrl = data.branchZipFileUrl
            TraceWeaver.o(173388)
            return zkExtra
        }
    }

    override fun fromEntity(entity: Pictorial): ZKData {
        TraceWeaver.i(173442)
        if (entity.imageType != ImageType.ZK) {
            throw java.lang.IllegalArgumentException("wrong type: " + entity.imageType.name)
        }
        val zkImageData = ZKData(entity.imageId, entity.groupId, entity.businessType).initBaseInfo(entity)
        // When extra is null or parses to null, the seven file fields keep their ZKData defaults,
        // and only the base info is set.
        entity.extra?.also {
            it.parseJson<ZKExtra>()?.also { extra ->
                with(zkImageData) {
                    fileUrl = extra.fileUrl
                    fileMd5 = extra.fileMd5
                    filePath = extra.filePath
                    fileDownloadState = extra.fileDownloadState
                    fileType = extra.fileType
                    fileUnzipPath = extra.fileUnzipPath
                    branchZipFileUrl = extra.branchZipFileUrl
                }
            }
        }
        TraceWeaver.o(173442)
        return zkImageData
    }

    override fun toEntity(data: ZKData): Pictorial {
        TraceWeaver.i(173456)
        if (data.imageType != ImageType.ZK) {
            throw IllegalArgumentException("wront type: " + data.imageType)
        }
        val zkExtra = buildZkExtra(data)
        // The extra is built before the row, and it replaces whatever extra value the base info
        // set.
        val pictorial = Pictorial().initBaseInfo(data)
        pictorial.extra = zkExtra.toJson()
        TraceWeaver.o(173456)
        return pictorial
    }
}
