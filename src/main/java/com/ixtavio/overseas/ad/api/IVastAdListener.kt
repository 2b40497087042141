/*
 * Receives the playback lifecycle events of a VAST ad, with errors given as an integer code and an
 * optional message.
 */
package com.ixtavio.overseas.ad.api

interface IVastAdListener {
    fun onAdLoaded()
    fun onAdStart()
    fun onAdComplete()
    fun onAdSkip()
    fun onAdPause()
    fun onAdResume()
    fun onAdError(errCode: Int, errMsg: String?)
    fun onExit()
    fun onAdClick()
}
