/*
 * Notifies registered exposure observers each time a RecyclerView item view is attached to the
 * window, passing the holder's layout position and an elapsed-realtime timestamp. Observers live
 * in a synchronized, insertion-ordered set, so adding the same observer twice has no effect and
 * they are called in the order they were added.
 */
package app.exposure3

import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import java.util.Collections
import java.util.LinkedHashSet

abstract class ExposureAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val observers: MutableSet<ExposureObserver> = Collections.synchronizedSet(LinkedHashSet())

    fun addObserver(observer: ExposureObserver) {
        observers.add(observer)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        // The timestamp is read once, so every observer gets the same value.
        val startTime = SystemClock.elapsedRealtime()
        PictorialLog.logDebug(TAG, "onViewAttachedToWindow," + holder.getLayoutPosition())
        for (observer in observers) {
            observer.onItemExposed(holder.getLayoutPosition(), startTime, false)
        }
    }

    companion object {
        const val TAG: String = "AbExposedAdapter"
    }
}
