/*
 * Runs entity queries for one config code against the provider built for that code's type,
 * applying a converter to query maps and entities where one applies, and hands the result list to
 * an IDataWrapper. newQuery picks either this synchronous form or the observable subclass. Here
 * queryEntities calls realQuery directly; the subclass overrides it to defer the call. Query maps
 * are converted in place at most once per executor, guarded by isQueryConverted.
 */
package com.heytap.nearx.tangramconfig.impl

import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.tangramconfig.api.EntityConverter
import com.heytap.nearx.tangramconfig.api.EntityProvider
import com.heytap.nearx.tangramconfig.api.QueryConverter
import com.heytap.nearx.tangramconfig.bean.CoreEntity
import com.heytap.nearx.tangramconfig.bean.EntityQueryParams
import java.util.concurrent.atomic.AtomicBoolean

internal open class QueryExecutor<T>
constructor(
    private val cloudConfig: TangramConfigCtrl,
    val configCode: String
) {
    companion object {

        /**
         * 新建查询执行器，async 为 true 时返回可观察的执行器
         */
        fun <T> newQuery(
            cloudConfig: TangramConfigCtrl,
            configCode: String,
            async: Boolean = false
        ): QueryExecutor<T> {
            // For example, async = true gives an ObservableQueryExecutor, whose queryEntities
            // returns an observable instead of the wrapped result.
            return if (async) {
                ObservableQueryExecutor(cloudConfig, configCode)
            } else {
                QueryExecutor(cloudConfig, configCode)
            }
        }
    }

    /**
     * Log tag shared with the observable subclass, which uses it for all its debug output.
     */
    val TAG = "Observable[$configCode]"
    /** query是否已转化 */
    private val isQueryConverted = AtomicBoolean(false)

    /**
     * The provider is built once at construction from the code's type; realQuery dispatches on its
     * concrete class.
     */
    private val entityProvider =
        cloudConfig.newEntityProvider(configCode, cloudConfig.getConfigsCodeType(configCode)) as EntityProvider<Any>

    private fun convertQueryParams(queryConverter: Any?, queryMap: MutableMap<String, String>?) {
        // Only non-empty maps paired with a QueryConverter are rewritten. The map is cleared and
        // refilled, so the caller's params object itself holds the converted entries afterwards.
        if (!queryMap.isNullOrEmpty() && queryConverter is QueryConverter) {
            val convertQuery = queryConverter.convertQuery(queryMap)
            queryMap.clear()
            queryMap.putAll(convertQuery)
        }
    }

    /**
     * 获取Entity转化器，并在需要时进行query的转化
     */
    private fun <T : CoreEntity> entityConverter(
        queryParams: EntityQueryParams,
        entityClass: Class<T>
    ): EntityConverter<T, Any> {
        val converter = (cloudConfig.entityConverter(
            entityClass,
            queryParams.entityType()
        ))


        val queryMap = queryParams.queryMap
        val queryLike = queryParams.queryLike

        // With both maps empty or null there is nothing to convert, and the flag stays unset for a
        // later query.
        if ((queryMap.isNullOrEmpty() && queryLike.isNullOrEmpty())) {
            return converter
        }
        // Conversion runs only for the first query on this executor that has a non-empty map.
        // Later params objects are passed through as given, and already-converted params are never
        // converted twice.
        if (!isQueryConverted.get()) {
            converter.also {
                convertQueryParams(it, queryParams.queryMap)
                convertQueryParams(it, queryParams.queryLike)
                isQueryConverted.set(true)
            }
        }
        return converter
    }

    /**
     * 查询实体
     * @param queryParams 查询参数
     * @param adapter IDataWrapper 数据包转化器
     * @return R? 查询结果，通过dataWrapper返回
     */
    open fun <R> queryEntities(queryParams: EntityQueryParams, adapter: IDataWrapper = IDataWrapper.default): R? = realQuery(queryParams, adapter)

    /**
     * 真正查询方法，耗时操作
     * 具体使用请查询 [EntityQueryParams]
     */
    @Suppress("TooGenericExceptionCaught")
    fun <R> realQuery(queryParams: EntityQueryParams, adapter: IDataWrapper): R? {
        return try {
            val entityResult = when (val provider = entityProvider) {
                is EntityDBProvider -> {
                    val converter = entityConverter(
                        queryParams,
                        CoreEntity::class.java
                    )
                    provider.queryEntities(queryParams)
                        .filterNotNull()
                        .map {
                            // When the converter is null or returns null, the raw entity is kept
                            // in the list.
                            converter?.convert(it) ?: it
                        }
                }
                is EntityPluginFileProvider -> {
                    provider.queryEntities(queryParams)
                }
                is EntityFileProvider -> {
                    provider.queryEntities(queryParams)
                }
                else -> {
                    // Any other provider type yields an empty list, which is still logged and
                    // wrapped.
                    emptyList()
                }
            }
            cloudConfig.logger.logInfo(
                "Query[$configCode]",
                "\n$queryParams, \nEntityProvider：${entityProvider.javaClass.simpleName}, \nQueryResult：$entityResult"
            )
            adapter.wrap(queryParams, entityResult) as R?
        } catch (e: Exception) {
            cloudConfig.logger.logError(
                "Query[$configCode]",
                "query entities failed , reason is $e"
            )
            // On any exception the caller gets the adapter's wrapping of an empty list instead of
            // the exception.
            adapter.wrap(queryParams, emptyList()) as R?
        }
    }
}
