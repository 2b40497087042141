/*
 * Turns one page of a protobuf image-set search result into mutable objects and lets them travel
 * through a Parcel. formPb copies the paging fields and builds one ImageSetInform per protobuf
 * set, each holding HeadImageInform entries. Each of the three classes writes its fields in a
 * fixed order that its Parcel constructor reads back in the same order. Nested lists are written
 * by writeTypedList and read by readTypedList through the nested type's CREATOR.
 */
package com.heytap.pictorial.slidepicture.search.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbSearchAtlas

open class SubscribePojo() : Parcelable {
    /**
     * Holds 1 until formPb or the Parcel constructor overwrites it with the value from the
     * protobuf or parcel.
     */
    var hasNext = 1
    var lastId: Long = 0
    var imageSet: ArrayList<ImageSetInform> = ArrayList()
    /**
     * imageSet is never cleared here, so calling formPb again appends: a page of 10 sets then a
     * page of 5 leaves 15 entries, while hasNext and lastId reflect only the second page.
     */
    fun formPb(content: PbSearchAtlas.ImageSetList) {
        hasNext = content.hasNext
        lastId = content.lastId
        for (img in content.imageSetsList) {
            imageSet.add(ImageSetInform().apply {
                this.id = img.id
                this.name = img.name
                this.bgImg = img.bgImg
                this.intro = img.intro
                this.subStatus = img.subStatus
                this.viewCnt = img.viewCnt
                this.productCnt = img.productCnt
                for (headImage in img.headImagesList) {
                    this.headImages.add(
                        HeadImageInform().apply {
                            this.groupId = headImage.groupId
                            this.imageId = headImage.imageId
                            this.url = headImage.url
                        }
                    )
                }
            })
        }
    }

    class ImageSetInform() : Parcelable {
        var id: Long = 0
        var name = ""
        var bgImg = ""
        var intro = ""
        var viewCnt: Long = 0
        var productCnt = 0
        var subStatus = true
        var headImages: ArrayList<HeadImageInform> = ArrayList()
        override fun describeContents(): Int {
            return 0
        }

        @SuppressLint("NewApi")
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Field order here must match the Parcel constructor below; reordering one side alone
            // misreads every later field.
            out.writeLong(id)
            out.writeString(name)
            out.writeString(bgImg)
            out.writeString(intro)
            out.writeLong(viewCnt)
            out.writeInt(productCnt)
            out.writeBoolean(subStatus)
            out.writeTypedList(headImages)
        }

        @SuppressLint("NewApi")
        constructor(parcel: Parcel) : this() {
            id = parcel.readLong()
            name = parcel.readString().toString()
            bgImg = parcel.readString().toString()
            intro = parcel.readString().toString()
            viewCnt = parcel.readLong()
            productCnt = parcel.readInt()
            subStatus = parcel.readBoolean()
            // Fills the headImages list the primary constructor already created, building each
            // entry through HeadImageInform.CREATOR.
            parcel.readTypedList(headImages, HeadImageInform.CREATOR)
        }

        override fun toString(): String {
            return "ImageSetInform{" +
                "id=" + id +
                "'name=" + name + ", bgImg='" + bgImg + "', intro='" +
                intro + "', viewCnt=" + viewCnt + "'productCnt=" +
                productCnt + "', subStatus=" + subStatus +
                '}'
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcel
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<ImageSetInform> {
            override fun createFromParcel(parcel: Parcel): ImageSetInform {
                return ImageSetInform(parcel)
            }

            override fun newArray(size: Int): Array<ImageSetInform?> {
                return arrayOfNulls(size)
            }
        }
    }

    class HeadImageInform() : Parcelable {
        var groupId = "0"
        var imageId = "0"
        var url = ""
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(groupId)
            out.writeString(imageId)
            out.writeString(url)
        }

        override fun toString(): String {
            return "HeadImageInform{" +
                "groupId=" + groupId + "'imageId=" +
                imageId + ", url='" + url + '}'
        }

        /**
         * A null string read from the parcel becomes "0" for all three fields, including url whose
         * field default is empty.
         */
        constructor(parcel: Parcel) : this() {
            groupId = parcel.readString() ?: "0"
            imageId = parcel.readString() ?: "0"
            url = parcel.readString() ?: "0"
        }

        companion object CREATOR : Parcelable.Creator<HeadImageInform> {
            override fun createFromParcel(parcel: Parcel): HeadImageInform {
                return HeadImageInform(parcel)
            }

            override fun newArray(size: Int): Array<HeadImageInform?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hasNext)
        out.writeLong(lastId)
        // Written after the two paging fields, matching the read order in the constructor below.
        out.writeTypedList(imageSet)
    }

    constructor(parcel: Parcel) : this() {
        hasNext = parcel.readInt()
        lastId = parcel.readLong()
        // Appends to the existing empty imageSet list, so the unparcelled object starts with
        // exactly the parcelled sets.
        parcel.readTypedList(imageSet, ImageSetInform.CREATOR)
    }

    override fun toString(): String {
        return "SubscribePojo{" +
            "ImageSet=" + imageSet + '\'' +
            ", 'hasNext=" + hasNext +
            "', lastId='" + lastId +
            '}'
    }

    /**
     * Android calls createFromParcel to rebuild a SubscribePojo; newArray returns an all-null
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SubscribePojo> {
        override fun createFromParcel(parcel: Parcel): SubscribePojo {
            return SubscribePojo(parcel)
        }

        override fun newArray(size: Int): Array<SubscribePojo?> {
            return arrayOfNulls(size)
        }
    }
}
