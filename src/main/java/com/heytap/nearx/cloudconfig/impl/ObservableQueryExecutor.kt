/*
 * Turns a config query into an Observable that emits the config code when the config's trace state
 * shows data is ready, and runs doQuery again for each emission. queryEntities registers this
 * executor as a listener on the config trace. The trace calls invoke, which hands off to
 * onConfigStateChanged, which decides whether to fireEvent. Subscribing also checks the current
 * state once, with different readiness rules for local-first and network-first modes. fireEvent
 * emits and sets the subscribed flag, which stops the local-first first-time emits afterwards.
 * Disposal unregisters the listener, and empty results go to the observable's error path.
 */
package com.heytap.nearx.cloudconfig.impl

import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.bean.ConfigStatus
import com.heytap.nearx.cloudconfig.bean.QueryParams
import com.heytap.nearx.cloudconfig.observable.ErrorHandler
import com.heytap.nearx.cloudconfig.observable.Observable
import com.heytap.nearx.cloudconfig.observable.OnSubscribe
import com.heytap.nearx.cloudconfig.observable.Scheduler
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

internal class ObservableQueryExecutor<T>(private val cloudConfig: CloudConfigCtrl,
                                          configCode: String
) : QueryExecutor<T>(cloudConfig, configCode), (Int) -> Unit, ErrorHandler {


    /**
     * Only ever set to true, in fireEvent; it marks that at least one emit has happened.
     */
    private val subscribed = AtomicBoolean(false)
    private val configState = cloudConfig.configTrace(configCode)

    private val observable = Observable.create(object : OnSubscribe<String> {// 产生数据观察者
        // Runs on subscribe. Local-first fires on loaded or failed; otherwise only updated or
        // failed fire, and other states wait for a later change through invoke.
        override fun call(subscriber: (String) -> Unit) = with(configState) {
            val netResult = currentState()
            if (cloudConfig.isLocalFirst()) {
                if (ConfigStatus.isLoaded(netResult) ||
                    ConfigStatus.isFailed(netResult)
                ) {
                    // 成功、失败都直接返回，交给用户处理
                    fireEvent(
                        "onConfigSubscribed," +
                                " fireEvent user localResult ${stateDescription()}"
                    )
                }
            } else {
                if ((ConfigStatus.isUpdated(netResult)) ||
                    (ConfigStatus.isFailed(netResult))
                ) {
                    fireEvent(
                        "onConfigSubscribed," +
                                " fireEvent with netResult $netResult"
                    )
                } else {
                    // waiting for init
                    cloudConfig.logger().info(
                        tag(),
                        "onConfigSubscribed, wait for Init ..."
                    )
                }
            }
        }
    }, {
        // 配置解除订阅
        configState.unregister(this@ObservableQueryExecutor)
        // Runs on dispose; after unregistering, trace state changes no longer reach invoke.
        cloudConfig.logger().info(tag(), "onDisposed, unregister current observable ... ")
    })

    override fun <T> queryEntities(queryParams: QueryParams, adapter: EntityAdapter): T? =
        with(configState) {
            // Registering before the Observable is returned means state changes from here on reach
            // invoke.
            register(this@ObservableQueryExecutor) // 注册客户端监听器
            // The map runs on the io scheduler. The mapped Observable itself is returned, cast
            // unchecked to T.
            return observable.observeOn(Scheduler.io())
                .map { // onNext
                    // The emitted config code is not used; each emission re-runs the query.
                    when (val result = doQuery(queryParams, adapter)) {
                        null -> {
                            // No match sends an error to the observable and maps the emission to
                            // null.
                            onError(IllegalStateException("未匹配到符合条件的数据"))
                            null
                        }
                        is File -> {
                            // A File with an empty name counts as no match.
                            if (result.name.isEmpty()){
                                onError(IllegalStateException("未匹配到符合条件的文件"))
                                null
                            } else result
                        }
                        else -> {
                            result
                        }
                    }
                } as T?
        }


    /**
     * 注册的监听会被回调
     */
    private fun onConfigStateChanged(state: Int) {
        // An updated or changed state always fires, whether or not an emit has already happened.
        if (ConfigStatus.isUpdated(state) || configState.hasChanged(state)) {
            fireEvent("onConfigChanged, fireEvent with state: ${configState.stateDescription()}...")
        } else {
            // Only local-first mode before the first emit gets the first-time handling below.
            if (cloudConfig.isLocalFirst() && !subscribed.get()) {

                when {
                    // A loaded state does not fire while an update is pending; it waits for the
                    // update's own state change.
                    ConfigStatus.isLoaded(state) && !cloudConfig.isUpdatePending() -> {
                        fireEvent(
                            "onConfigLoaded, fireEvent for first time, " +
                                    "state: ${configState.stateDescription()}"
                        )
                    }
                    ConfigStatus.isFailed(state) -> {
                        // A failure fires with the detailed state description.
                        fireEvent(
                            "onConfigFailed, fireEvent for first time, " +
                                    "state: ${configState.stateDescription(true)}"
                        )
                    }
                    else -> {
                        cloudConfig.logger().info(
                            tag(),
                            "onConfigStateChanged, " +
                                    " need not fireEvent, state: ${configState.stateDescription()}"
                        )
                    }
                }
            } else {
                cloudConfig.logger().info(
                    tag(),
                    "onConfigStateChanged, " +
                            " needn't fireEvent, state: ${configState.stateDescription()}"
                )
            }
        }
    }

    private fun fireEvent(message: String) {
        // Subscribers get the config code, and the map above turns it into a fresh query result.
        observable.emit(configCode())
        subscribed.set(true)
        cloudConfig.logger().info(
            tag(),
            message
        )
    }

    /**
     * Listener entry point called by the config trace with the new state.
     */
    override fun invoke(p1: Int) {
        onConfigStateChanged(p1)
    }

    override fun onError(e: Throwable) {
        // Errors go to the observable's error path instead of being thrown to the caller.
        observable.notifyError(e)
    }


}
