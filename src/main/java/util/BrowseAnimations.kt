/*
 * List helpers: joinToString hands a StringBuilder to joinTo, which writes each element through
 * appendElement, and filterNotNull copies the non-null elements into a new list.
 */
package util

/** Throws an [UnsupportedOperationException] carrying [message]. */
@PublishedApi
internal fun fail(message: String): Nothing = throw UnsupportedOperationException(message)

/** Appends [element], converted by [transform] when one is given. */
fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // Also matches null elements, which go straight to append instead of through toString.
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Returns a list containing all non-null elements of this list.
 */
public fun <T : Any> List<T?>.filterNotNull(): List<T> {
    // Capacity is reserved for the whole list even when most of its elements are null.
    val destination = ArrayList<T>(size)
    for (index in indices) {
        val element = get(index)
        if (element != null) destination.add(element)
    }
    return destination
}

public fun <T, A : Appendable> List<T>.joinTo(
    buffer: A, separator: CharSequence, prefix: CharSequence, postfix: CharSequence,
    limit: Int, truncated: CharSequence, transform: ((T) -> CharSequence)?
): A {
    buffer.append(prefix)
    var count = 0
    for (index in indices) {
        val element = get(index)
        // count rises before the limit test, so a separator is also written before the first
        // dropped element: [a, b, c] with limit 2 gives a, b, ... as output.
        if (++count > 1) buffer.append(separator)
        if (limit < 0 || count <= limit) {
            buffer.appendElement(element, transform)
        } else break
    }
    if (limit >= 0 && count > limit) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}

public fun <T> List<T>.joinToString(
    separator: CharSequence = ", ", prefix: CharSequence = "", postfix: CharSequence = "",
    limit: Int = -1, truncated: CharSequence = "...", transform: ((T) -> CharSequence)? = null
): String {
    return joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}
