/*
 * Turns JSON text or a T value into text, or null.
 */
package converter

interface DataConverter<T> {
    fun convertToAndroid(json: String): String?

    fun convertFromAndroid(data: T): String?
}
