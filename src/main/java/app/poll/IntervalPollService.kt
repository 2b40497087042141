/*
 * Binder stub whose three IIntervalPoll calls each forward straight to the IntervalPollManager
 * singleton.
 */
package app.poll

import com.heytap.pictorial.service.IIntervalPoll

class IntervalPollService : IIntervalPoll.Stub() {

    override fun disable() {
        IntervalPollManager.getInstance().cancelAlarm()
    }

    override fun setNextPollReady() {
        IntervalPollManager.getInstance().primeIntervalCount()
    }

    override fun resetNetRequestTimes() {
        IntervalPollManager.getInstance().resetLimitCount()
    }

}
