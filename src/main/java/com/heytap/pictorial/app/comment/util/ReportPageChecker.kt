package com.heytap.pictorial.app.comment.util

import android.content.Context
import com.heytap.pictorial.common_ui.PictorialActivityManager
import support.isContextAlive

/**
 * Whether a page may still show (and count) a one-time prompt: its context is alive and the page
 * is the app's top screen, so a prompt never goes to a page the user has already left.
 */
class ReportPageChecker private constructor() {

    fun canReport(context: Context, pageName: String): Boolean {
        if (!context.isContextAlive() || pageName.isEmpty()) {
            return false
        }
        val top = PictorialActivityManager.getInstance().topActivity ?: return false
        return top.javaClass.canonicalName == pageName
    }

    companion object {
        @JvmStatic
        val instance: ReportPageChecker by lazy { ReportPageChecker() }
    }
}
