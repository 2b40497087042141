/*
 * Carries a non-immersive group across Parcel boundaries: a main-image list, a sub-image list, a
 * creation timestamp and a last-item flag. The factory methods wrap plain lists into DataList. The
 * private constructor reads the fields back in the same order that writeToParcel writes them. The
 * getters expose the first group of each list.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.service.DataList

/**
 * @description 非沉浸式分组数据
 *
 */
data class NonImmGroupParcel(val mainImages: DataList = DataList(),
                             val subImages: DataList = DataList(),
                             val createTime: Long = System.currentTimeMillis()) : Parcelable {
    /** 是否最后一条 */
    var isLast: Boolean = false

    /**
     * Fields must be read in exactly the order writeToParcel writes them: main list, sub list,
     * time, then isLast. A null list becomes an empty DataList.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<DataList>(DataList::class.java.classLoader) ?: DataList(),
        parcel.readParcelable<DataList>(DataList::class.java.classLoader) ?: DataList(),
        parcel.readLong()


    ) {
        // isLast is not a constructor parameter, so it is restored after the primary constructor
        // runs, with 1 meaning true.
        isLast = parcel.readInt() == 1
    }

    /** 推荐图 */
    fun getSubImages(): List<BasePictorialData> = subImages.firstGroup ?: emptyList()

    /** 首图 */
    fun getMainImage(): BasePictorialData? = mainImages.firstGroup?.firstOrNull()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mainImages, flags)
        parcel.writeParcelable(subImages, flags)
        parcel.writeLong(createTime)
        // isLast is written last as an int because it lives outside the constructor.
        parcel.writeInt(if (isLast) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * 读取map
         */
        private fun readStringMap(parcel: Parcel): Map<String, String>? {
            val count = parcel.readInt()

            // A count of zero or less returns null, so an empty map written by writeStringMap
            // reads back as null.
            if (count <= 0) {
                return null
            }
            val map: MutableMap<String, String> = LinkedHashMap()

            for (i in 0 until count) {
                // A null key or value aborts the read and returns null, dropping any entries
                // already read.
                val key = parcel.readString() ?: return null
                val value = parcel.readString() ?: return null
                map[key] = value
            }

            return map
        }

        /**
         * 写入map
         */
        private fun writeStringMap(parcel: Parcel, json: Map<String, String>?) {
            if (json == null) {
                parcel.writeInt(0)
                return
            }

            // The size precedes the pairs so that readStringMap knows how many key/value strings
            // follow.
            parcel.writeInt(json.size)

            json.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NonImmGroupParcel> = object : Parcelable.Creator<NonImmGroupParcel> {
            override fun createFromParcel(parcel: Parcel): NonImmGroupParcel {
                return NonImmGroupParcel(parcel)
            }

            override fun newArray(size: Int): Array<NonImmGroupParcel?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun create(
            mainImages: List<BasePictorialData>,
            subImages: List<BasePictorialData> = emptyList()
        ): NonImmGroupParcel {
            // An empty input list maps to an empty DataList instead of calling fromGroup.
            // createTime defaults to the current time.
            val main = if (mainImages.isEmpty()) DataList() else DataList.fromGroup(mainImages)

            val sub = if (subImages.isEmpty()) DataList() else DataList.fromGroup(subImages)
            return NonImmGroupParcel(main, sub)
        }

        /**
         * Goes through create, so createTime is the conversion time and isLast starts false.
         */
        @JvmStatic
        fun fromNonImmGroupData(data: NonImmGroupList): NonImmGroupParcel =
            create(data.mainImages, data.subImages)
    }
}
