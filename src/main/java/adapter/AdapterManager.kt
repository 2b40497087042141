package adapter

/**
 * Holds the system adapter that a host hands to the app. No host registers one in this build, so
 * getHolder answers null and providers go on without an adapter proxy.
 */
object AdapterManager {
    class Holder(val proxy: Any?)

    @Volatile
    private var holder: Holder? = null

    @JvmStatic
    fun getHolder(): Holder? = holder
}
