/*
 * Applies a requested weather change. Entering copies the requested mode and addition info into
 * the host's destination, stops the host, and marks the destination in use. It also records in
 * changed whether the source and destination effect types differ. Leaving moves the destination
 * into the source, restarts the host at alpha 1 and clears the destination flag.
 */
package com.oplus.weathereffect.fsm;

import weather.EffectLogger;
import weather.WeatherEffectHost;

/**
 * 天气特效更新状态机状态.
 */
public class WeatherUpdateState extends FSMState {

    /**
     * 天气特效更新状态机状态构造函数.
     *
     * @param manager 特效状态机管理
     * @param effect  特效效果
     */
    public WeatherUpdateState(FSMManager manager, WeatherEffectHost effect) {
        super(manager, effect, StateID.WEATHER_UPDATE_STATE);
        EffectLogger.debug("WeatherUpdateState", "Create");
    }

    /**
     * 天气特效更新状态机状态更新.
     */
    @Override
    public void update() {
        // nothing to do
    }

    /**
     * 天气特效更新状态机状态切换.
     */
    @Override
    public void stateTransition() {
        EffectLogger.debug("WeatherUpdateState", "stateTransition()");
        // Nothing is decided while the update params still report useDstEffect, so this state
        // stays current.
        if (effect.getWeatherUpdateParams().useDstEffect) {
            return;
        }
        if (effect.getDstEffectType() == effect.getWeatherUpdateParams().updateMode
                && effect.getDstAdditionInfo().equals(effect.getWeatherUpdateParams().additionInfo)) {
            manager.doStateTransition(stateId, StateID.IDLE_STATE);
        } else {
            // The destination no longer matches the latest request, so the state transitions to
            // itself. The manager runs onLeave and then onEnter on this same object, which applies
            // the current destination before loading the new request.
            manager.doStateTransition(stateId, StateID.WEATHER_UPDATE_STATE);
        }
    }

    /**
     * 进入天气特效更新状态机状态执行操作.
     */
    @Override
    public void onEnter() {
        EffectLogger.debug("WeatherUpdateState", "doBeforeEnterState()");
        effect.setDstEffectType(effect.getWeatherUpdateParams().updateMode);
        effect.setDstAdditionInfo(effect.getWeatherUpdateParams().additionInfo);
        effect.stop();
        effect.setUseDstEffect(true);
        // 记录特效类型是否改变
        effect.getWeatherUpdateParams().changed =
                effect.getWeatherUpdateParams().srcEffectType
                        != effect.getWeatherUpdateParams().dstEffectType;
        if (effect.isDstEffectUsed()) {
            // 第二页
            EffectLogger.debug("WeatherUpdateState", "Second page, reset time");
            effect.invalidate();
        }
    }

    /**
     * 离开天气特效更新状态机状态执行操作.
     */
    @Override
    public void onLeave() {
        EffectLogger.debug("WeatherUpdateState", "doBeforeLeaveState()");
        swapEffect();
        effect.setUseDstEffect(false);
        // After this, srcEffectType equals dstEffectType in the params, so changed is false on the
        // next entry unless dstEffectType is altered first.
        effect.getWeatherUpdateParams().srcEffectType = effect.getWeatherUpdateParams().dstEffectType;
        if (effect.isDstEffectUsed()) {
            // 第二页
            EffectLogger.debug("WeatherUpdateState", "Second page, stop rendering");
            effect.setDstVisible(false);
        }
    }

    public void swapEffect() {
        EffectLogger.debug("WeatherUpdateState", "swapEffect()");
        effect.setSrcEffectType(effect.getDstEffectType());
        effect.setSrcAdditionInfo(effect.getDstAdditionInfo().clone());
        effect.start();
        effect.setWeatherUpdateAlpha(1f);
    }
}
