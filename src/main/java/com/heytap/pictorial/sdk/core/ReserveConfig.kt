/*
 * Holds the parameters of a reserve request, a numeric app ID and five optional strings, as a
 * Parcelable so it can be passed between processes. Callers set values on the nested builder and
 * pass it to the primary constructor, which reads each property once. The Parcel constructor
 * refills a new builder from the stream and delegates to the same path.
 */
package com.heytap.pictorial.sdk.core

import android.os.Parcel
import android.os.Parcelable

class ReserveConfig(builder: ReserveConfigBuilder) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: ReserveConfigCreator = ReserveConfigCreator()
    }

    /**
     * Properties are fixed at construction, so later changes to the builder do not affect a config
     * that is already built.
     */
    val appId = builder.getAppId()

    val dpUrl = builder.getDpUrl()

    val pkgName = builder.getPkgName()

    val sceneId = builder.getSceneId()

    val trackId = builder.getTrackId()

    val trackContent = builder.getTrackContent()

    constructor(parcel: Parcel) : this(
        ReserveConfigBuilder().apply {
            // Reads follow the exact order of writeToParcel, which puts dpUrl last even though it
            // is declared second. Reordering either side without the other would shift every
            // string into the wrong field.
            setAppId(parcel.readLong())
            setPkgName(parcel.readString())
            setSceneId(parcel.readString())
            setTrackId(parcel.readString())
            setTrackContent(parcel.readString())
            setDpUrl(parcel.readString())
        }
    )

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ReserveConfig(appId=$appId, pkgName=$pkgName, sceneId=$sceneId, trackId=$trackId, trackContent=$trackContent, dpUrl=$dpUrl)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(appId)
            writeString(pkgName)
            writeString(sceneId)
            writeString(trackId)
            writeString(trackContent)
            writeString(dpUrl)
        }
    }

    class ReserveConfigCreator : Parcelable.Creator<ReserveConfig> {
        /**
         * Reached through CREATOR by the Parcelable machinery to rebuild an instance from a
         * received Parcel.
         */
        override fun createFromParcel(parcel: Parcel): ReserveConfig {
            return ReserveConfig(parcel)
        }

        override fun newArray(size: Int): Array<ReserveConfig?> {
            return arrayOfNulls(size)
        }
    }

    class ReserveConfigBuilder {

        /**
         * Unset fields stay at 0 or null, and both values survive a parcel round trip unchanged.
         */
        private var appId: Long = 0
        private var pkgName: String? = null
        private var sceneId: String? = null
        private var trackId: String? = null
        private var trackContent: String? = null

        private var dpUrl: String? = null

        fun setAppId(appId: Long): ReserveConfigBuilder {
            this.appId = appId
            return this
        }

        fun setDpUrl(dpUrl: String?): ReserveConfigBuilder {
            this.dpUrl = dpUrl
            return this
        }

        fun getAppId(): Long {
            return appId
        }

        fun getDpUrl(): String? {
            return dpUrl
        }

        fun getPkgName(): String? {
            return pkgName
        }

        fun getSceneId(): String? {
            return sceneId
        }

        fun getTrackContent(): String? {
            return trackContent
        }

        fun getTrackId(): String? {
            return trackId
        }

        fun setPkgName(pkgName: String?): ReserveConfigBuilder {
            this.pkgName = pkgName
            return this
        }

        fun setSceneId(sceneId: String?): ReserveConfigBuilder {
            this.sceneId = sceneId
            return this
        }

        fun setTrackContent(trackContent: String?): ReserveConfigBuilder {
            this.trackContent = trackContent
            return this
        }

        fun setTrackId(trackId: String?): ReserveConfigBuilder {
            this.trackId = trackId
            return this
        }

    }
}
