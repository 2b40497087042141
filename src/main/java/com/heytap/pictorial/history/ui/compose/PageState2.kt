/*
 * Models a history page's screen states as a closed set: two stateless markers, plus three empty
 * or error variants carrying display texts, a reload flag and an optional animation resource id.
 */
package com.heytap.pictorial.history.ui.compose

sealed class PageState2 {
    object Initial : PageState2()
    object Loading : PageState2()
    data class NoContent(
        val exceptionText: String = "",
        val descText: String = "",
        val btnText: String = "",
        val enableReload: Boolean = false,
        val lottieResId: Int? = null,
    ) : PageState2()

    /**
     * Unlike the other variants, reload defaults to true here.
     */
    data class NoConnection(
        val exceptionText: String = "",
        val descText: String = "",
        val btnText: String = "",
        val enableReload: Boolean = true,
        val lottieResId: Int? = null,
    ) : PageState2()

    data class NoMessageContent(
        val exceptionText: String = "",
        val descText: String = "",
        val enableReload: Boolean = false,
        val lottieResId: Int? = null,
    ) : PageState2()

}
