/*
 * Registers a broadcast receiver that shows a failure snackbar when a launch broadcast reports a
 * code other than "0", and unregisters it on release. bindActivity must run before
 * initFastAppReceiver, because registration uses the bound activity and is skipped when that
 * activity is null. Registration runs on the IO dispatcher under the same lock as release, and
 * receiverRegistered records whether an unregister is needed.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.utils.PackageUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * <p>className：FastAppJumpManager<p/>
 * <p>description：快应用跳转管理类<p/>
 */

class FastAppJumpManager {

    private val logTag = "FastAppJumpManager"

    private var activity: Activity? = null
    var detailFragment: PictorialDetailFragment? = null
    private var receiver: FastAppReceiver? = null
    /**
     * Set only after registerReceiver has run, so release skips unregistering when registration
     * never happened.
     */
    private var receiverRegistered = AtomicBoolean(false)
    var layoutRootView: View? = null

    fun bindActivity(
        activity: Activity,
        detailFragment: PictorialDetailFragment?,
        layoutRootView: View?
    ) {
        this.activity = activity
        this.detailFragment = detailFragment
        this.layoutRootView = layoutRootView
    }

    fun initFastAppReceiver(lifescope: LifecycleCoroutineScope) {
        // Nothing is created or registered when the installed version code of that package is
        // below the threshold.
        if (PackageUtils.getAppVersionCode("com.nearme.instant.platform") >= 50600L) {
            receiver = FastAppReceiver()
            val myFilter = IntentFilter()
            myFilter.addAction("com.nearme.instant.platform.action.BROADCAST_LAUNCH_SWAN")
            // Registration runs on the IO dispatcher, so the flag is set asynchronously. It is
            // done under the same lock as release(), so a receiver is never left registered.
            lifescope.launch(Dispatchers.IO) {
              synchronized(this@FastAppJumpManager) {
                // When release has already cleared the activity, the launched block exits without
                // registering.
                if (activity == null) return@synchronized
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity?.registerReceiver(receiver, myFilter, Context.RECEIVER_EXPORTED) // Android 13
                } else {
                    activity?.registerReceiver(receiver, myFilter)
                }
                receiverRegistered.set(true)
              }
            }
        }
    }

    /**
     * Takes the same lock as the registration block, so the two cannot interleave; afterwards all
     * bound references are null.
     */
    fun release() = synchronized(this) {
        if (receiver != null && receiverRegistered.get()) {
            activity?.unregisterReceiver(receiver)
            receiverRegistered.set(false)
        }
        this.layoutRootView = null
        this.detailFragment = null
        this.activity = null
    }

    inner class FastAppReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            PictorialLog.logVerbose(logTag, "onReceive  code ===" + intent?.getStringExtra("code"))
            // A missing extra compares as null and also counts as a failure; the snackbar uses the
            // outer activity field, which release sets to null.
            if ("0" != intent?.getStringExtra("code")) {
                SnackBarUtils.showSnackBarRes(activity, R.string.fast_application_jump_fail)
            }
        }
    }
}
