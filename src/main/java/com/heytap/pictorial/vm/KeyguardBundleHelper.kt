/*
 * Builds the data the lock screen receives for each pictorial row and stores it in a
 * caller-supplied Bundle. fillBundle first works out the bright-screen title, content, web URL and
 * text group id. Under the 10 UI style these come straight from the data. Otherwise it asks the
 * wallpaper service for the next bright-screen text and falls back to the group's JSON. It then
 * serializes image metadata and these texts into a JSON string under "row_<key>". For the first
 * two rows it may also attach a read-only ParcelFileDescriptor of the image. getRowKey supplies
 * the key suffix, and getSelectionBundle builds a separate bundle that points at a drawable
 * resource.
 */
package com.heytap.pictorial.vm

import android.content.Context
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import com.google.gson.JsonObject
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.utils.BrightScreenTextUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.wallpaper._api.WallpaperService
import org.json.JSONException
import java.io.File

object KeyguardBundleHelper {
    const val TAG = "KeyguardInterfaceCallHelper"
    /**
     * Suffixes that getRowKey maps row indices onto, producing bundle keys such as "row_one"
     * through "row_six".
     */
    const val ROW_ONE = "one"
    const val ROW_TWO = "two"
    const val ROW_THREE = "three"
    const val ROW_FOUR = "four"
    const val ROW_FIVE = "five"
    const val ROW_SIX = "six"

    /**
     * Writes one row into a bundle that may already hold other rows. Only the first call on a
     * given bundle sets the shared "is_forced_replacement" flag.
     */
    @Throws(RemoteException::class, JSONException::class)
    fun fillBundle(
        context: Context,
        bundle: Bundle,
        imageId: String,
        data: BasePictorialData,
        imageResUri: String?,
        imagePath: String?,
        rowIndex: Int,
        lightStatus: Boolean,
        unLockingOnFold: Boolean
    ) {
        // Rows 0 and 1 count as the first screen. This gates both the unlocking-first-fold flag
        // and whether an image descriptor may be attached.
        val isFirstScreen = rowIndex == 0 || rowIndex == 1
        val showText = BrightScreenTextUtils.shouldShowScreenText(context, data)
        var brightScreenTextTitle: String?
        var brightScreenTextContent: String?
        var brightScreenTextWebUrl: String?
        var brightScreenTextGroupId: String?
        if (UIControlUtil.is10UIStyle()) {
            // In this style the data is not changed and no text group id is reported.
            brightScreenTextTitle = data.group?.title
            brightScreenTextContent = data.displayContent
            brightScreenTextWebUrl = data.webUrl
            brightScreenTextGroupId = null
        } else {
            val wallpaperService =
                ReadyGate.getInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService
            // Example: lightStatus=true, rowIndex=1 and unLockingOnFold=false give true; any unlit
            // or fold-unlocking call gives false.
            val isUnLockingFirstFold =
                lightStatus && isFirstScreen && !unLockingOnFold
            val brightScreenTextInfo = wallpaperService?.getNextBrightScreenTextInfo(
                data.groupId,
                isUnLockingFirstFold
            )
            // These writes change the passed-in data object, so the new values outlive this call
            // and feed the exist checks below.
            if (brightScreenTextInfo != null) {
                data.lightScreenText = brightScreenTextInfo.screenText
                data.lightScreenContent = brightScreenTextInfo.screenContent
                data.lightScreenWebUrl = brightScreenTextInfo.webUrl
            }
            // A missing service yields false here, which sends every field below to the group JSON
            // fallback.
            val exist = wallpaperService?.isImageExist(data.imageId) ?: false
            // Each field is chosen on its own: the data's lightScreen value is used when the image
            // exists and the value is non-empty, otherwise the group JSON value. A title and a URL
            // can therefore come from different sources.
            brightScreenTextTitle =
                if (exist && !data.lightScreenText.isNullOrEmpty()) {
                    data.lightScreenText
                } else {
                    data.group?.jsonData?.brightScreenText?.screenText
                }
            brightScreenTextContent =
                if (exist && !data.lightScreenContent.isNullOrEmpty()) {
                    data.lightScreenContent
                } else {
                    data.group?.jsonData?.brightScreenText?.screenContent
                }
            brightScreenTextWebUrl =
                if (exist && !data.lightScreenWebUrl.isNullOrEmpty()) {
                    data.lightScreenWebUrl
                } else {
                    data.group?.jsonData?.brightScreenText?.webUrl
                }
            brightScreenTextGroupId =
                if (exist && !data.lightScreenTextGroupId.isNullOrEmpty()) {
                    data.lightScreenTextGroupId
                } else {
                    data.group?.jsonData?.brightScreenText?.textGroupId
                }

            // Example: the title resolved empty while the URL resolved to a group JSON URL, so the
            // URL is swapped for data.webUrl.
            if (brightScreenTextTitle.isNullOrEmpty() && !brightScreenTextWebUrl.isNullOrEmpty()) {
                brightScreenTextWebUrl = data.webUrl
            }

            // A title without any URL is replaced by the data's own displayTitle. This check runs
            // after the rule above, so it sees the possibly swapped URL.
            if (!brightScreenTextTitle.isNullOrEmpty() && brightScreenTextWebUrl.isNullOrEmpty()) {
                brightScreenTextTitle = data.displayTitle
            }

        }

        PictorialLog.logInfo(
            TAG,
            "[fillBundle], groupId=${data.groupId}, imageId=$imageId, needShowText=$showText" +
                    ", previousTitle=${data.displayTitle}, decoupledTitle=$brightScreenTextTitle" +
                    ", previousWebUrl=${data.webUrl}, decoupledWebUrl=$brightScreenTextWebUrl" +
                    ", brightScreenTextGroupId=$brightScreenTextGroupId"
        )

        val json = JsonObject()
        json.addProperty("groupId", data.groupId)
        json.addProperty("imageId", imageId)
        json.addProperty("imageType", data.imageType.type)
        json.addProperty("groupType", (data.group?.groupType ?: GroupType.NORMAL).type)
        // Dynamic resources get a URI built from data.path, plus an unzip URI from the DynamicData
        // filePath. Other resources use the caller's imageResUri and an empty unzip URI.
        json.addProperty("fileUri", if (data.isDynamicRes) KeyguardCursorHelper.getPathUri(context, data.path.orEmpty()) else imageResUri)
        json.addProperty("fileUnzipUri", if (data.isDynamicRes) KeyguardCursorHelper.getPathUri(context, (data as DynamicData).filePath.orEmpty()) else "")
        json.addProperty("fileUnzipPath", "")

        // An empty resolved title falls back to displayTitle before getScreenText applies
        // showText; content and webUrl below follow the same pattern.
        json.addProperty(
            "title",
            BrightScreenTextUtils.getScreenText(brightScreenTextTitle.takeIf { !it.isNullOrEmpty() }
                ?: data.displayTitle, showText)
        )
        json.addProperty(
            "content",
            BrightScreenTextUtils.getScreenText(brightScreenTextContent.takeIf { !it.isNullOrEmpty() }
                ?: data.displayContent, showText)
        )
        json.addProperty(
            "clickText",
            BrightScreenTextUtils.getScreenText(data.clickText, showText)
        )
        json.addProperty(
            "webUrl",
            BrightScreenTextUtils.getScreenText(brightScreenTextWebUrl.takeIf { !it.isNullOrEmpty() }
                ?: data.webUrl, showText)
        )
        json.addProperty("instantApp", data.instantAppLink)
        json.addProperty("deepLink", data.deepLink)
        json.addProperty("packageNameLink", data.packageNameLink)
        json.addProperty(
            "brightnessValue",
            BrightScreenTextUtils.getBrightnessValue(data)
        )
        // 增加缩略图补充数据ParcelFileDescriptor
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        // A descriptor is only attempted for first-screen rows whose image is not default and not
        // an inlay path, on a supported device using the default keyguard, with an existing
        // imagePath file.
        if (isFirstScreen) {
            val isUserStatusValid = LockScreenUtils.getInstance().isDefaultKeyguard()
            val isPhoneVersionSupportMove = DeviceUtils.isPhoneVersionSupportMove()
            if (!data.isDefault &&
                isPhoneVersionSupportMove &&
                isUserStatusValid &&
                !DefaultRepository.isInlayResPath(data.path) &&
                !imagePath.isNullOrEmpty() && File(imagePath).exists()
            ) {
                try {
                    parcelFileDescriptor =
                        if (!data.isDynamicRes || data !is DynamicData) {
                            ParcelFileDescriptor.open(
                                File(imagePath),
                                ParcelFileDescriptor.MODE_READ_ONLY
                            )
                        } else if (!FileUtils3.isFileMissingOrEmpty(data.filePath)) {
                            ParcelFileDescriptor.open(
                                File(data.filePath!!),
                                ParcelFileDescriptor.MODE_READ_ONLY
                            )
                        } else {
                            null
                        }
                } catch (e: Throwable) {
                    // Any failure while opening is only logged, so the descriptor stays null and
                    // the row JSON is still written.
                    PictorialLog.logInfo(TAG, "[fillBundle] error: ${e.message}")
                }
            }
        }

        if (!bundle.containsKey("is_forced_replacement")) {
            // Example: isNotLight(true) is false, so a lit first call stores false, and later
            // calls on the same bundle leave it unchanged.
            bundle.putBoolean("is_forced_replacement", isNotLight(lightStatus))
        }
        // Example: rowIndex 2 stores the JSON under "row_three", and any descriptor goes under
        // "row_three_image_pfd".
        bundle.putString(
            "row_" + getRowKey(rowIndex),
            json.toString()
        )
        if (parcelFileDescriptor != null) {
            bundle.putParcelable(
                "row_" + getRowKey(rowIndex) + "_image_pfd",
                parcelFileDescriptor
            )
        }
    }

    /**
     * Indices 5 and above, and negative indices, all map to "six", so such rows share one key and
     * the last write wins.
     */
    fun getRowKey(rowIndex: Int): String {
        return when (rowIndex) {
            0 -> ROW_ONE
            1 -> ROW_TWO
            2 -> ROW_THREE
            3 -> ROW_FOUR
            4 -> ROW_FIVE
            else -> ROW_SIX
        }
    }

    /**
     * The drawable id is looked up by name at runtime. If no resource matches, getIdentifier
     * returns 0 and the URI ends in ":0".
     */
    fun getSelectionResourceUri():String {
        val resId = BaseApplication.instance.resources.getIdentifier(
            "ic_lockscreen_selection_bg",
            "drawable",
            BaseApplication.instance.packageName
        )
        return "pictorial-inlay-resID:$resId"
    }

    /**
     * Returns a new bundle on each call holding only the resource URI and the "pictorial_extra"
     * marker, with no row entries.
     */
    fun getSelectionBundle(): Bundle {
        PictorialLog.logInfo(TAG, "[getSelectionBundle] return ic_lockscreen_selection_bg")
        val bundle = Bundle()
        bundle.putString("fileUri", getSelectionResourceUri())
        // 添加桌面是否为临时资源的标识
        bundle.putString("pictorial_extra", "pictorial_test_transparent")
        return bundle
    }

    /**
     * Used by fillBundle to turn the light status into the forced-replacement flag.
     */
    fun isNotLight(lightStatus: Boolean): Boolean {
        return !lightStatus
    }
}
