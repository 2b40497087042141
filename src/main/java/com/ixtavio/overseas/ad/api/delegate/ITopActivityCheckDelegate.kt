/*
 * Single check of whether the top activity is an ad.
 */
package com.ixtavio.overseas.ad.api.delegate

interface ITopActivityCheckDelegate {

    fun topActivityIsAd():Boolean

}
