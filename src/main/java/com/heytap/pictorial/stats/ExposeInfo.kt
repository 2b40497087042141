/*
 * Mutable holder for exposure stat values passed to stat reporters; the four Int m-fields start at
 * -10086, the quick-card action starts as an empty string, and the other fields start at zero or
 * false until a caller sets them.
 */
package com.heytap.pictorial.stats

class ExposeInfo {
    var mLightAppExpose: Int = -10086
    var mLightAppRpkLoad: Int = -10086
    var mDraneMexType: Int = -10086
    var mDraneMexTypeSort: Int = -10086
    var mQuickcardAction: String = ""
    var adPositionType: Int = 0
    /**
     * Java callers see this getter as isExposeForFixed.
     */
    @get:JvmName("isExposeForFixed")
    var exposeForFixed: Boolean = false

    /** The m-fields under the names the stat reporters use. */
    var lightAppExpose: Int
        get() = mLightAppExpose
        set(value) { mLightAppExpose = value }
    var lightAppRpkLoad: Int
        get() = mLightAppRpkLoad
        set(value) { mLightAppRpkLoad = value }
    var draneMexType: Int
        get() = mDraneMexType
        set(value) { mDraneMexType = value }
    var draneMexTypeSort: Int
        get() = mDraneMexTypeSort
        set(value) { mDraneMexTypeSort = value }

    var accountGroup: Int = 0

    /**
     * Lists all eight stored values under their field names, so the four aliases appear only
     * through their m-fields.
     */
    override fun toString(): String {
        return "[" + "mLightAppExpose: " + mLightAppExpose + ", " +
                "mLightAppRpkLoad: " + mLightAppRpkLoad + ", " +
                "mDraneMexType: " + mDraneMexType + ", " +
                "mDraneMexTypeSort: " + mDraneMexTypeSort + ", " +
                "mQuickcardAction: " + mQuickcardAction + ", " +
                "adPositionType: " + adPositionType + ", " +
                "isExposeForFixed: " + exposeForFixed + ", " +
                "accountGroup: " + accountGroup
    }
}
