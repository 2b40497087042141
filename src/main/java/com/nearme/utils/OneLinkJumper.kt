package com.nearme.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

import com.nearme.common.util.AppUtil

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import o9.GamePackages

class OneLinkJumper {


    companion object{
        @Volatile
        private  var instance: OneLinkJumper? = null
        /**
         * Double-checked locking: the volatile field lets threads skip the lock once the instance
         * exists. The second null check inside the lock stops two threads that both saw null from
         * each creating an instance. Despite the nullable type, it never returns null.
         */
        fun getInstance(): OneLinkJumper? {
            if (instance == null) {
                synchronized(OneLinkJumper::class.java) {
                    if (instance == null) {
                        instance = OneLinkJumper()
                    }
                }
            }
            return instance
        }
    }
    /**
     * Receives the result of loadOneLinkUrl on an IO thread; an empty URL and package mean there
     * was no usable redirect.
     */
    interface OneLinkListener{
        fun onRedirect(redirectUrl:String ,pkgName:String)
    }

    @SuppressLint("WrongConstant")
    fun openInMarket(context: Context?, pkgAndParam:String?) {
        // A null context, or a null or empty argument, returns without doing anything.
        if (context == null || TextUtils.isEmpty(pkgAndParam)) {
            return
        }

        try {
            val it = Intent(Intent.ACTION_VIEW)
            it.addFlags(256)
            it.setData(Uri.parse(pkgAndParam))
            it.setPackage("com.android.vending")
            context.startActivity(it)
        } catch (e: Exception) {
            // Failures, such as no app being able to handle the intent, are printed and swallowed.
            e.printStackTrace()
        }
    }
    fun loadOneLinkUrl(url: String?, oneLinkListener: OneLinkListener) {
        if (TextUtils.isEmpty(url)) return
        // Each call makes a new scope whose job this code does not keep, so the request runs to
        // its end on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            followRedirects(url!!, oneLinkListener)
        }
    }
    private fun followRedirects(url: String, oneLinkLis: OneLinkListener) {
        var connection: HttpURLConnection? = null
        try {
            LogUtil2.d("OneLinkJumperUtils","url="+url)
            connection = URL(url).openConnection() as HttpURLConnection
            // 禁用自动重定向
            connection.instanceFollowRedirects = false
            val responseCode = connection.responseCode
            LogUtil2.d("OneLinkJumperUtils","responseCode="+responseCode)
            // Only 301 and 302 count as redirects; any other code, including other 3xx codes,
            // reports empty values to the listener.
            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {  //rep code:301 or 302
                // 获取重定向地址
                val redUrl = connection.getHeaderField("Location")
                if (redUrl != null && !TextUtils.isEmpty(redUrl)) {
                    // When Location is missing, empty or not a market link, the listener is not
                    // called at all.
                    if (redUrl.startsWith(marketUrlPrefix)) {
                        LogUtil2.d("OneLinkJumperUtils","redUrl="+redUrl)
                        oneLinkLis.onRedirect(redUrl,extractPackageName(redUrl))
                    }
                }
            } else {
                oneLinkLis.onRedirect("","")
            }
            connection.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
            connection?.disconnect()
            oneLinkLis.onRedirect("","")
        }
    }
    private fun extractPackageName(url: String): String {
        if (!TextUtils.isEmpty(url) && url.startsWith(marketUrlPrefix)) {
            val index = url.indexOf(marketUrlPrefix)
            if (index >= 0) {
                var endIndex = url.indexOf("&")
                // no further parameters: the id runs to the end
                if (endIndex < 0) endIndex = url.length
                return url.substring(marketUrlPrefix.length, endIndex)
            }
        }
        return ""
    }
    fun isPackageInstalled(packageName: String): Boolean {
        val pm = AppUtil.getAppContext().getPackageManager()
        var packageInfo: PackageInfo? = null
        try {
            // Throws NameNotFoundException when the package is not installed, which leaves
            // packageInfo null, so the method returns false.
            packageInfo =
                pm.getPackageInfo(packageName, PackageManager.GET_GIDS)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return packageInfo != null
    }
    /**
     * Only for the packages listed below: returns the label of the first one in list order that is
     * installed, which may differ from the package passed in. Any other name, or none of them
     * installed, yields "".
     */
    fun findFirstInstalledLabel(packageName: String): String {
        val packageNames: MutableList<String> = ArrayList()
        packageNames.add("com.coloros.gamespaceui")
        packageNames.add("com.oplus.games")
        packageNames.add("com.heytap.games.forum")
        packageNames.add(GamePackages.GC_PACKAGE)

        if(packageNames.contains(packageName)){
            var label = ""
            for (name in packageNames) {
                label = getAppLabel(name)
                if (label.isNotEmpty()) {
                    break
                }
            }
            return label
        }
        return ""
    }
    /**
     * Returns "" when the package is not installed, has no application info or has no label.
     */
    fun getAppLabel(packageName: String): String {
        val pm = AppUtil.getAppContext().getPackageManager()
        try {
            val packageInfo = pm.getPackageInfo(
                packageName,
                PackageManager.GET_GIDS
            )
            if (packageInfo != null) {
                val applicationInfo = packageInfo.applicationInfo
                if (applicationInfo != null) {
                    return applicationInfo.loadLabel(pm)?.toString() ?: ""
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return ""
    }
    fun extractPackageFromDeepLink(url: String?): String {
        if (!TextUtils.isEmpty(url) && url!!.startsWith(appUrlPrefix)) {
            val index = url.indexOf(appUrlPrefix)
            if (index >= 0) {
                val endIndex = url.indexOf("/jump")
                if (endIndex < 0) return ""
                return url.substring(appUrlPrefix.length, endIndex)
            }
        }
        return ""
    }

    /**
     * Does nothing when the package is not installed or has no launch intent.
     */
    fun launchApp(packageName: String) {
        val launchIntent = AppUtil.getAppContext().getPackageManager().getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            AppUtil.getAppContext().startActivity(launchIntent)
        }
    }

    /**
     * Set while the instance is constructed, before any method can read them.
     */
    private val marketUrlPrefix = "market://details?id="
    private val appUrlPrefix = "app://"

    /** Same as isPackageInstalled, under the name PictorialBottomView calls. */
    fun isAppInstalled(packageName: String): Boolean = isPackageInstalled(packageName)

    /** Same as openInMarket, under the name PictorialBottomView calls. */
    fun openRedirectUrl(context: Context?, pkgAndParam:String?) = openInMarket(context, pkgAndParam)
}
