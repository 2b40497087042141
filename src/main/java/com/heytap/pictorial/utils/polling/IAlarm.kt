/*
 * Contract for every alarm: setAlarm opens or closes it and reports the result of a cancel through
 * a callback.
 */
package com.heytap.pictorial.utils.polling

import android.content.Context

interface IAlarm {

    fun setAlarm(context: Context,
                 openAlarm: Boolean,
                 isLooper: Boolean = false,
                 onCancelListener: (success: Boolean) -> Unit = { })

}
