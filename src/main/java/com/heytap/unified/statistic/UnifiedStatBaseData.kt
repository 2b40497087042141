/*
 * Holds 26 nullable string fields that describe a piece of content and its context. It passes them
 * across Android components as a Parcelable and flattens them into a string map for reporting. The
 * Parcel constructor and writeToParcel must handle the fields in the same order, because a Parcel
 * stores values by position and not by name. toMap builds a fresh HashMap from the current values
 * on each call, and clone makes a field-by-field copy.
 */
package com.heytap.unified.statistic

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

class UnifiedStatBaseData() : Parcelable, Cloneable {
    /**
     * Every field starts as null. A null value survives a parcel round trip and leaves that
     * field's key out of toMap.
     */
    var commentUrl: String? = null
    var brand: String? = null
    var appSession: String? = null
    var abtCookies: String? = null
    var businessType: String? = null
    var docId: String? = null
    var url: String? = null
    var title: String? = null
    var mediaId: String? = null
    var authorName: String? = null
    var sourceMedia: String? = null
    var articleType: String? = null
    var unionType: String? = null
    var unionSource: String? = null
    var iflowSource: String? = null
    var source: String? = null
    var channelCategory: String? = null
    var channelName: String? = null
    var channelSource: String? = null
    var topCategory: String? = null
    var secondCategory: String? = null
    var openSource: String? = null
    var topicOpenSource: String? = null
    var ssoid: String? = null
    var fromId: String? = null
    var statId: String? = null

    /**
     * Reads the values back in the exact order writeToParcel wrote them. Adding, removing or
     * reordering a field in one place but not the other shifts every later value into the wrong
     * field.
     */
    constructor(parcel: Parcel) : this() {
        commentUrl = parcel.readString()
        brand = parcel.readString()
        appSession = parcel.readString()
        abtCookies = parcel.readString()
        businessType = parcel.readString()
        docId = parcel.readString()
        url = parcel.readString()
        title = parcel.readString()
        mediaId = parcel.readString()
        authorName = parcel.readString()
        sourceMedia = parcel.readString()
        articleType = parcel.readString()
        unionType = parcel.readString()
        unionSource = parcel.readString()
        iflowSource = parcel.readString()
        source = parcel.readString()
        channelCategory = parcel.readString()
        channelName = parcel.readString()
        channelSource = parcel.readString()
        topCategory = parcel.readString()
        secondCategory = parcel.readString()
        openSource = parcel.readString()
        topicOpenSource = parcel.readString()
        ssoid = parcel.readString()
        fromId = parcel.readString()
        statId = parcel.readString()
    }

    /**
     * flags is not used here; each field is written as a plain string, null included.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentUrl)
        parcel.writeString(brand)
        parcel.writeString(appSession)
        parcel.writeString(abtCookies)
        parcel.writeString(businessType)
        parcel.writeString(docId)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(mediaId)
        parcel.writeString(authorName)
        parcel.writeString(sourceMedia)
        parcel.writeString(articleType)
        parcel.writeString(unionType)
        parcel.writeString(unionSource)
        parcel.writeString(iflowSource)
        parcel.writeString(source)
        parcel.writeString(channelCategory)
        parcel.writeString(channelName)
        parcel.writeString(channelSource)
        parcel.writeString(topCategory)
        parcel.writeString(secondCategory)
        parcel.writeString(openSource)
        parcel.writeString(topicOpenSource)
        parcel.writeString(ssoid)
        parcel.writeString(fromId)
        parcel.writeString(statId)
    }

    /**
     * 0 means the parcel carries no file descriptors, which holds because only strings are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each key is the property's name. A null field adds no entry, but an empty string is kept, so
     * with only docId = "a" and title = "" set the result is {docId=a, title=}, with two entries.
     */
    fun toMap(): HashMap<String, String> {
        val map = HashMap<String, String>()

        commentUrl?.let { map["commentUrl"] = it }
        brand?.let { map["brand"] = it }
        appSession?.let { map["appSession"] = it }
        abtCookies?.let { map["abtCookies"] = it }
        businessType?.let { map["businessType"] = it }
        docId?.let { map["docId"] = it }
        url?.let { map["url"] = it }
        title?.let { map["title"] = it }
        mediaId?.let { map["mediaId"] = it }
        authorName?.let { map["authorName"] = it }
        sourceMedia?.let { map["sourceMedia"] = it }
        articleType?.let { map["articleType"] = it }
        unionType?.let { map["unionType"] = it }
        unionSource?.let { map["unionSource"] = it }
        iflowSource?.let { map["iflowSource"] = it }
        source?.let { map["source"] = it }
        channelCategory?.let { map["channelCategory"] = it }
        channelName?.let { map["channelName"] = it }
        channelSource?.let { map["channelSource"] = it }
        topCategory?.let { map["topCategory"] = it }
        secondCategory?.let { map["secondCategory"] = it }
        openSource?.let { map["openSource"] = it }
        topicOpenSource?.let { map["topicOpenSource"] = it }
        ssoid?.let { map["ssoid"] = it }
        fromId?.let { map["fromId"] = it }
        statId?.let { map["statId"] = it }
        return map
    }

    /**
     * Object.clone copies each field reference. Strings cannot be changed in place, so setting a
     * field on the copy leaves the original's fields as they were.
     */
    public override fun clone(): UnifiedStatBaseData {
        try {
            return super.clone() as UnifiedStatBaseData
        } catch (e: Exception) {
            // If copying throws, the error is logged and the same instance is returned, so the
            // caller then holds the original rather than a copy.
            Log.e("UnifiedStatBaseData", e.message ?: "")
        }

        return this
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnifiedStatBaseData> {
            override fun createFromParcel(parcel: Parcel): UnifiedStatBaseData {
                return UnifiedStatBaseData(parcel)
            }

            override fun newArray(size: Int): Array<UnifiedStatBaseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
