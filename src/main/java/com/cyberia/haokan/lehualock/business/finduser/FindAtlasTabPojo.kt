/*
 * Holds the atlas categories taken from a protobuf category list and carries them between Android
 * components as a Parcelable. loadTypes appends one atlasType per category. writeToParcel writes
 * the list, and the Parcel constructor rebuilds it through atlasType's CREATOR. Each entry is
 * written as its id followed by its name, so reader and writer must keep that order.
 */
package com.cyberia.haokan.lehualock.business.finduser

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroImageSetResponse

class FindAtlasTabPojo : Parcelable {

    //    类别标识列表
    val typeList = java.util.ArrayList<atlasType>()

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        // Fills the list created by this() with entries rebuilt by atlasType.CREATOR, in the order
        // writeTypedList wrote them.
        parcel.readTypedList(typeList, atlasType.CREATOR)
    }

    override fun writeToParcel(des: Parcel, p1: Int) {
        des.writeTypedList(typeList)
    }

    override fun describeContents() = 0

    /**
     * Appends without clearing, so calling it twice with three categories leaves six entries. An
     * empty category list leaves typeList unchanged.
     */
    fun loadTypes(types: PbSyrotroImageSetResponse.CategoryList) {
        for (category in types.categoriesList) {
            val type = atlasType()
            with(type) {
                typeId = category.id
                typeName = category.name
            }
            typeList.add(type)
        }
    }

    override fun toString(): String {
        return "FindAtlasTabPojo{" +
                "typeList=" + typeList +
                '}'
    }

    companion object CREATOR : Parcelable.Creator<FindAtlasTabPojo> {
        override fun createFromParcel(parcel: Parcel): FindAtlasTabPojo {
            return FindAtlasTabPojo(parcel)
        }

        override fun newArray(size: Int): Array<FindAtlasTabPojo?> {
            return arrayOfNulls(size)
        }
    }

    //        图集类别
    class atlasType : Parcelable {

        var typeName = ""
        var typeId = 0L

        constructor()

        constructor(parcel: Parcel) : this() {
            // Reads in the same order writeToParcel writes: the long id first, then the name.
            typeId = parcel.readLong()
            // A null name read from the parcel becomes the text "null" through toString().
            typeName = parcel.readString().toString()
        }

        override fun describeContents() = 0

        override fun writeToParcel(desc: Parcel, p1: Int) {
            desc.writeLong(typeId)
            desc.writeString(typeName)
        }

        override fun toString(): String {
            return "atlasType{" +
                    "typeId=" + typeId +
                    "'typeName=" + typeName +
                    '}'
        }

        companion object CREATOR : Parcelable.Creator<atlasType> {
            override fun createFromParcel(parcel: Parcel): atlasType {
                return atlasType(parcel)
            }

            override fun newArray(size: Int): Array<atlasType?> {
                return arrayOfNulls(size)
            }
        }

    }
}
