package com.heytap.unifiedcomment.webservice

object UnifiedServiceFactory {

    private val configs = HashMap<String, UnifiedHttpConfig?>()

    fun createService(httpScope: String): UnifiedService {
        // A missing scope and a scope stored with a null config are both treated as not set.
        if (configs[httpScope] == null) {
            throw IllegalStateException("config of type [UnifiedHttpConfig] not set!!!")
        }
        // The implementation class must have a no-argument constructor and implement
        // UnifiedService, or creation fails.
        return (configs[httpScope]?.requestImplClassType?.getDeclaredConstructor()
            ?.newInstance() as UnifiedService).apply {
            setConfig(configs[httpScope])
        }
    }

    @UnifiedRequestParam.SupportedEnv
    fun getEnv(httpScope: String): Int {
        // Unknown scopes report env 0.
        return configs[httpScope]?.env ?: 0
    }

    fun putConfig(httpScope: String, config: UnifiedHttpConfig?) {
        // A null config stores the scope as unset, so createService will throw for it.
        configs[httpScope] = config
    }

    /**
     * 当业务方未设置config 或 env 为 0 时，判定为 default env
     */
    fun isDefaultEnv(httpScope: String): Boolean {
        return getEnv(httpScope) == 0
    }

    /** The comment service for a scope, under the name the topic page asks for. */
    fun getUnifiedService(httpScope: String): UnifiedService = createService(httpScope)
}
