package com.ixtavio.overseas.ad.strategy.api

import android.content.Context
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

/** The "adSource" the SDK's reports carry for a channel number. */
object AdSourceUtils {

    /**
     * The SDK's own ad server reports as "adServer" (as its mix ads name themselves); the other
     * channels by their lower-case Channel name ("google", "vungle", ...), "" for an unknown number.
     */
    @JvmStatic
    fun getAdSource(channel: Int?): String {
        val c = Channel.fromValue(channel ?: return "") ?: return ""
        return if (c == Channel.ADSERVER) "adServer" else c.name.lowercase()
    }

    private const val PREFS = "ov_ad_source"
    private const val KEY_TEST_ENV = "test_env_type"

    /** The test environment the SDK's requests go to (0, the release servers, until one is set). */
    @JvmStatic
    fun getTestEnvType(context: Context): Int =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_TEST_ENV, 0)

    /** Keeps the test environment for later requests (read back by [getTestEnvType]). */
    @JvmStatic
    fun switchTestEnvType(context: Context, envType: Int) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_TEST_ENV, envType).apply()
    }

    /** The position's placement id on the channel, null when the position has none there. */
    @JvmStatic
    fun getPlacementId(posIdInfoData: PosIdInfoData?, channel: Int): String? =
        posIdInfoData?.channelPosInfoDataList?.firstOrNull { it.channel == channel }?.placementId
}
