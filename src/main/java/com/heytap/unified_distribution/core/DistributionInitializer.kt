/*
 * Applies a DistributionConfig: it stores the config, installs the logger and stats listener when
 * present, then for each non-null SDK registers it in AdapterManager under its EngineType and runs
 * that provider's close action if it has one. SDKs are handled in the order ad, market, game.
 * Calling initialize again overwrites the stored config and re-registers the engines.
 */
package com.heytap.unified_distribution.core

import app.distribution.StatDispatcher
import app.log.AppLog
import com.heytap.unified_distribution.api.constant.EngineType

object DistributionInitializer {
    private var config: DistributionConfig? = null

    /**
     * 保存配置，设置日志与统计，并注册各 SDK 引擎
     */
    fun initialize(
        config: DistributionConfig
    ) {
        this.config = config
        config.logger?.let { AppLog.setLogger(it) }
        config.stat?.let { StatDispatcher.setListener(it) }

        // this.config was just set from a non-null parameter, so the safe call here never
        // short-circuits on the config itself.
        this.config?.adSDK?.let {
            AdapterManager.instance.registerEngine(
                EngineType.AD_SDK,
                it
            )
            // The close action runs right after registration, so the engine is already retrievable
            // when it executes.
            it.getCloseAction()?.invoke()
        }

        this.config?.marketSDK?.let {
            AdapterManager.instance.registerEngine(
                EngineType.MARKET_SDK,
                it
            )
            it.getCloseAction()?.invoke()
        }

        this.config?.gameSDK?.let {
            AdapterManager.instance.registerEngine(
                EngineType.GAME_SDK,
                it
            )
            it.getCloseAction()?.invoke()
        }

    }

}
