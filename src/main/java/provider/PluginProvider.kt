/*
 * Creates a typed PluginComponent from a context and offers an optional close action.
 */
package provider

import android.content.Context

interface PluginProvider {

    fun<T: PluginComponent> createComponent(context: Context): T

    fun getCloseAction(): (() -> Unit)?
}
