/*
 * Pairs a required interest id with an optional name and a like flag.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.bean

data class InterestItem(
    val interestId: String,
    val interestName: String?,
    val isLike: Boolean = true
)
