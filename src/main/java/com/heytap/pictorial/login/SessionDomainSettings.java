/*
 * Decodes two lenient-Base64 JSON objects. One maps a session name to a session value; the other
 * maps the same name to an array of URLs. The code pairs them by name into DomainSession entries,
 * one for each URL whose host is non-empty, and writes each entry into the WebView CookieManager
 * as a "magzineSession" cookie. The constructor must fill both maps before buildSessionList reads
 * them. Each parser is all-or-nothing: a JSONException leaves its target map unchanged. Session
 * values reach the log only through masked.
 */
package com.heytap.pictorial.login;

import android.webkit.CookieManager;

import com.heytap.pictorial.ParseException;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils;
import com.heytap.pictorial.network.domain.AttiLikeImpl;
import com.heytap.pictorial.utils.CookieUtils;
import com.heytap.pictorial.utils.Base64Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionDomainSettings {

    /**
     * Session name to session value, filled by readSessionMap; empty names and values are never
     * stored.
     */
    public HashMap<String, String> sessionsByName = new HashMap<>();
    /**
     * Session name to its non-empty list of non-empty URL strings, filled by readDomainList.
     */
    public HashMap<String, List<String>> hostListsByName = new HashMap<>();

    /**
     * A snapshot built once in the constructor; later edits to the two public maps do not reach
     * it.
     */
    public List<DomainSession> sessions;

    public SessionDomainSettings(String sessionsMap, String domainListMap) {
        readSessionMap(sessionsByName, sessionsMap);
        readDomainList(hostListsByName, domainListMap);
        // Must run after both reads, because buildSessionList iterates sessionsByName and looks
        // each name up in hostListsByName.
        sessions = Collections.unmodifiableList(buildSessionList());
    }

    // Session values are credentials; only their length is logged.
    private static String masked(String secret) {
        // Example: a 24-character value logs as "<24 chars>", and null logs as "null".
        return secret == null ? "null" : "<" + secret.length() + " chars>";
    }

    /**
     * Appends to the caller's list: one entry per URL whose parsed host is non-empty. A URL whose
     * host comes back empty, including one whose parse threw, adds nothing. A null or empty
     * hostList adds nothing at all.
     */
    public final void addDomainSessions(List<DomainSession> results, String sourceUrl, String sessionValue, List<String> hostList) {
        PictorialLog.logDebug("SessionDomainSettings", "[generateDomainSessionListImpl ]hostList = " + hostList);
        if (hostList == null || hostList.isEmpty()) {
            return;
        }
        for (String url : hostList) {
            String domain = getHost(url);
            PictorialLog.logDebug("SessionDomainSettings", "[generateDomainSessionListImpl ]url = " + url);
            PictorialLog.logDebug("SessionDomainSettings", "[generateDomainSessionListImpl ]host = " + domain);
            if (!CharSequenceUtils.isEmpty(domain)) {
                // The session name is stored as sessionName, the full URL as url, and only the
                // parsed host as domain; updateCookies uses the host in the cookie.
                results.add(new DomainSession(sourceUrl, url, domain, sessionValue));
            }
        }
    }

    public final List<DomainSession> buildSessionList() {
        List<DomainSession> results = new ArrayList<>();

        // HashMap iteration order is unspecified, so the order of the resulting list is not fixed.
        for (Map.Entry<String, String> entry : sessionsByName.entrySet()) {
            String source = entry.getKey();
            String sessionValue = entry.getValue();
            PictorialLog.logDebug("SessionDomainSettings", "[generateDomainSessionsList ]source = " + source);
            PictorialLog.logDebug("SessionDomainSettings", "[generateDomainSessionsList ]session = " + masked(sessionValue));

            // A name with no host list gets null from hostListsByName.get, and addDomainSessions
            // then returns without adding.
            if (!CharSequenceUtils.isEmpty(source)
                    && !CharSequenceUtils.isEmpty(sessionValue)) {
                addDomainSessions(results, source, sessionValue, hostListsByName.get(source));
            }
        }

        return results;
    }

    /**
     * Returns "" when AttiLikeImpl throws ParseException, so callers treat an unparsable URL like
     * one with no host.
     */
    public final String getHost(String url) {
        String result = "";
        try {
            AttiLikeImpl uri = new AttiLikeImpl(url);
            result = uri.getHost();
        } catch (ParseException e) {
            PictorialLog.logWarn("SessionDomainSettings", String.format("getUrlDomain:%s", url), e);
        }
        return result;
    }

    /**
     * Keeps only non-empty items. A JSONException from getString propagates to readDomainList,
     * which then discards the whole domain map.
     */
    public final List<String> parseHostList(JSONArray array) throws JSONException {
        List<String> hostList = new ArrayList<>();

        int size = array.length();
        for (int index = 0; index < size; index++) {
            String listItem = array.getString(index);
            if (!CharSequenceUtils.isEmpty(listItem)) {
                hostList.add(listItem);
            }
        }
        return hostList;
    }

    public final void readDomainList(HashMap<String, List<String>> domainListMap, String domainMap) {
        if (!CharSequenceUtils.isEmpty(domainMap)) {

            HashMap<String, List<String>> domains = new HashMap<>();

            // The input is Base64-decoded before parsing. The decoded JSON holds host lists, not
            // session values, so it is logged unmasked.
            domainMap = Base64Utils.decodeBase64Lenient(domainMap);
            PictorialLog.logDebug("SessionDomainSettings", "[domainList]sessions.domainList = " + domainMap);

            try {
                JSONObject object = new JSONObject(domainMap);
                // names() is null for an object with no keys, which the check below treats like an
                // empty list.
                JSONArray array = object.names();

                if (array != null && array.length() > 0) {

                    int size = array.length();
                    for (int index = 0; index < size; index++) {
                        String key = array.getString(index);
                        if (!CharSequenceUtils.isEmpty(key)) {
                            // Throws if the value is not an array; the catch below then skips the
                            // putAll, so no names are stored from this input.
                            JSONArray hostList = object.getJSONArray(key);
                            List<String> value = parseHostList(hostList);
                            // Names whose lists end up empty are dropped, so buildSessionList
                            // finds no hosts for them.
                            if (value != null && !value.isEmpty()) {
                                PictorialLog.logDebug("SessionDomainSettings",
                                        "[domainList]sessions.name = " + key + ",sessions.hostList=" + value);
                                domains.put(key, value);
                            }
                        }
                    }
                }
                // Runs only after the full loop succeeds, so the target map gets either every
                // valid name or none.
                domainListMap.putAll(domains);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public final void readSessionMap(HashMap<String, String> sessionsMap, String session) {
        if (!CharSequenceUtils.isEmpty(session)) {

            HashMap<String, String> mapSessions = new HashMap<>();

            // The decoded text contains the session values, so it is logged only through masked.
            session = Base64Utils.decodeBase64Lenient(session);
            PictorialLog.logDebug("SessionDomainSettings", "[readSessionMap]sessions = " + masked(session));

            try {
                JSONObject object = new JSONObject(session);
                JSONArray array = object.names();
                PictorialLog.logDebug("SessionDomainSettings", "[readSessionMap]names = " + array);
                // An empty object leaves sessionsMap untouched.
                if (array == null || array.length() == 0) {
                    return;
                }

                int size = array.length();
                for (int index = 0; index < size; index++) {
                    String key = array.getString(index);
                    if (!CharSequenceUtils.isEmpty(key)) {
                        // A missing or unreadable value throws JSONException, which aborts the
                        // parse and leaves the map unchanged.
                        String value = object.getString(key);
                        if (!CharSequenceUtils.isEmpty(value)) {
                            PictorialLog.logDebug("SessionDomainSettings", "[readSessionMap]value = " + masked(value));
                            mapSessions.put(key, value);
                        }
                    }
                }
                // All-or-nothing, as in readDomainList: names are copied in only after every key
                // parsed.
                sessionsMap.putAll(mapSessions);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * synchronized so two calls cannot interleave clearing and setting cookies for the same URL.
     * Example: session "abc" for domain "a.example" produces the cookie text
     * "magzineSession=abc;domain=a.example".
     */
    public synchronized void updateCookies() {
        CookieManager.getInstance();
        for (DomainSession s : sessions) {
            if (!CharSequenceUtils.isEmpty(s.session)) {
                String loginCookieValue = String.format("%s=%s;domain=%s",
                        "magzineSession",
                        s.session,
                        s.domain);
                PictorialLog.logDebug("SessionDomainSettings", "[updateCookies] sessions.mUrl = " + s.url);
                PictorialLog.logDebug("SessionDomainSettings", "[updateCookies] sessions.mSession = " + masked(s.session));
                PictorialLog.logDebug("SessionDomainSettings", "[updateCookies] sessions.mDomain = " + s.domain);
                // Existing cookies are cleared only when the manager already holds some for this
                // URL.
                if (CookieManager.getInstance().getCookie(s.url) != null) {
                    try {
                        CookieUtils.clearCookies(s.url);
                    } catch (Exception e) {
                        // A failure while clearing is logged and ignored, so the new cookie is
                        // still set below.
                        PictorialLog.logInfo("SessionDomainSettings", "[updateCookies] error = " + e.getMessage());
                    }

                }
                // Set against the full URL, while the domain attribute carries only the parsed
                // host.
                CookieManager.getInstance().setCookie(s.url, loginCookieValue);
                PictorialLog.logDebug("SessionDomainSettings", "[updateCookies] cookie "
                        + masked(CookieManager.getInstance().getCookie(s.url)));
            }
        }
    }

    /**
     * Immutable record of one session name, its target URL, that URL's host, and the session
     * value.
     */
    public static class DomainSession {
        public final String sessionName;

        public final String url;

        public final String domain;

        public final String session;

        public DomainSession(String sessionName, String url, String domain, String session) {
            this.sessionName = sessionName;
            this.url = url;
            this.domain = domain;
            this.session = session;
        }

    }


}
