/*
 * Keeps cookies for a fixed list of hosts in a private SharedPreferences file, as an OkHttp
 * CookieJar reached through a lazily created singleton. saveFromResponse takes the response's
 * session cookie into memory and hands every cookie to saveCookie. saveCookie encodes each cookie
 * as a JSON string into one string set per host suffix. loadForRequest reads that set back through
 * getCookieList, which decodes the entries and prunes undecodable ones, and buildSession then
 * merges in the in-memory session cookie. The same stored sets feed the "ABT_" cookie strings, and
 * clearSession wipes both memory and storage.
 */
package com.heytap.mvvm.webservice.factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.login.HostHelper;
import com.heytap.pictorial.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

@Deprecated
public class MyCookieJar implements CookieJar {
    private static final String TAG = "MyCookieJar";

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile MyCookieJar sInst;

    // all lower case
    private static final String HOST_WANYOL = "gamma.example";
    private static final String HOST_HEYTAP_MOBILE = "alpha.example";
    private static final String OV_HOST_HEYTAP_MOBILE = "beta.example";
    private static final String PREF_NAME = "pref_private_cookies";
    public static final String SESSION_KEY = "magzineSession";
    /**
     * Domain given to session cookies made by updateSession; buildSession adds that cookie to
     * requests without any domain check.
     */
    private static final String FAKE_DOMAIN = "delta.example";
    /**
     * JSON keys for the stored cookie format; renaming any of them makes existing entries fail
     * decodeCookie, and getCookieList then deletes them.
     */
    private static final String KEY_NAME = "name";
    private static final String KEY_VALUE = "val";
    private static final String KEY_EXPIRES_AT = "exp";
    private static final String KEY_DOMAIN = "domain";
    private static final String KEY_PATH = "path";
    private static final String KEY_SECURE = "sec";
    private static final String KEY_HTTP_ONLY = "httpo";
    private static final String KEY_HOST_ONLY = "hosto";
    private static final String KEY_PERSISTENT = "pers";

    /**
     * Only hosts equal to one of these, after lowercasing, have cookies loaded or saved;
     * subdomains or other hosts with the same suffix are ignored.
     */
    private static final List<String> SUPPORT_HOSTS = new ArrayList<>();
    static {
        SUPPORT_HOSTS.add("i.magazine.alpha.example");
        SUPPORT_HOSTS.add("i-sg.magazine.beta.example");
        SUPPORT_HOSTS.add("i-in.magazine.beta.example");

        SUPPORT_HOSTS.add("imagzine.dev.browserproxy.gamma.example");
        SUPPORT_HOSTS.add("imagzine.test.browserproxy.gamma.example");
    }

    private final SharedPreferences mPref;
    /**
     * Lives only in memory; set by updateSession or saveFromResponse and cleared by clearSession
     * or by an expired or empty session cookie in a response.
     */
    private Cookie mSessionCookie;
    /**
     * 0 makes getAbtCookies read the first host's cookie group; any other value reads the test
     * proxy host's group.
     */
    private int sCurrServerEnv = 0;

    private MyCookieJar() {
        mPref = PictorialApplication.getAppContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static MyCookieJar getInstance() {
        if (sInst == null) {
            synchronized (MyCookieJar.class) {
                if (sInst == null) {
                    sInst = new MyCookieJar();
                }
            }
        }
        return sInst;
    }

    public void setServerEnv(int serverEnv) {
        sCurrServerEnv = serverEnv;
    }

    /**
     * Does nothing when the value equals the current session; a null or empty value also leaves
     * the current cookie in place rather than clearing it. The new cookie is built with no expiry
     * set.
     */
    public void updateSession(String session) {

        if (mSessionCookie != null && mSessionCookie.value().equals(session)) {
            return;
        }

        if (!TextUtils.isEmpty(session)) {
            mSessionCookie = new Cookie.Builder()
                    .name(SESSION_KEY)
                    .value(session)
                    .domain(FAKE_DOMAIN)
                    .build();
        }
    }

    public String getAbtCookies() {
        final String host;
        if (sCurrServerEnv == 0) {
            host = "i.magazine.alpha.example";
        } else {
            host = "imagzine.test.browserproxy.gamma.example";
        }
        return getAbtCookiesImpl(host, false);
    }

    /**
     * Returns null for an empty id, and also when the host looked up for it has no stored cookies.
     */
    public String getAbtCookiesJson(String systemId) {
        if (StringUtils.isEmpty((CharSequence) systemId)) {
            return null;
        }
        final String host = HostHelper.getHost(systemId);
        return getAbtCookiesImpl(host, true);
    }

    /**
     * Reads every stored cookie of the host's suffix group, so it is not limited to the exact
     * host. It returns null when nothing is stored. When cookies exist but none starts with
     * "ABT_", it returns "{}" or an empty string. Example: stored ABT_a=1, ABT_b=2 and sid=x give
     * "ABT_a=1&ABT_b=2", or {"ABT_a":"1","ABT_b":"2"} as JSON. The order follows the stored
     * HashSet, so it is not fixed.
     */
    private String getAbtCookiesImpl(String host, boolean asJson) {
        final List<Cookie> list = getCookieList(host, null);
        if (list == null || list.isEmpty()) {
            return null;
        }

        if (asJson) {
            try {
                JSONStringer stringer = new JSONStringer();
                stringer.object();
                for (Cookie cookie: list) {
                    if (cookie.name().startsWith("ABT_")) {
                        stringer.key(cookie.name()).value(cookie.value());
                    }
                }
                stringer.endObject();
                return stringer.toString();
            } catch (JSONException e) {
                // ignore
                return null;
            }
        }

        StringBuilder builder = new StringBuilder();
        // Despite its name, true means an entry has already been written, so "&" goes before every
        // entry except the first.
        boolean first = false;
        for (Cookie cookie: list) {
            final String name = cookie.name();
            if (name.startsWith("ABT_")) {
                if (first) {
                    builder.append("&");
                } else {
                    first = true;
                }
                builder.append(cookie.name());
                builder.append("=");
                builder.append(cookie.value());
            }
        }

        return builder.toString();
    }

    /**
     * Matching needs the entry to decode, so expired or malformed entries with the same name stay
     * in the pool until getCookieList prunes them.
     */
    private void removeCookieIfExist(Set<String> pool, Cookie newCookie) {
        for (String present : pool) {
            // Matches by the stored cookie name; only the first match is removed.
            Cookie old = decodeCookie(present);
            if (old != null && old.name().equals(newCookie.name())) {
                // The break right after removal also keeps the loop from going on over a set it
                // has just changed, which would throw ConcurrentModificationException.
                pool.remove(present);
                Logger2.debug(TAG, "removeCookieIfExist got:%s, replaceBy:%s", present, newCookie);
                break;
            }
        }
    }

    /**
     * @param host  全小写
     */
    private synchronized void saveCookie(String host, List<Cookie> cookieList) {

        // Picks the preference key from the host's suffix, e.g. "i.magazine.alpha.example" is
        // stored under "alpha.example". Hosts with any other suffix are not stored at all.
        String setName;
        if (host.endsWith(HOST_HEYTAP_MOBILE)) {
            setName = HOST_HEYTAP_MOBILE;
        } else if (host.endsWith(OV_HOST_HEYTAP_MOBILE)) {
            setName = OV_HOST_HEYTAP_MOBILE;
        } else  if (host.endsWith(HOST_WANYOL)) {
            setName = HOST_WANYOL;
        } else {
            return;
        }

        // The set returned by getStringSet must not be modified, so all edits go to a copy that is
        // written back.
        Set<String> hasRawCookieSet = mPref.getStringSet(setName, null);
        Set<String> newSet;
        if (hasRawCookieSet == null) {
            newSet = new HashSet<>();
        } else {
            newSet = new HashSet<>(hasRawCookieSet);
        }

        Cookie cookie;
        String raw;
        // Each cookie first drops the stored one with the same name. An expired cookie then
        // encodes to null and adds nothing, so it deletes the old value.
        for (Cookie item : cookieList) {
            cookie = item;
            if (cookie == null || StringUtils.isEmpty((CharSequence) cookie.name())) {
                continue;
            }
            removeCookieIfExist(newSet, cookie);
            raw = encodeCookie(cookie);
            if (StringUtils.isNotEmpty(raw)) {
                newSet.add(raw);
            }
        }

        // An empty result removes the key, so getCookieList later returns null for this group.
        SharedPreferences.Editor editor =
                newSet.isEmpty() ? mPref.edit().remove(setName) : mPref.edit().putStringSet(setName, newSet);
        editor.apply();
    }

    /**
     *
     * @param host 全小写
     */
    private synchronized List<Cookie> getCookieList(String host, StringBuilder builder) {

        // Returns null for a null host or a group with nothing stored, an empty list for an
        // unknown suffix, and otherwise the decoded cookies in a mutable list. Each raw entry is
        // also appended as "{entry}," to the builder when one is given.
        if (host == null) {
            return null;
        }

        String setName;
        if (host.endsWith(HOST_HEYTAP_MOBILE)) {
            setName = HOST_HEYTAP_MOBILE;
        } else if (host.endsWith(OV_HOST_HEYTAP_MOBILE)) {
            setName = OV_HOST_HEYTAP_MOBILE;
        } else if (host.endsWith(HOST_WANYOL)) {
            setName = HOST_WANYOL;
        } else {
            return Collections.emptyList();
        }

        Set<String> hasRawCookieSet = mPref.getStringSet(setName, null);
        if (hasRawCookieSet == null || hasRawCookieSet.isEmpty()) {
            return null;
        }

        List<String> tobeRemove = null;
        List<Cookie> cookieList = new ArrayList<>();
        Cookie cookie;
        for (String hasRawCookieStr : hasRawCookieSet) {
            if (builder != null) {
                builder.append("{").append(hasRawCookieStr).append("},");
            }
            cookie = decodeCookie(hasRawCookieStr);
            if (cookie != null) {
                cookieList.add(cookie);
            } else if (StringUtils.isNotEmpty(hasRawCookieStr)) {
                if (tobeRemove == null) {
                    tobeRemove = new ArrayList<>();
                }
                tobeRemove.add(hasRawCookieStr);
            }
        }

        // Removes the failed entries from a copy of the stored set, so reading also prunes
        // storage.
        if (tobeRemove != null && !tobeRemove.isEmpty()) {
            Set<String> remainSet = new HashSet<>(hasRawCookieSet);
            remainSet.removeAll(tobeRemove);
            SharedPreferences.Editor editor = remainSet.isEmpty() ? mPref.edit().remove(setName) :
                    mPref.edit().putStringSet(setName, remainSet);
            editor.apply();
        }
        return cookieList;
    }

    private static String encodeCookie(Cookie cookie) {
        if (cookie == null) {
            return null;
        }
        // Expired cookies are never stored; saveCookie relies on this to treat them as deletions.
        if (cookie.expiresAt() <= System.currentTimeMillis()) {
            return null;
        }

        try {
            JSONStringer stringer = new JSONStringer();
            stringer.object();
            stringer.key(KEY_NAME).value(cookie.name());
            stringer.key(KEY_VALUE).value(cookie.value());
            stringer.key(KEY_EXPIRES_AT).value(cookie.expiresAt());
            stringer.key(KEY_DOMAIN).value(cookie.domain());
            stringer.key(KEY_PATH).value(cookie.path());
            stringer.key(KEY_SECURE).value(cookie.secure());
            stringer.key(KEY_HTTP_ONLY).value(cookie.httpOnly());
            stringer.key(KEY_PERSISTENT).value(cookie.persistent());
            stringer.key(KEY_HOST_ONLY).value(cookie.hostOnly());
            stringer.endObject();
            return stringer.toString();
        } catch (Throwable throwable) {
            // ignore
        }
        return null;
    }

    /**
     * Any missing key, wrong type or invalid JSON throws and is caught, giving null, as does an
     * expiry time at or before now.
     */
    private static Cookie decodeCookie(String raw) {
        if (StringUtils.isEmpty((CharSequence) raw)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(raw);
            long expiresAt = jsonObject.getLong(KEY_EXPIRES_AT);
            if (expiresAt <= System.currentTimeMillis()) {
                return null;
            }

            Cookie.Builder builder = new Cookie.Builder()
                    .name(jsonObject.getString(KEY_NAME))
                    .value(jsonObject.getString(KEY_VALUE))
                    .path(jsonObject.getString(KEY_PATH));

            if (jsonObject.getBoolean(KEY_SECURE)) {
                builder.secure();
            }

            if (jsonObject.getBoolean(KEY_HTTP_ONLY)) {
                builder.httpOnly();
            }

            // The stored expiry is applied only to persistent cookies; others keep the builder's
            // default expiry.
            if (jsonObject.getBoolean(KEY_PERSISTENT)) {
                builder.expiresAt(expiresAt);
            }

            if (jsonObject.getBoolean(KEY_HOST_ONLY)) {
                builder.hostOnlyDomain(jsonObject.getString(KEY_DOMAIN));
            } else {
                builder.domain(jsonObject.getString(KEY_DOMAIN));
            }

            return builder.build();
        } catch (Throwable throwable) {
            //ignore
        }

        return null;
    }

    /**
     * clear() empties the whole preference file, so the stored cookies of every host group are
     * dropped, not just the session.
     */
    public void clearSession() {
        mSessionCookie = null;
        mPref.edit().clear().apply();
        Logger2.info(TAG, "clearSession...............");
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        Logger2.debug(TAG, "[loadForRequest] url = " + httpUrl.url() + ", session = " +
                ((mSessionCookie != null) ? mSessionCookie.value() : null), new Object[0]);
        // Hosts outside SUPPORT_HOSTS get no cookies at all, not even the in-memory session.
        if(httpUrl != null&&httpUrl.host() != null&&SUPPORT_HOSTS.contains(httpUrl.host().toLowerCase())) {
            StringBuilder builder = new StringBuilder();
            builder.append("loadForRequest url:").append(httpUrl.toString()).append(", cookies:");
            return buildSession(getCookieList(httpUrl.host(), builder));
        }
        else return Collections.emptyList();
    }

    /**
     * With nothing stored, returns only the in-memory session cookie, or an empty list. Otherwise,
     * a stored session cookie with a non-empty value takes precedence and the in-memory one is not
     * added. A stored one with an empty value is removed and replaced by the in-memory cookie.
     * With no in-memory session, the stored list is returned unchanged.
     */
    private List<Cookie> buildSession(List<Cookie> cookieList) {
        if (cookieList != null) {
            if (mSessionCookie != null) {
                boolean isExist = false;
                for(Cookie cookie:cookieList) {
                    if (SESSION_KEY.equals(cookie.name())) {
                        if (TextUtils.isEmpty(cookie.value())) {
                            // Removing inside the for-each is followed at once by break; going on
                            // with the loop would throw ConcurrentModificationException.
                            cookieList.remove(cookie);
                            break;
                        } else {
                            isExist = true;
                        }
                    }
                }
                if(!isExist) {
                    cookieList.add(mSessionCookie);
                }
                Logger2.info(TAG, "[buildSession] session is not null");
                return cookieList;
            } else {
                return cookieList;
            }
        } else {
            if (mSessionCookie != null) {
                Logger2.info(TAG, "[buildSession] session is not null");
                return Collections
                        .singletonList(mSessionCookie);
            } else {
                Logger2.info(TAG, "[buildSession] session is null");
                return Collections.emptyList();
            }
        }
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl,
                                 List<Cookie> list) {
        if (httpUrl == null || list == null || list.isEmpty()) {
            Logger2.debug(TAG, "saveFromResponse httpUrl or list is null", new Object[0]);
            return;
        }
        String host = httpUrl.host();
        if(host != null&&SUPPORT_HOSTS.contains(host.toLowerCase())) {
            for(Cookie cookie:list) {
                // The first session cookie in a response becomes the in-memory session; an
                // expired or empty one clears it.
                if(SESSION_KEY.equals(cookie.name())) {
                    Logger2.debug(TAG, "[saveFromResponse] url = " + httpUrl.url() + ", session = " +
                            ((mSessionCookie != null) ? mSessionCookie.value() : null), new Object[0]);
                    mSessionCookie = (cookie.expiresAt() <= System.currentTimeMillis()
                            || TextUtils.isEmpty(cookie.value())) ? null : cookie;
                    break;
                }
            }
            // Every cookie in the response, the session cookie included, is persisted, subject to
            // the suffix and expiry rules in saveCookie.
            saveCookie(host, list);
        }
    }
}
