/*
 * Describes a game engine library that a game package ships, read from a manifest section for a
 * Laya, Cocos or Egret library with version, provider and path fields. installPlugin copies the
 * library folder out of an unpacked game into a shared plugin folder obtained from GamePkgManager
 * and drops a marker file named after the provider. isPluginInstalled checks for that marker, and
 * applyPlugin copies the shared folder back into a game. Both copy directions use isWithin to
 * confine the game-side path to the game directory.
 */
package com.nearme.play.game;

import android.text.TextUtils;

import com.nearme.play.utils.FileUtils;
import com.nearme.play.utils.SLogger;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public class PluginInfo {
    private static final String TAG = "PluginInfo";

    public static final String KEY_VERSION_NAME = "version";
    public static final String KEY_PROVIDER_NAME = "provider";
    public static final String KEY_LIBRARY_PATH = "path";

    private static final String KEY_LIBRARY_COCOS = "cocos-library";
    private static final String KEY_LIBRARY_EGRET = "egret-library";
    private static final String KEY_LIBRARY_LAYA = "laya-library";

    private String mVersion;
    private String mProvider;
    private String mPath;

    /**
     * Installed means the shared folder is readable, can be listed and contains the provider
     * marker file; a null info always counts as not installed.
     */
    public static boolean isPluginInstalled(PluginInfo pluginInfo) {
        if (null != pluginInfo) {
            File providerPath = GamePkgManager.getInstance().getPluginLibraryPath(pluginInfo.getPath(), pluginInfo.getProvider());
            File providerPkg = new File(providerPath, pluginInfo.getProvider());
            boolean valid = providerPath.canRead() && (providerPath.listFiles() != null) && providerPkg.exists();
            return valid;
        }

        return false;
    }

    public static boolean installPlugin(String gameDir, PluginInfo pluginInfo) {
        File pluginDir = GamePkgManager.getInstance().getPluginLibraryPath(pluginInfo.getPath(), pluginInfo.getProvider());
        // The manifest path is joined to the game directory as given, so a value like "../x" is
        // caught only by the isWithin check below.
        File gameLibDir = new File(gameDir + File.separator + pluginInfo.getPath());
        boolean result = false;
        if (!isWithin(new File(gameDir), gameLibDir)) {
            SLogger.w(TAG, "plugin path is outside of game dir, path=" + pluginInfo.getPath());
            return false;
        }
        // Nothing is copied, and false is returned, when the game has no folder at that path.
        if (gameLibDir.exists()) {
            result = FileUtils.copyRF(gameLibDir, pluginDir, false);
            SLogger.d(TAG, "copy plugin from rpk-dir to plugin-dir, id=" + pluginInfo.getProvider() + ", result=" + result);
            boolean valid = result && (pluginDir.listFiles() != null);
            if (valid) {
                File providerPkg = new File(pluginDir, pluginInfo.getProvider());
                // The provider string is also used as a file name, so the resulting file must stay
                // inside the plugin folder.
                if (!isWithin(pluginDir, providerPkg)) {
                    return false;
                }
                try {
                    // This empty marker file is what isPluginInstalled looks for.
                    result = providerPkg.createNewFile();
                } catch (Exception e) {
                    result = false;
                    e.printStackTrace();
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    public static boolean applyPlugin(String gameDir, PluginInfo pluginInfo) {
        File pluginDir = GamePkgManager.getInstance().getPluginLibraryPath(pluginInfo.getPath(), pluginInfo.getProvider());
        File gameLibDir = new File(gameDir + File.separator + pluginInfo.getPath());
        boolean result = false;
        if (!isWithin(new File(gameDir), gameLibDir)) {
            SLogger.w(TAG, "plugin path is outside of game dir, path=" + pluginInfo.getPath());
            return false;
        }
        // When the shared folder is missing, nothing is copied and result stays false.
        if (pluginDir.exists()) {
            result = FileUtils.copyRF(pluginDir, gameLibDir, false);
            SLogger.d(TAG, "copy plugin from plugin-dir to rpk-dir, id=" + pluginInfo.getProvider() + ", result=" + result);
            boolean valid = result && (gameLibDir.listFiles() != null);
            if (valid) {
                File providerPkg = new File(gameLibDir, pluginInfo.getProvider());
                // The marker is copied along with the folder, so its presence in the game folder
                // confirms that the copy reached it.
                return providerPkg.exists();
            } else {
                return false;
            }
        }
        return result;
    }


    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. A
     * separator is appended before the prefix test, so "/data/game2" is not taken as inside
     * "/data/game", while the base itself counts as inside. Any IOException counts as outside.
     */
    private static boolean isWithin(File baseDir, File target) {
        try {
            String base = baseDir.getCanonicalPath();
            String path = target.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.equals(base) || path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Looks for the library keys in the order Laya, Cocos, Egret and takes the first one present.
     * Returns null when none is present or the input is null, and throws when the found section
     * lacks a provider or a path.
     */
    private static PluginInfo parse(JSONObject pluginJsonObj) throws Exception {
        JSONObject connectorJsonObj = null;
        if (pluginJsonObj != null) {
            connectorJsonObj = pluginJsonObj.optJSONObject(KEY_LIBRARY_LAYA);
            if (connectorJsonObj == null) {
                connectorJsonObj = pluginJsonObj.optJSONObject(KEY_LIBRARY_COCOS);
            }
            if (connectorJsonObj == null) {
                connectorJsonObj = pluginJsonObj.optJSONObject(KEY_LIBRARY_EGRET);
            }
        }

        PluginInfo pluginInfo = null;
        if (connectorJsonObj != null) {
            pluginInfo = new PluginInfo();
            pluginInfo.mVersion = connectorJsonObj.optString(KEY_VERSION_NAME);
            pluginInfo.mProvider = connectorJsonObj.optString(KEY_PROVIDER_NAME);
            pluginInfo.mPath = connectorJsonObj.optString(KEY_LIBRARY_PATH);
            boolean valid = !TextUtils.isEmpty(pluginInfo.mProvider) && !TextUtils.isEmpty(pluginInfo.mPath);
            if (!valid) {
                throw new Exception("plugin provider id or path is empty !!!");
            }
        }
        return pluginInfo;
    }

    public String getPath() {
        return mPath;
    }

    public String getProvider() {
        return mProvider;
    }

    public String getVersion() {
        return mVersion;
    }

    @Override
    public String toString() {
        return "PluginInfo{" +
                "mVersion='" + mVersion + '\'' +
                ", mProvider='" + mProvider + '\'' +
                ", mPath='" + mPath + '\'' +
                '}';
    }

    /**
     * Reads the section stored under tag; an error thrown by the inner parse is printed and turned
     * into null.
     */
    public static PluginInfo parse(JSONObject manifestRoot, String tag) {
        PluginInfo pluginInfo = null;
        try {
            pluginInfo = parse(manifestRoot.optJSONObject(tag));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pluginInfo;
    }

    public static PluginInfo parse(String jsonText) {
        PluginInfo pluginInfo = null;
        try {
            JSONObject manifestRoot = new JSONObject(jsonText);
            // This call resolves to the private parse, so the library keys are looked up at the
            // root of jsonText.
            pluginInfo = PluginInfo.parse(manifestRoot);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pluginInfo;
    }
}
