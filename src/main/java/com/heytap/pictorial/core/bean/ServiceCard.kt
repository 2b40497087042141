/*
 * Holds one service card's display data and builds it from a protobuf response card, so it can be
 * passed between Android components as a Parcelable. parseItem is the route from network data: it
 * rejects a null or zero-id message, copies the fields across by position, and converts the nested
 * link and notify data through their own parsers.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.data.model.protobuf.response.PbServiceCard
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServiceCard(
    val id:Long = 0,
    val name:String = "",
    val title:String = "",
    var desc:String = "",
    val category:String = "",
    val centerPic:String = "",
    val videoUrl:String = "",
    val centerMatType:Int = 0,
    val centerPicWidth:Int = 0,
    val centerPicHeight:Int = 0,
    val subPic:String = "",
    val tags:List<String>? = null,
    val btnText:String = "",
    val beginTime:Long = 0,
    val endTime:Long = 0,
    val sourceProvider:String = "",
    val linkItems:List<LinkItem>? = null,
    var notifyInfo:RemindNotifyInfo? = null,
    var servicePurpose:Int = 0
):Parcelable{
    companion object {
        /**
         * Arguments are matched by position, so their order must follow the constructor's
         * parameter order.
         */
        fun parseItem(ms: PbServiceCard.ServiceCard?,
                      fromInterface: String): ServiceCard?
        {
            // A null message gives null instead of an empty card.
            ms?:return null
            // A card whose id is 0 is treated as missing and dropped.
            if (ms.serviceId == 0L){
                return null
            }
            return ServiceCard(
                ms.serviceId,
                ms.serviceName,
                ms.title,
                ms.desc,
                ms.category,
                ms.centerImageUrl,
                ms.centerVideoUrl,
                ms.centerMatType,
                ms.centerWidth,
                ms.centerHeight,
                ms.subPic,
                ms.tagsList,
                ms.btnText,
                ms.beginTime,
                ms.endTime,
                ms.sourceProvider,
                LinkItem.CREATOR.parseItem(ms.jumpUrlsList),
                RemindNotifyInfo.parseItem(ms.notifyInfo),
                ms.servicePurpose
            ).apply {
                // Prefixes the description with the calling interface when that display is enabled
                if(fromInterface.isNotEmpty() && PackageUtils.isDebuggable(BaseApplication.instance) && CommonMMKV.isShowCallInterface){
                    // desc is a var so it can be rewritten after construction; for example, "feed"
                    // with desc "Weather" becomes "feed:Weather".
                    this.desc = fromInterface + ":" + this.desc
                }
            }
        }
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }

    /**
     * Leaves out beginTime, endTime, sourceProvider and servicePurpose, and shows notifyInfo only
     * as a present-or-absent flag.
     */
    override fun toString(): String {
        return "ServiceCard(id=$id, name='$name', title='$title', desc='$desc', category='$category', centerPic='$centerPic', videoUrl='$videoUrl', centerMatType=$centerMatType, centerPicWidth=$centerPicWidth, centerPicHeight=$centerPicHeight, subPic='$subPic', tags=$tags, btnText='$btnText',, linkItems=$linkItems, hasNotify=${notifyInfo != null})"
    }

}
