/*
 * Holds a callback that tells an inflated title box that its view is ready.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import android.view.View
import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.TitleBoxLayout
import kotlin.Triple

/**
 * Of the callback's arguments, it only uses the view from the triple.
 */
private val RefreshTitleBox: (String, Triple<View, OperationShowPosition, ISortOperation>) -> Unit =
    f@{
            id,
            (viewInflated, position, operation) ->

        if (viewInflated !is TitleBoxLayout) {
            // Views that are not a TitleBoxLayout are skipped without any effect.
            return@f
        }

        viewInflated.onViewInflated()
    }
