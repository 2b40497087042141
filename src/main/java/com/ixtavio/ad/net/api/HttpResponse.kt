/*
 * Holds an immutable result of an HTTP call: a code, body bytes, multi-valued headers, an error
 * message and an optional content length, created only through the private constructor's Builder.
 * The Builder defaults to code 0, an empty body, no headers, an empty message and a null length. A
 * null body or message passed to the Builder becomes an empty value.
 */
package com.ixtavio.ad.net.api

data class HttpResponse private constructor(

    val code: Int,

    val responseBody: ByteArray = byteArrayOf(),

    val headers: Map<String, List<String>>,

    val errorMessage: String?,

    val contentLength: Long?
    ) {


    class Builder {

        private var code: Int = 0

        private var responseBody: ByteArray = byteArrayOf()

        private var headers: Map<String, List<String>> = mutableMapOf()

        private var errorMessage: String? = ""

        private var contentLength: Long? = null

        /**
         * This is the only setter for code, so a response built without calling it reports 0.
         */
        fun errCode(code: Int): Builder {
            this.code = code
            return this
        }

        fun responseBody(responseBody: ByteArray?): Builder {
            this.responseBody = responseBody ?: byteArrayOf()
            return this
        }

        fun headers(headers: Map<String, List<String>>): Builder {
            this.headers = headers
            return this
        }

        fun errorMessage(errorMessage: String?): Builder {
            this.errorMessage = errorMessage ?: ""
            return this
        }

        /**
         * contentLength stays null unless this is called.
         */
        fun contentLength(contentLength: Long) : Builder{
            this.contentLength = contentLength
            return this
        }

        fun build(): HttpResponse {
            return HttpResponse(code, responseBody, headers, errorMessage,contentLength)
        }
    }

    override fun toString(): String {
        // The body is left out, so printing a response shows only its metadata.
        return "HttpResponse(code=$code, headers=$headers, errorMessage=$errorMessage, contentLength=$contentLength)"
    }



}
