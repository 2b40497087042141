/*
 * Keeps a list of load listeners that callers can add, remove or clear in bulk, and logs each
 * registration and removal under a fixed tag.
 */
package app.ad.titlebox

import ad.slide.SlideDataManager2
import com.heytap.pictorial.ad.ui.viewmodel.titlebox.SysaLinLoadListener
import com.heytap.pictorial.common.PictorialLog

class TitleBoxOperationRepo(private val dataBase: SlideDataManager2) {
    private val tag = "TitleBoxOperationRepo"

    private val listeners = ArrayList<SysaLinLoadListener>()

    fun clearListeners() {
        listeners.clear()
    }

    fun registerListener(listener: SysaLinLoadListener) {
        PictorialLog.d(tag, "[registerAdReturnedListener] listener: $listener")
        // The membership check uses equals, so registering the same listener twice leaves a single
        // entry.
        if (listener !in listeners) listeners.add(listener)
    }

    fun unregisterListener(listener: SysaLinLoadListener) {
        PictorialLog.d(tag, "[unregisterSysaLinReturnedListener] listener: $listener")
        listeners.remove(listener)
    }
}
