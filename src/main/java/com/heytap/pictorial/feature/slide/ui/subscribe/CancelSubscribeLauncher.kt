/*
 * Cancels a column subscription when invoked as a no-argument callback. The network work runs in a
 * coroutine on the IO dispatcher. First it records a stat, then it sets the subscribe info's
 * action before and after calling the switch. It then moves to the main thread. On success it
 * refreshes the subscribed UI and clears the manager's subscribing flag; on failure it shows an
 * error snackbar and reports the error to the manager.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import android.content.Context
import android.widget.TextView
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.SubscribeColumnStat
import com.heytap.pictorial.slide.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CancelSubscribeLauncher(
    private val data: BasePictorialData?,
    private val scene: Int,
    private val case: Int,
    private val manager: SubscribeColumnActionManger,
    private val context: Context,
    private val desc: String,
    private val descTextView: TextView,
    private vararg val subSection: TextView
) :
    () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.IO).launch {
            // The picture data, its group and the group's subscribe info must all be non-null. If
            // any is null, the coroutine ends with no stat, no switch call and no UI change.
            val group = data?.group ?: return@launch
            val sid = group.subscribeId
            val info = data.group?.jsonData?.subscribeInfo ?: return@launch
            SubscribeColumnStat().statSubscribeColumn(data, 0, scene, case)
            info.subscribeAction = 5
            val ok = manager.uivm.switchColumnSubscribe(
                sid,
                0
            )
            // This overwrites the action set before the switch call, whatever the call returned.
            info.subscribeAction = 6
            // Views, snackbars and the manager's UI methods are touched only on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                if (ok) {
                    manager.updateSubscribedUi(
                        context,
                        data,
                        info,
                        scene,
                        desc,
                        descTextView,
                        *subSection
                    )
                    manager.setSubscribing(false, data)
                } else {
                    val text = context.getString(
                        R.string.subscribe_cancel_data_error
                    )
                    SnackBarUtils.showSnackBar(context, text)
                    manager.onSubscribeError(
                        false,
                        data,
                        "Cancel subscribe failed"
                    )
                }
            }
        }
    }
}
