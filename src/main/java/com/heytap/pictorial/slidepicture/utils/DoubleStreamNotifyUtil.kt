/*
 * Tells the double stream service whether the double stream is on, but only when that state
 * differs from the last one passed on. The service call runs on a single thread dispatcher, so the
 * caller does not wait for it.
 */
package com.heytap.pictorial.slidepicture.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.service.IDoubleStreamInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object DoubleStreamNotifyUtil {

    const val TAG = "DoubleStreamNotifyUtil"

    /**
     * Null before the first call, so the first call always notifies.
     */
    private var lastChoosed:Boolean? = null

    /**
     * 通知进入双列流
     */
    fun notifyMainEnterDoubleStream(){
        val isChoosed = DoubleStreamUtils.isDoubleStreamOn()
        if(isChoosed != lastChoosed){
            PictorialLog.logInfo(TAG,"[notifyMainEnterDoubleStream] currentChoosed: $isChoosed, lastChoosed: $lastChoosed")
            // The field is updated before the launch, so a null service lookup is not retried
            // until the state changes again.
            lastChoosed = isChoosed
            CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                val idsi = ServiceLocator.get(IDoubleStreamInterface::class.java)
                idsi?.enterDoubleStream(isChoosed)
            }
        }
    }


}
