/*
 * Grants other packages access to content URIs through FileUtils2. In the host app it also
 * remembers which declared provider prefixes each package received, so isUriGranted can answer
 * locally. The record lives only in memory and starts empty with each process.
 */
package com.heytap.pictorial.utils

import android.net.Uri
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * uri授权管理
 */
object UriPermissionUtil {
    private val tag = "UriPermissionUtil"
    /**
     * 前缀授权，记录缓存，用于本地验证前缀授权
     */
    private val grantedPrefixesByPackage: MutableMap<String, MutableSet<String>> = LinkedHashMap()

    /**
     * 应该使用 Provider 中已声明的 uri 前缀
     */
    private val prefixUris = mutableListOf(
        "content://com.heytap.pictorial.data.provider.FileProvider/pictorial_external_files/",
        "content://com.heytap.pictorial.data.provider.FileProvider/pictorial_internal_wallpaper/",
    )
    @JvmStatic
    fun grantUriPermission(pkgName: String, uri: Uri) {
        // Outside the host app the uri is granted as given and nothing is recorded, which fits
        // isUriGranted returning false there.
        if (!VersionUtil.isHostApp()) {
            FileUtils2.grantPrefixReadPermissions(
                BaseApplication.getInstance(),
                uri,
                mutableListOf(pkgName)
            )
            return
        }
        val scope = uri.toString()
        for (prefix in prefixUris) {
            // The first matching prefix wins. Example: a uri under pictorial_external_files/ is
            // granted on that whole prefix and recorded. A uri matching no prefix is granted alone
            // and not recorded.
            if (scope.startsWith(prefix)) {
                val prefixUri = Uri.parse(prefix)
                FileUtils2.grantReadWritePermissions(
                    BaseApplication.getInstance(),
                    prefixUri,
                    mutableListOf(pkgName)
                )
                grantedPrefixesByPackage.getOrPut(pkgName) { LinkedHashSet() }.add(prefix)
                PictorialLog.i(tag, "[grantPrefixUriPermission] pkg: $pkgName")
                return
            }
        }
        // 不匹配任何前缀时直接授权该 uri
        FileUtils2.grantPrefixReadPermissions(
            BaseApplication.getInstance(),
            uri,
            mutableListOf(pkgName)
        )
        PictorialLog.i(tag, "[grantUriPermission] pkg: $pkgName")
    }
    @JvmStatic
    fun isUriGranted(pkgName: String, uri: Uri): Boolean {
        if (!VersionUtil.isHostApp()) {
            return false
        }
        val scope = uri.toString()
        // A package with no recorded prefixes gets an empty set, so the answer is false.
        val prefixes = grantedPrefixesByPackage[pkgName] ?: LinkedHashSet()
        val allow = prefixes.any { scope.startsWith(it) }
        if (!allow) {
            PictorialLog.i(tag, "[isUriGranted] pkg: $pkgName path: $scope")
        }
        return allow
    }
}
