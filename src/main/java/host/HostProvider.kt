package host

/**
 * The domain part of the game center's inner release host, which ApiHost builds as
 * "https://cpc-gamecenter-cn.<domain>.local". The first commit gives no value for it, so it is a
 * setting: empty until the host app (or a test) sets it.
 */
object HostProvider {
    @Volatile
    private var domain: String = ""

    @JvmStatic
    fun getDomain(): String = domain

    @JvmStatic
    fun setDomain(value: String) {
        domain = value
    }
}
