package channelstats

import android.content.Context
import com.heytap.pictorial.common.PictorialLog

/**
 * Statistics of the channel subscriptions: each change saved on the subscription page is counted
 * per region in the app's preferences (and logged); [getChangeCount] reads the count.
 */
class ChannelStatistics private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun onSubscriptionChanged(region: String?) {
        val count = getChangeCount(region) + 1
        prefs.edit().putInt(KEY_CHANGES + (region ?: ""), count).apply()
        PictorialLog.logInfo(TAG, "subscription changed, region=$region, changes=$count")
    }

    fun getChangeCount(region: String?): Int = prefs.getInt(KEY_CHANGES + (region ?: ""), 0)

    companion object {
        private const val TAG = "ChannelStatistics"
        private const val PREFS = "channel_statistics"
        private const val KEY_CHANGES = "changes_"

        @Volatile
        private var instance: ChannelStatistics? = null

        @JvmStatic
        fun getInstance(context: Context): ChannelStatistics =
            instance ?: synchronized(this) { instance ?: ChannelStatistics(context).also { instance = it } }
    }
}
