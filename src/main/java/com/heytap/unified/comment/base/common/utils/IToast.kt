/*
 * Contract for showing a toast, with an optional custom view that defaults to null.
 */
package com.heytap.unified.comment.base.common.utils

import android.content.Context
import android.view.View

interface IToast {
    fun showToast (context: Context, text: String, duration: Int, view: View? = null)
}
