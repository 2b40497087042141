/*
 * A RuntimeException that carries a return code, status code, message and delay. Each chainable
 * setter returns the same instance, as in RxException.create().setRet(1).setDelay(500).
 */
package com.heytap.pictorial.core

class RxException private constructor() : RuntimeException() {

    companion object {

        fun create(): RxException {
            return RxException()
        }
    }

    var ret: Int = 0
        private set

    var statusCode: Int = 0
        private set

    private var mMessage: String? = null

    /**
     * message returns only the text given to setMessage, and is null until that is called.
     */
    override val message: String?
        get() = mMessage

    var delay: Long = 0
        private set

    fun setRet(mRet: Int): RxException {
        ret = mRet
        return this
    }

    fun setMessage(mMessage: String?): RxException {
        this.mMessage = mMessage
        return this
    }

    fun setStatusCode(mStatusCode: Int): RxException {
        statusCode = mStatusCode
        return this
    }

    fun setDelay(mDelay: Long): RxException {
        delay = mDelay
        return this
    }

}
