/*
 * A version-3 id whose parameter map is the real content, with `imageId` and `preImageId` kept in
 * step through `putParam`. `toString` writes the map as JSON, which `KeyguardImageId.parse` reads
 * back into a `MapImageId`.
 */
package app.keyguard

import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog

class MapImageId() : KeyguardImageId() {

    override val version: Int = 3
    override var preImageId: String? = null
    override var imageId: String = ""

    /**
     * Runs before either secondary constructor body, so "ver" is present even in an id built with
     * no arguments.
     */
    init {
        putParam("ver", version.toString())
    }

    constructor(
        imageId: String,
        pullScene: Int,
        groupType: Int
    ) : this() {
        this.imageId = imageId
        // Called only after `imageId` is assigned, so "iid" gets the real id and not the empty
        // default.
        addCommonParams()
        putParam("ps", pullScene.toString())
        putParam("gt", groupType.toString())
    }

    constructor(
        imageId: String,
        pullScene: Int,
        groupType: Int,
        preImageId: String,
        prePullScene: Int,
        preGroupType: Int
    ) : this() {
        this.imageId = imageId
        this.preImageId = preImageId
        addCommonParams()
        putParam("ps", pullScene.toString())
        putParam("prps", prePullScene.toString())
        putParam("gt", groupType.toString())
        putParam("prgt", preGroupType.toString())
    }

    /**
     * Setting "iid" to null leaves `imageId` as "" while the superclass removes the key.
     */
    override fun putParam(key: String, value: String?): KeyguardImageId {
        when (key) {
            "iid" -> {
                this.imageId = value ?: ""
            }
            "prid" -> {
                this.preImageId = value
            }
        }
        return super.putParam(key, value)
    }

    /**
     * Calls the base `putParam` directly, since "bsver" needs no property sync.
     */
    fun markBsVersion(): KeyguardImageId {
        return super.putParam("bsver", "10")
    }

    override fun toString(): String {
        val text = Gson().toJson(params)
        PictorialLog.logDebug("KeyguardImageId", text)
        return text
    }
}
