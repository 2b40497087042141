/*
 * A ConstraintLayout that runs one stored callback after the framework's own configuration-change
 * handling. setOnConfigChange replaces any earlier callback. Until one is set, configuration
 * changes reach only the superclass.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.JvmOverloads

/**
 * Layout that notifies a callback when the configuration changes.
 */
class ConfigChangeObserveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private var configChangeCallback: (() -> Unit)? = null
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        configChangeCallback?.invoke()
    }

    fun setOnConfigChange(callback: () -> Unit) {
        configChangeCallback = callback
    }
}
