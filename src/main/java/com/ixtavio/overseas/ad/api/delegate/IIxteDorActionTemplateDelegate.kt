package com.ixtavio.overseas.ad.api.delegate

/**
 * The action delegate a template ad is given; told when the ad is destroyed.
 */
interface IIxteDorActionTemplateDelegate {
    fun onDestroy()
}
