/*
 * Helpers for the personal center page: a translucent background color from a 0..1 alpha, a
 * UserInfo2 filled from the login delegate, the user id to show taken from an Intent, and routes
 * to the follow and message pages.
 */
package app.personal.center

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.syrotro.bean.UserInfo2
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.utils.NumberParseUtils
import com.cyberia.haokan.lehualock.business.tab_message.MessageActivity
import support.isContextAlive

object PersonalCenterUtils {
    private const val TAG = "PersonalCenterUtils"
    /*<editor-fold defaultState="collapsed" desc="Method alphaToColor(boolean, float)">*/
    fun alphaToColor(mIsDarkMode: Boolean, alpha: Float): Int {
        var color: Int
        val strColor: String
        try {
            // Example: alpha 0.5 gives 127, which is "7f", so the string is "#7ff5f5f5" in light
            // mode.
            val alphaValue = (255 * alpha).toInt()
            var hex = Integer.toHexString(alphaValue)
            // Pads one-digit results such as alpha 0.02 (5 becomes "05") so the string keeps eight
            // hex digits.
            if (hex.length < 2) {
                hex = "0$hex"
            }
            strColor = "#$hex" + (if (!mIsDarkMode) "f5f5f5" else "000000")
            PictorialLog.logDebug(TAG, "[alpha2Color] alpha = $alpha, strColor = $strColor")
            color = Color.parseColor(strColor)
        } catch (e: Exception) {
            color = if (mIsDarkMode) {
                Color.WHITE
            } else {
                Color.BLACK
            }
        }
        return color
    }
    /*</editor-fold>*/
    fun buildUserInfo(): UserInfo2 {
        val userInfo: UserInfo2 = UserInfo2()
        userInfo.nickName = LoginManagerDelegate.getInstance().nickname
        userInfo.headUrl = LoginManagerDelegate.getInstance().getHeardUrl()
        return userInfo
    }

    fun getUidFromIntent(intent: Intent): Long {
        // Looks for a long extra first. A 0 result means missing or 0, and then the same key is
        // parsed as a string.
        var uId = intent.getLongExtra("uid", 0)
        if (uId == 0L) {
            val sUid = intent.getStringExtra("uid")
            PictorialLog.logInfo(TAG, "sUid = $sUid")
            uId = NumberParseUtils.parseLongOrDefault(sUid, 0)
        }
        PictorialLog.logInfo(TAG, "uid = $uId")
        var uri: Uri?
        if (intent.getBooleanExtra("from_deep_link", false) && intent.hasExtra("uri_data")) {
            uri = Uri.parse(intent.getStringExtra("uri_data"))
        } else {
            uri = intent.data
        }
        PictorialLog.logInfo(TAG, "uri:$uri")
        // Any URI replaces the extra-based id, even with 0 when it has no uid query parameter.
        if (uri != null) {
            uId = NumberParseUtils.parseLongOrDefault(uri.getQueryParameter("uid"), 0)
            PictorialLog.logInfo(TAG, "uid:$uId")
        }
        // With no id from any source, falls back to the logged-in user's buuid.
        if (uId == 0L) {
            uId = LoginManagerDelegate.getInstance().buuid
        }
        return uId
    }

    fun jumpToFollowPage(context: Activity, uid: Long, followCount: Long, subCount: Long) {
        // Does nothing when the activity is no longer alive, so no route starts from a finished
        // activity.
        if (!isContextAlive(context)) {
            return
        }
        PictorialLog.logDebug(TAG, "[jumpToFollowPage] uid: " + uid + ", followCount: " + followCount + ", subCount: " + subCount)
        // Starts the friends page for a result with request code 101.
        ReadyGate.awaitInstance().build("/mainapp/myfriends")
            .withLong("uid", uid)
            .withLong("followNum", followCount)
            .withLong("albumNum", subCount)
            .navigation(context, 101)
    }

    fun jumpToMsgPage(mUid: Long) {
        PictorialLog.logDebug(TAG, "[jumpToMsgPage]")
        ReadyGate.awaitInstance().build("/app/message_center")
            .withLong(MessageActivity.BUUID_KEY, mUid)
            .withBoolean(MessageActivity.FROM_PERSONAL_CENTER_KEY, true)
            .navigation()
    }
}
