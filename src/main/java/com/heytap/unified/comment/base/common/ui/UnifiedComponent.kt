/*
 * Holds a context and a fragment together, and either may be null.
 */
package com.heytap.unified.comment.base.common.ui

import android.content.Context
import androidx.fragment.app.Fragment

class UnifiedComponent(context: Context?, fragment: Fragment?) {

    val context = context

    val fragment = fragment

}
