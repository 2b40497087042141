/*
 * Carries the settings for delaying the opening of a link across process boundaries as a
 * Parcelable: a link type, a URI, an ID string and a string map. Values are collected in the
 * nested builder and read into read-only properties by the primary constructor. The Parcel
 * constructor refills a fresh builder in the same order that writeToParcel writes the values.
 */
package com.heytap.pictorial.sdk.core

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.sdk.LinkType

class DelayOpenConfig(builder: DelayOpenConfigBuilder) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: DelayOpenConfigCreator = DelayOpenConfigCreator()
    }

    val type = builder.getType()

    val uri = builder.getUri()

    val wechatId: String? = builder.getWechatId()

    val adIdData: HashMap<String, String>? = builder.getAdIdData()

    constructor(parcel: Parcel) : this(
        DelayOpenConfigBuilder().apply {
            // A null type string falls back to INVALID. A non-null name that matches no LinkType
            // constant makes valueOf throw IllegalArgumentException.
            setType(LinkType.valueOf(parcel.readString() ?: LinkType.INVALID.name))
            setUri(parcel.readString())
            setWechatId(parcel.readString())
            // The map is always created, so a config written with null adIdData comes back with an
            // empty map rather than null. A null Bundle value is stored as an empty string.
            val map = HashMap<String, String>()
            parcel.readBundle()?.let {
                for (key in it.keySet()) {
                    val value = it.getString(key) ?: ""
                    map[key] = value
                }
            }
            setAdIdData(map)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val extraString = StringBuilder()
        adIdData?.run {
            for (entry in entries) {
                val key = entry.key
                val value = entry.value
                extraString.append("t=$key")
                extraString.append("=$value,")
            }
        }
        return "DelayOpenConfig(type=$type, uri=$uri, wechatId=$wechatId, adIdData=$extraString)"
    }

    /**
     * Field order here must match the reads in the Parcel constructor: type name, uri, wechatId,
     * then the map as a Bundle.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(type.name)
            writeString(uri)
            writeString(wechatId)
            val bundle = Bundle()
            adIdData?.forEach {
                bundle.putString(it.key, it.value)
            }
            writeBundle(bundle)
        }
    }

    class DelayOpenConfigCreator : Parcelable.Creator<DelayOpenConfig> {
        override fun createFromParcel(parcel: Parcel): DelayOpenConfig {
            return DelayOpenConfig(parcel)
        }

        override fun newArray(size: Int): Array<DelayOpenConfig?> {
            return arrayOfNulls(size)
        }
    }

    class DelayOpenConfigBuilder {
        /**
         * These defaults apply when a setter is never called: INVALID type, empty strings for uri
         * and wechatId, and no map.
         */
        private var type: LinkType = LinkType.INVALID
        private var uri: String? = ""
        private var wechatId: String? = ""
        private var adIdData: HashMap<String, String>? = null

        fun setAdIdData(adIdData: HashMap<String, String>?): DelayOpenConfigBuilder {
            this.adIdData = adIdData
            return this
        }

        fun getAdIdData(): HashMap<String, String>? {
            return adIdData
        }

        fun getType(): LinkType {
            return type
        }

        fun getUri(): String? {
            return uri
        }

        fun getWechatId(): String? {
            return wechatId
        }

        fun setType(type: LinkType): DelayOpenConfigBuilder {
            this.type = type
            return this
        }

        fun setUri(uri: String?): DelayOpenConfigBuilder {
            this.uri = uri
            return this
        }

        fun setWechatId(wechatId: String?): DelayOpenConfigBuilder {
            this.wechatId = wechatId
            return this
        }


    }


}
