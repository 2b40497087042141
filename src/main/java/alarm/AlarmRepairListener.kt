package alarm

import android.content.Context

/**
 * Told when the app's own alarms may have been lost (the system drops them on reboot, time change
 * or force stop), so that every known alarm is registered again.
 */
interface AlarmRepairListener {

    fun reRegisterAll(context: Context)
}
