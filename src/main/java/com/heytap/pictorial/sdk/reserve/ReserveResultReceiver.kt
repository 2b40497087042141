/*
 * Logs the result code of a reserve-app request and otherwise ignores the returned data.
 */
package com.heytap.pictorial.sdk.reserve

import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.ResultReceiver
import com.heytap.pictorial.sdk.PictorialSdkManager

class ReserveResultReceiver protected constructor() :
    ResultReceiver(null as Handler?) { // was (null as Parcel?): that constructor is package-private

    /**
     * With a null Handler, this runs on the thread that delivers the result.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)
        PictorialSdkManager.getLogger()("ReserveAppSDK","[requestReserveApp],resultCode = $resultCode")
    }
}
