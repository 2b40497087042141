/*
 * Converts a nullable lockscreen config message into a UserCenterConfigBean, mapping each position
 * config to a UserCenterServiceBean and copying the add text.
 */
package com.heytap.pictorial.user.bean

import com.heytap.pictorial.data.model.protobuf.response.PbMyLockscreenConfigInfo

data class UserCenterConfigBean(
    val userCenterServiceList: List<UserCenterServiceBean>? = null,
    val addDeskText: String? = null
) {

    companion object {
        /**
         * A null message yields a bean with both fields null, not an empty list.
         */
        fun fromProto(pb: PbMyLockscreenConfigInfo.MyLockscreenConfigInfo?): UserCenterConfigBean {
            return UserCenterConfigBean(
                pb?.vajraPositionConfigsList?.map { UserCenterServiceBean.fromProto(it) },
                pb?.tableAddText
            )
        }
    }

}
