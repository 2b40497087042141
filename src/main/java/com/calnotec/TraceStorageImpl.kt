/*
 * Implements IAcTraceStorage on top of two SpHelper stores obtained lazily from SpCacheHelper.
 * "SP_CHAIN" comes from getSp and holds each trace Chain as a string keyed by traceId.
 * "SP_CHAIN_UPLOAD_CONFIG" comes from getPlainSp and holds long config values. Every operation
 * first calls checkChainSp or checkTimeSp, which creates the needed helper only if it is still
 * null and a context exists. With a null context at construction, every operation just logs: reads
 * return an empty list or the default, and writes do nothing.
 */
package com.calnotec

import android.content.Context
import android.text.TextUtils

import com.platform.usercenter.account.ams.interfaces.IAcTraceStorage
import com.platform.usercenter.account.ams.trace.Chain
import com.platform.usercenter.common.util.AcJsonUtils
import com.platform.usercenter.common.util.AcLogUtil

open class TraceStorageImpl(context: Context?) : IAcTraceStorage {
    @JvmField
    var mContext: Context? = null
    @JvmField
    var mChainSp: SpHelper? = null
    @JvmField
    var mTimeSp: SpHelper? = null

    /**
     * Only the application context is kept, so the stores are opened with the application-wide
     * context.
     */
    init {
        if (context != null) {
            mContext = context.applicationContext
        }
        AcLogUtil.d(TAG, "init mContext not null=" + (mContext != null))
    }

    /**
     * The null check and assignment run under the instance lock, so concurrent first calls create
     * a single helper.
     */
    @Synchronized
    fun checkChainSp() {
        if (mChainSp == null) {
            val context = mContext
            if (context != null) {
                mChainSp = SpCacheHelper.getSp("SP_CHAIN", context)
            }
        }
        AcLogUtil.d(TAG, "checkChainSp mChainSp not null=" + (mChainSp != null) + " mContext not null=" + (mContext != null))
    }

    @Synchronized
    fun checkTimeSp() {
        if (mTimeSp == null) {
            val context = mContext
            if (context != null) {
                mTimeSp = SpCacheHelper.getPlainSp("SP_CHAIN_UPLOAD_CONFIG", context)
            }
        }
        AcLogUtil.d(TAG, "checkTimeSp mTimeSp not null=" + (mTimeSp != null) + " mContext not null=" + (mContext != null))
    }

    override fun clearTraceChain() {
        checkChainSp()
        if (mChainSp != null && mContext != null) {
            // clear2 takes the context explicitly, so both fields must be non-null before
            // clearing.
            mChainSp!!.clear2(mContext!!)
            AcLogUtil.d(TAG, "clearTraceChain chain has clear")
        } else {
            AcLogUtil.d(TAG, "clearTraceChain mChainSp or mContext is null")
        }
    }

    override val traceChainAll: List<Chain>
        get() {
            checkChainSp()
            val chainList = ArrayList<Chain>()
            if (mChainSp == null) {
                AcLogUtil.d(TAG, "getTraceChainAll mChainSp is null")
                return chainList
            }

            // Any Throwable from reading the whole store is logged and turned into null, so the
            // getter returns an empty list instead of failing.
            val values: Map<String, *>? = try {
                mChainSp!!.sp.all
            } catch (t: Throwable) {
                AcLogUtil.e("AcSpUtils", "getAll error: $t")
                null
            }
            if (values == null) {
                AcLogUtil.d(TAG, "getTraceChainAll storage cache is null")
                return chainList
            }
            // Only String values are parsed; other types and strings that stringToClass turns into
            // null are skipped.
            for (value in values.values) {
                if (value is String) {
                    val temp: Chain? =
                        AcJsonUtils.stringToClass(value, Chain::class.java)
                    if (temp != null) {
                        chainList.add(temp)
                    }
                }
            }
            AcLogUtil.d(TAG, "getTraceChainAll storage cache size = " + chainList.size)
            return chainList
        }

    override fun getTraceConfig(key: String?, defValue: Long): Long {
        checkTimeSp()
        // A null or empty key returns defValue without touching storage; for example,
        // getTraceConfig("", 5) returns 5.
        if (mTimeSp != null && !TextUtils.isEmpty(key)) {
            // The stored value is cast to Long, matching what saveTraceConfig writes.
            val resultValue = mTimeSp!!.get(key!!, defValue) as Long
            AcLogUtil.d(TAG, "getTraceConfig storage has cache,key=$key value=$resultValue")
            return resultValue
        } else {
            AcLogUtil.d(TAG, "getTraceConfig mTimeSp or key is null")
            return defValue
        }
    }

    override fun removeTraceChain(traceId: String?) {
        checkChainSp()
        // A null or empty traceId is ignored, so no key is removed.
        if (mChainSp != null && !TextUtils.isEmpty(traceId)) {
            mChainSp!!.remove(traceId!!)
            AcLogUtil.d(TAG, "removeTraceChain chain has remove ,traceId$traceId")
        } else {
            AcLogUtil.d(TAG, "removeTraceChain mChainSp or traceId is null")
        }
    }

    override fun removeTraceConfig(key: String?) {
        checkTimeSp()
        if (mTimeSp != null && !TextUtils.isEmpty(key)) {
            mTimeSp!!.remove(key!!)
            AcLogUtil.d(TAG, "removeTraceConfig removed,key=$key")
        } else {
            AcLogUtil.d(TAG, "removeTraceConfig mTimeSp or key is null")
        }
    }

    override fun saveTraceChain(chain: Chain?) {
        checkChainSp()
        if (mChainSp != null && chain != null) {
            // Keyed by traceId, so saving a chain with an existing traceId replaces the old entry;
            // the string form is what traceChainAll later parses back with AcJsonUtils.
            mChainSp!!.put(chain.traceId, chain.toString())
            AcLogUtil.d(TAG, "saveTraceChain chain has save,traceId" + chain.traceId)
        } else {
            AcLogUtil.d(TAG, "saveTraceChain mChainSp or chain is null")
        }
    }

    override fun saveTraceConfig(key: String?, nextTime: Long) {
        checkTimeSp()
        if (mTimeSp != null && !TextUtils.isEmpty(key)) {
            // nextTime is stored as a Long under key, which is the type getTraceConfig casts back
            // to.
            mTimeSp!!.put(key!!, nextTime)
            AcLogUtil.d(TAG, "saveTraceConfig saved,key=$key value=$nextTime")
        } else {
            AcLogUtil.d(TAG, "saveTraceConfig mTimeSp or key is null")
        }
    }

    companion object {
        const val TAG = "x"
    }
}
