/*
 * Uses reflection to clear the input method manager's private view references that point back to
 * the given context.
 */
package com.heytap.unified.comment.interaction.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field

object DialogHelper2 {

    fun fixInputMethodLeak(context: Context?) {
        if (context == null) return
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        for (param in arr) {
            try {
                val field: Field = inputMethodManager.javaClass.getDeclaredField(param)
                if (!field.isAccessible) {
                    field.isAccessible = true
                }
                // A null field fails this non-null assignment and is caught below, so the loop
                // moves on to the next name.
                val view: Any = field.get(inputMethodManager)
                if (view is View) {
                    val viewContext: Context = view.context
                    if (viewContext === context) {
                        field.set(inputMethodManager, null)
                    } else {
                        // The first view from another context ends the scan, and later names are
                        // not checked.
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
