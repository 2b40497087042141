/*
 * Downloads the model's pending ad images only on Wi-Fi; otherwise does nothing.
 */
package com.heytap.pictorial.core.vm

internal fun downloadPendingIfWifi(model: AdStrategyViewModel, isWifi: Boolean) {
    if (isWifi) downloadPendingAdImagesOf(model)
}
