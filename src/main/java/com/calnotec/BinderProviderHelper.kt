/*
 * Holds process-wide state about the ams content provider: whether it resolves, which package
 * hosts it, a cached IAmsBinder, one death recipient and callbacks waiting for a reply.
 * isProviderExist resolves the provider once and fills both providerExists and providerPackage,
 * which getProviderPackage then reads. When the remote binder dies, the recipient runs
 * onBinderDied. That method drops the cached state so the next check resolves again, answers every
 * pending callback with REMOTE_SERVICE_DEAD and empties the list. reset drops the same three
 * fields but leaves the callbacks and the recipient alone.
 */
package com.calnotec

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder

import com.platform.usercenter.account.ams.apis.AcInnerCallbackWrapper
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.IAmsBinder
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.account.ams.trace.AcChainManager
import com.platform.usercenter.common.util.AcLogUtil

/**
 * Provider快照，记录一些信息
 */
object BinderProviderHelper {
    /**
     * 监听用户中心进程消失，释放资源
     */
    @JvmField
    var deathRecipient: IBinder.DeathRecipient? = null
    /**
     * Callbacks still waiting for the remote side; onBinderDied answers every one and then empties
     * the list.
     */
    @JvmField
    val pendingCallbacks = ArrayList<AcInnerCallbackWrapper>()

    /**
     * The cached binder and provider state are nulled before the callbacks run, so any new
     * isProviderExist call from a callback resolves the provider again.
     */
    fun onBinderDied(context: Context) {
        AcLogUtil.e("BinderProvider", "Binder is dead! callback size: ${pendingCallbacks.size}")
        amsBinder = null
        providerExists = null
        providerPackage = null
        // 等待的请求直接结束
        val time = System.currentTimeMillis()
        // Every trace node shares the same start time taken above; only the end time is read per
        // callback.
        for (innerCallbackWrapper in pendingCallbacks) {
            AcChainManager.addChainNode(innerCallbackWrapper.traceId, context, LinkedHashMap(), time, System.currentTimeMillis(), "AcBinderProvider_binder_depth", null, null, null)
            innerCallbackWrapper.callback.call(AcApiResponse(ResponseEnum.REMOTE_SERVICE_DEAD.code, ResponseEnum.REMOTE_SERVICE_DEAD.remark))
        }
        // Clearing after the loop ensures each callback is answered exactly once by this method.
        pendingCallbacks.clear()
    }

    /**
     * provider存在时返回其所在包名
     */
    @JvmStatic
    fun getProviderPackage(context: Context): String? {
        // 在这里先判断是否存在provider，如果不存在直接返回null
        return if (BinderProviderHelper.isProviderExist(context)) {
            // isProviderExist has already set providerPackage on its first run, or kept it from an
            // earlier one, so this reads a value consistent with the existence check.
            BinderProviderHelper.providerPackage
        } else {
            null
        }
    }

    @JvmField
    var amsBinder: IAmsBinder? = null
    /**
     * Built lazily once and capturing the context of the first call; later calls reuse it even
     * with another context, and neither reset nor onBinderDied clears it.
     */
    fun getDeathRecipient(context: Context): IBinder.DeathRecipient {
        if (deathRecipient == null) {
            deathRecipient = IBinder.DeathRecipient { onBinderDied(context) }
        }
        return deathRecipient as IBinder.DeathRecipient
    }

    fun isProviderExist(context: Context): Boolean {
        // A null providerExists means the provider has not been resolved yet; true and false are
        // both treated as cached answers.
        if (providerExists == null) {
            val time = System.currentTimeMillis()
            val pm = context.packageManager
            val info =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.resolveContentProvider(
                        "com.platform.usercenter.account.ams.provider",
                        PackageManager.ComponentInfoFlags.of(0)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    pm.resolveContentProvider("com.platform.usercenter.account.ams.provider", 0)
                }
            // Null when the authority does not resolve, so getProviderPackage then returns null.
            providerPackage = info?.packageName
            val result = info != null
            AcLogUtil.i(
                "BinderProvider",
                "isProviderExist $result, cost: ${System.currentTimeMillis() - time}, pkg: $providerPackage"
            )
            // A false result is cached as well, so a provider installed later is seen only after
            // reset or onBinderDied.
            providerExists = result
            return result
        }

        return providerExists!!
    }

    /**
     * Clears only the binder and provider cache; pendingCallbacks and deathRecipient are kept.
     */
    fun reset() {
        amsBinder = null
        providerExists = null
        providerPackage = null
    }

    @JvmField
    var providerExists: Boolean? = null
    @JvmField
    var providerPackage: String? = null
}
