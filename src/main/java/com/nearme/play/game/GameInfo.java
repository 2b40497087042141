/*
 * Builds a game description from a manifest.json, read either from a plain file or from the entry
 * of that name in a zip package, and keeps the parsed JSON alongside the fields inherited from
 * MiniGameInfo. Both loaders funnel into parse. It reads optional keys with defaults, collects
 * subpackage name-to-root pairs and an optional plugin entry, then rewrites the icon into a file
 * URI under the version directory supplied by GamePkgManager. Remote info is not part of the
 * manifest and is attached later by callers through the setter.
 */
package com.nearme.play.game;

import android.net.Uri;

import com.nearme.play.api.MiniGameInfo;
import com.nearme.play.utils.FileUtils;
import com.nearme.play.utils.SLogger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parse game info from "manifest.json".
 */
public class GameInfo extends MiniGameInfo {
    private static final String KEY_ICON = "icon";
    private static final String KEY_IS_WX_TRANSFER = "isWXTransfer";
    private static final String KEY_MIN_PLATFORM_VERSION = "minPlatformVersion";
    private static final String KEY_NAME = "name";
    private static final String KEY_ORIENTATION = "orientation";
    private static final String KEY_PACKAGE = "package";
    private static final String KEY_PLUGINS = "plugins";
    private static final String KEY_VERSION_CODE = "versionCode";
    private static final String KEY_VERSION_NAME = "versionName";
    private static final String KEY_ROOT = "root";
    private static final String KEY_SUBPKG = "subpackages";

    /**
     * 快游戏联盟版本
     */
    private static final String KEY_ALLIANCE_VERSION = "allianceVersion";

    /**
     * 游戏清单文件
     * game manifest.json
     */
    private JSONObject mRawData;
    
    /**
     * Maps each subpackage name to its root path; after parse it is never null, only possibly
     * empty.
     */
    private Map<String, String> mSubPkgInfo;

    private RemoteInfo mRemoteInfo;

    /**
     * 游戏自带依赖库插件的信息
     */
    private PluginInfo mLibraryPlugin;

    /**
     * Returns null if the file is missing, unreadable or not valid JSON; read and parse errors are
     * logged, not thrown.
     */
    public static GameInfo fromFile(File path) {
        try {
            if (!path.exists()) {
                return null;
            }
            String str = FileUtils.readFileAsString(path.getPath());
            return GameInfo.parse(new JSONObject(str));
        } catch (IOException e) {
            SLogger.e("GameInfo", "get info error " + e.getMessage());
        } catch (JSONException e) {
            SLogger.e("GameInfo", "get info error " + e.getMessage());
        }
        SLogger.e("GameInfo", "get info error, return null");
        return null;
    }

    /**
     * Reads only the top-level manifest.json entry and returns null if it is absent or reading or
     * parsing fails. The zip is closed in finally on every path, including the early return.
     */
    public static GameInfo fromPackageFile(String path) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(path);
            ZipEntry manifestFile = zipFile.getEntry("manifest.json");
            if (manifestFile == null) {
                return null;
            }
            String manifestStr = FileUtils.readStreamAsString(zipFile.getInputStream(manifestFile), true);
            return GameInfo.parse(new JSONObject(manifestStr));
        } catch (IOException e) {
            SLogger.e("PackageUtils", "Fail to read manifest.json", e);
        } catch (JSONException e) {
            SLogger.e("PackageUtils", "Fail to parse manifest.json", e);
        } finally {
            FileUtils.closeQuietly(zipFile);
        }
        return null;
    }

    /**
     * Missing keys fall back to org.json defaults: an empty string for strings, 0 for ints and
     * false for the boolean.
     */
    public static GameInfo parse(JSONObject obj) {
        GameInfo info = new GameInfo();
        info.mRawData = obj;
        info.mPackage = obj.optString(KEY_PACKAGE);
        info.mName = obj.optString(KEY_NAME);
        info.mIcon = obj.optString(KEY_ICON);
        info.mVersionName = obj.optString(KEY_VERSION_NAME);
        info.mVersionCode = obj.optInt(KEY_VERSION_CODE);
        info.mMinPlatformVersion = obj.optInt(KEY_MIN_PLATFORM_VERSION);
        info.mOrientation = obj.optString(KEY_ORIENTATION);
        info.mIsWXTransfer = obj.optBoolean(KEY_IS_WX_TRANSFER);
        info.mAllianceVersion = obj.optInt(KEY_ALLIANCE_VERSION);
        info.mSubPkgInfo = parseSubPkgInfo(obj.optJSONArray(KEY_SUBPKG));

        // mLibraryPlugin stays null when the manifest has no plugins key.
        if (obj.has(KEY_PLUGINS)) {
            info.mLibraryPlugin = PluginInfo.parse(obj, KEY_PLUGINS);
        }

        // getAppPackageDir on the GamePkgManager singleton also creates the package/version
        // directory on disk if it is missing, so parsing has a file-system side effect.
        File path = GamePkgManager.getInstance().getAppPackageDir(info.mPackage, info.getVersionCode());
        // Replaces the relative icon path with a file URI. For example, package com.x, version 3
        // and icon img/i.png give a file URI of <app dir>/com.x/3/img/i.png.
        info.mIcon = Uri.fromFile(new File(path, info.getIcon())).toString();
        return info;
    }
    
    /**
     * Entries that are not objects or that lack name or root are skipped with a printed trace. A
     * later duplicate name overwrites the earlier root, and a null array gives an empty map.
     */
    private static Map<String, String> parseSubPkgInfo(JSONArray subPkgInfoArray) {
        Map<String, String> subPkgInfo = new HashMap<>();
        if (subPkgInfoArray != null) {
            for (int i = 0; i < subPkgInfoArray.length(); i++) {
                try {
                    JSONObject subPkgObj = subPkgInfoArray.getJSONObject(i);
                    subPkgInfo.put(subPkgObj.getString(KEY_NAME), subPkgObj.getString(KEY_ROOT));
                } catch (JSONException e) {
                    e.printStackTrace();
                }       
            }
        }       
        return subPkgInfo;
    }    
	
    public PluginInfo getLibraryPlugin() {
        return mLibraryPlugin;
    }

    public JSONObject getRawData() {
        return mRawData;
    }

    /**
     * Serializes the stored manifest object and returns null only when no raw data was set.
     */
    public String getRawJson() {
        return mRawData != null ? mRawData.toString() : null;
    }

    /**
     * Null until setRemoteInfo is called, because parse never sets it.
     */
    public RemoteInfo getRemoteInfo() {
        return mRemoteInfo;
    }
    
    public Map<String, String> getSubPkgInfo() {
        return mSubPkgInfo;
    }

    public void setRemoteInfo(RemoteInfo remoteInfo) {
        mRemoteInfo = remoteInfo;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
