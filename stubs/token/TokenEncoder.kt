// Stand-in for the app store's token encoder (token.TokenEncoder; not served): the store token
// for a game reservation is signed with the store's private scheme, which is not in the tree, so
// it answers no token: encode refuses (IllegalArgumentException), which TokenUtils reports as none.
package token

object TokenEncoder {
    fun encode(token0: String, type: String, privateKey: String, pkg: String): String =
        throw IllegalArgumentException("no store token encoder")
}
