/*
 * Holds an immutable name and dec pair; toString labels it PermissionBean.
 */
package app.desktop

data class PermissionInfo2(
    val name: String,
    val dec: String
) {
    override fun toString(): String {
        return "PermissionBean(name=$name, dec=$dec)"
    }
}
