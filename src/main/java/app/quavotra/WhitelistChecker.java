/*
 * Decides whether URLs, domains and package names pass the whitelist held in ConfigManager's
 * current ConfigInfo. Each check reads the config again on every call and walks its whitelist
 * entries in order, stopping at the first match. URL and domain checks both pass when no config or
 * whitelist list exists, whereas the package check then fails unless the package is the app's own.
 * Host matching in matchesDomain ignores case and respects dot boundaries.
 */
package app.quavotra;

import com.oplus.web.container.config.model.ConfigInfo;
import com.oplus.web.container.config.model.InfoType;
import com.oplus.web.container.config.model.WhitelistConfig;
import com.oplus.web.container.safe.model.HostSecurityLevel;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.util.AppContext;
import app.util7.UrlParser;
import app.util7.UrlValidator;

import app.log.Log2;

import app.config.ConfigManager;

import app.security.HostValidator;

public class WhitelistChecker {
    public static boolean isHostAllowed(String url) {
        if (url == null || !url.regionMatches(true, 0, "http", 0, 4)) {
            Log2.log("verifyWhiteHost", "isFileUrl");
            return true;
        }
        String host = UrlParser.getHost(url);
        ConfigInfo configInfo = ConfigManager.getConfigInfo();
        if (configInfo != null && configInfo.whitelistConfig != null) {
            Iterator i = configInfo.whitelistConfig.iterator();
            while (i.hasNext()) {
                WhitelistConfig whiteList = (WhitelistConfig) i.next();
                // Entries of every type are tried as domains here, unlike isDomainAllowed, which
                // only considers DOMAIN entries.
                if (matchesDomain(host, whiteList.whitelistContent)) {
                    return true;
                }
            }
            // If no entry matches, HostValidator decides, and a null host is rejected.
            return host != null && HostValidator.isAllowed(host);
        }
        return true;
    }

    public static boolean isDomainAllowed(String url, int risk) {
        String domain = UrlParser.getHost(url);
        ConfigInfo configInfo = ConfigManager.getConfigInfo();
        if (configInfo != null) {
            List<WhitelistConfig> list = configInfo.whitelistConfig;
            if (list != null) {
                Iterator<WhitelistConfig> it = list.iterator();
                while (it.hasNext()) {
                    WhitelistConfig list2 = it.next();
                    // An entry passes only when all three conditions hold. For example, risk 2
                    // against an entry with riskLevel 3 passes, but risk 4 does not.
                    if (InfoType.DOMAIN.value.equalsIgnoreCase(list2.whitelistType) && matchesDomain(domain, list2.whitelistContent) && risk <= list2.riskLevel) {
                        return true;
                    }
                }
                // A risk equal to NONE's value passes even when no entry matches.
                if (risk == HostSecurityLevel.NONE.value) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    public static boolean isPackageWhitelisted(String pkg) {
        // The app's own package is accepted before the config is read.
        if (pkg != null && pkg.equals(AppContext.getContext().getPackageName())) {
            return true;
        }
        ConfigInfo configInfo = ConfigManager.getConfigInfo();
        if (configInfo != null) {
            List<WhitelistConfig> list = configInfo.whitelistConfig;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    WhitelistConfig list2 = (WhitelistConfig) it.next();
                    if (InfoType.PKG_NAME.value.equalsIgnoreCase(list2.whitelistType)) {
                        String str = list2.whitelistContent;
                        // Package names must match exactly and with the same case.
                        if (str != null && str.equals(pkg)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        // With no config or list, other packages are rejected.
        return false;
    }

    public static void addToWhitelist(String pkg) {
        ConfigManager.addToWhitelist(pkg);
    }

    /**
     * Suffix match on lowercased names: "a.example.com" matches entry "example.com", but
     * "badexample.com" does not, because a dot is required before the suffix. A leading-dot entry
     * ".example.com" matches subdomains only, not "example.com" itself.
     */
    private static boolean matchesDomain(String host, String entry) {
        if (host == null || entry == null || entry.isEmpty()) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String e = entry.toLowerCase(Locale.ROOT);
        if (e.startsWith(".")) {
            return h.endsWith(e);
        }
        return h.equals(e) || h.endsWith("." + e);
    }
}
