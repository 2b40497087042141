/*
 * Holds the identifiers for one user. Instances can only be made through Builder, which takes the
 * user id up front and lets the session values and ssoid be set by chained calls.
 */
package account

class UserInfo2 private constructor(
    val userId: String?,
    val session: String?,
    val feedSession: String?,
    val ssoid: String?
) {
    /**
     * Leaves ssoid out of the printed form.
     */
    override fun toString(): String {
        return "{userId=" + userId + ", session=" + session + ", feedSession=" + feedSession + "}"
    }

    class Builder(val userId: String?) {
        private var session: String? = null
        private var feedSession: String? = null
        private var ssoid: String? = null


        fun setSession(session: String?): Builder {
            this.session = session
            return this
        }

        fun setFeedSession(feedSession: String?): Builder {
            this.feedSession = feedSession
            return this
        }

        /**
         * Unlike the other setters, this takes a non-null value, although the field stays nullable
         * when the setter is never called.
         */
        fun setSsoid(ssoid: String): Builder {
            this.ssoid = ssoid
            return this
        }

        fun build(): UserInfo2 {
            return UserInfo2(userId, session, feedSession, ssoid)
        }

    }

}
