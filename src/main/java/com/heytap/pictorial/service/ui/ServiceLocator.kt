package com.heytap.pictorial.service.ui

import android.os.IBinder
import app.mirror.ProviderUris
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.BinderParcelable
import com.heytap.pictorial.service.IMainProxy
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * Finds the main process's services from the UI process. A service's binder is asked for by its
 * interface's simple name through the data provider (or handed over in bulk by [putBinder]), turned
 * into the interface by its Stub, and wrapped in a proxy ([InterfaceProxyHandler]) that fetches it
 * again when the main process died.
 */
@HostProcess("ui")
object ServiceLocator {
    private const val TAG = "ServiceLocator"

    private val binders = ConcurrentHashMap<Class<*>, IBinder>()
    private val proxies = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun hasBinder(clazz: Class<*>): Boolean = binders[clazz]?.isBinderAlive == true

    @JvmStatic
    fun putBinder(clazz: Class<*>, binder: IBinder) {
        binders[clazz] = binder
        proxies.remove(clazz)
    }

    private fun queryBinder(clazz: Class<*>): IBinder? {
        binders[clazz]?.takeIf { it.isBinderAlive }?.let { return it }
        return try {
            BaseApplication.getInstance().contentResolver.query(
                ProviderUris.binderUri, null, "simpleName=?", arrayOf(clazz.simpleName), null
            )?.use { cursor ->
                cursor.extras?.let { extras ->
                    extras.classLoader = BinderParcelable::class.java.classLoader
                    @Suppress("DEPRECATION")
                    extras.getParcelable<BinderParcelable>("binder")?.binder
                }
            }?.also { binders[clazz] = it }
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[queryBinder] ${clazz.simpleName}: ${e.message}")
            null
        }
    }

    private fun <T> asInterface(clazz: Class<T>, binder: IBinder): T? {
        val local = binder.queryLocalInterface(clazz.name)
        if (clazz.isInstance(local)) {
            return clazz.cast(local)
        }
        if (clazz.isInstance(binder)) {
            return clazz.cast(binder)
        }
        return try {
            val stub = Class.forName(clazz.name + "\$Stub", true, clazz.classLoader)
            clazz.cast(stub.getMethod("asInterface", IBinder::class.java).invoke(null, binder))
        } catch (e: ReflectiveOperationException) {
            PictorialLog.logWarn(TAG, "[asInterface] ${clazz.simpleName}: ${e.message}")
            null
        }
    }

    /**
     * The service of the given interface, or null when the main process does not hand it out.
     */
    @JvmStatic
    fun <T> getService(clazz: Class<T>): T? {
        proxies[clazz]?.let { return clazz.cast(it) }
        val binder = queryBinder(clazz) ?: return null
        val target = asInterface(clazz, binder) ?: return null
        val proxy = Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz), InterfaceProxyHandler(target))
        proxies[clazz] = proxy
        return clazz.cast(proxy)
    }

    @JvmStatic
    fun <T> get(clazz: Class<T>): T? = getService(clazz)

    @JvmStatic
    fun <T> findService(clazz: Class<T>): T? = getService(clazz)

    @JvmStatic
    fun <T> getProxy(clazz: Class<T>): T? = getService(clazz)

    /**
     * Drops the cached binder and proxy, so the next call asks the main process again.
     */
    @JvmStatic
    fun resetProxy(clazz: Class<*>) {
        proxies.remove(clazz)
        binders.remove(clazz)
    }

    @JvmStatic
    fun clear() {
        proxies.clear()
        binders.clear()
    }

    /**
     * Connects to the main process ahead of the first service call.
     */
    @JvmStatic
    fun bindService(): Boolean = getService(IMainProxy::class.java) != null

    @JvmStatic
    fun <T> wrapperOf(clazz: Class<T>): ServiceWrapper<T> = ServiceWrapper(clazz)

    @JvmStatic
    fun <T> wrapperFor(clazz: Class<T>): ServiceWrapper<T> = ServiceWrapper(clazz)

    @JvmStatic
    fun <T> createWrapper(clazz: Class<T>): ServiceWrapper<T> = ServiceWrapper(clazz)

    @JvmStatic
    fun <T> createServiceWrapper(clazz: Class<T>): ServiceWrapper<T> = ServiceWrapper(clazz)

    @JvmStatic
    fun <T> getServiceWrapper(clazz: Class<T>): ServiceWrapper<T> = ServiceWrapper(clazz)

    @JvmStatic
    fun <T> getRemoteServiceWrapper(clazz: Class<T>): ServiceWrapper<T> = ServiceWrapper(clazz)

    @JvmStatic
    fun <T> getServiceHolder(clazz: Class<T>): ServiceHolder<T> = ServiceHolder(clazz)

    /**
     * A service looked up on each use, so a restarted main process is picked up.
     */
    open class ServiceWrapper<T>(private val clazz: Class<T>) {
        fun get(): T? = ServiceLocator.getService(clazz)

        fun getService(): T? = get()

        fun obtain(): T? = get()

        val service: T?
            @JvmName("serviceValue") get() = get()
    }

    class ServiceHolder<T>(clazz: Class<T>) : ServiceWrapper<T>(clazz)

    class Connection<T>(clazz: Class<T>) : ServiceWrapper<T>(clazz)

    object ServiceRegistry {
        @JvmStatic
        fun <T> wrap(clazz: Class<T>): ServiceWrapper<T> = ServiceWrapper(clazz)

        @JvmStatic
        fun <T> wrapService(clazz: Class<T>): ServiceWrapper<T> = ServiceWrapper(clazz)

        @JvmStatic
        fun <T> getServiceWrapper(clazz: Class<T>): ServiceWrapper<T> = ServiceWrapper(clazz)
    }
}
