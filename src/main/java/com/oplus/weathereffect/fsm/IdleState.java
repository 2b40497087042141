/*
 * Resting state: it does no per-tick work and only watches the host for new weather parameters.
 * When the request differs from the effect now shown, it asks the manager to move to
 * WEATHER_UPDATE_STATE.
 */
package com.oplus.weathereffect.fsm;

import weather.EffectLogger;
import weather.EffectUtils;
import weather.WeatherEffectHost;
import weather.WeatherUpdateParams;

/**
 * 空闲特效状态机状态.
 */
public class IdleState extends FSMState {

    /**
     * 空闲特效状态机状态构造函数.
     *
     * @param manager  特效状态机管理
     * @param effect   特效效果
     */
    public IdleState(FSMManager manager, WeatherEffectHost effect) {
        super(manager, effect, StateID.IDLE_STATE);
        EffectLogger.debug("IdleState", "Create");
    }

    /**
     * 空闲特效状态机状态更新.
     */
    @Override
    public void update() {
        // nothing to do
    }

    /**
     * 空闲特效状态机状态切换.
     */
    @Override
    public void stateTransition() {
        EffectLogger.debug("IdleState", "stateTransition()");
        if (checkWeatherNeedUpdate()) {
            // Passing its own stateId as the source means the manager accepts this only while idle
            // is current; on success, this tick's update then runs on the weather-update state.
            manager.doStateTransition(stateId, StateID.WEATHER_UPDATE_STATE);
        }
    }

    /**
     * 空闲特效状态机状态执行进入操作.
     */
    @Override
    public void onEnter() {
        // nothing to do
    }

    /**
     * 空闲特效状态机状态执行离开操作.
     */
    @Override
    public void onLeave() {
        // nothing to do
    }

    /**
     * 检查切换之前和切换之后的状态不一样.
     *
     * @return 是否需要更新
     */
    public boolean checkWeatherNeedUpdate() {
        WeatherUpdateParams weatherUpdateParams = effect.getWeatherUpdateParams();
        int currentVariant = EffectUtils.nightVariant(
                EffectUtils.getTransitionType(effect.getSrcAdditionInfo().getCode()),
                        effect.isRunning());
        // Returns false when the requested updateMode equals the host's source effect type and the
        // requested additionInfo equals the source addition info by equals(); either mismatch
        // gives true.
        if (EffectUtils.nightVariant(
                EffectUtils.getTransitionType(effect.getSrcAdditionInfo().getCode()),
                effect.isRunning()) == currentVariant
                && weatherUpdateParams.updateMode == effect.getSrcEffectType()
                && weatherUpdateParams.additionInfo.equals(effect.getSrcAdditionInfo())) {
            EffectLogger.debug("checkWeatherNeedUpdate(), not need to update effect");
            return false;
        }
        return true;
    }
}
