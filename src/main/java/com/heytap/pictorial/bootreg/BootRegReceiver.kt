/*
 * Syncs the app's main switch into device settings on the boot-registration broadcast, or washes
 * stored settings once when that switch is unset. onReceive reads the main switch from system
 * settings only for a non-periodic intent on a high enough OS version. A present value goes to
 * applyMainSwitch, which writes it and then calls applyOtaSwitch and applySwipeLeftSwitch, after
 * which the process exits. An absent value leads to MMKV initialization and washSettingsData. On
 * LightOS the process also exits at the end of onReceive.
 */
package com.heytap.pictorial.bootreg

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common_ui.shortcut.ShortcutConfig
import com.heytap.pictorial.utils.CustomThemeDetector
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.IntentUtils
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.OsVersionUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import app.config3.FeatureOption
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import settings.SystemSettings.SystemSettingsWriter

/**
 * Boot重置接收广播
 */
class BootRegReceiver : BroadcastReceiver() {

    /**
     * 修改逻辑
     * 主开关打开
     * 来源ota
     * 不是自定义主题
     * 修改ota锁屏选读内容的值 为true
     * 其余情况
     * 修改为ota发过来带的值
     * @param context 上下文
     * @param newValue 开关内容
     * @param isOta 是否ota升级
     * @param isMainSwitch 主开关
     */
    fun applyOtaSwitch(context: Context, newValue: Boolean, isOta: Boolean, isMainSwitch: Boolean) {
        // With OTA and the value on, 1 is written only when no customized theme exists and
        // isMainSwitch is false; otherwise nothing is written. With OTA and the value off, 0 is
        // written. Without OTA, a customized theme with the value on forces 0, and every other
        // case mirrors the value.
        if (isOta) {
            if (newValue) {
                val hasCustomizedTheme = CustomThemeDetector.hasCustomizedTheme()
                if (!hasCustomizedTheme) {
                    if (isMainSwitch) {
                        //之前的开关就是打开的OTA升级不需要打开
                    } else {
                        DeviceUtils.writeIntSetting(DeviceUtils.OTA_SWITCH_KEY, 1)
                    }
                }
            } else {
                // newValue is false in this branch, so this always writes 0.
                DeviceUtils.writeIntSetting(DeviceUtils.OTA_SWITCH_KEY, if (newValue) 1 else 0)
            }
        } else {
            if (newValue && CustomThemeDetector.hasCustomizedTheme()) {
                DeviceUtils.writeIntSetting(DeviceUtils.OTA_SWITCH_KEY, 0)
            } else {
                DeviceUtils.writeIntSetting(DeviceUtils.OTA_SWITCH_KEY, if (newValue) 1 else 0)
            }

        }
    }

    /**
     * 判断一下是否支持左滑
     * 支持就判断一下来源是否ota
     * 是ota升级
     * 开关为关 就关闭左滑
     * 开关为开的情况
     * 之前的主开关不是打开的情况
     * 打开左滑
     * 其余情况
     * 根据来源ota 的值直接修改左滑的开关
     * @param context 上下文
     * @param newValue 开关内容
     * @param isOta 是否ota升级
     * @param isMainSwitch 主开关
     */
    fun applySwipeLeftSwitch(context: Context, newValue: Boolean, isOta: Boolean, isMainSwitch: Boolean) {
        // Nothing is written when left swipe is not enabled. When it is, OTA with the value on
        // writes 1 only if isMainSwitch is false, and every other case mirrors the value.
        val swipeLeftEnabled = LockScreenUtils.getInstance().isLeftSwipeEnabled
        if (swipeLeftEnabled) {
            if (isOta) {
                if (newValue) {
                    if (isMainSwitch) {
                        //之前的开关就是打开的OTA升级不需要打开
                    } else {
                        DeviceUtils.writeIntSetting("swipe_left_display_content", 1)
                    }
                } else {
                    DeviceUtils.writeIntSetting("swipe_left_display_content", if (newValue) 1 else 0)
                }
            } else {
                DeviceUtils.writeIntSetting("swipe_left_display_content", if (newValue) 1 else 0)
            }
        }
    }

    /**
     * 主开关的开启或者关闭逻辑
     * @param context 上下文
     * @param newValue 开关内容
     * @param isOta 是否ota升级
     */
    fun applyMainSwitch(context: Context, newValue: Boolean, isOta: Boolean) {
        // The same override flag is passed as isMainSwitch to both helpers, so on override devices
        // an OTA that turns the switch on leaves the OTA and swipe-left settings unchanged.
        val isOverrideDevice = DeviceUtils.isOverrideDevice
        if (isOverrideDevice) {
            CommonMMKV.setOpenMainSwitchType(2)
        }
        if (!newValue) {
            ShortcutConfig.instance.clear()
        }
        //设置主开关的值
        DeviceUtils.writeIntSettingWithFlag(DeviceUtils.MAIN_SWITCH_KEY, if (newValue) 1 else 0, true)
        //设置OTA开关的值
        applyOtaSwitch(context, newValue, isOta, isOverrideDevice)

        applySwipeLeftSwitch(context, newValue, isOta, isOverrideDevice)
    }

    /**
     * OTA升级进行洗ota值的逻辑
     */
    @SuppressLint("AndroidLogDetector")
    fun scheduleWashSettings(context: Context) {
        // Runs the wash on a scheduler backed by Dispatchers.IO; the returned Disposable is
        // dropped, so nothing waits for or cancels the work.
        Single.fromCallable {
            washSettingsData()
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * 广播处理逻辑
     * @param intent 广播
     * @param context 上下文
     */
    @SuppressLint("AndroidLogDetector")
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context returns before the LightOS exit check below, so the process keeps
        // running.
        if (context == null) {
            Log.e(TAG, "context is null")
            return
        }
        val action = intent?.action
        Log.i(TAG, "onReceive action=$action")
        if (BOOT_REGISTER_ACTION == action) {
            if (OsVersionUtils.getOsVersion() >= 22) {
                //period为true: 周期 洗设置数据
                //period为false: 开机 洗设置数据
                val periodWashSetting = IntentUtils.getBooleanExtraSafe(intent, PERIOD_KEY, true)
                //是否是OTA升级
                val ota = IntentUtils.getBooleanExtraSafe(intent, OTA_FLAG_KEY, false)
                Log.i(TAG, "com.coloros.bootreg ,intent period = $periodWashSetting, isOta=$ota")
                //开机洗备份
                if (!periodWashSetting) {
                    Log.i(TAG, "into read system settings function")
                    try {
                        //这里判断一下设置里面app主开关是开还是 关
                        //1 就是打开 0 就是关闭 -1 是空 异常
                        val swiStatus = SystemSettingsWriter.getInt(BaseApplication.getInstance().contentResolver, DeviceUtils.MAIN_SWITCH_KEY, -1)
                        Log.i(TAG, "get AppSettings MAIN_SWITCH_KEY state = $swiStatus")
                        // -1 is the default for a missing key, so an unset main switch goes to the
                        // wash branch instead of being applied.
                        if (swiStatus != -1) {
                            val switchOn = swiStatus == 1
                            Log.i(TAG, "switchOn value $switchOn")
                            //先做主开关的操作
                            if (switchOn) {
                                CommonMMKV.setOpenMainSwitchType(2)
                            }
                            applyMainSwitch(context, switchOn, ota)
                            if (!switchOn && !ota) {
                                //ota 升级就不进行隐私协议的修改
                                PrivacyDialogUtils.setPrivacyDialogValue(true)
                            }
                            // The process ends here, so on this path the LightOS check at the end
                            // of onReceive is never reached.
                            System.exit(0)
                        } else {
                            //主开关值不存在时初始化MMKV后洗OTA值
                            MMKVHelper.initMmkv()
                            //开机 洗OTA值
                            if (FeatureOption.isLightOs()) {
                                // MMKV is initialized first because washSettingsData reads its
                                // done flag from MMKV; on LightOS the wash runs inline so it
                                // finishes before the process exits at the end of onReceive.
                                washSettingsData()
                            } else {
                                scheduleWashSettings(context)
                            }
                        }
                    } catch (exception: Exception) {
                        // Failures reading settings or applying the switch are only logged, and
                        // control continues to the LightOS check.
                        Log.e(TAG, "Read System Error : ${exception.message}")
                    }
                }
            }
        }
        // On LightOS every broadcast that reaches this point, whatever its action, ends the
        // process.
        val needKillSelf = FeatureOption.isLightOs()
        if (needKillSelf) {
            Log.i(TAG, "lightos kill-self")
            System.exit(0)
        }
    }

    /**
     * 伴生类
     */
    companion object {
        /**
         * 洗OTA值
         */
        @JvmStatic
        fun washSettingsData() {
            if (OsVersionUtils.isAboveLollipopMr1()) {
                Log.i(TAG, "washSettingsData- start")
                val optMMKV = com.heytap.pictorial.common.MMKVHelper.mmkvWithID("ota_wash_data")
                // The flag is -1 until the first wash, which writes both wash values and then
                // stores 1, so later calls write nothing; if mmkvWithID returns null the whole
                // wash is skipped.
                val oldSettingsState = optMMKV?.getInt("settings_wash_old_state", -1)
                oldSettingsState?.let {
                    if (oldSettingsState == -1) {
                        DeviceUtils.writeSetting(DeviceUtils.MAIN_SWITCH_KEY, DeviceUtils.MAIN_SWITCH_WASH_VALUE)
                        DeviceUtils.writeSetting(DeviceUtils.OTA_SWITCH_KEY, DeviceUtils.OTA_SWITCH_WASH_VALUE)
                        optMMKV?.putInt("settings_wash_old_state", 1)
                        Log.i(TAG, "washSettingsData-- end")
                    }
                }
            }
        }

        private const val TAG = "BootRegReceiver"
        /**
         * 开机广播
         */
        private const val BOOT_REGISTER_ACTION = "com.coloros.bootreg"
        /**
         * intent key
         */
        const val PERIOD_KEY = "period"
        /**
         * ota升级
         */
        const val OTA_FLAG_KEY = "ota"
    }
}
