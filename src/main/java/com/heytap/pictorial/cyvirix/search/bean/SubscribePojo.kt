/*
 * Converts a protobuf image-set list response into parcelable objects: one SubscribePojo holding
 * the hasNext and lastId fields plus a list of ImageSetInform, each with its own list of
 * HeadImageInform. updateFromList copies the response field by field, building the nested objects
 * from the inside out and appending them to the existing list. Each class parcels itself through
 * writeToParcel and a Parcel constructor. SubscribePojo and ImageSetInform pass their nested lists
 * to writeTypedList and readTypedList with the inner classes' CREATOR objects. Reads must mirror
 * writes in order and type at every level, because a Parcel carries no field names.
 */
package com.heytap.pictorial.cyvirix.search.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbSearchAtlas

open class SubscribePojo() : Parcelable {

    private var imageSets = ArrayList<ImageSetInform>()
    /**
     * Starts at 1 and lastId at 0 until a response or parcel replaces them.
     */
    private var hasNext = 1
    private var lastId: Long = 0

    /**
     * Appends rather than replaces: after two calls, imageSets holds the entries of both
     * responses, while hasNext and lastId keep only the second response's values.
     */
    fun updateFromList(list: PbSearchAtlas.ImageSetList) {
        this.hasNext = list.hasNext
        this.lastId = list.lastId
        for (imageSet in list.imageSetsList) {
            val imageSetInform = ImageSetInform()
            imageSetInform.id = imageSet.id
            imageSetInform.name = imageSet.name
            imageSetInform.bgImg = imageSet.bgImg
            imageSetInform.intro = imageSet.intro
            imageSetInform.subStatus = imageSet.subStatus
            imageSetInform.viewCnt = imageSet.viewCnt
            // productCnt is private with only a setter, so it is set through setProductCnt rather
            // than by property assignment.
            imageSetInform.setProductCnt(imageSet.productCnt)
            for (headImage in imageSet.headImagesList) {
                val headImageInform = HeadImageInform()
                headImageInform.setGroupId(headImage.groupId)
                headImageInform.setImageId(headImage.imageId)
                headImageInform.setUrl(headImage.url)
                imageSetInform.headImages.add(headImageInform)
            }
            imageSets.add(imageSetInform)
        }
    }

    fun getLastId() = lastId

    fun getHasNext() = hasNext

    /**
     * Returns the backing list itself, so callers that modify it change this object's contents.
     */
    fun getImageSets() = imageSets

    override fun toString(): String {
        return "SubscribePojo{" +
                "ImageSet=" + imageSets +
                "', 'hasNext=" + hasNext +
                "', lastId='" + lastId +
                '}'
    }

    companion object CREATOR : Parcelable.Creator<SubscribePojo> {
        override fun createFromParcel(parcel: Parcel): SubscribePojo {
            return SubscribePojo(parcel)
        }

        override fun newArray(size: Int): Array<SubscribePojo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hasNext)
        parcel.writeLong(lastId)
        // Written after the two scalars; the parcel constructor reads hasNext, lastId and then the
        // list in this same order.
        parcel.writeTypedList(imageSets)
    }

    constructor(parcel: Parcel) : this() {
        hasNext = parcel.readInt()
        lastId = parcel.readLong()
        // readTypedList fills the already created empty imageSets list, building each element with
        // ImageSetInform.CREATOR.
        parcel.readTypedList(imageSets, ImageSetInform.CREATOR)
    }

    class ImageSetInform() : Parcelable {
        var id: Long = 0
        var name: String = ""
        var bgImg: String = ""
        var intro: String = ""
        var viewCnt: Long = 0
        private var productCnt: Int = 0
        var subStatus = true

        val headImages = ArrayList<HeadImageInform>()

        fun setProductCnt(productCnt: Int) {
            this.productCnt = productCnt
        }

        override fun toString(): String {
            return "ImageSetInform{" +
                    "id=" + id +
                    "\'name=" + name +
                    ", bgImg='" + bgImg + '\'' +
                    ", intro='" + intro + '\'' +
                    ", viewCnt=" + viewCnt +
                    "\'productCnt=" + productCnt + '\'' +
                    ", subStatus=" + subStatus +
                    '}'
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel.writeBoolean and readBoolean exist only from API 29; this annotation and the one
         * on the parcel constructor silence the lint check for those calls.
         */
        @SuppressLint("NewApi")
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeString(bgImg)
            parcel.writeString(intro)
            parcel.writeLong(viewCnt)
            parcel.writeInt(productCnt)
            parcel.writeBoolean(subStatus)
            // Head images are written last, after subStatus, which matches the read order in the
            // parcel constructor.
            parcel.writeTypedList(headImages)
        }

        companion object CREATOR : Parcelable.Creator<ImageSetInform> {
            override fun createFromParcel(parcel: Parcel): ImageSetInform {
                return ImageSetInform(parcel)
            }

            override fun newArray(size: Int): Array<ImageSetInform?> {
                return arrayOfNulls(size)
            }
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
            parcel.readTypedList(headImages, HeadImageInform.CREATOR)
        }
    }

    class HeadImageInform() : Parcelable {

        /**
         * groupId and imageId start as the string "0" and url as an empty string until the setters
         * run.
         */
        private var groupId: String = "0"
        private var imageId: String = "0"
        private var url: String = ""

        fun setGroupId(groupId: String) {
            this.groupId = groupId
        }

        fun setImageId(imageId: String) {
            this.imageId = imageId
        }

        fun setUrl(url: String) {
            this.url = url
        }

        override fun toString(): String {
            return "HeadImageInform{" +
                    "groupId=" + groupId +
                    "\'imageId=" + imageId +
                    ", url='" + url +
                    '}'
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupId)
            parcel.writeString(imageId)
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<HeadImageInform> {
            override fun createFromParcel(parcel: Parcel): HeadImageInform {
                return HeadImageInform(parcel)
            }

            override fun newArray(size: Int): Array<HeadImageInform?> {
                return arrayOfNulls(size)
            }
        }

        constructor(parcel: Parcel) : this() {
            // A null string in the parcel falls back to "0" for each of the three fields.
            groupId = parcel.readString() ?: "0"
            imageId = parcel.readString() ?: "0"
            url = parcel.readString() ?: "0"
        }
    }

}
