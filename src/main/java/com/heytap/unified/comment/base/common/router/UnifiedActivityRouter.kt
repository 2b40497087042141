/*
 * Keeps one process-wide map from route path to jump action; startActivity runs the matching
 * action with the given Intent and returns whether such an action existed.
 */
package com.heytap.unified.comment.base.common.router

import android.content.Intent

object UnifiedActivityRouter {
    private val path2ActivityMap = HashMap<String, (intent: Intent) -> Unit>()

    fun clear(){
        path2ActivityMap.clear()
    }

    fun registerJumpAction(path: String, action: (intent: Intent) -> Unit) {
        // Registering the same path again replaces its earlier action.
        path2ActivityMap[path] = action
    }

    fun startActivity(path: String, intent: Intent): Boolean {
        path2ActivityMap[path]?.let {
            it(intent)
            return true
        }
        return false
    }

}
