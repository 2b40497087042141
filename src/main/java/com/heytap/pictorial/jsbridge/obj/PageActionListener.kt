package com.heytap.pictorial.jsbridge.obj

/**
 * What a page may ask of the page that hosts it: load another url in it, or close it.
 */
interface PageActionListener {

    fun loadUrl(url: String)

    fun close()
}
