package com.heytap.pictorial.slidepicture.interest.tantan.mode

/**
 * One card of the interest swipe ("tantan") page: the interest [id] and its [tag], the card's
 * [title] text, the interest [type] shown on the card and the picture [url].
 */
data class TanTanContent(
    val id: Long,
    val tag: String,
    val title: String?,
    val type: String?,
    val url: String?
)
