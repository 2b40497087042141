/*
 * Names a plugin by id and supplies its init tasks; shouldInit returns true unless overridden.
 */
package app.plugin

import android.content.Context
import com.heytap.pictorial.init.InitTask

interface PluginProvider {
    fun shouldInit(context: Context): Boolean = true

    fun getPluginId(): String

    fun getInitializers(context: Context): List<InitTask>
}
