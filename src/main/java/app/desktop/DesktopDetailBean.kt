/*
 * Holds the texts, icon, package and links for one desktop detail entry. Every field has a default
 * except roleId and detailUrl, which callers must pass.
 */
package app.desktop

data class DesktopDetailBean(
    var title: String = "互动桌面",
    var desc: String = "一建入住您的家园",
    var icon: String = "",
    var roleId: String?,
    var apkName: String = "com.oplus.ipspace",
    var buttonWord: String = "",
    var detailUrl: String?,
    var linkUrl: String = "",
    var appName: String? = "互动桌面"
) {
    /**
     * Logs show this as InteractiveDesktopDetailBean, not the class name.
     */
    override fun toString(): String {
        return "InteractiveDesktopDetailBean(title=$title, desc=$desc, icon=$icon, roleId=$roleId, apkName=$apkName, buttonWord=$buttonWord, detailUrl=$detailUrl, linkUrl=$linkUrl, appName=$appName)"
    }
}
