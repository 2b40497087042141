/*
 * Exception that carries a result code, status code, message and delay. It is created through the
 * static builder, and its chained setters each return the same instance.
 */
package com.heytap.pictorial.rxjava

class RxException private constructor() : RuntimeException() {
    private var mRet = 0
    private var mStatusCode = 0
    private var mMessage: String? = null
    private var mDdelay = 0L

    fun setRet(ret: Int): RxException {
        this.mRet = ret
        return this
    }

    fun setStatusCode(statusCode: Int): RxException {
        this.mStatusCode = statusCode
        return this
    }

    fun setMessage(message: String?): RxException {
        this.mMessage = message
        return this
    }

    /**
     * Reads only the message stored by setMessage; the constructor passes no message to
     * RuntimeException.
     */
    fun getSelfMessage(): String? {
        return this.mMessage
    }

    fun setDelay(delay: Long): RxException {
        this.mDdelay = delay
        return this
    }

    companion object {
        @JvmStatic
        fun builder(): RxException {
            return RxException()
        }
    }

}
