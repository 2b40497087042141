/*
 * Adapts the companion's handlePictorialSwitch to a function type, passing the context, on state,
 * source tag and optional callback unchanged.
 */
package com.heytap.pictorial.ui

import android.content.Context

internal class PictorialSwitchHandler(
    private val companion2: SettingFragment.Companion,
) : (Context, Boolean, String, (() -> Unit)?) -> Unit {

    override fun invoke(
        ctx: Context, on: Boolean, from: String, callback: (() -> Unit)?,
    ) {
        companion2.handlePictorialSwitch(ctx, on, from, callback)
    }
}
