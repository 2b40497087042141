// Stand-in for the OkHttp fork's builder tag accessors under shrunk names: q (set a typed tag) and g
// (read it back). Served OkHttp's builder can't be read, so the tags set through q are also kept beside
// the builder in a weak map.
package okhttp3

import java.util.Collections
import java.util.WeakHashMap

private val builderTags: MutableMap<Request.Builder, MutableMap<Class<*>, Any?>> =
    Collections.synchronizedMap(WeakHashMap())

fun <T> Request.Builder.q(type: Class<in T>, tag: T?): Request.Builder {
    synchronized(builderTags) {
        val tags = builderTags.getOrPut(this) { HashMap() }
        if (tag == null) tags.remove(type) else tags[type] = tag
    }
    return tag(type, tag)
}

fun <T> Request.Builder.g(type: Class<out T>): T? = synchronized(builderTags) { type.cast(builderTags[this]?.get(type)) }
