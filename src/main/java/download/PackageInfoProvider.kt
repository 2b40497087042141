/*
 * Looks up whether a package is installed and what its version code is.
 */
package download

/**
 * 客户端提供的包信息能力
 */
interface PackageInfoProvider {
    fun isInstalled(pkgName: String): Boolean

    fun getVersionCode(pkgName: String): Long
}
