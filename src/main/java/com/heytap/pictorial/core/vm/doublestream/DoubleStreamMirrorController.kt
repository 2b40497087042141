/*
 * Decides whether a wallpaper content URI should be replaced by a double-stream mirror image, and
 * builds a permission-carrying URI for that image. checkMirrorFile reads the lpos query parameter,
 * then uses isMirrorFileUri and getMirrorPath to choose between the mirror URI, the original URI
 * or null. getMirrorPath gets a path from DoubleStreamMainViewModel and checks it with canDecode.
 * When the file is not usable it asks CoreHolder.outer for a mirror. It then stores the style flag
 * in CommonMMKV and the chosen path in lastPath. Exceptions are caught and turned into null or
 * false.
 */
package com.heytap.pictorial.core.vm.doublestream

import android.graphics.BitmapFactory
import android.net.Uri

import app.ralraren.VersionController

import app.mirror2.MirrorParams

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.mirror.MirrorType
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.PictorialConstants

import java.io.File

object DoubleStreamMirrorController {

    private val TAG = "DoubleStreamMirrorController"
    /**
     * Set only inside getMirrorPath, just before the URI is built, so it still holds the path even
     * if makeUriWithPermission then throws; nothing here clears it.
     */
    private var lastPath: String? = null

    fun getLastPath() = lastPath

    /**
     * True only for URIs under one of the two FileProvider prefixes below, on the first decoupling
     * version. Any exception, including from the lookups, yields false.
     */
    fun isMirrorFileUri(uri: Uri): Boolean {
        try {
            val uriStr = uri.toString()
            val pkgName = BaseApplication.getInstance().packageName
            val prefix1 = "content://${pkgName}.data.provider.FileProvider/pictorial_external_files/${PictorialConstants.waterMarkKey}" +
                "${File.separator}${PictorialConstants.waterMarkedPicDir}${File.separator}"
            val prefix2 = "content://${pkgName}.data.provider.FileProvider/pictorial_external_files/pic${File.separator}"

            if (uriStr.startsWith(prefix1) || uriStr.startsWith(prefix2)) {
                if (VersionController.getInstance().isFirstDecouplingVersion) {
                    val defaultKeyguard = LockScreenUtils.getInstance().isDefaultKeyguard
                    val dynamicWallpaper = DynamicWallpaperChecker.isAutoplaySwitchOn()
                    // A default keyguard with autoplay on gives false; each of the other three
                    // combinations gives true.
                    return !defaultKeyguard || !dynamicWallpaper
                }
            }
        } catch (_: Exception) {
        }
        return false
    }

    /**
     * Returns null on other versions, when double stream is off, or on error; a URI with no lpos
     * parameter is handed back unchanged.
     */
    fun checkMirrorFile(uri: Uri): Uri? {
        try {
            if (!VersionController.getInstance().isFirstDecouplingVersion) {
                return null
            }
            if (DoubleStreamUtils.isDoubleStreamOn()) {
                val lpos = uri.getQueryParameter("lpos") ?: return uri
                // Only the exact value "1" sets isLockScreen; any other value, including empty,
                // counts as false.
                val isLockScreen = lpos == "1"
                // For a mirror-file URI with autoplay off, a lock-screen request gets the mirror
                // URI and any other request gets null. In every other case the result is reversed.
                if (isMirrorFileUri(uri) && !DynamicWallpaperChecker.isAutoplaySwitchOn()) {
                    return if (isLockScreen) getMirrorPath() else null
                }
                return if (isLockScreen) null else getMirrorPath()
            }
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[checkMirrorFile] error: ${t.message}")
        }
        return null
    }

    fun getMirrorPath(): Uri? {
        val vm = DoubleStreamMainViewModel
        var path = vm.getMirrorPath()
        try {
            if (path.isEmpty()) {
                return null
            }
            if (canDecode(path)) {
                PictorialLog.logInfo(TAG, "[getMirrorPath] path: $path")
                // A missing host callback or user agent returns null before the style flag or
                // lastPath are changed.
                val userAgent = Common.getInstance().config.hostCallback?.getUserAgent() ?: return null
                val isDefaultPath = vm.isDefaultMirrorPath(path)
                if (isDefaultPath) {
                    // The style flag is "0" for the default mirror path and "1" for any other
                    // path; the same rule is repeated below.
                    CommonMMKV.setDoubleStreamStyle("0")
                } else {
                    CommonMMKV.setDoubleStreamStyle("1")
                }
                lastPath = path
                return FileUtils2.makeUriWithPermission(
                    BaseApplication.getInstance(), path, userAgent, CoreHolder.outer.getMirrorOption()
                )
            }

            // The mirror request is made, but the default path is not checked again before a URI
            // is built for it.
            if (vm.isDefaultMirrorPath(path)) {
                CoreHolder.outer.requestMirror(MirrorParams(MirrorType.DOUBLE_STREAM_DEFAULT, emptyList(), path), true)
            } else {
                val firstDataOfEachGroup = vm.getFirstDataOfEachGroup()
                // The path is rebuilt from the first item of each group. If that file is still
                // missing, the code falls back to the default path and requests it only when that
                // file is also missing.
                path = vm.dataMirrorPath(firstDataOfEachGroup)
                CoreHolder.outer.requestMirror(MirrorParams(MirrorType.DOUBLE_STREAM_DATA, firstDataOfEachGroup, path), true)
                if (!FileUtils2.isFileAvailable(path)) {
                    path = vm.getDefaultMirrorPath()
                    if (!FileUtils2.isFileAvailable(path)) {
                        CoreHolder.outer.requestMirror(MirrorParams(MirrorType.DOUBLE_STREAM_DEFAULT, emptyList(), path), true)
                    }
                }
            }

            // canDecode is not run again on the new path, so the returned URI may point to a file
            // that is not yet there.
            PictorialLog.logInfo(TAG, "[getMirrorPath] newPath: $path")
            val userAgent = Common.getInstance().config.hostCallback?.getUserAgent() ?: return null
            val isDefaultPath = vm.isDefaultMirrorPath(path)
            if (isDefaultPath) {
                CommonMMKV.setDoubleStreamStyle("0")
            } else {
                CommonMMKV.setDoubleStreamStyle("1")
            }
            lastPath = path
            return FileUtils2.makeUriWithPermission(
                BaseApplication.getInstance(), path, userAgent, CoreHolder.outer.getMirrorOption()
            )
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[getMirrorPath] error: ${t.message}")
        }
        return null
    }

    /**
     * With inJustDecodeBounds set, only the header is read and no pixels are allocated. An
     * unreadable file leaves a width or height that is not positive, so the result is false.
     */
    fun canDecode(path: String): Boolean {
        if (FileUtils2.isFileAvailable(path)) {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val width = options.outWidth
            val height = options.outHeight
            return if (width > 0 && height > 0) {
                true
            } else {
                PictorialLog.logError(TAG, "[tryDecode] failed, path: $path, width: $width, height: $height")
                false
            }
        }
        PictorialLog.logError(TAG, "[tryDecode] not exist, path: $path")
        return false
    }

}
