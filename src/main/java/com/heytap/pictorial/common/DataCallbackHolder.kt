package com.heytap.pictorial.common

/**
 * Told when the core replaces the data of shown pictures (e.g. a new music card for a song list),
 * so the side that shows them can reload them.
 */
interface DataReplaceCallback {
    fun notifyDataReplace(imageId: String, pullScene: Int, groupType: Int, reason: Int, needRefresh: Boolean)
}

/** The registered [DataReplaceCallback] of [Common.dataCallback]; null while nobody listens. */
class DataCallbackHolder {
    @Volatile
    var callback: DataReplaceCallback? = null
}
