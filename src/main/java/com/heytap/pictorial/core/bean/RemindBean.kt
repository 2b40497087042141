/*
 * Parcelable reminder data in which every field has a default, so a bean can be built from any
 * subset of values. isValid accepts a bean only when its title has visible text. convertType turns
 * a server notify type into a client type code.
 */
package com.heytap.pictorial.core.bean

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class RemindBean(
    val adId: String? = null,
    val beginTime: Long = 0,
    val endTime: Long = 0,
    val pkgName: String? = null,
    val appName: String? = null,
    val title: String? = null,
    val content: String? = null,
    val buttonText: String? = null,
    val icon: String? = null,
    val jumpUrl: String? = null,
    val webUrl: String? = null,
    val typeClient: Int? = null,
    val typeServer: Int? = null,
    val operationId: Long = 0,
    val clickUrls: List<String>? = null,
    val imageId: String? = null,
    val originGroupId: String? = null,
    val originImageId: String? = null,
    val imageType: Int = 0,
    val transparent: String? = null,
    val operationOriginId: String? = null,
    val linkType: LinkType? = null,
    val source: String? = null,
    val groupId: String? = null,
    val timeInfo: RemindTimeInfo? = null,
    val bgImageUrl: String? = null,
    val filterClickedUser: Int = 0,
    val filterSlidedUser: Int = 0,
    val forcePush: Int = 0
) : Parcelable {

    /**
     * A null, empty or whitespace-only title makes the bean invalid, and no other field is
     * checked.
     */
    fun isValid(): Boolean = !title.isNullOrBlank()

    companion object {
        // Any server type not listed gives -1. For example, SERVER_TYPE_AD gives 1 and
        // SERVER_TYPE_BINDING gives 4.
        fun convertType(notifyTypeServer: Int): Int = when (notifyTypeServer) {
            RemindNotifyInfo.SERVER_TYPE_BINDING -> 4
            RemindNotifyInfo.SERVER_TYPE_AD -> 1
            RemindNotifyInfo.SERVER_TYPE_OPERATION -> 2
            else -> -1
        }
    }
}
