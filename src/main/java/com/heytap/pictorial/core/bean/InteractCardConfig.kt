/*
 * Turns a protobuf interact card config into a parcelable card model, converting each pb item to
 * an InteractConfig along the way. The conversion rejects cards it cannot show by returning null
 * instead. dump writes the card's fields to the log for debugging.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbInteractCardInfo
import com.heytap.pictorial.trace.ObservableTrace
import com.heytap.pictorial.utils.CommonUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InteractCardConfig(
    val title: String,
    val content: String,
    val type: Int,
    val itemNum: Int,
    val interactConfigs: List<InteractConfig>,
    val invalidTime: Long,
    val id: Long,
    var observableTrace: ObservableTrace? = null,
    //interact card 的数据源是算法返回，还是默认
    val sourceType: Int = SOURCE_TYPE_DEFAULT,
    // 在InteractCardInfos中的index下标
    val position: Int
) : Parcelable {
    companion object {
        const val DEBUG = true

        private const val TAG: String = "InteractCardConfig"

        const val ITEM_NUM_8 = 8
        const val ITEM_NUM_6 = 6
        const val ITEM_NUM_4 = 4

        /**
         * 来源是算法或类型
         */
        const val SOURCE_TYPE_ALGORITHM = 1

        /**
         * 默认来源或类型
         */
        const val SOURCE_TYPE_DEFAULT = 2

        /**
         * Returns null when the mapped item list is empty, or when sourceType is
         * SOURCE_TYPE_ALGORITHM and itemNum is anything other than ITEM_NUM_4. For example,
         * sourceType 1 with itemNum 6 is dropped, but sourceType 2 with itemNum 6 is kept.
         */
        fun fromPb(pb: PbInteractCardInfo.InteractCardConfig): InteractCardConfig? {
            val configs = pb.interactConfigsList.map {
                InteractConfig.fromPb(it)
            }
            if (configs.isEmpty()) {
                PictorialLog.d(TAG, "[fromPb] configsList is empty")
                return null
            }
            if (pb.sourceType == SOURCE_TYPE_ALGORITHM && pb.itemNum != ITEM_NUM_4) {
                PictorialLog.d(
                    TAG,
                    "[fromPb] itemNum ${pb.itemNum} not supported for sourceType ${pb.sourceType}"
                )
                return null
            }
            // Inside with(pb), the bare names read pb's fields in the constructor's parameter
            // order. The mapped configs list takes the place of pb's own item list.
            return with(pb) {
                InteractCardConfig(title, content, type, itemNum, configs, invalidTime, id, ObservableTrace.fromProto(
                     pb.observableTrace), sourceType, position)
            }
        }
    }

    fun isAlgorithmType(): Boolean {
        return sourceType == SOURCE_TYPE_ALGORITHM
    }

    fun dump() {
        // DEBUG is a compile-time true, so this block always runs.
        if (DEBUG) {
            PictorialLog.i(TAG, "-----------dump------------")
            PictorialLog.i(TAG,
                "title='${title}', " +
                        "content='${content}', " +
                        "type=${type}, " +
                        "itemNum=${itemNum}, " +
                        "invalidTime=${invalidTime}, " +
                        "id=${id}, " +
                        "sourceType=${sourceType}, " +
                        "position=${position}"
            )
            // The items are logged separately through the force logger rather than in the summary
            // line above.
            CommonUtils.logCollection(TAG, "interactConfigs", interactConfigs, PictorialLog.getForceLogger())
        }
    }

    /**
     * Zero tells Android the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
