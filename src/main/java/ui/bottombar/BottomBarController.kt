/*
 * Contract for a bottom bar bound to a view stub and a lifecycle owner, with show, hide and
 * release operations.
 */
package ui.bottombar

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner

interface BottomBarController {
    fun bind(
        stubAboveBottomBar: ViewStub?,
        lifecycleOwner: LifecycleOwner,
        canUseLocal: Boolean?,
        groupId: String?,
    )

    fun show()

    fun hide()

    fun release()
}
