/*
 * Holds one page of subscribed image sets, built from a protobuf response, and passes it between
 * Android components as a Parcelable. updateFrom copies the paging fields and appends one
 * ImageSetInform per received set, each filled with its HeadImageInform entries. Each of the three
 * classes writes its fields to a Parcel in a fixed order, and its Parcel constructor must read
 * them back in exactly that order. Nested lists are written with writeTypedList and rebuilt
 * through the nested type's CREATOR.
 */
package com.heytap.pictorial.syrotro.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroImageSetResponse

class SubscribePojo() : Parcelable {
    class HeadImageInform() : Parcelable {
        var groupId: String = "0"
        var imageId: String = "0"
        var url: String = ""

        /**
         * Declaring CREATOR as the companion object exposes it to Java as the static CREATOR field
         * that the Parcelable framework looks up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<HeadImageInform> {
            override fun createFromParcel(parcel: Parcel): HeadImageInform {
                return HeadImageInform(parcel)
            }

            override fun newArray(size: Int): Array<HeadImageInform?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "HeadImageInform{" +
                    "groupId=$groupId" +
                    "'imageId=$imageId" +
                    ", url='$url" +
                    "}"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(groupId)
            dest.writeString(imageId)
            dest.writeString(url)
        }

        /**
         * Reads strings in the same order writeToParcel wrote them: groupId, imageId, then url.
         */
        constructor(parcel: Parcel) : this() {
            // A null string read back falls back to "0" for all three fields, so url gets "0" here
            // rather than its default of "".
            groupId = parcel.readString() ?: "0"
            imageId = parcel.readString() ?: "0"
            url = parcel.readString() ?: "0"
        }
    }

    class ImageSetInform() : Parcelable {
        var id: Long = 0
        var name: String = ""
        var bgImg: String = ""
        var intro: String = ""

        var viewCnt: Long = 0
        var productCnt: Int = 0
        var subStatus : Boolean = true

        var headImages: ArrayList<HeadImageInform> = ArrayList()

        companion object CREATOR : Parcelable.Creator<ImageSetInform> {
            override fun createFromParcel(parcel: Parcel): ImageSetInform {
                return ImageSetInform(parcel)
            }

            override fun newArray(size: Int): Array<ImageSetInform?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "ImageSetInform{" +
                    "id=$id" +
                    "'name=$name" +
                    ", bgImg='$bgImg" +
                    "', intro='$intro" +
                    "', viewCnt=$viewCnt" +
                    "'productCnt=$productCnt"+
                    "', subStatus=$subStatus"+
                    "}"
        }

        /**
         * Suppresses lint's API-level check for Parcel.writeBoolean and readBoolean, which Parcel
         * gained only in API level 29.
         */
        @SuppressLint("NewApi")
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(name)
            dest.writeString(bgImg)
            dest.writeString(intro)
            dest.writeLong(viewCnt)
            dest.writeInt(productCnt)
            dest.writeBoolean(subStatus)
            dest.writeTypedList(headImages)
        }

        @SuppressLint("NewApi")
        constructor(parcel: Parcel) : this() {
            id = parcel.readLong()
            // The string template turns a null read into the literal text "null" rather than
            // keeping the default "".
            name ="${parcel.readString()}"
            bgImg = "${parcel.readString()}"
            intro = "${parcel.readString()}"
            viewCnt = parcel.readLong()
            productCnt = parcel.readInt()
            subStatus = parcel.readBoolean()
            // Fills the headImages list that the primary constructor created, which is still empty
            // at this point.
            parcel.readTypedList(headImages, HeadImageInform.CREATOR)
        }
    }

    /**
     * Paging state from the most recent updateFrom call. Before any update, hasNext is 1 and
     * lastId is 0.
     */
    var hasNext: Int = 1
    var lastId: Long = 0
    var imageSets: ArrayList<ImageSetInform> = arrayListOf()

    /**
     * Appends to imageSets instead of replacing it, so successive pages accumulate. For example,
     * two calls with 10 sets each leave 20 sets, while hasNext and lastId reflect only the second
     * page.
     */
    fun updateFrom(second: PbSyrotroImageSetResponse.ImageSetList) {
        hasNext = second.hasNext
        lastId = second.lastId
        // A fresh ImageSetInform is built for every protobuf set. Duplicate ids across pages are
        // not filtered, so a repeated set appears twice.
        second.imageSetsList.forEach { it ->
            val tmpImageSetInform: ImageSetInform = ImageSetInform()
            tmpImageSetInform.apply {
                this.id = it.id
                this.name = it.name
                this.bgImg = it.bgImg
                this.intro = it.intro
                this.subStatus = it.subStatus
                this.viewCnt = it.viewCnt
                this.productCnt = it.productCnt

                // Inside this inner lambda, `it` is the protobuf head image, while `this` is still
                // the ImageSetInform being filled.
                it.headImagesList.forEach {
                    var headImageInform: HeadImageInform = HeadImageInform()
                    headImageInform.apply {
                        this.groupId = it.groupId
                        this.imageId = it.imageId
                        this.url = it.url
                    }
                    this.headImages.add(headImageInform)
                }
            }
            imageSets.add(tmpImageSetInform)

        }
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

    override fun toString(): String {
        return "SubscribePojo{" +
                "ImageSet=$imageSets" +
                "', 'hasNext=$hasNext" +
                "', lastId='$lastId" +
                "}"
    }

    /**
     * The field order here must match the Parcel constructor exactly. If the two drift apart,
     * every later read would pick up the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hasNext)
        dest.writeLong(lastId)
        dest.writeTypedList(imageSets)
    }

    constructor(parcel: Parcel) : this() {
        hasNext = parcel.readInt()
        lastId = parcel.readLong()
        // Rebuilds each ImageSetInform through its CREATOR into the empty list from the primary
        // constructor.
        parcel.readTypedList(imageSets, ImageSetInform.CREATOR)
    }
}
