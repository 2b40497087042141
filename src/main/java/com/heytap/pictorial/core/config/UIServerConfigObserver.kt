/*
 * Connects the UI to the IServerConfig service. A binder callback receives the names of changed
 * configs, refreshes UIConfigCache with them and then notifies UIConfigNotifier observers for
 * those keys. register also applies the two ad rules from cached values straight away, and
 * unregister removes the callback and drops every observer.
 */
package com.heytap.pictorial.core.config

import android.os.RemoteException
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.service.IServerConfig
import com.heytap.pictorial.service.IServerConfigCallback
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.common.PictorialLog

object UIServerConfigObserver {

    private val TAG = "UIServerConfigObserver"




    private val callback = object : IServerConfigCallback.Stub() {

        override fun onConfigChanged(changedConfigs: MutableList<String>?) {
            changedConfigs?:return
            PictorialLog.logInfo(UIServerConfigObserver.TAG,"onConfigChanged: $changedConfigs")
            // The cache is updated before observers run, so an observer that reads UIConfigCache
            // in onChange sees the new values.
            UIConfigCache.updateConfigValue(changedConfigs)
            UIConfigNotifier.notifyAllObserver(changedConfigs)
        }

    }

    fun addObserver(key: String, observer:UIConfigNotifier.ChangeObserver) {
        UIConfigNotifier.addObserver(key, observer)
    }

    fun removeObserver(key: String, observer: UIConfigNotifier.ChangeObserver) {
        UIConfigNotifier.removeObserver(key, observer)
    }

    fun updateSolraNorRule(){
        AdRuleManager.updateSlideGroupRule(UIServerConfig.getCacheConfigValueWithDefault("ad_insert_rule_group_for_slide","2,2,5,5,3,1200,5,[1&1]"))
    }

    fun updateAdPullRule(){
        AdRuleManager.updateLightRule(UIServerConfig.getCacheConfigValueWithDefault("AdPullRuleForBright","3,5,5,5,3,1200,5"))
    }

    fun register(){
        val svr = ServiceLocator.getService(IServerConfig::class.java)
        // If the service is not found, no callback is registered, but the ad rules below are still
        // applied from the cache.
        svr?.registerConfigCallback(callback)
        UIServerConfigObserver.updateSolraNorRule()
        UIServerConfigObserver.updateAdPullRule()
    }

    @Throws(RemoteException::class)
    fun unregister(){
       val svr = ServiceLocator.getService(IServerConfig::class.java)
        svr?.unRegisterConfigCallback(callback)
        // Clears every key in UIConfigNotifier, including observers added there directly rather
        // than through this object.
        UIConfigNotifier.clearObservers()
    }


}
