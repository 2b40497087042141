/*
 * Reads a legacy version-2 payload of either two ids or four fields, which adds a live type and a
 * poster id. The extra fields become "lti" and "poid" parameters. `toString` rebuilds the
 * double-dash form.
 */
package app.keyguard

class VersionTwoImageId(rawId: String) : KeyguardImageId() {

    override val version: Int = 2
    override val preImageId: String?
    override val imageId: String
    /**
     * These null initializers run before the init block below, so the values assigned there are
     * kept.
     */
    var liveType: String? = null
    var posterId: String? = null

    init {
        // Example: "p--i--L--P" splits into four fields. "p-i" falls back to the single-dash
        // split, which gives two. Three parts or five parts throw.
        var parts = rawId.split("--")
        if (parts.size != 4 && parts.size != 2) {
            parts = rawId.split("-")
        }
        if (parts.size == 4) {
            this.preImageId = parts[0]
            this.imageId = parts[1]
            this.liveType = parts[2]
            this.posterId = parts[3]
        } else if (parts.size == 2) {
            this.preImageId = parts[0]
            this.imageId = parts[1]
        } else {
            throw IllegalArgumentException("invalid rawId $rawId")
        }
        addCommonParams()
    }

    /**
     * Runs at the end of init, after `liveType` and `posterId` are set. When either is null, its
     * key is removed.
     */
    override fun addCommonParams() {
        super.addCommonParams()
        putParam("lti", liveType)
        putParam("poid", posterId)
    }

    override fun toString(): String {
        // With two fields this prints only the pre and image ids.
        if (liveType == null && posterId == null) {
            return "$version\$$preImageId--$imageId"
        }
        return "$version\$$preImageId--$imageId--$liveType--$posterId"
    }

    companion object Factory
}
