/*
 * Holds one user center service entry and builds it from a position config message, copying id,
 * name, icon URL, jump type and parsed link items while leaving both resource ids null.
 */
package com.heytap.pictorial.user.bean

import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.data.model.protobuf.response.PbMyLockscreenConfigInfo

data class UserCenterServiceBean(
    val id: Long? = -1,
    val defaultIconResId: Int?,
    val defaultTitleResId: Int?,
    val title: String? = "",

    val iconUrl: String? = "",
    val jumpType: Int? = -1,
    val linkItems: List<LinkItem>? = null
) {

    /**
     * Declared outside the constructor, so this selection flag is not part of equals, hashCode,
     * toString or copy.
     */
    var checked: Boolean = false

    companion object {
        fun fromProto(pb: PbMyLockscreenConfigInfo.VajraPositionConfig): UserCenterServiceBean {
            return UserCenterServiceBean(
                pb.id,
                defaultIconResId = null,
                defaultTitleResId = null,
                pb.name,
                pb.iconUrl,
                pb.jumpType,
                LinkItem.CREATOR.parseItem(pb.linkItemsList)
            )
        }
    }
}
