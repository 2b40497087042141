/*
 * Turns a protobuf group message (a GroupUnit or an ImageGroup) that carries an ad extension into
 * a parcelable AdExtraOffline. The result holds the remote pop-up picture A and B values, the
 * magnetic image, its description and the short trace id. It also holds a local file path for each
 * image under the picture directory. The path names are built from the group id.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.google.protobuf.GeneratedMessageLite
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbAdExt
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import java.io.File
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; the var path fields are
 * set after construction.
 */
@Parcelize
data class AdExtraOffline(
    val popUpPicA: String? = null,
    val popUpPicB: String? = null,
    val magneticImg: String? = null,
    val magneticDesc: String? = null,
    var shortTraceId: String? = null,
    var popUpPicAPath: String? = null,
    var popUpPicBPath: String? = null,
    var magneticImgPath: String? = null,
    var allowJump: Boolean? = null
) : Parcelable {
    companion object {
        const val TAG = "AdExtraOffline"
        const val FILEPREFIX = "FIRSTFLIP_PIC"
        /**
         * A null pb, or any type other than the two group messages, leaves actualZoomAdExtra null,
         * so the method returns null.
         */
        fun parseItem(pb: GeneratedMessageLite?): AdExtraOffline? {
            var entity: AdExtraOffline? = null
            var actualZoomAdExtra: PbAdExt.AdExt? = null
            // The empty id is never used, because the early return happens whenever no branch
            // matched.
            var entityId = ""
            when (pb) {
                is PbGroupUnit.GroupUnit -> {
                    entityId = pb.groupId
                    actualZoomAdExtra = pb.adExt
                }
                is PbImageGroup.ImageGroup -> {
                    entityId = pb.groupId
                    actualZoomAdExtra = pb.adExt
                }
                else -> {
                }
            }

            if (actualZoomAdExtra == null) {
                return entity
            }
            // The picture directory is read once before the file names are built
            PictorialPathUtils.picDir
            val separator = File.separator
            // Each slot gets its own prefix, for example "FIRSTFLIP_PIC_A" for picture A, along
            // with the group id, the remote value and the ".ppic" extension.
            val popUpPicA = CommonUtils.buildFileName(entityId, "${FILEPREFIX}_A", actualZoomAdExtra.popUpPicA, ".ppic", ImageNodeType.INVALID, true)
            val popUpPicB = CommonUtils.buildFileName(entityId, "${FILEPREFIX}_B", actualZoomAdExtra.popUpPicB, ".ppic", ImageNodeType.INVALID, true)
            val magneticImgName = CommonUtils.buildFileName(entityId, "${FILEPREFIX}_magneticImg", actualZoomAdExtra.magneticImg, ".ppic", ImageNodeType.INVALID, true)
            // The trailing separator lets each path be plain concatenation of directory and file
            // name.
            val cacheDir = PictorialPathUtils.picDir + separator
            // allowJump is not set here and stays null.
            entity = AdExtraOffline(
                popUpPicA = actualZoomAdExtra.popUpPicA,
                popUpPicB = actualZoomAdExtra.popUpPicB,
                magneticImg = actualZoomAdExtra.magneticImg,
                magneticDesc = actualZoomAdExtra.magneticDesc,
                shortTraceId = actualZoomAdExtra.shortTraceId
            ).apply {
                popUpPicAPath = "${cacheDir}${popUpPicA}"
                popUpPicBPath = "${cacheDir}${popUpPicB}"
                magneticImgPath = "${cacheDir}${magneticImgName}"
            }
            PictorialLog.i(TAG, "[parseItem] $entity")
            return entity
        }
    }
}
