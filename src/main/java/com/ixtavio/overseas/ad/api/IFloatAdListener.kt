/*
 * Load callback for floating template ads: onFloatAdLoaded delivers the ad and onError reports a
 * failure. NONE logs both.
 */
package com.ixtavio.overseas.ad.api

import com.ixtavio.overseas.ad.api.template.ITemplateAd
import com.ixtavio.overseas.ad.api.utils.AdLogUtils

interface IFloatAdListener : IBaseAdListener {

    fun onFloatAdLoaded(templateAd : ITemplateAd)

    /**
     * Redeclared without a body, so every implementation must provide its own onError.
     */
    override fun onError(errorResult: IErrorResult)

    companion object {
        // Unlike the other NONE listeners, this one puts the ad and the error result into the log
        // text.
        val NONE = object : IFloatAdListener {

            override fun onFloatAdLoaded(templateAd: ITemplateAd) {
                AdLogUtils.d("IFloaterAdListener NONE","onFloatAdLoaded  ===> $templateAd")
            }

            override fun onError(errorResult: IErrorResult) {
                AdLogUtils.w("IFloaterAdListener NONE","onError ===> $errorResult")
            }
        }
    }
}
