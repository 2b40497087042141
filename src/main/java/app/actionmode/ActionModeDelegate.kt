package app.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.geometry.BoundsRect

/**
 * What a text action mode (copy/paste toolbar) asks of its owner: build, refresh and answer its
 * menu, the area the floating toolbar should keep clear, and the end of the mode.
 */
interface ActionModeDelegate {
    fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean

    fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean

    fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean

    fun onDestroyActionMode()

    fun getContentRect(): BoundsRect
}
