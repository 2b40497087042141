/*
 * Re-reads the network type name on each received broadcast and calls KKUAUtils.resetKKUA when it
 * differs from the name stored in netType. netType is first filled in once by a background
 * coroutine at construction.
 */
package com.heytap.login.webservice.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.Single
import com.heytap.browser.common.log.Log
import com.heytap.browser.tools.util.AppInfoHelper
import com.heytap.login.webservice.KKUAUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import schedulers.SchedulerProvider

class NetworkTypeReceiver(context: Context) : BroadcastReceiver() {
    val tag = "NetWorkReceiver"
    private var netType = ""

    init {
        GlobalScope.launch(Dispatchers.Default) {
            netType = AppInfoHelper.getNetTypeName(context)
            Log.d(tag, "init NetWork Type Change: $netType")
        }
    }

    /**
     * Both the lookup and the comparison run on SchedulerProvider.scheduler(); onReceive only
     * starts the chain and returns.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // 异步查询网络类型，类型变化时重置 KKUA
        Single.fromCallable { queryNetTypeName(context) }
            .subscribeOn(SchedulerProvider.scheduler())
            .observeOn(SchedulerProvider.scheduler())
            .subscribe { handleNetTypeResult(it) }
    }

    private fun queryNetTypeName(context: Context): String {
        return AppInfoHelper.getNetTypeName(context)
    }

    private fun handleNetTypeResult(result: String) {
        // Equal names are ignored, so repeated broadcasts for the same network cause no reset.
        if (netType != result) {
            netType = result
            Log.d(tag, "onReceive NetWork Type Change: $netType")
            KKUAUtils.resetKKUA()
        }
    }
}
