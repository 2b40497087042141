/*
 * Each invoke builds a new UpglideDoubleStreamViewModel, so callers that need one shared instance
 * must keep it themselves.
 */
package com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder

import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.viewmodel.UpglideDoubleStreamViewModel

internal object UpglideViewModelProvider : Function0<UpglideDoubleStreamViewModel> by {
    UpglideDoubleStreamViewModel()
}
