/*
 * Keeps open trace chains in memory by traceId, and once a chain is closed queues it for batch
 * upload to a log endpoint, saving it through the injected storage whenever it is not sent.
 * createChain, addChainNode and closeChain form the lifecycle of one trace; closeChain hands the
 * chain to an IO thread where, under a lock on this object, the queue is reloaded from storage if
 * empty, capped, and checkCondition decides whether uploadChains runs. Upload state (last success
 * time, failure count, first failure time) is held both in fields and in storage config, and is
 * loaded lazily on the first check. Every storage call is skipped while no storage has been set.
 */
package com.platform.usercenter.account.ams.trace

import android.content.Context
import com.platform.usercenter.account.ams.apis.LogUploadApi
import com.platform.usercenter.account.ams.interfaces.IAcTraceStorage
import com.platform.usercenter.common.net.AcNetworkBase
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcMD5Util
import com.platform.usercenter.common.util.AcThreadPoolUtils
import kotlin.random.Random

/**
 * @Description 链路管理类
 */
object AcChainManager {

    private const val TAG = "AcChainManager"

    /**
     * Backs the queued chains and upload config; while null nothing is persisted or reloaded.
     */
    private var mTraceStorage: IAcTraceStorage? = null

    /**
     * 当前的链路
     */
    private val currentChainMap by lazy { HashMap<String, Chain>() }

    /**
     * 需要上传的链路
     */
    private val chainList by lazy { ArrayList<Chain>() }

    /**
     * 本地保存的最大链路长度，如果链路数量超出了这个值，会删除最老的链路
     */
    private const val MAX_SIZE = 30


    /**
     * 上一次上传的时间
     */
    private var preUploadTime: Long = -1

    /**
     * 距上次上传超过12小时才按时间触发上传
     */
    private const val REQUEST_INTERVAL = 1000L * 60 * 60 * 12 // 12小时

    /**
     * 一天内上传失败次数超过该值后，不再上传
     */
    private const val MAX_FAIL_COUNT_ONE_DAY = 5

    /**
     * 最近24小时失败次数
     */
    private var curFailCount = 0L

    /**
     * 上一次失败的时间
     */
    private var preFailTime = -1L

    /**
     * Config keys for the last successful upload time, the first failure time of the current
     * window and the failure count in that window.
     */
    private const val SP_KEY_UPLOAD_TIME = "SP_KEY_UPLOAD_TIME"
    private const val SP_KEY_UPLOAD_FAIL_TIME = "SP_KEY_UPLOAD_FAIL_TIME"
    private const val SP_KEY_UPLOAD_FAIL_COUNT = "SP_KEY_UPLOAD_FAIL_COUNT"

    /**
     * 待上传链路个数超过该值时触发上传
     */
    private const val UPLOAD_SIZE = 10

    fun setTraceStorage(traceStorage: IAcTraceStorage) {
        mTraceStorage = traceStorage
    }

    @JvmStatic
    fun createChain(
        traceId: String,
        businessId: String,
        logParentId: String = "0"
    ): Chain {
        // A repeated traceId returns the existing chain, so businessId and logParentId passed for
        // a duplicate are ignored.
        var chain = currentChainMap[traceId]
        chain?.apply { return this }
        chain = Chain(
            traceId,
            businessId,
            logParentId,
        )
        currentChainMap[traceId] = chain
        return chain
    }

    @JvmStatic
    fun removeChain(traceId: String) {
        currentChainMap.remove(traceId)
    }

    @JvmStatic
    fun getChain(traceId: String?): Chain? {
        return traceId?.let { currentChainMap[it] }
    }

    @JvmStatic
    fun addChainNode(
        traceId: String?,
        context: Context,
        map: Map<String, Any>,
        startMillis: Long,
        endMillis: Long,
        methodId: String,
        eventId: String?,
        requestBody: String?,
        responseBody: String?,
        result: Boolean? = null,
    ) {
        // Nodes for an unknown or already closed traceId are dropped without notice.
        val chain = getChain(traceId) ?: return
        chain.add(
            context,
            map,
            startMillis,
            endMillis,
            methodId,
            eventId,
            requestBody,
            responseBody,
            result
        )
    }

    @JvmStatic
    fun closeChain(
        context: Context,
        networkManager: AcNetworkBase,
        traceId: String,
        forceUpload: Boolean
    ) {
        // The chain leaves the map before the async hand-off, so later nodes for this traceId are
        // dropped and a second close does nothing.
        var chain = currentChainMap.remove(traceId) ?: return
        addChainStr(context, networkManager, chain, forceUpload)
    }

    private fun addChainStr(
        context: Context,
        networkManager: AcNetworkBase,
        chain: Chain,
        forceUpload: Boolean
    ) {
        // Runs off the caller's thread because the upload is a blocking network call; the lock on
        // this object serialises chainList and counter access with checkUpload.
        AcThreadPoolUtils.runOnIoThread {
            synchronized(this) {
            initChainStrList()
            AcLogUtil.s(TAG, "add chain $chain")
            chainList.add(chain)
            trimSize()
            AcLogUtil.i(
                TAG,
                "add chain, size: ${chainList.size}, forceUpload: $forceUpload"
            )

            // On failure only the new chain is saved, since the other queued chains were read from
            // storage or saved when they were added; a successful upload clears storage, so
            // nothing is saved then.
            if (checkCondition(context, forceUpload)) {
                uploadChains(networkManager, context) {
                    // 上传失败再把chain存到数据库
                    mTraceStorage?.saveTraceChain(chain)
                }
            } else {
                // 不满足上传条件的时候把chain存到数据库
                mTraceStorage?.saveTraceChain(chain)
            }
            }
        }
    }

    /**
     * 满足上传条件
     */
    private fun checkCondition(context: Context, forceUpload: Boolean) : Boolean {
        val currentTime = System.currentTimeMillis()
        // -1 means either not loaded yet or no failure window, so storage is read again on each
        // check until a failure is recorded.
        if (preFailTime == -1L) {
            preFailTime =
                mTraceStorage?.getTraceConfig(SP_KEY_UPLOAD_FAIL_TIME, -1L) ?: -1
            curFailCount =
                mTraceStorage?.getTraceConfig(SP_KEY_UPLOAD_FAIL_COUNT, 0L) ?: 0
        }
        if (preFailTime > 0L) { // 超过1天，重置
            // Example: first failure at time T, a check at T plus 25 hours clears both stored
            // values and resets the count to 0.
            if (currentTime - preFailTime >= 1000 * 60 * 60 * 24) {
                mTraceStorage?.removeTraceConfig(SP_KEY_UPLOAD_FAIL_TIME)
                mTraceStorage?.removeTraceConfig(SP_KEY_UPLOAD_FAIL_COUNT)
                preFailTime = -1
                curFailCount = 0
            }
        }
        // Example: after six failures in one window the count is 6, which exceeds 5, so even a
        // forced upload is refused.
        if (curFailCount > MAX_FAIL_COUNT_ONE_DAY) {
            AcLogUtil.e(TAG, "failed counts bigger than MAX_FAIL_COUNT_ONE_DAY")
            return false
        }

        if (forceUpload) {
            return true
        }

        // 达到最大上次上传链路个数
        if (chainList.size > UPLOAD_SIZE) {
            return true
        }
        // With more than 10 queued chains the upload already proceeded; otherwise, if no upload
        // time was ever stored, the clock starts now, so the time trigger fires no earlier than 12
        // hours later.
        if (preUploadTime == -1L) {
            preUploadTime =
                mTraceStorage?.getTraceConfig(SP_KEY_UPLOAD_TIME, -1L) ?: -1
            if (preUploadTime == -1L) {
                preUploadTime = System.currentTimeMillis()
                mTraceStorage?.saveTraceConfig(SP_KEY_UPLOAD_TIME, preUploadTime)
            }
        }
        // Example: last upload at 08:00 gives true after 20:00, as long as failures have not
        // blocked it above.
        if (currentTime - preUploadTime > REQUEST_INTERVAL) {
            return true
        }
        return false
    }

    /**
     * 检查是否满足条件，满足则上传链路
     *
     * @param context
     * @param networkManager
     */
    @JvmStatic
    fun checkUpload(context: Context, networkManager: AcNetworkBase) {
        AcThreadPoolUtils.runOnIoThread {
            synchronized(this) {
            initChainStrList()
            if (checkCondition(context, false)) {
                AcLogUtil.i(TAG, "checkUpload -> upload")
                uploadChains(networkManager, context) {}
            }
            }
        }
    }

    private fun initChainStrList() {
        // Only an empty list is reloaded, so the in-memory list stands for storage once filled;
        // sorting by timestamp puts the oldest chain at index 0 for trimSize.
        if (chainList.isEmpty()) {
            val allTraceChain = mTraceStorage?.getTraceChainAll()
            allTraceChain?.let {
                if (allTraceChain.size > 1) {
                    it.sortBy { bean -> bean.timestamp }
                }
                chainList.addAll(allTraceChain)
                AcLogUtil.i(TAG, "read all cache in sp, size ${chainList.size}")
            }
        }
    }

    /**
     * 保证数量不超过限制
     */
    private fun trimSize() {
        if (chainList.size > MAX_SIZE) {
            AcLogUtil.i(TAG, "trimSize from ${chainList.size} to $MAX_SIZE")
            // Example: 33 queued chains remove the 3 oldest from the front, each also deleted from
            // storage by traceId.
            val removeSize = chainList.size - MAX_SIZE
            repeat(removeSize) {
                val removeChain = chainList.removeAt(0)
                // 按traceId删除存储中的链路
                mTraceStorage?.removeTraceChain(removeChain.traceId)
            }
        }
    }

    /**
     * 上传接口
     *
     */
    @Suppress("UNCHECKED_CAST")
    private fun uploadChains(
        networkManager: AcNetworkBase,
        context: Context,
        onFail: () -> Unit,
    ) {
        // Happens when nothing is queued in memory or storage; returns without touching the
        // counters or calling onFail.
        if (chainList.isEmpty()) {
            AcLogUtil.e(TAG, "uploadChains failed, chainStrList is empty")
            return
        }

        // The same timestamp seeds the nonce, is sent with the request and goes into the sign,
        // which is the MD5 hex of the version, package name and timestamp joined by commas.
        val now = System.currentTimeMillis()
        // 生成随机数
        val nonce = Random(now).nextInt()
        // 包名
        val pkg: String = context.packageName
        // 生成sign
        val sign = AcMD5Util.md5Hex("v1.0,$pkg,$now")
        val atlasApi = networkManager.getRetrofitApi(
            null,
            LogUploadApi::class.java
        )


        // Each chain is sent as its toString form.
        val tempList = ArrayList<String>()
        chainList.forEach {
            tempList.add(it.toString())
        }
        // isOpen selects the dynamic-host endpoint; both take the same arguments.
        val call =
            if (networkManager.isOpen) {
                atlasApi.uploadByDynamicHost(
                    now,
                    nonce,
                    pkg,
                    sign,
                    tempList
                )
            } else {
                atlasApi.uploadByNoDynamicHost(
                    now,
                    nonce,
                    pkg,
                    sign,
                    tempList
                )
            }
        AcLogUtil.i(TAG, "uploadChains at $now")
        // A null response is treated as a failure.
        var response = networkManager.retrofitCallSync(call, null)
        if (response?.isSuccess == true) { // 上传成功
            AcLogUtil.i(TAG, "uploadChains success")
            preUploadTime = System.currentTimeMillis()
            mTraceStorage?.saveTraceConfig(SP_KEY_UPLOAD_TIME, preUploadTime)
            // Success empties both the list and storage, but the failure count is left as is; only
            // the 24 hour window clears it.
            chainList.clear()
            mTraceStorage?.clearTraceChain()
        } else {
            AcLogUtil.e(TAG, "uploadChains error: code ${response?.code}, msg ${response?.msg}")
            curFailCount += 1
            mTraceStorage?.saveTraceConfig(SP_KEY_UPLOAD_FAIL_COUNT, curFailCount)
            // Only the first failure of a window records its time, so the 24 hour reset is
            // measured from that failure.
            if (preFailTime == -1L) {
                preFailTime = System.currentTimeMillis()
                mTraceStorage?.saveTraceConfig(SP_KEY_UPLOAD_FAIL_TIME, preFailTime)
            }
            AcLogUtil.e(TAG, "uploadChains error, curFailCount $curFailCount, preFailTime $preFailTime")
            onFail()
        }
    }

}
