/*
 * Drives the weather effect's state machine: construction builds an idle state and a
 * weather-update state and starts in idle. Each update call lets the current state decide on a
 * transition and then runs the current state's update. A transition succeeds only when its source
 * id equals the current id and the target id is in the list. The old state's onLeave then runs
 * before the new state's onEnter. States call doStateTransition from their own stateTransition, so
 * the manager, the states and the host share the same references.
 */
package com.oplus.weathereffect.fsm;

import java.util.ArrayList;
import java.util.List;

import com.oplus.weathereffect.fsm.FSMState.StateID;

import weather.EffectLogger;
import weather.WeatherEffectHost;

/**
 * 特效状态机管理类.
 */
public class FSMManager {
    /**
     * 当前状态ID
     */
    public StateID currentStateId;
    /**
     * 当前状态
     */
    public FSMState currentState;
    /**
     * 状态表
     */
    public List<FSMState> states;
    public WeatherEffectHost effect;

    /**
     * 特效状态机管理构造参数.
     *
     * @param effect 特效管理器
     */
    public FSMManager(WeatherEffectHost effect) {
        EffectLogger.debug("FSMManager", "create!");
        // Set before initStates because every state captures this host when it is built; in the
        // reverse order the states would hold null.
        this.effect = effect;
        initStates();
    }

    /**
     * 特效状态机状态添加特效状态.
     *
     * @param state 特效状态
     */
    public void addState(FSMState state) {
        EffectLogger.debug("FSMManager", "add state: " + state.stateId);
        if (state.stateId == StateID.NULL_STATE) {
            return;
        }
        // Ids are unique in the list: a second state with an id already present is logged and
        // dropped, so the first one added wins.
        for (FSMState mState : states) {
            if (mState.stateId == state.stateId) {
                EffectLogger.debug("FSMManager",
                        state.stateId + " state has been added in FSMManager.");
                return;
            }
        }
        states.add(state);
    }

    /**
     * 状态改变.
     *
     * @param srcStateId 之前的状态ID
     * @param dstStateId 要变成的状态ID
     */
    public void doStateTransition(StateID srcStateId, StateID dstStateId) {
        EffectLogger.debug("FSMManager", "doStateTransition from "
                + srcStateId + " to " + dstStateId);
        if (srcStateId == StateID.NULL_STATE || dstStateId == StateID.NULL_STATE) {
            return;
        }
        if (currentStateId != srcStateId) {
            EffectLogger.debug("FSMManager", "State transition failed. "
                    + "Current state is " + currentStateId + ". Do not equal src state");
            return;
        }
        // The id is switched before the search because the loop below matches against
        // currentStateId.
        currentState.nextStateId = dstStateId;
        currentStateId = dstStateId;
        boolean isFound = false;
        for (FSMState mState : states) {
            if (isFound) {
                return;
            }
            EffectLogger.debug("FSMManager", "traverse mState " + mState.stateId);
            if (mState.stateId == currentStateId) {
                isFound = true;
                EffectLogger.debug("FSMManager", "find determine" + mState.stateId);
                currentState.onLeave();
                currentState = mState;
                mState.onEnter();
            }
        }
        if (!isFound) {
            EffectLogger.debug("FSMManager", "State transition failed. " +
                    "FSMManager do not contain dst state.");
            // Unknown target: the id is rolled back to the id of the unchanged current state.
            currentStateId = currentState.stateId;
            return;
        }
    }

    public void initStates() {
        states = new ArrayList<>();
        FSMState idleState = new IdleState(this, effect);
        addState(idleState);
        FSMState weatherUpdateState = new WeatherUpdateState(this, effect);
        addState(weatherUpdateState);
        currentStateId = StateID.IDLE_STATE;
        // Index 0 is the idle state because it was added first, which matches the id set just
        // above.
        currentState = states.get(0);
    }

    /**
     * 状态机管理更新.
     */
    public void update() {
        EffectLogger.debug("FSMManager", "update()");
        currentState.stateTransition();
        currentState.update();
    }

}
