/*
 * Holds an app summary whose fields are all nullable: labels, link items and button text. It
 * renders the summary as an id/name string or as a string with every field.
 */
package app.model.store

import com.heytap.pictorial.core.bean.LinkItem

class AppSummary(
    var id: String? = null,
    var appName: String? = null,
    var iconUrl: String? = null,
    var labels: List<String>? = null, //应用标签
    var linkItems: List<LinkItem>? = null,//导流链接
    var buttonText: String? = null
) {
    fun toShortString(): String {
        return "id='$id', appName='$appName'"
    }

    fun toFullString(): String {
        return "id='$id', appName='$appName', iconUrl=$iconUrl, labels=$labels, buttonText=$buttonText, linkItems=$linkItems"
    }
}
