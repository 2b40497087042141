/*
 * Prefixes log tags, so "Auth" becomes "LoginSDK.Auth".
 */
package login

object LoginTag {
    fun prefixTag(tag: String): String = "LoginSDK.$tag"
}
