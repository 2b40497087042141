/*
 * Holds the app context, a log delegate and a list of tool configs, built through the nested
 * Builder. Assigning fileScanConfig or dbCopyConfig fires an observable delegate that appends the
 * new value to configs. getConfigs therefore lists each distinct config in assignment order.
 * Replacing or nulling a property leaves the earlier entry in the list.
 */
package assistant.scan

import android.content.Context

import assistant.AttiLikeImpl
import assistant.LogDelegate

import kotlin.properties.Delegates

class FileToolsClient private constructor(
    private val appContext: Context,
    private val debug: Boolean,
    private val apiLog: LogDelegate,
    stat: AttiLikeImpl?,
    private val env: Int
) {

    private val configs = mutableListOf<ToolConfig>()

    var fileScanConfig: FileScanConfig? by Delegates.observable(null, {
        _, _, newValue ->  addConfig(newValue)
    })

    var dbCopyConfig: DBCopyConfig? by Delegates.observable(null, {
        _, _, newValue -> addConfig(newValue)
    })

    private fun addConfig(config: ToolConfig?) {
        // Null is skipped. The shown configs keep the default equals, so only the same instance
        // counts as a duplicate.
        if (config != null && !configs.contains(config)) {
            configs.add(config)
        }
    }

    /**
     * Hands out the live mutable list behind a read-only type.
     */
    fun getConfigs(): List<ToolConfig> = configs

    fun getContext() = appContext

    fun getApiLog() = apiLog

    class Builder(
        appContext: Context,
        debug: Boolean,
        apiLog: LogDelegate,
        stat: AttiLikeImpl?,
        env: Int
    ) {

        private val client: FileToolsClient

        init {
            // The client exists from the moment the Builder does, and build returns that same
            // instance every time. So later with... calls still change a client already built.
            client = FileToolsClient(appContext, debug, apiLog, stat, env)
        }

        fun build() = client

        fun withFileScanConfig(fileScanConfig: FileScanConfig): Builder {
            client.fileScanConfig = fileScanConfig
            return this
        }

        fun withDbCopyConfig(dbCopyConfig: DBCopyConfig): Builder {
            client.dbCopyConfig = dbCopyConfig
            return this
        }

    }


}
