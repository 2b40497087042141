package url

/**
 * A request's connection record, carried as its tag: the IP the request was sent to and the
 * server's IP, each "" until the connection sets it.
 */
class AtlasFollowTracker {
    @Volatile
    private var targetIp: String = ""
    @Volatile
    private var serverIp: String = ""

    fun targetIp(): String = targetIp

    fun serverIp(): String = serverIp

    fun setTargetIp(ip: String?) {
        targetIp = ip ?: ""
    }

    fun setServerIp(ip: String?) {
        serverIp = ip ?: ""
    }
}
