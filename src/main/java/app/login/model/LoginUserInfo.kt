/*
 * Extends the login UserInfo only to add feedSession and username lines to its toString output.
 */
package app.login.model

import com.heytap.login.UserInfo

class LoginUserInfo : UserInfo() {

    override fun toString(): String {
        return super.toString() + "feedSession: " + feedSession + "\n" +
                "userName: " + username + "\n"
    }

}
