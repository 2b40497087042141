package app.bridge

/** What the network SDK asks of the app about itself, registered as a HeyCenter service. */
interface AppInfo2 {
    fun getAppId(): String
    fun getAppVersion(): String
    fun getDeviceId(): String
    fun getRegion(): String
}
