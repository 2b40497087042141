package com.heytap.pictorial.utils

import android.webkit.JavascriptInterface

/**
 * The "java_obj" object a detail page's web view exposes to its page: the page's script calls
 * showSource(hasAudio) with whether it holds &lt;audio&gt; elements, which the page reads back to pause
 * the audio when it leaves.
 */
class InJavaScriptLocalObj {

    @Volatile
    private var haveAudioElements = false

    @JavascriptInterface
    fun showSource(hasAudio: Boolean) {
        haveAudioElements = hasAudio
    }

    fun isHaveAudioElements(): Boolean = haveAudioElements
}
