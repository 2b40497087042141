/*
 * A FragmentActivity that delegates its lifecycle to an optional IUnifiedActivityController.
 * onCreate applies dark-mode handling, sets the controller's content view and then calls the
 * controller's onCreate. Later lifecycle callbacks are forwarded to the controller. The controller
 * must be assigned before onCreate to take part, and it is cleared after onDestroy.
 */
package com.heytap.unified.comment.base.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.heytap.unified.comment.base.common.interact.IUnifiedActivityController
import com.heytap.unified.comment.base.common.utils.UnifiedImmersiveUtils

open class UnifiedBaseActivity : FragmentActivity() {

    var controller: IUnifiedActivityController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UnifiedImmersiveUtils.fitDarkMode(this)
        controller?.let {
            val contentView = it.createContentView()
            contentView?.let { view ->
                setContentView(view)
            }
        }
        // Runs after the content view is set; a null createContentView result leaves the activity
        // without a content view.
        controller?.onCreate(this)
    }

    override fun onDestroy() {
        controller?.onDestroy()
        super.onDestroy()
        // Cleared only after the controller's onDestroy and super.onDestroy have run, so the
        // finished activity holds no controller.
        controller = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        controller?.onNewIntent(intent)
    }

    override fun onPause() {
        // The controller hears pause and stop before the framework steps, and start and resume
        // after them.
        controller?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        controller?.onResume()
    }

    override fun onStart() {
        super.onStart()
        controller?.onStart()
    }

    override fun onStop() {
        controller?.onStop()
        // Any exception from super.onStop is swallowed without logging.
        try {
            super.onStop()
        } catch (e: java.lang.Exception) { }
    }

    companion object {
        fun start(context: Context) {
            // A new instance has a null controller at onCreate, so an activity started this way
            // sets no content view.
            context.startActivity(Intent(context, UnifiedBaseActivity::class.java))
        }
    }
}
