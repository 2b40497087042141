/*
 * Receives the outcome of a delayed open and forwards it to any receiver held in resultHolder. It
 * also logs the result and, for result code 2, shows the returned toast text as a snackbar.
 */
package com.heytap.pictorial.sdk.delayopen

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.ResultReceiver
import com.heytap.pictorial.sdk.PictorialSdkManager
import kotlin.jvm.internal.Ref
import com.heytap.pictorial.common_ui.utils.SnackBarUtils as SnackBarForToastUtil

class DelayOpenResultReceiver protected constructor() :
    ResultReceiver(null as Handler?) { // was (null as Parcel?): that constructor is package-private

    /**
     * Both lateinit fields must be set before a result arrives, or onReceiveResult throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var resultHolder: Ref.ObjectRef<ResultReceiver?>

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)
        resultHolder.element?.send(resultCode, resultData)
        val toastText = resultData?.getString("delay_open_toast_content")
        PictorialSdkManager.getLogger()("DelayOpen4ThirdApp", "resultCode = $resultCode,toast text=$toastText")
        if (resultCode == 2){
            if (!toastText.isNullOrEmpty()){
                val context = context
                // The toast is shown only on an Activity that is not finishing; any other context
                // skips it.
                if (context is Activity && !context.isFinishing){
                    SnackBarForToastUtil.showToast(
                        context, toastText)
                }

            }

        }
    }
}
