package com.heytap.pictorial.config.poll

import com.heytap.pictorial.service.IIntervalPoll
import intervalpoll.IntervalPollManager

/**
 * Binder stub that forwards every poll call unchanged to the IntervalPollManager singleton.
 */
class IntervalPollImpl : IIntervalPoll.Stub() {

    override fun setNextPollReady() {
        IntervalPollManager.getInstance().setNextPollReady()
    }

    override fun disable() {
        IntervalPollManager.getInstance().disable()
    }

    override fun resetNetRequestTimes() {
        IntervalPollManager.getInstance().resetNetRequestTimes()
    }

}
