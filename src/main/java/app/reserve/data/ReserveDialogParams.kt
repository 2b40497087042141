package app.reserve.data

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import reserve.StatDialogCallbacks

/**
 * Every field is optional, so callers pass only the owners and callback they have.
 */
class ReserveDialogParams(

    val context: Context? = null,

    var viewModelStoreOwner: ViewModelStoreOwner? = null,

    var lifecycleOwner: LifecycleOwner? = null,

    /**
     * 取消预约时执行的行为
     */
    var cancelReserveIntent: StatDialogCallbacks? = null
) {
    /** Sets what a cancelled reservation does, under the name the web page's reserve calls. */
    fun setDialogCallbacks(callbacks: StatDialogCallbacks?) {
        cancelReserveIntent = callbacks
    }
}
