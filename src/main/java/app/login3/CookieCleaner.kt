/*
 * Clears the cookies returned for a URL by writing each one back as expired under every domain
 * variant of its host, then flushes so the change is persisted. getDomainVariants builds that
 * variant set and can also be called on its own.
 */
package app.login3

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.CookieManager

object CookieCleaner {

    @SuppressLint("ObsoleteSdkInt")
    fun clearCookies(domain: String) {
        val cookieManager = CookieManager.getInstance() ?: return
        // The cookie string is name=value pairs joined by ';'; a null string means nothing to
        // clear and returns before flushing.
        val cookies = cookieManager.getCookie(domain)
            ?.split(";".toRegex())
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray() ?: return
        for (cookie in cookies) {
            val cookieInfoArray = cookie.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val domainsSet = getDomainVariants(domain)
            // Overwrite the cookie with an already expired, empty value for every domain variant
            for (domainName in domainsSet) {
                cookieManager.setCookie(
                    domainName,
                    "${cookieInfoArray[0]}=; Expires=Wed, 31 Dec 2015 23:59:59 GMT"
                )
            }
        }
        cookieManager.flush()
    }

    // Host, dot-prefixed host and parent domain; or a wildcard pattern without its leading '*'
    fun getDomainVariants(url: String): HashSet<String> {
        val set = HashSet<String>()
        val host = Uri.parse(url).host
        if (host !== null) {
            set.add(host)
            set.add(".$host")
            val index = host.indexOf(".")
            if (index != host.lastIndexOf(".")) {
                // Example: host a.b.com gives a.b.com, .a.b.com and .b.com; b.com has a single
                // dot, so it yields only b.com and .b.com.
                set.add(host.substring(host.indexOf('.')))
            }
        } else if (url.startsWith("*")) {
            set.add(url.substring(1))
        }
        return set
    }
}
