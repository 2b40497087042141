/*
 * Holds one atlas card's display data and subscription state as a parcelable value, built either
 * from a protobuf image set through parse or from a title, action and picture list through the
 * secondary constructor. Both paths fill the same primary properties, but only the secondary one
 * sets action and duration.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so action and duration are not carried
 * across a Parcel and come back as their defaults.
 */
@Parcelize
data class AtlasCardInfo(
    var id: String = "",
    var name: String = "",
    var bgImg: String = "",
    var desc: String = "",
    var viewCnt: Long = 0,
    var productCnt: Int = 0,
    var isSubscribe: Boolean = false,
    var headImageUrlList: MutableList<String>? = null,
    var pitNum: Int = -1,
    var transparent: String? = ""
) : Parcelable {

    /** What opening the card does, and how long (ms) it stays shown. */
    var action: String = ""
    var duration: Int = 0

    /**
     * A card of the atlas with id [docid], named [title], showing [pictorials] (the first is its
     * background).
     */
    constructor(docid: String, title: String, action: String, desc: String, duration: Int, pictorials: ArrayList<String>) :
        this(id = docid, name = title, bgImg = pictorials.firstOrNull() ?: "", desc = desc, headImageUrlList = pictorials) {
        // bgImg takes the first picture, or an empty string for an empty list, and the same list
        // becomes headImageUrlList.
        this.action = action
        this.duration = duration
    }

    override fun toString(): String {
        return "AtlasCardInfo(id='$id', name='$name', bgImg='$bgImg', desc='$desc', viewCnt=$viewCnt, productCnt=$productCnt, isSubscribe=$isSubscribe, pitNum=$pitNum, transparent=$transparent, headImageUrlList=$headImageUrlList)"
    }

    companion object {
        /**
         * pitNum keeps -1, and action stays empty.
         */
        fun parse(imageSet: PbImageSetObj.ImageSetObj): AtlasCardInfo {
            val headImnageUrl = mutableListOf<String>().apply {
                imageSet.headImagesList.map {
                    this.add(it.url)
                }
            }
            return AtlasCardInfo(
                imageSet.id,
                imageSet.name,
                imageSet.bgImg,
                imageSet.intro,
                imageSet.viewCnt,
                imageSet.productCnt,
                imageSet.subStatus,
                headImnageUrl,
                transparent = imageSet.transparent
            )
        }
    }
}
