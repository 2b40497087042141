/*
 * Base for the states of FSMManager: each keeps a fixed id, the shared manager and host, and a
 * nextStateId that starts as NULL_STATE and is set by the manager when a transition away from this
 * state is requested. The manager calls stateTransition and then update each tick, and calls
 * onLeave and onEnter around a switch.
 */
package com.oplus.weathereffect.fsm;

import weather.WeatherEffectHost;

/**
 * 特效状态机抽象类.
 */
public abstract class FSMState {

    /**
     * NULL_STATE is refused by addState and doStateTransition, so it never becomes the current id.
     */
    public enum StateID {
        NULL_STATE,
        IDLE_STATE,
        WEATHER_UPDATE_STATE;
    }

    /**
     * 下一个状态ID
     */
    public StateID nextStateId;
    /**
     * 当前状态ID
     */
    public final StateID stateId;
    /**
     * 特效管理器
     */
    public WeatherEffectHost effect;
    /**
     * 状态机管理器
     */
    public FSMManager manager;

    /**
     * 特效状态机状态基类.
     *
     * @param newManager 状态机管理器
     * @param newEffect 特效效果
     * @param id 状态ID
     */
    public FSMState(FSMManager newManager, WeatherEffectHost newEffect, StateID id) {
        manager = newManager;
        effect = newEffect;
        stateId = id;
        nextStateId = StateID.NULL_STATE;
    }

    /**
     * 特效状态机状态基类更新.
     */
    public abstract void update();

    /**
     * 特效状态机状态切换.
     */
    public abstract void stateTransition();

    /**
     * 特效状态机状态执行进入操作.
     */
    public abstract void onEnter();

    /**
     * 特效状态机状态执行离开操作.
     */
    public abstract void onLeave();
}
