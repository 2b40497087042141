/*
 * Supplies configuration strings by asking UIServerConfig for a key and falling back to a static
 * map of local defaults. The map is filled once when the class loads, so the environment read from
 * WebDomains at that moment fixes which group of page addresses the defaults hold for the life of
 * the process. Callers reach it through a lazily created shared instance. getString consults the
 * map, while getInt passes only its caller's default.
 */
package config5;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.UIServerConfig;

import java.util.HashMap;

public class ServerConfigManager {

    public ServerConfigManager() {

    }

    /**
     * Public and mutable, so any code can change an entry, and getString reads the map on every
     * call, so such a change shows up at once.
     */
    public static final HashMap<String, String> defaults = new HashMap<>();

    static {
        defaults.put("syrotro_app_send_comment", "");
        //赞
        defaults.put("syrotro_app_received_likes", "");
        //评论
        defaults.put("syrotro_app_received_reply", "");

        int env = WebDomains.getEnv();
        PictorialLog.logDebug("ServerConfigManager", "env = " + env);
        // Environment 0 selects the first group of addresses, 2 selects the third, and every other
        // value, negatives included, falls to the second.
        if(env == 0) {
            defaults.put("syrotro_app_mcCommentSecondUrl", "https://files.example/userfiles/cms/haokan/message/posts.html");
            defaults.put("syrotro_app_mcReplySecondUrl", "https://files.example/userfiles/cms/haokan/message/replies.html");
            defaults.put("syrotro_app_mcThumbupSecondUrl", "https://files.example/userfiles/cms/haokan/message/likes.html");
            defaults.put("syrotro_app_mcSysMsgSecondUrl", "https://files.example/userfiles/cms/haokan/message/system.html");
            defaults.put("syrotro_app_mcFollowSecondUrl", "https://files.example/userfiles/cms/magzine/fans.html");
        } else if (env != 2) {
            defaults.put("syrotro_app_mcCommentSecondUrl", "https://files-staging.example/userfiles/cms/haokan/message/posts.html");
            defaults.put("syrotro_app_mcReplySecondUrl", "https://files-staging.example/userfiles/cms/haokan/message/replies.html");
            defaults.put("syrotro_app_mcThumbupSecondUrl", "https://files-staging.example/userfiles/cms/haokan/message/likes.html");
            defaults.put("syrotro_app_mcSysMsgSecondUrl", "https://files-staging.example/userfiles/cms/haokan/message/system.html");
            defaults.put("syrotro_app_mcFollowSecondUrl", "https://files-staging.example/userfiles/cms/magzine/fans.html");
        } else {
            defaults.put("syrotro_app_mcCommentSecondUrl", "https://static-preview.example/magazine-cms-static/haokan/message/posts");
            defaults.put("syrotro_app_mcReplySecondUrl", "https://static-preview.example/magazine-cms-static/haokan/message/replies");
            defaults.put("syrotro_app_mcThumbupSecondUrl", "https://static-preview.example/magazine-cms-static/haokan/message/merge_likes");
            defaults.put("syrotro_app_mcSysMsgSecondUrl", "https://static-preview.example/magazine-cms-static/haokan/message/system");
            defaults.put("syrotro_app_mcFollowSecondUrl", "https://static-preview.example/magazine-cms-static/magzine/fans.html");
        }

        // Stored as text like every entry; getInt does not read this map, so this 10 reaches
        // callers only through getString.
        defaults.put("syrotro_app_recommendContentNumPerRequest", "10");
        defaults.put("syrotro_app_mediaGradeEntraVisible", "1");
    }

    /**
     * Synchronized so concurrent first calls create a single instance; the public constructor and
     * public instance field still allow other instances or replacement.
     */
    public static synchronized ServerConfigManager getInstance() {
        if(instance == null) {
            instance = new ServerConfigManager();
        }
        return instance;
    }

    public static ServerConfigManager instance;

    /**
     * Returns the server value for the key, falling back to the local default.
     */
    public String getString(String key) {
        // For a key missing from defaults the map lookup yields null, and that null is what gets
        // passed on as the fallback.
        return UIServerConfig.getConfigValueWithDefault(key, defaults.get(key));
    }

    /**
     * Returns the server int value for the key, or defValue.
     */
    public int getInt(String key, int defValue) {
        // The defaults map is not consulted here; the only fallback is defValue.
        return UIServerConfig.getIntValue2(key, defValue);
    }
}
