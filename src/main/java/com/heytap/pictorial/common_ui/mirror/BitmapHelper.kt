/*
 * Loads bitmaps for display and picks the image path a card should show. A path with the
 * inlay-resource prefix is loaded as a drawable through the host callback, copied, and on HeyTap
 * center-cropped to screen size. Any other path is decoded from storage with options that depend
 * on API level and screen size. loadLock is a shared lock offered to callers.
 */
package com.heytap.pictorial.common_ui.mirror

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build

import androidx.compose.runtime.internal.StabilityInferred

import app.bridge2.AppInfoHolder

import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.getDisplayPath

import java.io.File
import java.util.concurrent.locks.ReentrantLock

@StabilityInferred(parameters = 0)
object BitmapHelper {
    /**
     * Exposed for callers to coordinate loading; no method in this object acquires it.
     */
    val loadLock = ReentrantLock()

    fun createBitmapOptions(): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        // Above Android P, ARGB_8888 is always used. On P or lower, a screen whose short side is
        // 720 or less, such as 720x1280, gets RGB_565 at 2 bytes per pixel instead of 4.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
        } else if (ScreenUtils.getScreenShortSide(BaseApplication.getInstance()) <= 720) {
            options.inPreferredConfig = Bitmap.Config.RGB_565
        } else {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        return options
    }

    fun loadBitmap(path: String): Bitmap? {
        // Prefixed paths name a host resource, not a file. A missing callback, a drawable that is
        // not a BitmapDrawable, or a bitmap with a null config all reach return null.
        if (path.startsWith("pictorial-inlay-resID:")) {
            val bitmap =
                (Common.instance.config.hostCallback?.loadDrawable(path) as? BitmapDrawable)
                    ?.bitmap
            //  内置资源图片：先复制一份，在 HeyTap 上再按屏幕尺寸处理
            bitmap?.let {
                it.config?.let { config ->
                    val copy = it.copy(config, false)
                    val mScreenShortSide = ScreenUtils.getScreenShortSide(BaseApplication.getInstance())
                    val mScreenLongSide = ScreenUtils.getScreenLongSide(BaseApplication.getInstance())
                    // Crops only when both screen sides are positive and the app is HeyTap;
                    // otherwise the unscaled copy is returned.
                    return if (mScreenShortSide > 0
                        && mScreenLongSide > 0 && AppInfoHolder.isHeyTap()
                    ) {
                        BitmapUtils.resizeBitmapByCenterCrop(
                            copy,
                            mScreenShortSide,
                            mScreenLongSide
                        )
                    } else {
                        copy
                    }
                }
            }
            return null
        }
        return BitmapUtils.decodeBitmapFromPath(
            BaseApplication.getInstance(),
            path,
            createBitmapOptions()
        )
    }

    //  卡片展示用的图片路径：带水印的壁纸、小红书模板背景、电商卡片大图，否则取默认路径
    fun resolveCardImagePath(data: BasePictorialData): String? {
        // A watermarked wallpaper needs a path containing "wallpaper" and a passing scene check.
        // Its file name is built from the group id, image id and watermark URL with the .ppic
        // suffix, under picDir.
        if (!data.path.isNullOrEmpty()) {
            if (data.path?.contains("wallpaper") == true && SlidePictorialUtil.hasWatermarkUrlScene0Or1(data)) {
                return PictorialPathUtils.picDir + File.separator +
                        CommonUtils.buildFileName(data.groupId, data.imageId, data.watermarkUrl!!, ".ppic", ImageNodeType.INVALID, true, true)
            }
        }
        // Red-book and e-commerce data return their own path even when it is null, with no
        // fallback to the display path.
        if (data.isRedBook()) {
            return data.jsonData?.redBookExtraData?.templateInfo?.slideConfig?.backGroundPath
        } else if (data.isECommerceCard) {
            return data.group?.jsonData?.adExtraInfo?.extInfo?.eCommerceCardInfo?.largeImagePath
        }
        return data.getDisplayPath()
    }
}
