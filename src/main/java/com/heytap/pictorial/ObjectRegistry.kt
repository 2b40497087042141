package com.heytap.pictorial

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * 进程内的对象注册表：RegistryParcel 只把对象的 id 写进 Parcel，读出时按 id 取回对象。
 * Each register gives a new id; the object is held weakly, so an entry lasts as long as its
 * object is still reachable elsewhere.
 */
object ObjectRegistry {
    private val nextId = AtomicLong(0)
    private val objects = ConcurrentHashMap<Long, WeakReference<Any>>()

    fun register(obj: Any): Long {
        val id = nextId.incrementAndGet()
        objects[id] = WeakReference(obj)
        return id
    }

    fun getObject(id: Long): Any? {
        val obj = objects[id]?.get()
        if (obj == null) {
            objects.remove(id)
        }
        return obj
    }
}
