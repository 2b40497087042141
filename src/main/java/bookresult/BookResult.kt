package bookresult

import app.ipc.Response2

/**
 * The market booking service's answer (code, message, data) as the IPC layer decodes it. Code 1 is
 * success and -101 an expired token, as the booking callers in this tree read them.
 */
class BookResult<T> : Response2<T> {
    constructor() : super()
    constructor(code: Int, message: String?) : super(code, message)

    fun code(): Int = code

    fun message(): String? = message

    fun isSuccess(): Boolean = code == 1

    fun isTokenInvalid(): Boolean = code == -101
}
