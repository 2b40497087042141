/*
 * Holds one first-level interest area built from a protobuf config through fromPbData. Equality
 * and hashing depend only on the id, so lists and sets treat two items with the same id as the
 * same item, whatever their name or selection.
 */
package com.heytap.pictorial.slidepicture.interest.interest_area

import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfig

class InterestAreaItem internal constructor(// 兴趣区域 Id
    val id: Long,
    // Tab图标Url
    val icon: String,
    //兴趣区域 名称
    var name: String,
    //是否被选中
    var selected: Long,
    var isFirstRequest: Boolean = false
) {
    /**
     * Computed once at construction and true only when selected is 1; later changes to selected do
     * not update it.
     */
    var selectedFlag = selected.toInt() == 1
    var index = 0

    override fun toString(): String {
        return "InterestAreaItemBean{" + "id=" + id + ", icon='" + icon + '\'' + ", name='" + name + '\'' + ", selected=" + selected + '}'
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        return other.hashCode() == hashCode()
    }

    override fun hashCode(): Int {
        return id.toInt().hashCode()
    }

    companion object {
        @JvmStatic
        fun fromPbData(pbData: PbInteractConfig.InteractConfig): InterestAreaItem {
            return InterestAreaItem(
                pbData.id, pbData.icon, pbData.name, pbData.selected
            )
        }
    }
}
