package com.heytap.pictorial.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.nearme.utils.LogUtil2

/**
 * Opens mini games from pages. Results: 0 no app could open it, 1 a browser, 2 the game platform,
 * 3 the store, 4 a web page in a browser. Before a jump the listener runs (the lock screen asks to
 * be dismissed).
 */
object GameJumpUtils {

    const val RESULT_NONE = 0
    const val RESULT_BROWSER = 1
    const val RESULT_GAMES = 2
    const val RESULT_STORE = 3
    const val RESULT_WEB_PAGE = 4

    private const val TAG = "GameJumpUtils"
    private const val GAME_CENTER_HOME = "oaps://gc"

    /**
     * Opens the game centre.
     */
    fun jumpHome(activity: Activity, source: String?, listener: () -> Unit): Int {
        val uri = Uri.parse(GAME_CENTER_HOME).buildUpon().apply {
            if (!source.isNullOrEmpty()) appendQueryParameter("enterMod", source)
        }.build()
        return if (start(activity, Intent(Intent.ACTION_VIEW, uri), listener)) RESULT_GAMES else RESULT_NONE
    }

    /**
     * Opens the game at url: a web address in a browser, any other link (the game platform's) in
     * the app that takes it.
     */
    fun jumpGame(activity: Activity, url: String, appId: String?, source: String?, appIcon: String?, listener: () -> Unit): Int {
        LogUtil2.d(TAG, "jumpGame url=$url appId=$appId source=$source")
        val uri = Uri.parse(url)
        val web = uri.scheme.equals("http", true) || uri.scheme.equals("https", true)
        if (!start(activity, Intent(Intent.ACTION_VIEW, uri), listener)) return RESULT_NONE
        return when {
            web -> RESULT_WEB_PAGE
            uri.scheme.equals("market", true) -> RESULT_STORE
            else -> RESULT_GAMES
        }
    }

    private fun start(activity: Activity, intent: Intent, listener: () -> Unit): Boolean {
        if (intent.resolveActivity(activity.packageManager) == null) return false
        return try {
            listener()
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
