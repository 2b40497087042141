/*
 * Serializable holder for the fields of a report. Every field is nullable and starts as null. The
 * class is open so it can be subclassed.
 */
package com.heytap.pictorial.feature.slide.bean

import java.io.Serializable

open class AccuseArg : Serializable {

    var source: String? = null
    var id: String? = null
    var replyId: String? = null
    var comment_id: String? = null
    var user_state: Int? = null
    var label: String? = null
    var newLabel: String? = null
    var imageCategory: String? = null
    var groupId: String? = null
}
