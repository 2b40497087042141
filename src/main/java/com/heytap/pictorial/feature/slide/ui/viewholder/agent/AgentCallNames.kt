package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.provider.Settings
import app.config3.OptionConfig
import app.slide5.SlidePage
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.feature.slide.ui.viewmodel.DisLikeController
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.RedBookTemplateInfo
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentView
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.RedBookLightUtil
import com.heytap.pictorial.coroutine.PDispatcher
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// The names the slide agents call for members that the project's classes hold under other names.

/** Whether the device has a network (the controller's state is not "no network"). */
internal fun NetWorkController.isNetworkAvailable(): Boolean = state != NET_STATE_NONE

internal fun NetWorkController.isConnected(): Boolean = isNetworkAvailable()

internal fun NetWorkController.isNetworkValid(): Boolean = isNetworkAvailable()

/** NetWorkController's state when there is no network. */
private const val NET_STATE_NONE = 1

/** Debug tools (the red-book view-mode buttons) show only in a debug build of the log. */
internal fun PictorialActivityManager.isDebugEnabled(activity: Activity): Boolean = PictorialLog.isDebug()

internal fun PictorialActivityManager.topActivity(): Activity? = topActivity

internal fun LightAppUtil.getBackgroundColor(data: BasePictorialData): String = getCardBackgroundColor(data)

internal fun DefaultRepository.isDefaultPath(path: String?): Boolean = isInlayResPath(path)

internal fun DefaultRepository.defaultDrawable(data: BasePictorialData?): Drawable? = getDefaultDrawable(data)

/** Deletes the red-book files generated for a preview of data. */
internal fun RedBookLightUtil.clearCache(data: BasePictorialData?) = deleteStaleRedBookFiles(data)

/** Builds the red-book light image again from its template (the preview asks for it). */
internal fun RedBookLightUtil.downloadTemplate(
    data: LightAppData,
    templateId: Int?,
    templateInfo: RedBookTemplateInfo,
    templateImagePath: String?,
    originImagePath: String?,
    gaussImagePath: String?,
    isPreView: Boolean,
) = generateLightImage(data, templateId, templateInfo, templateImagePath, originImagePath, gaussImagePath, isPreView)

internal fun BitmapUtils.decodeBitmap(context: Context?, path: String?, options: BitmapFactory.Options?): Bitmap? =
    decodeBitmapFromPath(context, path, options)

/** The folder wallpapers are saved to, under the app's root path. */
internal fun PictorialPathUtils.wallpaperDir(): String =
    (Common.getInstance().getRootPath() ?: "") + File.separator + "wallpaper"

internal fun ToastUtil.Companion.show(context: Context, resId: Int, duration: Int) = showResToast(context, resId)

/** Opens the system's network settings. */
internal fun CommonUtil.gotoNetworkSettings(activity: Activity) {
    try {
        activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    } catch (e: Exception) {
        PictorialLog.w("CommonUtil", "[gotoNetworkSettings] ${e.message}")
    }
}

/** The bottom content view drops its texts when its holder is released. */
internal fun SlideBottomContentView.release() = clearContent()

internal fun PictorialDataInfo.pictorialData(): BasePictorialData = data

internal fun <D> SlideViewHolder<D>.itemData(): D? = data

/** The app's services as the slide agents reach them. */
internal fun Common.services(): AgentServices = AgentServices

/** The services the agents use; no slide image service runs in this app, so imageService() is null. */
internal object AgentServices {
    fun imageService(): SlideImageFiles? = null
}

/** The slide image files of a picture: its path, a reset and a new download. */
internal interface SlideImageFiles {
    fun getSlideImagePath(data: BasePictorialData): String?

    fun resetImage(data: BasePictorialData)

    fun download(imageId: String?, pullScene: Int, groupType: Int, position: Int, force: Boolean)
}

/** The key the page's operation controller is registered under (the page key, as its operation manager uses). */
internal val SlidePage.controllerKey: String
    get() = getPageKey()

/** Long press opens the panel even over a view that consumed it, when the dislike debug switch is on. */
internal fun OptionConfig.isLongPressForced(): Boolean = CommonMMKV.isDebugDislike

internal fun DisLikeController.showPanel(list: List<DisLikeInfo>?, isLocalWallpaper: Boolean, case: Int, isSlide: Boolean) =
    showWithoutLike(list, isLocalWallpaper, case, isSlide)

internal fun DisLikeController.showDislikePanel(list: List<DisLikeInfo>?, case: Int, isSlide: Boolean) =
    showDislike(list, case, isSlide)

/** Takes the avatar bitmap a save of the picture's media info shows. */
interface MediaBitmapListener {
    fun onMediaBitmap(bitmap: Bitmap?)
}

/** The page's media bitmap listener: the page itself when it takes the bitmap. */
internal fun SlidePage.getMediaBitmapListener(): MediaBitmapListener? = this as? MediaBitmapListener

/** Sets the page's scene to the slide scene (0) when it is unset (-1), or always when forced. */
internal fun SlidePage.initScene(force: Boolean) {
    if (force || getScene() == -1) setScene(SCENE_SLIDE)
}

/** The scene of a picture seen on the slide screen (SwitchRalraRenUnit.SCENE_SLIDE). */
private const val SCENE_SLIDE = 0

/** The dispatcher for the agents' background file work (the IO pool). */
internal fun PDispatcher.background(): CoroutineDispatcher = Dispatchers.IO

internal fun DisLikeController.showDislikeList(list: List<DisLikeInfo>?, case: Int, isSlide: Boolean) =
    showDislike(list, case, isSlide)

internal fun DisLikeController.showDislikeDialog(list: List<DisLikeInfo>?, isLocalWallpaper: Boolean, case: Int, isSlide: Boolean) =
    showWithoutLike(list, isLocalWallpaper, case, isSlide)
