/*
 * Picks which music app package to talk to, builds the intent that binds its playback service, and
 * checks whether that app is installed and declares SDK support in its manifest meta-data. It also
 * turns song JSON from the service into AudioInfo objects. The package name is worked out once and
 * cached, and every other method reads it through getMusicPackageName, so the intent and both
 * checks always target the same package.
 */
package app.belverel

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.pribera.music.media.AudioInfo
import org.json.JSONObject

object MusicPackageHelper {

    /**
     * Filled on the first getMusicPackageName call and never cleared, so the choice holds for the
     * life of the process.
     */
    private var cachedPackageName: String? = null

    /**
     * Setting the package makes the intent explicit, which bindService needs; the caller's own
     * package travels in the fromPackage extra.
     */
    fun createIntent(packageName: String): Intent {
        val intent = Intent()
        intent.action = "com.pribera.music.playbackservice"
        intent.`package` = getMusicPackageName()
        intent.putExtra("fromPackage", packageName)
        return intent
    }

    /**
     * Chooses by OS level: SDK 30 is above Q (29) and gets the first name, while SDK 29 or lower
     * gets the second.
     */
    fun getMusicPackageName(): String {
        if (cachedPackageName == null) {
            cachedPackageName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                "com.heytap.music"
            } else {
                "com.oppo.music"
            }
        }
        BelveRelLogger.log("musicPackageName = $cachedPackageName")
        return cachedPackageName!!
    }

    /**
     * 检查是否安装了远程服务提供App
     */
    fun isMusicAppInstalled(context: Context): Boolean {
        // getApplicationInfo throws when the package is absent, and any exception here is read as
        // not installed.
        return try {
            context.packageManager.getApplicationInfo(getMusicPackageName(), 0)
            true
        } catch (e: Exception) {
            false
        }
    }



    /**
     * 判断音乐App是否在meta-data中声明支持Sdk服务
     *
     * @return 是否支持
     */
    fun isSdkSupported(context: Context): Boolean {
        // Stays false when the package is missing, when it has no meta-data (a null bundle throws
        // and is caught), or when the key is absent, since getBoolean defaults to false.
        var isSupportSdkEnabled = false
        try {
            val packageInfo = context.applicationContext.packageManager.getApplicationInfo(
                getMusicPackageName(), PackageManager.GET_META_DATA
            )
            val bundle = packageInfo.metaData
            isSupportSdkEnabled = bundle.getBoolean("SupportBelveRelService")
            BelveRelLogger.log("isSupportSdkEnabled = $isSupportSdkEnabled")
        } catch (e: Exception) {
            BelveRelLogger.log("isSupportSdkEnabled call exception ${e.message}")
        }
        return isSupportSdkEnabled
    }

    /**
     * Null or empty input gives null, but malformed JSON makes the JSONObject constructor throw to
     * the caller. Missing id, title or coverUri come back as empty strings from optString.
     */
    fun parseAudioInfo(json: String?): AudioInfo? {
        if (json.isNullOrEmpty()) {
            return null
        }
        val audioInfo = AudioInfo()
        val jsonObject = JSONObject(json)
        audioInfo.id = jsonObject.optString("id")
        audioInfo.name = jsonObject.optString("title")
        audioInfo.coverUri = jsonObject.optString("coverUri")
        if (jsonObject.optJSONObject("album") != null) {
            // If "album" is absent, null or not an object, no album is set.
            val albumJson = jsonObject.optJSONObject("album")
            val album = AudioInfo.AudioAlbum()
            album.albumCover = albumJson.optString("coverUri")
            album.albumName = albumJson.optString("title")
            album.albumId = albumJson.optString("id")
            audioInfo.album = album
        }
        if (jsonObject.optJSONObject("singer") != null) {
            val singerJson = jsonObject.optJSONObject("singer")
            val artist = AudioInfo.AudioArtist()
            artist.artistName = singerJson.optString("title")
            artist.artistId = singerJson.optString("id")
            // Only a single artist is carried; the list always has exactly one entry when "singer"
            // is an object.
            audioInfo.artists = mutableListOf(artist)
        }
        // Set only when the key is present, so otherwise lyricUrl keeps AudioInfo's default.
        if (jsonObject.has("lyricUrl")) {
            audioInfo.lyricUrl = jsonObject.optString("lyricUrl")
        }
        return audioInfo
    }
}
