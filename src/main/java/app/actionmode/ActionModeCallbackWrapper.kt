/*
 * Adapts Android's floating action mode callback to an ActionModeDelegate: create, prepare and
 * click pass through with their results, destroy is forwarded without the mode, and content-rect
 * queries are answered from the delegate's BoundsRect.
 */
package app.actionmode

import android.graphics.Rect
import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.RequiresApi
import app.geometry.BoundsRect

@RequiresApi(Build.VERSION_CODES.M)
class ActionModeCallbackWrapper(val callback: ActionModeDelegate) : ActionMode.Callback2() {

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = callback.onActionItemClicked(mode, item)

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = callback.onCreateActionMode(mode, menu)

    override fun onDestroyActionMode(mode: ActionMode?) {
        callback.onDestroyActionMode()
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        val bounds: BoundsRect = callback.getContentRect()
        // toInt drops any fractional part of a Float or Double edge (10.7 becomes 10); a null
        // outRect receives nothing.
        outRect?.set(
            bounds.left.toInt(),
            bounds.top.toInt(),
            bounds.right.toInt(),
            bounds.bottom.toInt()
        )
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = callback.onPrepareActionMode(mode, menu)
}
