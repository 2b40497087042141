package app.bridge

/** One network call as the SDK's parts see it: the components attached to it, looked up by type. */
interface CallHandle {
    fun <T : Any> getComponent(type: Class<out T>): T?
}
