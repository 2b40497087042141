/*
 * Bundles a nullable Long interest, an Int status and a nullable, mutable list of group strings.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.bean

data class InterestData(val interest: Long?, val status: Int, val groups: ArrayList<String>?)
