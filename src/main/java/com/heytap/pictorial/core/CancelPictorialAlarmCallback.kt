/*
 * Object usable wherever a function taking an Intent is expected.
 */
package com.heytap.pictorial.core

import android.content.Intent

internal object CancelPictorialAlarmCallback : Function1<Intent, Unit> {
    override fun invoke(it: Intent) {
    }
}
