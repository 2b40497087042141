/*
 * Exposes one liveness check in two forms: a nullable Context extension and, for Java callers,
 * isContextAliveOf, which delegates to it. Any non-Activity context passes.
 */
@file:JvmName("ContextUtilsKt")

package support

import android.app.Activity
import android.content.Context

/**
 * 检查上下文是否仍然有效：为空、或 Activity 已销毁/正在结束时返回 false。
 */
fun Context?.isContextAlive(): Boolean {
    if (this == null) return false
    if (this is Activity) {
        if (this.isDestroyed) return false
        if (this.isFinishing) return false
    }
    return true
}

@JvmName("isContextAliveOf")
fun isContextAlive(context: Context?): Boolean = context.isContextAlive()
