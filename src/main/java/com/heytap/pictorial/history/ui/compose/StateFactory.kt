/*
 * Builds the text-bearing page states from the given Context's string resources, so callers only
 * choose whether reload is enabled and which animation to show.
 */
package com.heytap.pictorial.history.ui.compose

import android.content.Context

import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.history.R as HistoryR

object StateFactory {
    /**
     * Fills all three texts from resources; the button label comes from a settings string, and the
     * default animation is the shared no-network resource.
     */
    fun noConnection(
        context: Context,
        enableReload: Boolean = true,
        lottieResId: Int = R.raw.no_network_scence,
    ): PageState2.NoConnection {
        return PageState2.NoConnection(
            exceptionText = context.getString(HistoryR.string.update_network_error),
            descText = context.getString(HistoryR.string.check_network),
            btnText = context.getString(HistoryR.string.pictorial_setting),
            enableReload = enableReload,
            lottieResId = lottieResId,
        )
    }

    fun noContent(
        context: Context,
        enableReload: Boolean = false,
        lottieResId: Int = HistoryR.raw.no_content_layout,
    ): PageState2.NoContent {
        return PageState2.NoContent(
            exceptionText = context.getString(HistoryR.string.no_content_new_tip),
            descText = "",
            btnText = "",
            enableReload = enableReload,
            lottieResId = lottieResId,
        )
    }

    /**
     * Returns a NoConnection variant, not Loading, with the loading tip as both headline and
     * description, no button text and no animation.
     */
    fun loading(
        context: Context,
        enableReload: Boolean = true
    ): PageState2.NoConnection {
        return PageState2.NoConnection(
            exceptionText = context.getString(HistoryR.string.no_loading_tip),
            descText = context.getString(HistoryR.string.no_loading_tip),
            btnText = "",
            enableReload = enableReload,
            lottieResId = null,
        )
    }
}
