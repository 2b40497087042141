/*
 * Fetches a fallback drawable for the picture in the current context and, if one exists, applies
 * it to the view through the agent.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.widget.ImageView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.DefaultRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.loadDefaultDrawable(
    agent: LargeImageVHAgent,
    picData: BasePictorialData,
    view: ImageView,
    isFirstEnter: Boolean,
) {
    val defaultDrawable = DefaultRepository.getDefaultDrawable(picData)
    if (defaultDrawable != null) {
        // The view is updated only on the main dispatcher; when no fallback drawable is found,
        // nothing is launched and the view is left as it is.
        launch(Dispatchers.Main) {
            agent.applyLargeImage(view, defaultDrawable, picData, isFirstEnter)
        }
    }
}
