/*
 * Reports either a loaded material of type T, or an error code with a cause.
 */
package card.callback

interface MaterialLoadCallback<T : CardMaterial> {
    fun onLoaded(material: T)

    fun onError(code: Int, throwable: Throwable?)
}
