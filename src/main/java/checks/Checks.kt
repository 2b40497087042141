@file:JvmName("Checks")

package checks

/**
 * Выбрасывает IllegalArgumentException с указанным сообщением
 * @param message сообщение об ошибке
 */
fun failArgument(message: String) {
    // This returns Unit, so the compiler does not know that control stops here. Use
    // failArgumentReturning where that matters.
    throw IllegalArgumentException(message)
}

/**
 * Выбрасывает IllegalArgumentException с указанным сообщением;
 * тип Nothing позволяет использовать вызов как выражение
 * @param message сообщение об ошибке
 */
fun failArgumentReturning(message: String): Nothing {
    // Usable on the right side of an elvis operator, for example "x ?:
    // failArgumentReturning(msg)", which narrows x to non-null.
    throw IllegalArgumentException(message)
}

/**
 * Выбрасывает IllegalStateException с указанным сообщением
 * @param message сообщение об ошибке
 */
fun failState(message: String) {
    throw IllegalStateException(message)
}
