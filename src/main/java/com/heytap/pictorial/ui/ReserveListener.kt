/*
 * Keeps an ad's download button and reserve list in step with game reservation changes. Only
 * GameReserveData whose app id and package match the item's download info is handled. UNRESERVED
 * sets the unreserved button style and removes the item. RESERVED sets the reserved style and adds
 * it. Any other status changes nothing.
 */
package com.heytap.pictorial.ui

import app.reserve.data.GameReserveData
import app.reserve.data.ReserveData
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import reserve.ReserveStatusListener

class ReserveListener(
    private val info: BasePictorialData,
    private val holder: MediaAdViewHolder
) : ReserveStatusListener {
    override fun getReserveType(): ReserveType {
        return ReserveType.GAME
    }

    override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
        if (reserveData is GameReserveData) {
            // The elvis operator binds tighter than ==, so a missing appid is compared as 0L. A
            // missing package matches only a null pkgName.
            if (reserveData.appId == info.jsonData?.imagePromoteInfo?.downloadInfo?.appid?:0L &&
                reserveData.pkgName == info.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
            ) {
                if (status == ReserveStatus.UNRESERVED) {
                    // For both statuses the button style is set first, and the reserve list is
                    // changed after it.
                    holder.getReserveService()
                        .setUnReserveStyle(
                             holder.downloadButton,
                            holder.getContentView().context
                        )
                     holder.getReserveService().removeReserve(info)
                } else if (status == ReserveStatus.RESERVED) {
                    holder.getReserveService()
                        .setReservedStyle(
                            holder.downloadButton,
                            holder.getContentView().context
                        )
                     holder.getReserveService()
                        .addReserve(info)
                }
            }
        }
    }
}
