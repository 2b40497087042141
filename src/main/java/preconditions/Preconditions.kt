@file:JvmName("Preconditions")

package preconditions

/**
 * Выбрасывает IllegalArgumentException с указанным сообщением
 * @param message сообщение об ошибке
 */
fun failArgument(message: String) {
    // The Unit return type means callers cannot use this call as an expression, and the compiler
    // does not treat code after it as unreachable.
    throw IllegalArgumentException(message)
}

/**
 * Выбрасывает IllegalStateException с указанным сообщением
 * @param message сообщение об ошибке
 */
fun failState(message: String) {
    throw IllegalStateException(message)
}
