/*
 * Host-supplied check that decides whether a given package name may be used.
 */
package gamezone

interface PackageFilter {

    /**
     * 是否允许包名
     */
    fun isPackageAllowed(pkgName: String): Boolean
}
