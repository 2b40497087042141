/*
 * Applies server-configured ad pull rules at ON_CREATE in the main process and keeps them current.
 * Five lambdas each read one config key from ServerConfigManager, falling back to a built-in
 * default, and pass the string to AdRuleManager. All five run once, and then the same lambdas go
 * to a listener that reruns only those whose keys appear in a change. A change to adControlOptions
 * instead refreshes AdControlOptions directly.
 */
package com.heytap.pictorial.init.main.core

import app.poll.ServerConfigManager
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdControlOptions
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import callback.ConfigChangeListener

/**
 * Runs at ON_CREATE in the main process with thread 10001 and priority 5003; the synchronous
 * ApplicationLazyInitTask uses the same thread value.
 */
class AdRuleInitTask : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(
            ProcessInfoProvider.getMainValue()
        )
        .withThread(10001)
        .withPriority(5003)
        .build()
) {
    override fun run() {
        try {
            // Each lambda reads the config when it is invoked, not when it is created, so a later
            // listener call picks up the changed value.
            val updateSlide = {
                AdRuleManager.updateSlideGroupRule(
                    ServerConfigManager.getInstance().getConfigOrDefault(
                        "ad_insert_rule_group_for_slide",
                        "2,2,5,5,3,1200,5,[1&1]"
                    )
                )
            }

            val updateLightRule = {
                AdRuleManager.updateLightRule(
                    ServerConfigManager.getInstance().getConfigOrDefault(
                        "AdPullRuleForBright",
                        "3,5,5,5,3,1200,5"
                    )
                )
            }

            val updateUndecoupleSlideRule = {
                AdRuleManager.updateUndecoupleSlideRule(
                    ServerConfigManager.getInstance().getConfigOrDefault(
                        "UndecoupleAdPullRuleForSlide",
                        "5,3,10,10,2,1200,10"
                    )
                )
            }

            val updateUndecoupleLightRule = {
                AdRuleManager.updateUndecoupleLightRule(
                    ServerConfigManager.getInstance().getConfigOrDefault(
                        "UndecoupleAdPullRuleForBright",
                        "3,10,5,5,2,1200,10"
                    )
                )
            }

            val updateScreenOnCounterStartTime = {
                AdRuleManager.updateScreenOnCounterStartTime(
                    ServerConfigManager.getInstance().getConfigOrDefault(
                        "screenOnCounterStartTime",
                        "05:00:00"
                    )
                )
            }

            // The initial values are applied before the listener exists, so startup values do not
            // depend on any change event.
            updateSlide.invoke()
            updateLightRule.invoke()
            updateUndecoupleSlideRule.invoke()
            updateUndecoupleLightRule.invoke()
            updateScreenOnCounterStartTime.invoke()

            // Constructor arguments are positional: the light rule comes first and the slide rule
            // second, following the parameter order rather than the order in which the lambdas
            // were declared.
            ServerConfigManager.getInstance().addConfigListener(
                AdRuleConfigListener(
                    updateLightRule,
                    updateSlide,
                    updateScreenOnCounterStartTime,
                    updateUndecoupleSlideRule,
                    updateUndecoupleLightRule
                )
            )

            PictorialLog.logInfo(TAG, "[run] Ad rule initialized and listener registered")
        } catch (e: IllegalStateException) {
            FBEManager.getInstance().setHappenedFBEException(true)
        } catch (ee: Throwable) {
            PictorialLog.logError(TAG, "[run] initAdRule catch error:", ee)
        }
    }

    private class AdRuleConfigListener(
        private val updateLightRule: () -> Unit,
        private val updateSlideRule: () -> Unit,
        private val updateScreenOnCounterStartTime: () -> Unit,
        private val updateUndecoupleSlideRule: () -> Unit,
        private val updateUndecoupleLightRule: () -> Unit
    ) : ConfigChangeListener {
        /**
         * Each key is checked on its own, so a change list naming three keys reruns three updates;
         * unknown keys are ignored and an empty list does nothing.
         */
        override fun onConfigChange(changeConfigKeys: MutableList<String>) {
            PictorialLog.logDebug(TAG, "onConfigChanged setting sdk")

            if (changeConfigKeys.contains("AdPullRuleForBright")) {
                updateLightRule.invoke()
            }
            if (changeConfigKeys.contains("ad_insert_rule_group_for_slide")) {
                updateSlideRule.invoke()
            }
            if (changeConfigKeys.contains("screenOnCounterStartTime")) {
                updateScreenOnCounterStartTime.invoke()
            }
            if (changeConfigKeys.contains("UndecoupleAdPullRuleForSlide")) {
                updateUndecoupleSlideRule.invoke()
            }
            if (changeConfigKeys.contains("UndecoupleAdPullRuleForBright")) {
                updateUndecoupleLightRule.invoke()
            }
            // adControlOptions is not applied at startup here; AdControlOptions.updateData runs
            // only when this key changes.
            if (changeConfigKeys.contains("adControlOptions")) {
                AdControlOptions.updateData()
            }
        }
    }

    companion object {
        private const val TAG = "AdRuleInitTask"
    }
}
