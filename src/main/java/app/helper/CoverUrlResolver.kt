/*
 * Picks the image URL or local file path shown for a pictorial item, and pulls a user id out of an
 * Intent. resolveUrl applies one of two ordered rule sets, chosen by isCyviRix, and both can end
 * in resolveFallbackUrl. getCoverUrl simply delegates to resolveUrl. getUserId tries intent
 * extras, then a URI, then the logged-in account's id.
 */
package app.helper

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.NumberParseUtils
import com.heytap.pictorial.utils.getDisplayPath

object CoverUrlResolver {

    private const val USER_CENTER_TAG = "MyUserCenterUtils"

    fun getCoverUrl(info: BasePictorialData, isCyviRix: Boolean): String? = resolveUrl(info, isCyviRix)

    fun resolveUrl(info: BasePictorialData, isCyviRix: Boolean): String? {
        if (isCyviRix) {
            val displayPath = info.getDisplayPath()
            // Branches are tried in order, so the card type wins over a local file. A game rank
            // card takes its background image and a music card always uses the fallback. Only
            // after that come an existing display path, a non-empty thumbUrl, and then the
            // download URL.
            return when {
                info.isLightAppGameRankCard() -> info.jsonData?.lightAppComData?.bgImgUrl
                info.isMusicCard() -> resolveFallbackUrl(info)
                !FileUtils2.isFileMissingOrEmpty(displayPath) -> displayPath
                info.thumbUrl.isNullOrEmpty().not() -> info.thumbUrl
                info.isPureFocusArticleCard() -> info.downloadUrl ?: FocusArticleList.from(info)?.get()?.url
                else -> info.downloadUrl
            }
        } else {
            // The local path is used only if its file exists and the device is either offline or
            // the item is a mixed focus-article card. Otherwise the fallback decides.
            val defaultJumpUrl = info.path.takeIf {
                !FileUtils2.isFileMissingOrEmpty(it) &&
                    (!NetWorkController.getInstanceUsing().isNetworkConnected || info.isMixFocusArticleCard())
            }
            return defaultJumpUrl ?: resolveFallbackUrl(info)
        }
    }

    fun resolveFallbackUrl(info: BasePictorialData): String? {
        val pathMissing = FileUtils2.isFileMissingOrEmpty(info.path)
        val thumbWithScenes = info.thumbUrlWithScenes
        return when {
            // A non-empty scene thumbnail wins. Next comes the scene URL when the local file is
            // missing, and otherwise the local path.
            TextUtils.isEmpty(thumbWithScenes).not() -> thumbWithScenes
            pathMissing -> info.urlWithScenes
            else -> info.path
        }
    }

    fun getUserId(intent: Intent): Long {
        var uid = intent.getLongExtra("uid", 0L)
        if (uid == 0L) {
            val uidString = intent.getStringExtra("uid")
            PictorialLog.i(USER_CENTER_TAG, "sUid = $uidString")
            uid = NumberParseUtils.parseLongOrDefault(uidString, 0L)
        }
        PictorialLog.i(USER_CENTER_TAG, "uid = $uid")
        // deep link 打开时从 uri_data 中取 uri，否则用 intent 自带的 data
        val uri: Uri? = if (intent.getBooleanExtra("from_deep_link", false) && intent.hasExtra("uri_data")) {
            Uri.parse(intent.getStringExtra("uri_data"))
        } else {
            intent.data
        }
        PictorialLog.i(USER_CENTER_TAG, "uri:$uri")
        // A non-null URI always overrides the extras. For example, with extra uid 42 and a URI
        // that has no uid query, parseLongOrDefault gives 0, and the method then returns the
        // logged-in id.
        if (uri != null) {
            uid = NumberParseUtils.parseLongOrDefault(uri.getQueryParameter("uid"), 0L)
            PictorialLog.i(USER_CENTER_TAG, "uid:$uid")
        }
        if (uid == 0L) {
            return LoginManagerDelegate.getInstance().getBUUID()
        }
        return uid
    }
}
