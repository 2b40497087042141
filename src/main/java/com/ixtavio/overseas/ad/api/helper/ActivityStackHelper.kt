/*
 * Keeps a process-wide stack of activity records so callers can read the top one, and each record
 * holds its activity only weakly. put pushes a record, remove drops the topmost record for that
 * instance, and every method logs and swallows its own exceptions.
 */
package com.ixtavio.overseas.ad.api.helper

import android.app.Activity
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import java.lang.ref.WeakReference
import java.util.Stack

object ActivityStackHelper {

    private const val tag = "ActivityStackHelper"

    // 位于栈顶，就是当前正在交互的 Activity
    private val activityStack: Stack<ActivityTaskRecord> = Stack()

    @JvmStatic
    fun getTopActivity(): Activity? {
        return try {
            // An empty stack makes peek throw, so the catch returns null; a top activity that has
            // been collected also yields null.
            activityStack.peek()?.ref?.get()
        } catch (e: Exception) {
            AdLogUtils.e(tag, e)
            null
        }
    }

    @JvmStatic
    fun getTopActivityName(): String {
        return try {
            activityStack.peek()?.className ?: ""
        } catch (e: Exception) {
            AdLogUtils.e(tag, e)
            ""
        }
    }

    /**
     * 添加栈顶
     */
    fun put(activity: Activity) {
        try {
            val tag = activity.componentName.className ?: ""
            // No check is made for an existing record, so the same activity can be pushed more
            // than once.
            activityStack.push(ActivityTaskRecord(tag, WeakReference(activity)))
        }catch (e: Exception) {
            AdLogUtils.e(tag, e)
        }
    }

    fun remove(activity: Activity) {
        try {
            // Removal matches this exact instance, searching from the top of the stack.
            val index = activityStack.indexOfLast { it.ref?.get() === activity }
            if (index >= 0) activityStack.removeAt(index)
        }catch (e: Exception) {
            AdLogUtils.e(tag, e)
        }
    }
}
