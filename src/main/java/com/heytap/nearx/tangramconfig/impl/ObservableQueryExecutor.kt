/*
 * Wraps the base query in an observable that re-runs it whenever the config's trace reports a
 * usable state. The executor registers itself with the trace as a state callback. Both invoke and
 * the subscribe handler decide whether to fire; when they do, invokeAndSet calls the observable
 * with the config code and sets firedEvent. Each fired value is mapped on the IO scheduler to a
 * fresh realQuery, and empty or nameless-file results go to onError. The dispose step removes the
 * callback from the trace.
 */
package com.heytap.nearx.tangramconfig.impl

import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.tangramconfig.bean.EntityQueryParams
import com.heytap.nearx.tangramconfig.bean.isExist
import com.heytap.nearx.tangramconfig.bean.isFailed
import com.heytap.nearx.tangramconfig.bean.isSuccess
import com.heytap.nearx.tangramconfig.observable.Observable
import com.heytap.nearx.tangramconfig.observable.OnErrorSubscriber
import com.heytap.nearx.tangramconfig.observable.OnSubscribe
import com.heytap.nearx.tangramconfig.observable.Scheduler
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

internal class ObservableQueryExecutor<T>(
    private val cloudConfig: TangramConfigCtrl,
    configCode: String
) : QueryExecutor<T>(cloudConfig, configCode), (Int) -> Unit,
    OnErrorSubscriber {

    /**
     * 是否已经执行回调
     */
    private val firedEvent = AtomicBoolean(false)
    /**
     * Per-config trace that supplies the current state, the error text for logs and the observer
     * registry used by queryEntities and the dispose step.
     */
    private val trace = cloudConfig.trace(configCode)

    private val observable = Observable.create<String>(object : OnSubscribe<String> {
        override fun call(subscriber: (String) -> Unit) {
            val state = trace.state
            // After init, the first notice fires only if a local copy exists or loading failed.
            // Before init, it fires only on a network success or failure; otherwise it logs and
            // leaves firing to invoke.
            when {
                cloudConfig.isInitialized -> {
                    // 首次状态通知，判断本地状态是否存在
                    when {
                        state.isExist() or state.isFailed() -> invokeAndSet(
                            "onConfigSubscribed, fireEvent user localResult ${trace.errorInfo()}"
                        )
                    }
                }

                // config init
                state.isSuccess() or state.isFailed() -> invokeAndSet(
                    "onConfigSubscribed, fireEvent with netResult $state"
                )
                else -> {
                    cloudConfig.logger.logDebug(
                        TAG,
                        "onConfigSubscribed, wait for Init ..."
                    )
                }
            }
        }
    }, {
        // Dispose step: removing this executor from the trace means later state changes no longer
        // reach invoke.
        trace.unregisterObserver(this@ObservableQueryExecutor)
        cloudConfig.logger.logDebug(
            TAG,
            "onDisposed, unregister current observable ... "
        )
    })

    /**
     * 观察者事件收发
     **/
    override fun <R> queryEntities(
        queryParams: EntityQueryParams,
        adapter: IDataWrapper
    ): R? {
        // Registration happens on every call, before the observable is returned, so state changes
        // arriving through invoke can trigger the query.
        trace.registerObserver(this)
        // The value returned is the mapped observable cast to R, not a query result. Each emission
        // runs realQuery with the same params and adapter.
        return observable.observeOn(Scheduler.io())
            .map {
                val result = realQuery<Any>(queryParams, adapter)
                when {
                    // A null wrapped result, or a File with an empty name, is reported through
                    // onError and mapped to null.
                    result == null -> {
                        this.onError(IllegalStateException("未匹配到符合条件的数据"))
                        null
                    }
                    result is File -> {
                        if(result.name.isNullOrEmpty()) {
                            this.onError(IllegalStateException("未匹配到符合条件的文件"))
                            null
                        } else {
                            result
                        }
                    }
                    else -> result
                }
            } as R
    }

    override fun onError(e: Throwable) {
        observable.onError(e)
    }

    override fun invoke(state: Int) {
        // Success or an exception state fires every time, even after an earlier fire. Other states
        // can fire at most once, and only after init.
        if (state.isSuccess() || trace.isException(state)) {
            invokeAndSet("onConfigChanged, fireEvent with state: ${trace.errorInfo()}...")
            return
        }
        when {
            cloudConfig.isInitialized && !firedEvent.get() -> {
                when {
                    // With fireUntilFetched set, an existing local copy alone does not fire; the
                    // event waits for success, an exception or failure.
                    state.isExist() && !cloudConfig.fireUntilFetched -> invokeAndSet(
                        "onConfigLoaded, fireEvent for first time, state: " +
                                trace.errorInfo()
                    )
                    state.isFailed() -> invokeAndSet(
                        "onConfigFailed, fireEvent for first time, state: " +
                                trace.errorInfo(true)
                    )
                    else -> cloudConfig.logger.logDebug(
                        TAG,
                        "onConfigStateChanged,  need not fireEvent, state: " +
                                trace.errorInfo()
                    )
                }
            }
            else -> cloudConfig.logger.logDebug(
                TAG,
                "onConfigStateChanged,  needn't fireEvent, state: " +
                        trace.errorInfo()
            )
        }
    }

    /**
     * 执行回调，并标志为已经执行
     */
    private fun invokeAndSet(message: String) {
        // Calls the observable with the config code as the value, then marks the event fired so
        // invoke's first-time branch is not taken again.
        observable(configCode)
        firedEvent.set(true)
        cloudConfig.logger.logDebug(
            TAG,
            message
        )
    }
}
