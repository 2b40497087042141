/*
 * Routes "show" statistics between screens over a keyed LiveEventBus channel. Senders name a
 * destination, either "slide_view_activity" or "browser_controller". Each observer passes on only
 * the events meant for its own screen. Both sending and observing depend on a server-config switch
 * that must equal 1.
 */
package com.heytap.pictorial.stat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.event.RouteEvent
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.UIServerConfig
import com.jeremyliao.liveeventbus.LiveEventBus

object ShowStatManager {
    private const val key = "key_ShowStatManager"

    open class ShowStatParams(var to: String, var from: String) :
        RouteEvent(to, from) {
        override fun toString(): String {
            return "ShowStatParams(to='$to', from='$from')"
        }
    }

    /**
     * When the switch is off at registration time, no observer is attached, and later changes to
     * the switch do not add one.
     */
    fun addShowStatObserver(lifecycleOwner: LifecycleOwner, isSlideViewActivity:Boolean , observer: Observer<ShowStatParams>) {
        if(!isNewStatReportEnabled()) return
        LiveEventBus.get(key, ShowStatParams::class.java).observe(lifecycleOwner) { stat ->
            val pass1 = isSlideViewActivity && stat.to == "slide_view_activity"
            val pass2 = !isSlideViewActivity && stat.to == "browser_controller"
            if (pass1 || pass2) {
                observer.onChanged(stat)
            } else {
                Logger2.logInfo("ShowStatManager", "[addShowStatObserver],invalid message =$stat")
            }
        }
    }

    /**
     * Unlike postStat, this posts without checking the config switch.
     */
    fun postShowStat(statParams: ShowStatParams) {
        LiveEventBus.get(key, ShowStatParams::class.java).post(statParams)
    }

    fun postStat(from: String, to: String) {
        if(!isNewStatReportEnabled()) return
        postShowStat(ShowStatParams(to, from))
    }

    fun postBrowserControllerStat(from: String) {
        postStat(from, "browser_controller")
    }

    fun postSlideViewStat(from: String) {
        postStat(from, "slide_view_activity")
    }


    /**
     * Any exception while reading the config is treated as disabled. Only a cached value of
     * exactly 1 enables the feature, and the default is 0.
     */
    fun isNewStatReportEnabled(): Boolean {
        return runCatching {
            val cacheInt = UIServerConfig.getCacheIntValue2("use_new_show_stat_report", 0)
            cacheInt == 1
        }.getOrElse {
            false
        }
    }

    /** Observes the show stats, under the name the slide page calls. */
    fun observePrivacyAgree(
        lifecycleOwner: LifecycleOwner,
        isSlideViewActivity: Boolean,
        observer: Observer<ShowStatParams>
    ) = addShowStatObserver(lifecycleOwner, isSlideViewActivity, observer)
}
