/*
 * Holds key lists; brandKeys selects which base data entries CommonStatParams copies, and being
 * mutable, edits affect later builds.
 */
package app.stat

object StatKeys {
    val topicKeys = mutableListOf("topicList")

    val brandKeys = mutableListOf(
        "brand", "ssoid", "appSession", "abtCookies", "businessType", "serverTime", "iflowSource"
    )
}
