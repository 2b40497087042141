package com.heytap.pictorial.utils

import android.app.Activity
import android.content.Context
import com.customer.feedback.sdk.FeedbackHelper

/**
 * The feedback SDK for the help-and-feedback screen: init() sets the SDK up for the app when the
 * screen opens, openFeedback() opens its feedback page (with log upload, as FeedbackUtils opens it).
 */
class FeedbackManager private constructor() {

    fun init(context: Context) {
        FeedbackHelper.getInstance(context.applicationContext)
    }

    fun openFeedback(activity: Activity) {
        FeedbackUtils.openFeedbackUpLog(activity)
    }

    companion object {
        private val INSTANCE = FeedbackManager()

        @JvmStatic
        fun getInstance(): FeedbackManager = INSTANCE

        /** Outside mainland China feedback goes through its own page, not the service email. */
        @JvmStatic
        fun isOverseas(): Boolean = util2.NetworkUtils.isOverseas()
    }
}
