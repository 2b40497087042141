/*
 * Wraps a string that no other format accepted as version 0, and `toString` returns that string
 * unchanged.
 */
package app.keyguard

class RawKeyguardImageId(private val rawId: String) : KeyguardImageId() {

    override val version: Int = 0
    override val preImageId: String? = null
    override val imageId: String = rawId

    init {
        putParam("ver", version.toString())
        putParam("iid", imageId)
    }

    override fun toString() = rawId
}
