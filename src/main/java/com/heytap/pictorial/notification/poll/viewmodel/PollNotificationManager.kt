/*
 * An application-wide poll task keyed "notification" that owns one PollNotificationViewModel,
 * handed out by getViewModel. canPoll returns false and doPoll is empty, so pulls come only from
 * calling pullNotifications on that view model.
 */
package com.heytap.pictorial.notification.poll.viewmodel

import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import app.poll.BasePollTask

object PollNotificationManager :
    BasePollTask(BaseApplication.getInstance(), "PollNotificationManager", BaseApplication.getInstance().getSharedPreferences("pref_notification_location_file", Context.MODE_PRIVATE)) {

    private val viewModel = PollNotificationViewModel()

    fun getViewModel(): PollNotificationViewModel {
        return viewModel
    }

    override fun getPollKey(): String {
        return "notification"
    }

    override fun doPoll() {
    }

    override fun canPoll(): Boolean {
        return false
    }
}
