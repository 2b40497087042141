package com.heytap.pictorial.api.titleBoxCard

/**
 * Title-box ad data of an operation slot (not a performance ad): the card always shows its
 * download button, and a click reports the operation's own click URLs.
 */
open class AdOperationData : TitleBoxAdData() {
    var clickUrls: List<String>? = null
}
