/*
 * Builds a collect-card title box from a type: 0 gives the start layout, 1 the progress layout,
 * and any other value, negatives included, the complete layout.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.collect

import android.content.Context

object CollectionLayoutFactory {
    fun create(type: Int, context: Context): TitleBoxCollectView {
        return when (type) {
            0 -> TitleBoxStartCollectionLayout(context)
            1 -> TitleBoxProgressCollectionLayout(context)
            else -> TitleBoxCompleteCollectionLayout(context)
        }
    }
}
