/*
 * Declares a QR-code bitmap service plus a route-path lookup for its implementation.
 */
package com.heytap.pictorial.api.call

import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.ReadyGate

@Suppress("NOTHING_TO_INLINE")
interface IQrCodeService : IProvider {

    fun createQRCodeBitmap(content: String, width: Int, height: Int): Bitmap?

    companion object {

        // The safe cast makes this null when navigation() yields nothing or an object of another
        // type.
        fun fetchQrCodeService(): IQrCodeService? {
            return ReadyGate.getInstance()
                .build("/pictorialMain/qrCode")
                .navigation() as? IQrCodeService
        }
    }
}
