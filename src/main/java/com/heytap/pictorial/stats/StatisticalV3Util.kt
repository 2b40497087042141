/*
 * Both send paths check switchEnabled first and only log a dropped event. trackEvent initialises
 * once and tracks on the APP_ID instance. statForThirdParty validates the data, initialises once
 * per class and tracks on the instance of data.appId. updateSwitchStatus and setNetRequestEnabled
 * only set the switch, while onSwitchEnabled turns it on and initialises.
 */
package com.heytap.pictorial.stats

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.NearTrackV3StatData
import com.oplus.nearx.track.TrackApi
import java.util.concurrent.ConcurrentHashMap

/**
 * Statistics 3.0: events of the app itself go to the track instance of the app's id, events of
 * the third-party SDKs (user center, config SDK, space SDK, cloud game) to the instance of the
 * id they carry. Nothing is tracked while the pictorial switch is off.
 */
object StatisticalV3Util {
    private const val TAG = "StatisticalV3Util"
    private const val APP_ID = 20157L
    private const val REGION = "CN"

    @Volatile
    private var switchEnabled = true

    @Volatile
    private var inited = false
    /**
     * Holds the classes already initialised. add returns false for a repeat, which makes
     * initForThirdParty do nothing the second time.
     */
    private val initedThirdParties = ConcurrentHashMap.newKeySet<Int>()

    private fun staticInit() {
        val config = TrackApi.c_2.a_2(REGION)
            .c(Common.getInstance().getConfig().isDebugMode())
            .a()
        TrackApi.staticInitIfUninitialized(BaseApplication.getInstance(), config)
    }

    @JvmStatic
    fun init5() {
        // inited is set only after staticInit and getInstance return, so if either throws, the
        // next call tries again.
        if (inited) {
            return
        }
        staticInit()
        TrackApi.getInstance(APP_ID)
        inited = true
        PictorialLog.logInfo(TAG, "[init5] inited, appId: $APP_ID")
    }

    @JvmStatic
    fun initForThirdParty(thirdPartyClass: Int) {
        // CLASS_INVALID is never initialised. Any other class runs staticInit only on its first
        // call, because later add calls return false.
        if (thirdPartyClass == NearTrackV3StatData.CLASS_INVALID || !initedThirdParties.add(thirdPartyClass)) {
            return
        }
        staticInit()
        PictorialLog.logInfo(TAG, "[initForThirdParty] thirdPartyClass: $thirdPartyClass")
    }

    @JvmStatic
    fun statForThirdParty(data: NearTrackV3StatData?) {
        // Null data, the invalid class, or a null or empty event id is dropped before the switch
        // is checked.
        if (data == null || data.thirdPartyClass == NearTrackV3StatData.CLASS_INVALID || data.eventId.isNullOrEmpty()) {
            PictorialLog.logVerbose(TAG, "[statForThirdParty] invalid data: $data")
            return
        }
        if (!switchEnabled) {
            PictorialLog.logVerbose(TAG, "[statForThirdParty] switch off, drop ${data.eventId}")
            return
        }
        initForThirdParty(data.thirdPartyClass)
        // A null map is sent as an empty HashMap.
        TrackApi.getInstance(data.appId).track(data.category, data.eventId, data.map ?: HashMap())
    }

    @JvmStatic
    fun trackEvent(logTag: String, eventId: String, map: Map<String, String>) {
        if (!switchEnabled) {
            PictorialLog.logVerbose(TAG, "[trackEvent] switch off, drop $logTag/$eventId")
            return
        }
        init5()
        TrackApi.getInstance(APP_ID).track(logTag, eventId, map)
    }

    @JvmStatic
    fun updateSwitchStatus(enabled: Boolean) {
        switchEnabled = enabled
        PictorialLog.logInfo(TAG, "[updateSwitchStatus] enabled: $enabled")
    }

    @JvmStatic
    fun onSwitchEnabled() {
        switchEnabled = true
        init5()
    }

    @JvmStatic
    fun setNetRequestEnabled(enabled: Boolean) {
        switchEnabled = enabled
        PictorialLog.logInfo(TAG, "[setNetRequestEnabled] enabled: $enabled")
    }
}
