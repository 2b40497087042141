package com.ixtavio.overseas.ad.biz.mix.api.ivt

import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.ad.overseas.base.utils.RegionUtils
import com.ixtavio.cmn.an.crypt.CryptUtils
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.biz.strategy.proto.IVTInitTime
import com.ixtavio.overseas.ad.cmn.base.delegate.ChannelInfoDelegate
import com.ixtavio.overseas.ad.strategy.api.cloudconfig.CloudConfigSwitch
import com.tencent.mmkv.MMKV
import env.AppEnvInfo
import sf.OriginSdk
import tf.DefaultProvider
import wf.ServiceProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object IVTSDKInitializer {
    private val logTag = "IVTSDKInitializer"

    private var integratedCache: AtomicBoolean? = null
    private val initialized = AtomicBoolean(false)
    private var initCostMillis = 0L

    private val switchSp: MMKV =
        MMKV.mmkvWithID("${AppEnvInfo.getRegion(AppContextHolder.getContext())}-$logTag-Switch")

    private const val SHARED_PREFERENCES_KEY_IS_FORCE_CLOSE_IVT_SDK_INIT =
        "is_force_close_ivt_sdk"

    val FORCE_CLOSE_IVT_SDK_INIT = SHARED_PREFERENCES_KEY_IS_FORCE_CLOSE_IVT_SDK_INIT

    /**
     * 格式：初始化时机 | 是否初始化标识 | 是否强关闭标识 | 是否策略开关打开 | 初始化耗时
     */
    val ivtInitStateInfo: String
        get() {
            val initTiming = ChannelInfoDelegate.getAdStrategyCommonInfo()?.ivtInitTime
                ?: IVTInitTime.DEFAULT
            val isStrategySwitchOpen =
                if (ChannelInfoDelegate.getAdStrategyCommonInfo()?.isIvtSwitchOpen == true) 1 else 0
            val isInitialized = if (initialized.get()) 1 else 0
            val isForceClose = if (switchSp.getBoolean(
                    SHARED_PREFERENCES_KEY_IS_FORCE_CLOSE_IVT_SDK_INIT,
                    false
                )
            ) 1 else 0
            return "${initTiming.value}|$isInitialized|$isForceClose|$isStrategySwitchOpen|$initCostMillis"
        }

    internal fun initialize() {
        if (initialized.get()) {
            AdLogUtils.d(logTag, "IVT-SDK is initialized!!")
            return
        }
        kotlin.runCatching {
            if (isOccidentRegion()) {
                AdLogUtils.d(logTag, "currentRegion is occident region")
                if (!CloudConfigSwitch.isOccidentIvtOpen()) {
                    AdLogUtils.d(logTag, "occident ivt switch is not open")
                    return
                } else {
                    AdLogUtils.d(logTag, "occident ivt switch is open")
                }
            }
            if (isIvtSdkIntegrated()) {
                val isForceClose =
                    switchSp.getBoolean(SHARED_PREFERENCES_KEY_IS_FORCE_CLOSE_IVT_SDK_INIT, false)
                AdLogUtils.d(logTag, "isForceCloseIvtSDKClose = $isForceClose")
                if (isForceClose) {
                    AdLogUtils.d(logTag, "IxteDorApiIVTSwitch not open, return")
                    return
                }
                val isIvtSwitchOpen =
                    ChannelInfoDelegate.getAdStrategyCommonInfo()?.isIvtSwitchOpen ?: false
                AdLogUtils.d(logTag, "isStrategyIVTSwitchOpen = $isIvtSwitchOpen")
                if (!isIvtSwitchOpen) {
                    AdLogUtils.d(logTag, "StrategyIVTSwitch not open, return")
                    return
                }
                if (!initialized.compareAndSet(false, true)) {
                    AdLogUtils.d(logTag, "IVT-SDK is initialized!!")
                    return
                }
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        val startTime = System.currentTimeMillis()
                        val serviceHost = CryptUtils.decrypt("")
                        AdLogUtils.d(logTag, "serviceHost =  $serviceHost")
                        OriginSdk.builder()
                            .context(AppContextHolder.getContext())
                            .provider(ServiceProvider.ofProvider().host(serviceHost))
                            .provider(DefaultProvider.ofProvider())
                            .init { _, error ->
                                if (error != null) {
                                    AdLogUtils.e(logTag, "Origin SDK initialization failed", error)
                                    initialized.set(false)
                                } else {
                                    AdLogUtils.d(logTag, "Origin SDK initialized successfully")
                                }
                            }
                        initCostMillis = System.currentTimeMillis() - startTime
                        AdLogUtils.d(logTag, "ivt-sdk init cost = $initCostMillis")
                    } catch (t: Throwable) {
                        AdLogUtils.e(logTag, "OriginMobile.initializer failed \n ${t.message}")
                    }
                }
            } else {
                AdLogUtils.d(logTag, "not integration ivt-sdk !!!!")
            }
        }.onFailure {
            AdLogUtils.e(logTag, it)
        }
    }

    private fun isOccidentRegion(): Boolean {
        val currentRegion = AppEnvInfo.getRegion(AppContextHolder.getContext())
        return RegionUtils.isOccident(currentRegion) || currentRegion == "US"
    }

    private fun isIvtSdkIntegrated(): Boolean {
        if (integratedCache != null) {
            return integratedCache!!.get()
        } else {
            try {
                val classPath = OriginSdk::class.java.name
                AdLogUtils.d(logTag, "OriginMobile class name = $classPath")
                Class.forName(classPath)
                integratedCache = AtomicBoolean(true)
            } catch (e: Throwable) {
                integratedCache = AtomicBoolean(false)
                AdLogUtils.e(logTag, "not integration ivtSDK:  ", e)
            }
            return integratedCache!!.get()
        }
    }

    fun initAfterIxteDorDataBack(isIvtAd: Boolean) {
        kotlin.runCatching {
            if (initialized.get()) {
                AdLogUtils.d(logTag, "initAfterIxteDorDataBack IVTSDKInitializer is initialized!!")
                return
            }
            val ivtInitTimeFromStrategy: IVTInitTime =
                ChannelInfoDelegate.getAdStrategyCommonInfo()?.ivtInitTime ?: IVTInitTime.DEFAULT
            AdLogUtils.d(
                logTag,
                "initAfterIxteDorDataBack ivtInitTimeFromStrategy = $ivtInitTimeFromStrategy"
            )
            if (ivtInitTimeFromStrategy != IVTInitTime.AFTER_MIXAPI_RESPONSE) {
                AdLogUtils.d(
                    logTag,
                    "initAfterIxteDorDataBack, initTime is not AFTER_MIXAPI_RESPONSE, return"
                )
                return
            }
            if (!isIvtAd) {
                AdLogUtils.d(logTag, "is not ivt AD!!")
                return
            }
            AdLogUtils.d(logTag, "initAfterIxteDorDataBack IVTSDKInitializer init()!!")
            initialize()
        }.onFailure {
            AdLogUtils.e(logTag, "initAfterIxteDorDataBack failed $it")
        }
    }

    fun initInSDKInit() {
        CoroutineScope(Dispatchers.IO).launch {
            val delayTime =
                ChannelInfoDelegate.getAdStrategyCommonInfo()?.ivtDelay ?: 0L

            AdLogUtils.d(logTag, "delayTime = $delayTime")
            delay(delayTime)

            kotlin.runCatching {
                if (initialized.get()) {
                    AdLogUtils.d(logTag, "initInSDKInit IVTSDKInitializer is initialized!!")
                    return@launch
                }
                val ivtInitTimeFromStrategy: IVTInitTime =
                    ChannelInfoDelegate.getAdStrategyCommonInfo()?.ivtInitTime ?: IVTInitTime.DEFAULT
                AdLogUtils.d(
                    logTag,
                    "initInSDKInit ivtInitTimeFromStrategy = $ivtInitTimeFromStrategy"
                )
                if (ivtInitTimeFromStrategy != IVTInitTime.IN_SDK_INIT) {
                    AdLogUtils.d(
                        logTag,
                        "initInSDKInit, initTime is not SDK_INIT, return"
                    )
                    return@launch
                }
                AdLogUtils.d(logTag, "initInSDKInit IVTSDKInitializer init()!!")
                initialize()
            }.onFailure {
                AdLogUtils.e(logTag, "initInSDKInit failed $it")
            }
        }
    }

    fun initInIxteDorAPIRequest(posID: String) {
        kotlin.runCatching {
            if (initialized.get()) {
                AdLogUtils.d(logTag, "initInIxteDorAPIRequest IVTSDKInitializer is initialized!!")
                return
            }
            val adStrategyCommonInfo = ChannelInfoDelegate.getAdStrategyCommonInfo()
            val ivtInitTimeFromStrategy: IVTInitTime =
                adStrategyCommonInfo?.ivtInitTime ?: IVTInitTime.DEFAULT
            AdLogUtils.d(
                logTag,
                "initInIxteDorAPIRequest ivtInitTimeFromStrategy = $ivtInitTimeFromStrategy"
            )
            if (ivtInitTimeFromStrategy != IVTInitTime.AFTER_MIXAPI_REQUEST) {
                AdLogUtils.d(
                    logTag,
                    "initInIxteDorAPIRequest, initTime is not MIX_AD_API_REQUESET, return"
                )
                return
            }

            val ivtPosIds = adStrategyCommonInfo?.ivtPosIds ?: emptyList()
            if (ivtPosIds.isNotEmpty() && !ivtPosIds.contains(posID)) {
                AdLogUtils.d(logTag, "posID:$posID not in $ivtPosIds, return")
                return
            }
            AdLogUtils.d(logTag, "initInIxteDorAPIRequest IVTSDKInitializer init()!!")
            initialize()
        }.onFailure {
            AdLogUtils.e(logTag, "initInIxteDorAPIRequest failed $it")
        }
    }

    fun saveMixAPIIvtSwitch(isIvtSdkForceClose: Boolean) {
        AdLogUtils.d(logTag, "save isIvtSdkForceClose = $isIvtSdkForceClose")
        switchSp.putBoolean(SHARED_PREFERENCES_KEY_IS_FORCE_CLOSE_IVT_SDK_INIT, isIvtSdkForceClose)
    }
}
