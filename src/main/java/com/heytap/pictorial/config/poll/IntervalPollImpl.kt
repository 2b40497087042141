/*
 * Binder stub that forwards each of its three calls unchanged to the IntervalPollManager
 * singleton.
 */
package com.heytap.pictorial.config.poll

import com.heytap.pictorial.service.IIntervalPoll
import app.poll.IntervalPollManager

class IntervalPollImpl : IIntervalPoll.Stub() {

    override fun setNextPollReady() {
        IntervalPollManager.getInstance().setIntervalCount()
    }

    override fun disable() {
        IntervalPollManager.getInstance().cancelAlarm()
    }

    override fun resetNetRequestTimes() {
        IntervalPollManager.getInstance().resetLimitCount()
    }

}
