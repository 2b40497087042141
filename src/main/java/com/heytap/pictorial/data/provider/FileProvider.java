/*
 * Serves file descriptors for content URIs on top of the androidx FileProvider by trying a chain
 * of alternative URIs before the requested one. openFile maps the incoming uri, tries a resolved
 * uri, and, when a mirror refresh applies and festival wallpapers are off, also tries theme and
 * decode variants. It then tries mirror and redirect variants. The query parameter v10=1 skips the
 * theme, decode, mirror and redirect steps, but the resolved-uri attempt still runs. If nothing
 * opens, the mapped uri itself is opened. A FileNotFoundException there is reported and rethrown,
 * and it is the only point where the festival helpers are consulted, possibly switching the
 * festival flag off.
 */
package com.heytap.pictorial.data.provider;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.utils.CommonUtils;
import com.heytap.pictorial.utils.UriUtil2;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;
import com.heytap.pictorial.utils.ErrorReporter;

import app.mirror.UriResolver;
import app.mirror.UriRedirector;
import app.mirror.MirrorUriUtils;

import java.io.FileNotFoundException;

public class FileProvider extends androidx.core.content.FileProvider {
    /**
     * Tag for every log and error report from this provider; it holds the simple class name
     * "FileProvider".
     */
    public String logTag = FileProvider.class.getSimpleName();

    /**
     * 从文件名中提取 groupId
     */
    public final String extractGroupId(String fileName) {
        try {
            if (!fileName.startsWith(".")) {
                return null;
            }
            // 移除开头的 "." 后，按 "_" 分割
            String[] parts = fileName.substring(1).split("_");
            // For example, ".abc_1.jpg" becomes "abc_1.jpg", which splits into ["abc", "1.jpg"]
            // and yields "abc". ".abc.jpg" gives a single part and returns null, and a name
            // without the leading dot is rejected above.
            if (parts.length >= 2) {
                // 第一部分即为 groupId
                return parts[0];
            }
            return null;
        } catch (Exception e) {
            // A null fileName fails at startsWith and ends up here, so callers get null rather
            // than an exception.
            Logger2.logWarn(logTag, "[extractGroupIdFromFileName] error parsing fileName: " + fileName, e);
            return null;
        }
    }

    /**
     * 检查 groupId 是否在节日壁纸分组列表中
     */
    public final boolean isFestivalWallpaperGroup(String groupId) {
        try {
            // Any failure while reading the stored group list counts as "not a festival group"
            // rather than propagating.
            // The ids are stored comma-joined; a group matches only as a whole entry.
            return java.util.Arrays.asList(CommonMMKV.INSTANCE.getFestivalWallpaperGroupIds().split(",")).contains(groupId);
        } catch (Exception e) {
            Logger2.logWarn(logTag, "[isFestivalWallpaperGroup] error checking groupId: " + groupId, e);
            return false;
        }
    }

    /**
     * 检查 uri 是否指向节日壁纸文件
     */
    public final boolean isFestivalWallpaperUri(Uri uri) {
        try {
            // 从 URI 路径中提取文件名
            String path = uri.getPath();
            if (path == null) {
                return false;
            }

            // A path with no slash yields false. For "/files/.abc_1.jpg" the name taken is
            // ".abc_1.jpg".
            int lastSlashIndex = path.lastIndexOf("/");
            if (lastSlashIndex == -1) {
                return false;
            }

            String fileName = path.substring(lastSlashIndex + 1);
            // A path ending in "/" leaves an empty name, which cannot carry a group id.
            if (fileName.isEmpty()) {
                return false;
            }

            // 提取 groupId 并检查是否在白名单中
            String groupId = extractGroupId(fileName);
            // A name such as "._x" splits into an empty first part, so the group is empty and
            // treated as not matching.
            if (groupId == null || groupId.isEmpty()) {
                return false;
            }

            return isFestivalWallpaperGroup(groupId);
        } catch (Exception e) {
            Logger2.logWarn(logTag, "[isFestivalWallpaperUri] error checking uri: " + uri, e);
            return false;
        }
    }


    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {

        Logger2.logInfo(logTag, "[openFile] uri: " + uri);

        // If mapping throws, the failure is reported and the original uri continues through the
        // chain unchanged.
        try {
            uri = UriUtil2.mapToPictorialFileUri(uri);
        } catch (Throwable e) {
            ErrorReporter.report("[openFile] load url failed 1! " + uri, e);
        }

        boolean isV10 = false;
        String v10 = uri.getQueryParameter("v10");

        // Only the exact value "1" sets v10 mode. A missing parameter or any other value leaves it
        // off.
        if (v10 != null && v10.equals("1")) {
            isV10 = true;
        }

        ParcelFileDescriptor pfd = null;
        // The mirror variants are tried only when a refresh is wanted and festival wallpapers are
        // disabled. Otherwise the else branch tries just the resolved uri.
        if (MirrorUriUtils.shouldRefreshMirror(uri) && !DynamicWallpaperChecker.isFestivalWallpaperEnabled()) {
            Uri resolvedUri = UriResolver.resolveUri(uri);
            if (resolvedUri != null) {
                try {
                    pfd = super.openFile(resolvedUri, mode);
                    // A descriptor opened from the resolved uri returns here, before the
                    // canDecodeUri check further down, so that check never applies to it.
                    if (pfd != null) {
                        Logger2.logInfo(logTag, "[openFile] " + uri + " change to " + resolvedUri);
                        return pfd;
                    }
                } catch (Exception e) {
                    ErrorReporter.report("[openFile] load url failed 0! " + resolvedUri, e);
                }
                pfd = null;
            }
            if (pfd == null && !isV10) {
                try {
                    Uri themeUri = MirrorUriUtils.getRealUriIfMirrorEnabled(uri);
                    // The != compares references, so only the identical Uri object is skipped. An
                    // equal but distinct instance is still opened.
                    if (themeUri != null && themeUri != uri) {
                        Logger2.logInfo(logTag, "[openFile] themeUri: " + themeUri.toString());
                        pfd = super.openFile(themeUri, mode);
                    }
                } catch (Exception e) {
                    ErrorReporter.report("[openFile] load url failed 0! " + uri, e);
                }

                // The decode variant is tried only when the theme variant produced nothing.
                if (pfd == null) {
                    try {
                        Uri wallpaperUri = MirrorUriUtils.getRealUriIfDecodeEnabled(uri);
                        if (wallpaperUri != null && wallpaperUri != uri) {
                            Logger2.logInfo(logTag, "[openFile] wallpapaerUri: " + wallpaperUri.toString());
                            pfd = super.openFile(wallpaperUri, mode);
                        }
                    } catch (Exception e) {
                        ErrorReporter.report("[openFile] load url failed 0! " + uri, e);
                    }
                }
            }
        } else {
            // Same resolved-uri attempt as above, with no theme or decode fallback after it.
            Uri resolvedUri = UriResolver.resolveUri(uri);
            if (resolvedUri != null) {
                try {
                    pfd = super.openFile(resolvedUri, mode);
                    if (pfd != null) {
                        Logger2.logInfo(logTag, "[openFile] " + uri + " change to " + resolvedUri);
                        return pfd;
                    }
                } catch (Exception e) {
                    ErrorReporter.report("[openFile] load url failed 0! " + resolvedUri, e);
                }
                pfd = null;
            }
        }

        // 无法解码时放弃该描述符，继续尝试后续的回退路径
        if (pfd != null && !MirrorUriUtils.canDecodeUri(uri)) {
            Logger2.logInfo(logTag, "[openFile] isCanDecode false");
            try {
                // Closing before dropping the descriptor releases its file handle, since it will
                // not be returned.
                pfd.close();
            } catch (Exception e) {
                Logger2.logVerbose(logTag, "[openFile] close failed: " + uri);
            }
            pfd = null;
        }

        // Mirror copy fallback. A null mirror uri simply skips this step.
        if (pfd == null && !isV10) {
            Uri uri2 = MirrorUriUtils.getMirrorUri(uri);
            if (uri2 != null) {
                // A missing mirror file is logged and the later fallbacks still run.
                try {
                    pfd = super.openFile(uri2, mode);
                } catch (Exception e) {
                    Logger2.logVerbose(logTag, "[openFile] mirror file not exist: " + uri2);
                }
            }
        }

        if (pfd == null && !isV10) {
            try {
                Uri uri3 = UriRedirector.redirectUri(uri);
                pfd = super.openFile(uri3, mode);
                // Logs only when the redirect actually changed the uri, compared by string value.
                if (!(uri.toString().equals(uri3.toString())) && pfd != null) {
                    Logger2.logInfo(logTag, "[openFile] " + uri + " change to " + uri3);
                }
            } catch (Exception e) {
                Logger2.logVerbose(logTag, "[openFile] file not exist: " + uri);
            }
        }

        // Last resort, which runs in v10 mode too. It opens the mapped uri directly.
        if (pfd == null) {
            try {
                Logger2.logInfo(logTag, "[openFile] use original uri: " + uri);
                pfd = super.openFile(uri, mode);
            } catch (FileNotFoundException e) {
                ErrorReporter.report("[openFile] load url failed 2! " + uri, e);
                // The festival flag is cleared only for a light user whose failing uri names a
                // stored festival group while the flag is on. The exception is rethrown either
                // way, so the caller still sees the failure.
                if (CommonUtils.INSTANCE.isPictorialLightUser() && isFestivalWallpaperUri(uri)
                        && DynamicWallpaperChecker.isFestivalWallpaperEnabled()) {
                    DynamicWallpaperChecker.setFestivalWallpaperEnabled(false);
                    Logger2.logInfo(logTag, "[openFile] festival wallpaper flag set to false due to file not found: " + uri);
                }
                throw e;
            }
        }
        return pfd;
    }
}
