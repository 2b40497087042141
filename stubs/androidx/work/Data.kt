// Stand-in for androidx.work's workDataOf (not served): builds Data from key/value pairs.
@file:JvmName("DataKt")

package androidx.work

fun workDataOf(vararg pairs: Pair<String, Any?>): Data {
    val builder = Data.Builder()
    for ((key, value) in pairs) {
        builder.put(key, value)
    }
    return builder.build()
}
