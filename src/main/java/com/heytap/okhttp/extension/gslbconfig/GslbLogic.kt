/*
 * Turns cloud-config GSLB entries into updates for the HTTP DNS core. Once setCloudConfigCtrl
 * starts the subscription, each emitted list is filtered to entries whose values parse as numbers.
 * The remaining entries are merged per url, and each merged value is handed to the DNS core's gslb
 * handler.
 */
package com.heytap.okhttp.extension.gslbconfig

import com.heytap.httpdns.HttpDnsCore
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.taphttp.core.HeyCenter
import app.bridge.DnsResolveCallback
import java.util.concurrent.CopyOnWriteArrayList

class GslbLogic {

    /**
     * Set once under the lock, so a second setCloudConfigCtrl call never adds another
     * subscription; volatile lets the unlocked first check see the change.
     */
    @Volatile
    private var started = false

    // Keeps only the entries whose values are all numbers
    fun filterValid(list: List<GslbEntity>): List<GslbEntity> {
        // An entry survives only if every comma piece of every semicolon group parses as a Long:
        // "1,2;3" is kept, while "1,x" is dropped after its stack trace is printed.
        val returnList = ArrayList<GslbEntity>()
        list.forEach {
            try {
                it.gslbValue.split(";").forEach {
                    it.split(",").forEach {
                        it.toLong()
                    }
                }
                returnList.add(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return returnList
    }

    fun pushToHttpDns(list: List<GslbEntity>, heyCenter: HeyCenter) {
        mergeByUrl(filterValid(list)).forEach {
            (heyCenter.getComponent(DnsResolveCallback::class.java) as HttpDnsCore?)?.run {
                glsbHandler.updateGslbValue(it.url, it.gslbValue)
            }
        }
    }

    // Joins the values of entries with the same url
    fun mergeByUrl(list: List<GslbEntity>): List<GslbEntity> {
        val returnList = CopyOnWriteArrayList<GslbEntity>()
        list.forEach {
            if (returnList.size == 0) {
                returnList.add(it)
            } else {
                var merged = false
                for (value in returnList) {
                    if (it.url == value.url) {
                        // The first entry seen for a url is the caller's own object, so its
                        // gslbValue is extended in place: values "1" and then "2" for the same url
                        // give "1;2".
                        value.gslbValue += ";" + it.gslbValue
                        merged = true
                    }
                }
                if (!merged) {
                    returnList.add(it)
                }
            }
        }
        return returnList
    }

    fun setCloudConfigCtrl(cloudConfigCtrl: TangramConfigCtrl, heyCenter: HeyCenter) {
        if (!started) {
            synchronized(this) {
                if (started) return
                started = true
            }
            // This runs outside the lock, and every emitted list goes to pushToHttpDns with the
            // heyCenter from this first call.
            cloudConfigCtrl.create(GslbConfigSource::class.java)
                .observeGslbEntities()
                .subscribe { pushToHttpDns(it, heyCenter) }
        }
    }

}
