package pull

/**
 * Whether the screen in front lets the user close it by pulling it right or down. A screen that
 * supports it says so when it sets up its swipe handling (setSuppportPullRightOrBottom); the
 * value is read back through [isSupportPull].
 */
class PullSupportManager private constructor() {

    @Volatile
    private var supportPull = false

    /** The screen in front can be closed by pulling it right or down. */
    fun setSupportPull() {
        supportPull = true
    }

    /** The screen in front no longer supports closing by pulling. */
    fun clearSupportPull() {
        supportPull = false
    }

    fun isSupportPull(): Boolean = supportPull

    companion object {
        private val instance = PullSupportManager()

        @JvmStatic
        fun getInstance(): PullSupportManager = instance
    }
}
