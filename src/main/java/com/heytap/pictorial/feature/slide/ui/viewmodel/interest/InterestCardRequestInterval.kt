/*
 * Keeps the interest card's display window and request frequency in step with server config, and
 * pulls the card from the network when every local gate allows. The singleton's init reads the
 * "interest_card_frequency" config once, and a registered listener re-reads it whenever that key
 * changes. pullInterestCardInfo checks its gates in order: support, show day, local interval, then
 * the rule module. It stamps the request time and then fetches on an IO coroutine. A valid
 * response is saved to InterestCardMMKV and handed to PictorialDataProxy as image data.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.interest

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.InterestCardMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.repo.OnlineRepo
import com.heytap.pictorial.core.bean.InteractCardInfo
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.pictorial.utils.NewPhoneUtil
import callback.ConfigChangeListener
import app.rules.RequestGate
import app.poll.ServerConfigManager
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 趣度卡片请求间隔
 */
object InterestCardRequestInterval {
    private const val TAG = "InterestCardRequestInterval"

    private const val KEY_INTEREST_CARD_FREQUENCY = "interest_card_frequency"

    /**
     * Resolved on first use, which is initConfig's call to setInterestCardConfig, because the
     * bound reference areaService::isNeedShowInteract evaluates the receiver right away.
     */
    private val areaService by lazy {
        ReadyGate.awaitInstance().build("/slideviewpicture/interest_area")
            .navigation() as IInterestAreaService
    }

    init {
        initConfig()
    }

    /**
     * 初始化配置
     */
    private fun initConfig() {
        try {
            val str =
                ServerConfigManager.getInstance().getConfigOrDefault(KEY_INTEREST_CARD_FREQUENCY, "")
            PictorialLog.logInfo(TAG, "[initConfig] value: $str")
            // Covers both a null and an empty config string, so a missing config keeps whatever
            // config InterestCardMMKV already holds.
            if (str?.isNotEmpty() != true) {
                return
            }
            val json = JSONObject(str)
            // A key missing from the JSON yields 0, so {"days":3} stores days 3 with frequency 0.
            val days = JsonUtil2.getInt(json, "days", 0)
            val frequency = JsonUtil2.getInt(json, "frequency", 0)
            InterestCardMMKV.setInterestCardConfig(days, frequency, areaService::isNeedShowInteract)
        } catch (e: Exception) {
            // Malformed JSON lands here and is only logged, so setInterestCardConfig is not
            // called.
            PictorialLog.logVerbose(TAG, "[initConfig] error: ${e.message}")
        }
    }

    /**
     * Runs a full re-read of the config only when the changed keys include the frequency key;
     * changes to other keys are ignored.
     */
    private class ConfigChangeHandler : ConfigChangeListener {
        override fun onConfigChange(changeConfigKeys: List<String>) {
            handleChangedKeys(changeConfigKeys)
        }

        private fun handleChangedKeys(keyList: List<String>) {
            if (keyList.contains(KEY_INTEREST_CARD_FREQUENCY)) {
                initConfig()
            }
        }
    }

    /**
     * 注册配置变化监听
     */
    fun registerConfigListener() {
        // Each call adds a new handler, so two calls make initConfig run twice for every change.
        ServerConfigManager.getInstance().addConfigListener(ConfigChangeHandler())
    }

    /**
     * 拉取趣度卡片信息
     */
    fun pullInterestCardInfo() {
        if (!InterestCardMMKV.isSupportInterestCard()) {
            PictorialLog.logDebug(TAG, "[pullInterestCardInfo] not support interestCard")
            return
        }
        if (!InterestCardMMKV.isInShowDay()) {
            PictorialLog.logDebug(TAG, "[pullInterestCardInfo] is not in show day")
            // Outside the show day, any saved card is cleared as well as the request skipped.
            InterestCardMMKV.saveInterestCardInfo(null)
            return
        }
        if (!InterestCardMMKV.canRequestInterestCard()) {
            PictorialLog.logDebug(TAG, "[pullInterestCardInfo] request is interval")
            return
        }
        // Once this last gate passes, the request time is stored before the coroutine starts, so a
        // request that later fails still counts toward the interval.
        if (!RequestGate.canRequest("interact/card/config")) {
            PictorialLog.logDebug(TAG, "[pullInterestCardInfo] can't request by rule module")
            return
        }
        // 更新请求时间
        InterestCardMMKV.setInterestCardRequestTime(System.currentTimeMillis())
        PictorialLog.logInfo(TAG, "[pullInterestCardInfo] begin")
        // 在IO线程中执行网络请求
        CoroutineScope(Dispatchers.IO).launch {
            // Catches Throwable and only logs it, so no retry follows until the interval set by
            // the stored time allows another pull.
            try {
                val onlineRepo = OnlineRepo()
                val queryParam = QueryParam.build().apply {
                    put("newPhoneType", NewPhoneUtil.getPhoneType())
                    put("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
                }
                // A fresh UUID is generated for every request.
                val uuid = UUID.randomUUID().toString()
                val baseResult = onlineRepo.getInteractCardInfo(uuid, queryParam)
                // The card is saved only when the response is successful, has a body and converts
                // through fromPb; otherwise the previously saved info is left unchanged.
                if (baseResult.first.isSuccessful) {
                    val cardInfo = baseResult.second
                    if (cardInfo != null) {
                        val info = InteractCardInfo.fromPb(cardInfo.interactCardConfig)
                        if (info != null) {
                            InterestCardMMKV.saveInterestCardInfo(info)
                            // Inserts what InterestCardMMKV returns after the save, not the parsed
                            // info object itself.
                            PictorialDataProxy.impl.insertImages(listOf(InterestCardMMKV.getInterestData()))
                        }
                    }
                }
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[pullInterestCardInfo] error ${e.message}")
            }
        }
    }
}
