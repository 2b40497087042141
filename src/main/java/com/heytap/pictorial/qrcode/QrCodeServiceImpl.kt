/*
 * Produces a QR code bitmap for the given content and size with the app's QR icon as a logo,
 * leaving encoding to QrCodeUtils, and is registered under a route path as the IQrCodeService
 * implementation.
 */
package com.heytap.pictorial.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.call.IQrCodeService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.QrCodeUtils

@Route(path = "/pictorialMain/qrCode", name = "QrCodeServiceImpl")
class QrCodeServiceImpl: IQrCodeService {

    override fun init(context: Context?) {}

    override fun createQRCodeBitmap(
        content: String,
        width: Int,
        height: Int
    ): Bitmap? {

        // The logo is decoded from application resources again on every call, so each generated
        // code gets its own logo bitmap.
        val logoBitmap =
            BitmapFactory.decodeResource(
                BaseApplication.getInstance().resources,
                R.drawable.qr_code_icon
            )
        return QrCodeUtils.createQrCodeBitmap(content, width, height, logoBitmap)
    }
}
