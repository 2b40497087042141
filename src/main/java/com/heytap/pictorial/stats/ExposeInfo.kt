package com.heytap.pictorial.stats

class ExposeInfo {
    /**
     * -10086 marks a field that has not been set, as opposed to a real value such as 0.
     */
    var mLightAppExpose: Int = -10086
    var mLightAppRpkLoad: Int = -10086
    var mDraneMexType: Int = -10086
    var mDraneMexTypeSort: Int = -10086
    var mQuickcardAction: String = ""
    var adPositionType: Int = 0
    var exposeForFixed: Boolean = false

    var accountGroup: Int = 0

    override fun toString(): String {
        // The opening bracket is never closed in the output.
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
