package com.ixtavio.overseas.ad.api.delegate

/** Told when a mix ad's call-to-action state changes (for example 7 once its app is installed). */
interface IIxteDorActionDelegate {
    fun onCTAStatusChanged(ctaStatus: Int)
}
