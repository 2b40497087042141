/*
 * Coalesces concurrent asynchronous requests per methodId. The first call for a methodId starts
 * the work on a worker thread, later calls only queue their callbacks, and the single response is
 * fanned out to all of them on the callback thread. executeAsync and requestFinish hop onto the
 * scheduler thread, where the three maps are read and changed. A run counts as in flight from its
 * first call until it answers or exceeds timeout; after that, waiters get a timeout error and a
 * new run begins.
 */
package com.platform.usercenter.account.ams.clients

import com.platform.usercenter.account.ams.AcAccountConfig
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.AcInnerCallbackWrapper
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcThreadPoolUtils

/**
 * 异步任务调度处理策略：
 * 1. 调度在调度线程执行，回调在回调线程执行
 * 2. 请求业务在工作线程执行
 *
 */
class AcAccountScheduler(val tag: String, private val baseAppId: String) {

    /**
     * Milliseconds a run may stay in flight, compared against differences of
     * System.currentTimeMillis in isExecuting.
     */
    var timeout = AcAccountConfig.DEFAULT_REQ_TIMEOUT

    /**
     * Start time of the in-flight run per methodId; the entry exists only while a run is
     * outstanding and is removed in requestFinishImpl.
     */
    private val executeTime = hashMapOf<String, Long>()
    /**
     * Every caller waiting on the same methodId, all answered with the one response of the current
     * run.
     */
    private val callbackMap = hashMapOf<String, ArrayList<AcInnerCallbackWrapper>>()
    private val innerCallbackMap = hashMapOf<String, AcCallback<Any>>()

    private fun addCallback(methodId: String, traceId: String, callback: AcCallback<Any>) {
        callbackMap[methodId].let {
            val innerCallback = AcInnerCallbackWrapper(traceId, callback)
            if (it == null) {
                val arrayList = arrayListOf<AcInnerCallbackWrapper>()
                callbackMap[methodId] = arrayList
                arrayList.add(innerCallback)
            } else {
                it.add(innerCallback)
            }
        }
    }

    /**
     * Example with timeout 5000: the first call at t=0 records its start and returns false; a call
     * at t=3000 returns true and just waits; a call at t=6000 fails the old waiters, records 6000
     * and returns false, so a new run starts.
     */
    private fun isExecuting(methodId: String): Boolean {
        val now = System.currentTimeMillis()
        // 首次执行时记录开始时间，本次不视为执行中
        val lastExecuteTime = executeTime[methodId] ?: 0L.also {
            executeTime[methodId] = now
        }

        var isExecuting = false
        if (lastExecuteTime > 0) {
            // 处理系统时间异常变小的情况
            if (now - lastExecuteTime > this@AcAccountScheduler.timeout
                || now < lastExecuteTime
            ) {
                onAsyncTimeout(methodId)
                // Must come after onAsyncTimeout, whose requestFinishImpl removes the entry;
                // writing it earlier would be erased.
                executeTime[methodId] = now
            } else {
                isExecuting = true
            }
        }
        return isExecuting
    }

    private fun onAsyncTimeout(methodId: String) {
        AcLogUtil.e(tag, "onAsyncTimeout, methodId: ${methodId}, appId: ${baseAppId}")
        innerCallbackMap.remove(methodId)
        val response = ResponseEnum.ERROR_REQUEST_TIMEOUT
        requestFinishImpl(methodId, AcApiResponse<Any>(response.code, response.remark))
    }

    private fun requestFinish(traceId: String, methodId: String, response: Any) {
        AcLogUtil.i(
            tag,
            "requestFinish response traceId:${traceId} $methodId on ${Thread.currentThread().id},appId: $baseAppId}"
        )
        AcThreadPoolUtils.runOnSchedulerThread {
            requestFinishImpl(methodId, response)
        }
    }

    private fun requestFinishImpl(methodId: String, response: Any) {
        // run must hand its callback an AcApiResponse, otherwise this cast throws.
        val apiResponse = response as AcApiResponse<*>
        AcLogUtil.i(
            tag,
            "requestFinishImpl response ${methodId} on ${Thread.currentThread().id}, " +
                    "code: ${apiResponse.code}, appId: ${baseAppId}, size: ${callbackMap[methodId]?.size}"
        )
        // The list is removed before dispatch, so callers arriving afterwards start a fresh list
        // and a new run.
        callbackMap.remove(methodId)?.forEach {
            AcLogUtil.i(tag, "requestFinishImpl callback traceId: ${it.traceId}")
            AcThreadPoolUtils.runOnSchedulerCallBackThread() {
                AcLogUtil.i(tag, "runOnSchedulerCallBackThread callback call traceId: ${it.traceId}")
                it.callback.call(response)
            }
        }
        innerCallbackMap.remove(methodId)
        executeTime.remove(methodId)
    }

    fun <T> executeAsync(
        methodId: String,
        traceId: String,
        callback: AcCallback<AcApiResponse<T>>,
        run: (AcCallback<Any>) -> Unit
    ) {
        AcLogUtil.i(tag, "executeAsync ${methodId} , appId: ${baseAppId}, traceId: $traceId")
        AcThreadPoolUtils.runOnSchedulerThread {
            executeAsyncImpl(methodId, traceId, callback, run)
        }
    }

    fun <T> executeAsyncImpl(
        methodId: String,
        traceId: String,
        callback: AcCallback<AcApiResponse<T>>,
        run: (AcCallback<Any>) -> Unit
    ) {
        // Timeout handling inside isExecuting runs before addCallback, so this caller is never
        // failed along with the stale run it replaces.
        val isExecuting = isExecuting(methodId)
        AcLogUtil.i(
            tag,
            "executeAsyncImpl ${methodId} , isExecuting: ${isExecuting}, appId: ${baseAppId}, traceId: $traceId"
        )
        // Callbacks are stored untyped; each one receives whatever object run delivered.
        @Suppress("UNCHECKED_CAST")
        addCallback(methodId, traceId, callback as AcCallback<Any>)

        if (!isExecuting) {
            val wrapperCallback: AcCallback<Any> = object : AcCallback<Any> {
                override fun call(response: Any) {
                    // The response goes back through the scheduler thread so that the map changes
                    // stay on that one thread.
                    requestFinish(traceId, methodId, response)
                }
            }
            innerCallbackMap[methodId] = wrapperCallback
            AcThreadPoolUtils.runOnWorkerThread {
                AcLogUtil.i(
                    tag,
                    "executeAsyncImpl ${methodId} on ${Thread.currentThread().id}, appId: ${baseAppId}"
                )
                run(wrapperCallback)
            }
        }
    }
}
