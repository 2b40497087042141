/*
 * Reads a legacy version-1 payload of two ids, a previous one and a current one. `toString` always
 * writes them back with the double-dash separator and the "1$" prefix.
 */
package app.keyguard

class VersionOneImageId(rawId: String) : KeyguardImageId() {

    override val version: Int = 1
    override val preImageId: String?
    override val imageId: String

    init {
        // Example: "a-b" gives one part on "--", so it is split on "-" into "a" and "b". "a-b-c"
        // gives three parts and fails the `require`.
        var parts = rawId.split("--")
        if (parts.size != 2) {
            parts = rawId.split("-")
        }
        require(parts.size == 2) { "invalid rawId $rawId" }
        this.preImageId = parts[0]
        this.imageId = parts[1]
        addCommonParams()
    }

    override fun toString(): String {
        return "$version\$$preImageId--$imageId"
    }

    companion object Factory
}
