/*
 * Serves as the OkHttp cookie jar for a fixed list of hosts. Response cookies become JSON strings
 * in a multi-process MMKV string set, one set per domain group. Requests get those cookies back,
 * merged with one in-memory session cookie. All state lives in the companion, so every caller
 * shares one store, one session and one load flag. The first request reads the session once from
 * login persistence, and later responses carrying magzineSession replace it. Entries that no
 * longer parse are pruned on read, and helpers render the stored ABT_ cookies as an &-joined
 * string or as JSON.
 */
package com.heytap.pictorial.network.domain

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.heytap.login.LoginPersistenceConstant
import com.heytap.login.mmkv.UniformLoginMMKVPersistence
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.tencent.mmkv.MMKV
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File
import java.util.HashSet
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

/**
 * The constructor is private, so the only instance is the lazy one below, and every field it uses
 * sits in the companion.
 */
class MyCookieJar private constructor() : CookieJar {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first accesses still create
         * only one jar.
         */
        @JvmStatic
        val instance by lazy { MyCookieJar() }

        /**
         * Request hosts are lowercased and matched exactly against this list, so a subdomain that
         * is not listed gets no cookies and stores none.
         */
        private val trustedHosts = mutableListOf<String>()

        /**
         * Holds the JSON cookie sets keyed by domain group. It stays null if the init block below
         * throws, and every ?. access is then skipped.
         */
        private var cookieStore: MMKV? = null

        /**
         * Lets loadSession read login persistence at most once. It is set before that read, so the
         * read is not repeated even if it yields no session.
         */
        private var sessionLoaded = false
        /**
         * The session cookie added to every request for a listed host. It is set from login
         * persistence in loadSession and from responses in saveFromResponse.
         */
        private var session: Cookie? = null

        /**
         * getAbtCookies compares this with ServerEnv.NORMAL.ordinal to choose which host's cookies
         * it reads.
         */
        private var environment = 0

        /**
         * The two companion init blocks run in declaration order the first time the companion is
         * used.
         */
        init {
            trustedHosts.add("api.alpha.example")
            trustedHosts.add("api-sg.beta.example")
            trustedHosts.add("api-in.beta.example")
            trustedHosts.add("api.dev.proxy.gamma.example")
            trustedHosts.add("api.test.proxy.gamma.example")

            trustedHosts.add("api-low.alpha.example")

            trustedHosts.add("api-core-test.gamma.example") // dev/test
            trustedHosts.add("api.service.test.proxy.gamma.example") // dev/test
            trustedHosts.add("docs.dev.proxy.gamma.example")

        }

        init {
            try {
                // Calls resetState on the configured host callback, if there is one, before the
                // store is opened.
                Common.getInstance().config.hostCallback?.apply {
                    resetState()
                }
                // MULTI_PROCESS_MODE lets the app's other processes read and write the same cookie
                // file.
                cookieStore = MMKVHelper.mmkvWithIdAndMode("pref_private_cookies", MMKV.MULTI_PROCESS_MODE)
                val app = BaseApplication.getInstance()
                // Migrate cookies left in the old SharedPreferences file into MMKV
                val oldPrefFile = File("/data/data/" + app.packageName + "/shared_prefs/pref_private_cookies")
                // Runs only while the old file still exists. Importing, clearing and deleting it
                // means the migration happens once.
                if (oldPrefFile.exists()) {
                    val oldPref = app.getSharedPreferences("pref_private_cookies", Context.MODE_PRIVATE)
                    cookieStore?.importFromSharedPreferences(oldPref)
                    oldPref.edit().clear().apply()
                    oldPrefFile.delete()
                }
            } catch (e: IllegalStateException) {
                PictorialLog.logVerbose("MyCookieJar", "[init] error = " + e.message)
                FBEManager.getInstance().setHappenedFBEException(true)
            }
        }
    }

    /**
     * The cookies this jar would send to url, as a Cookie header value ("a=1; b=2"); empty for a
     * url that can't be parsed or a host that is not trusted.
     */
    fun getCookies(url: String?): String {
        // HttpUrl.parse returns null for a malformed url, so a null or unparsable url gives an
        // empty string.
        val httpUrl = url?.let { HttpUrl.parse(it) } ?: return ""
        // Example: a stored a=1 plus session value x gives "a=1; magzineSession=x", because
        // buildSession appends the session last.
        return loadForRequest(httpUrl).joinToString("; ") { it.name() + "=" + it.value() }
    }

    /**
     * OkHttp calls this before each request. When no session cookie is held, buildSession returns
     * an empty list, so stored cookies are not sent either.
     */
    @SuppressLint("DefaultLocale")
    override fun loadForRequest(httpUrl: HttpUrl): List<Cookie> {
        // This check runs outside the lock; loadSession is synchronized and checks the flag again.
        if (!sessionLoaded) {
            loadSession()
        }

        PictorialLog.logDebug("MyCookieJar", "[loadForRequest] url = " + httpUrl.url() + ", hasSession = " + (session != null))

        val host = httpUrl.host() ?: return emptyList()
        if (!trustedHosts.contains(host.lowercase(Locale.getDefault()))) {
            return emptyList()
        }
        // getCookieList appends each stored raw string to this builder. It returns null when
        // nothing is stored for the host's group.
        val cookies = getCookieList(host,
                StringBuilder().append("loadForRequest url:").append(httpUrl.toString()).append(", cookies:"))
        return buildSession(cookies)
    }

    /**
     * OkHttp calls this with each response's cookies. Only listed hosts update the session or the
     * store.
     */
    @SuppressLint("DefaultLocale")
    override fun saveFromResponse(httpUrl: HttpUrl, list: MutableList<Cookie>) {
        if (list.isEmpty()) {
            PictorialLog.logDebug("MyCookieJar", "saveFromResponse cookie list is null for $httpUrl")
            return
        }
        val host = httpUrl.host() ?: return
        if (!trustedHosts.contains(host.lowercase(Locale.getDefault()))) {
            return
        }
        for (cookie in list) {
            // Only the first session cookie in the response replaces the in-memory session; an
            // expired or empty one clears it.
            if (cookie.name() == "magzineSession") {
                PictorialLog.logDebug("MyCookieJar", "[saveFromResponse] url = " + httpUrl.url() + ", hasSession = " + (session != null))
                session = if (cookie.expiresAt() <= System.currentTimeMillis() || TextUtils.isEmpty(cookie.value())) null else cookie
                break
            }
        }
        // The whole list goes to the store, session cookie included. saveCookies drops entries
        // that cannot be serialized.
        saveCookies(host, list)
    }

    /**
     * With no session this returns an empty list, and with no stored list it returns only the
     * session. Otherwise the session is appended unless a non-empty magzineSession is already
     * there, and the first empty one is removed.
     */
    private fun buildSession(cookieList: MutableList<Cookie>?): List<Cookie> {
        val theSession = session ?: return emptyList()
        if (cookieList == null) {
            return listOf(theSession)
        }
        var hasSession = false
        for (cookie in cookieList) {
            if (cookie.name() == "magzineSession") {
                if (TextUtils.isEmpty(cookie.value())) {
                    // The loop breaks right after remove, so the for-each iterator is not advanced
                    // over a modified list.
                    cookieList.remove(cookie)
                    break
                }
                hasSession = true
            }
        }
        // Example: stored [a=1, magzineSession=""] with session s: the empty entry is removed,
        // hasSession stays false, and the result is [a=1, s].
        if (!hasSession) {
            cookieList.add(theSession)
        }
        PictorialLog.logInfo("MyCookieJar", "[buildSession] session is not null")
        // The same mutable list that getCookieList built is returned, now modified.
        return cookieList
    }

    /**
     * Synchronized, so concurrent first requests read login persistence only once.
     */
    @Synchronized
    fun loadSession() {
        if (sessionLoaded) {
            return
        }
        sessionLoaded = true
        val pref = UniformLoginMMKVPersistence(BaseApplication.getInstance(), LoginPersistenceConstant.PREF_FILENAME)
        // saveSession skips an empty value, so a missing stored session leaves session as it was.
        saveSession(pref.getUserInfo().session)
        PictorialLog.logDebug("MyCookieJar", "[loadForRequest] hasSession = " + !TextUtils.isEmpty(pref.getUserInfo().session))
    }

    /**
     * This removes every stored cookie from all domain groups. sessionLoaded stays true, so
     * loadSession will not restore a session from login persistence afterwards.
     */
    fun clearSession() {
        session = null
        cookieStore?.run {
            edit().clear().apply()
        }
        PictorialLog.logInfo("MyCookieJar", "clearSession...............")
    }

    /**
     * Setting the same value again does nothing. An empty value leaves the current session in
     * place rather than clearing it.
     */
    fun saveSession(session: String) {
        if (MyCookieJar.session?.value() == session) {
            return
        }
        try {
            if (!TextUtils.isEmpty(session)) {
                // The cookie is built without an expiry, so it keeps the builder's default and is
                // not persistent. Any builder exception is printed and the previous session is
                // kept.
                MyCookieJar.session = Cookie.Builder()
                        .name("magzineSession")
                        .value(session.trim())
                        .domain("delta.example")
                        .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reverses serializeCookie. It returns null for an expired entry, a value with a disallowed
     * character, a missing key, or any builder error.
     */
    fun parseCookie(cookieStr: String): Cookie? {
        return try {
            val json = JSONObject(cookieStr)
            val exp = json.getLong("exp")
            if (exp <= System.currentTimeMillis()) {
                null
            } else {
                val name = json.getString("name")
                val value = json.getString("val").trim()
                if (!isValidCookie(name, value)) {
                    null
                } else {
                    val builder = Cookie.Builder()
                            .name(name)
                            .value(value)
                            .path(json.getString("path"))
                    if (json.getBoolean("sec")) {
                        builder.secure()
                    }
                    if (json.getBoolean("httpo")) {
                        builder.httpOnly()
                    }
                    // Only persistent cookies get the stored expiry back; the others keep the
                    // builder's default.
                    if (json.getBoolean("pers")) {
                        builder.expiresAt(exp)
                    }
                    // A host-only cookie matches just that exact host, while domain also lets it
                    // match subdomains.
                    if (json.getBoolean("hosto")) {
                        builder.hostOnlyDomain(json.getString("domain"))
                    } else {
                        builder.domain(json.getString("domain"))
                    }
                    builder.build()
                }
            }
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Keys are name, val, exp, domain, path, sec, httpo, pers and hosto, which are the ones
     * parseCookie reads. The result is null for a null, expired or invalid-valued cookie.
     */
    fun serializeCookie(cookie: Cookie?): String? {
        cookie ?: return null
        // A cookie sent with Max-Age=0 has an expiry in the past, so it is never serialized.
        if (cookie.expiresAt() <= System.currentTimeMillis()) {
            return null
        }
        return try {
            if (!isValidCookie(cookie.name(), cookie.value())) {
                null
            } else {
                val stringer = JSONStringer()
                stringer.`object`()
                stringer.key("name").value(cookie.name())
                stringer.key("val").value(cookie.value())
                stringer.key("exp").value(cookie.expiresAt())
                stringer.key("domain").value(cookie.domain())
                stringer.key("path").value(cookie.path())
                stringer.key("sec").value(cookie.secure())
                stringer.key("httpo").value(cookie.httpOnly())
                stringer.key("pers").value(cookie.persistent())
                stringer.key("hosto").value(cookie.hostOnly())
                stringer.endObject()
                stringer.toString()
            }
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Synchronized together with getCookieList, because both read, change and write back the same
     * string set.
     */
    @Synchronized
    private fun saveCookies(host: String, cookieList: MutableList<Cookie>) {
        PictorialLog.logDebug("MyCookieJar", "[saveCookie] --------- $host ------------")
        for (cookie in cookieList) {
            PictorialLog.logDebug("MyCookieJar", "[saveCookie] ${cookie.name()}")
        }
        val prefKey: String
        // Example: api-sg.beta.example maps to the key beta.example. A host outside the three
        // suffixes stores nothing.
        if (host.endsWith("alpha.example")) {
            prefKey = "alpha.example"
        } else if (host.endsWith("beta.example")) {
            prefKey = "beta.example"
        } else if (host.endsWith("gamma.example")) {
            prefKey = "gamma.example"
        } else {
            return
        }
        var stringSet = cookieStore?.getStringSet(prefKey, null)
        if (stringSet == null) {
            stringSet = HashSet()
        }
        // Each incoming cookie first removes a stored entry with the same name and is then added
        // if it serializes. An expired incoming cookie therefore deletes the stored one and adds
        // nothing.
        for (cookie in cookieList) {
            if (!cookie.name().isNullOrEmpty()) {
                removeCookieIfExist(stringSet, cookie)

                cookie.let {
                    val json = serializeCookie(cookie)
                    if (json != null) {
                        stringSet.add(json)
                    }
                }
            }
        }
        // When the set ends up empty, the key is removed instead of storing an empty set.
        if (stringSet.isEmpty()) {
            cookieStore?.edit()?.remove(prefKey)?.apply()
        } else {
            cookieStore?.edit()?.putStringSet(prefKey, stringSet)?.apply()
        }
    }

    /**
     * Matches on the stored cookie name; at most one entry is removed per call.
     */
    private fun removeCookieIfExist(stringSet: MutableSet<String>, cookie: Cookie) {
        for (str in stringSet) {
            // Stored entries that fail parseCookie, such as expired ones, never match here.
            if (parseCookie(str)?.name() == cookie.name()) {
                // The loop breaks right after remove, so iteration does not continue over the
                // changed set.
                stringSet.remove(str)
                PictorialLog.logDebug("MyCookieJar", "removeCookieIfExist replaced:${cookie.name()}")
                break
            }
        }
    }

    /**
     * Unlike loadForRequest, this uses no host-list check and no session merge; it only reads the
     * stored ABT_ cookies.
     */
    fun getAbtCookies(): String {
        val host = if (environment == ServerEnv.NORMAL.ordinal) {
            "api.alpha.example"
        } else {
            "api.test.proxy.gamma.example"
        }
        return buildAbtCookies(host, false)
    }

    /**
     * Example: stored ABT_a=1, x=2 and ABT_b=3 give ABT_a=1&ABT_b=3, or {"ABT_a":"1","ABT_b":"3"}
     * when withJson is set. The order follows the set's iteration order.
     */
    fun buildAbtCookies(host: String, withJson: Boolean): String {
        val cookieList = getCookieList(host, null)
        // No stored cookies gives an empty string in both formats.
        if (cookieList == null || cookieList.isEmpty()) {
            return ""
        }
        if (withJson) {
            return try {
                JSONStringer().run {
                    `object`()
                    for (cookie in cookieList) {
                        if (cookie.name().startsWith("ABT_")) {
                            key(cookie.name()).value(cookie.value())
                        }
                    }
                    endObject()
                    toString()
                }
            } catch (ignored: JSONException) {
                ""
            }
        }
        val stringBuilder = StringBuilder()
        var first = true
        for (cookie in cookieList) {
            if (cookie.name().startsWith("ABT_")) {
                // The first flag puts an & before every pair except the first.
                if (first) {
                    first = false
                } else {
                    stringBuilder.append("&")
                }
                stringBuilder.append(cookie.name()).append("=").append(cookie.value())
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Returns the ABT cookies of the url's host as JSON; an empty string for a null url.
     */
    fun getCookieStringForUrl(url: String?): String {
        return url?.run {
            val host = HashUtil2.parseHost(url)
            buildAbtCookies(host, true)
        } ?: ""
    }

    /**
     * Returns the parsed cookies for the host's domain group, or null when the host is null or
     * nothing is stored. Strings that fail to parse are pruned from the store.
     */
    @Synchronized
    fun getCookieList(host: String?, logBuilder: StringBuilder?): MutableList<Cookie>? {
        host ?: return null
        val prefKey = when {
            host.endsWith("alpha.example") -> "alpha.example"
            host.endsWith("beta.example") -> "beta.example"
            host.endsWith("gamma.example") -> "gamma.example"
            else -> ""
        }
        val stringSet = cookieStore?.getStringSet(prefKey, null)
        if (stringSet == null || stringSet.isEmpty()) {
            PictorialLog.logInfo("MyCookieJar", "[getCookieList] stringSet is null. host = $host")
            return null
        }
        val cookieList = mutableListOf<Cookie>()
        val invalidCookies = mutableListOf<String>()
        for (str in stringSet) {
            // Each raw stored string is appended as {…}, before parsing, so invalid ones are
            // included too.
            logBuilder?.run {
                append("{").append(str).append("},")
            }
            val cookie = parseCookie(str)
            if (cookie != null) {
                cookieList.add(cookie)
            } else {
                invalidCookies.add(str)
            }
        }
        // Example: a set of two entries where one has expired writes back one entry. If both have
        // expired, the key is removed.
        if (!invalidCookies.isNullOrEmpty()) {
            stringSet.removeAll(invalidCookies)
            if (stringSet.isNullOrEmpty()) cookieStore?.edit()?.remove(prefKey)?.apply()
            else cookieStore?.edit()?.putStringSet(prefKey, stringSet)?.apply()
        }
        return cookieList
    }

    /**
     * Rejects a null value, or any character below 0x20 other than tab, or any character at 0x7f
     * or above. The name is used only in the log message.
     */
    private fun isValidCookie(name: String, value: String?): Boolean {
        value ?: return false
        for (i in value.indices) {
            val c = value[i]
            if (c.code <= 0x1f && c != '\t' || c.code >= 0x7f) {
                PictorialLog.logError("MyCookieJar", "Unexpected char %#04x at %d in %s value: %s", c.code, i, name, value)
                return false
            }
        }
        return true
    }
}
