/*
 * Holds one selectable interact item copied field by field from its pb form. It keeps an Int
 * selected flag and a Boolean isSelected view in step.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbInteractCardInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InteractConfig(
    val id: Long,
    val name: String,
    var icon: String,
    var selected: Int,
    val showPosition: Int
) : Parcelable {
    companion object {
        fun fromPb(pbInteractConfig: PbInteractCardInfo.InteractConfig): InteractConfig {
            return with(pbInteractConfig) {
                InteractConfig(id, name, icon, selected, showPosition)
            }
        }
    }

    /**
     * Only selected == 1 counts as true. Parcelize skips this body property and recomputes it on
     * unparcel. Assigning selected directly leaves it unchanged.
     */
    var isSelected: Boolean = selected == 1
        private set

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes both fields together so they agree. For example, true gives selected 1.
     */
    fun setSelected(select: Boolean) {
        selected = if (select) {
            1
        } else {
            0
        }
        isSelected = select
    }
}
