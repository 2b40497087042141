/*
 * Holds one node's image path, image type, titles and effective time window as a Parcelable value.
 * parseItem builds it from a protobuf NodeDetailInfo message. It starts from the all-default
 * instance, so any missing text becomes an empty string. The time window stays at 0..0 unless the
 * message carries exactly two times.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbNodeDetailInfo
import kotlinx.android.parcel.Parcelize

/**
 * 订阅我的游戏节点详情网络信息
 *
 * @property nodeImagePath 节点等级图片地址
 * @property nodeTitle 节点标题
 * @property nodeButtonTitle 节点按钮标题
 * @property effectiveTimeBegin 节点生效开始时间
 * @property effectiveTimeEnd 节点生效结束时间
 */
@Parcelize
data class GameNodeDetailInfo(var nodeImagePath: String = "", var nodeTitle: String = "", var nodeButtonTitle: String = "",
    var imageType: Int = 0, var effectiveTimeBegin: Long = 0, var effectiveTimeEnd: Long = 0
) : Parcelable {

    companion object {

        private const val TAG = "GameNodeDetailInfo"

        /**
         * These are the values meant for imageType, but parseItem copies nodeImageType from the
         * message without checking it against them.
         */
        const val IMAGE_TYPE_PNG = 0
        const val IMAGE_TYPE_GIF = 1

        fun parseItem(pbData: PbNodeDetailInfo.NodeDetailInfo): GameNodeDetailInfo {
            val nodeItem = GameNodeDetailInfo()
            nodeItem.apply {
                nodeImagePath = pbData.nodeImage ?:""
                nodeTitle = pbData.nodeTitle ?: ""
                nodeButtonTitle = pbData.nodeButtonTitle ?:""
                imageType = pbData.nodeImageType

                // A list is used only if it has exactly two entries, read as begin then end; a
                // list with one or three entries leaves both times at 0.
                pbData.nodeEffectiveTimeList?.takeIf {
                    it.size == 2
                }?.let {
                    effectiveTimeBegin = it[0]
                    effectiveTimeEnd = it[1]
                }
            }
            return nodeItem
        }
    }

    /**
     * Compares the same six fields that hashCode mixes, so objects that are equal also get equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameNodeDetailInfo) return false

        if (this.nodeImagePath != other.nodeImagePath) return false
        if (this.nodeTitle != other.nodeTitle) return false
        if (this.nodeButtonTitle != other.nodeButtonTitle) return false
        if (this.imageType != other.imageType) return false
        if (this.effectiveTimeBegin != other.effectiveTimeBegin) return false
        if (this.effectiveTimeEnd != other.effectiveTimeEnd) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 step; any field added to
     * equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = nodeImagePath.hashCode()
        result = 31 * result + nodeTitle.hashCode()
        result = 31 * result + nodeButtonTitle.hashCode()
        result = 31 * result + imageType.hashCode()
        result = 31 * result + effectiveTimeBegin.hashCode()
        result = 31 * result + effectiveTimeEnd.hashCode()

        return result
    }

    override fun toString(): String {
        return "GameNodeDetailInfo(nodeImagePath = $nodeImagePath, imageType = $imageType, nodeTitle = $nodeTitle, nodeButtonTitle = $nodeButtonTitle, " +
                "effectiveTimeBegin = $effectiveTimeBegin, effectiveTimeEnd = $effectiveTimeEnd"
    }
}
