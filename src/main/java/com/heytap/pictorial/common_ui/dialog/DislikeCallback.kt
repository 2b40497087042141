/*
 * Callbacks from DislikeDialogHelper, made when its dialog is shown and when a reason is tapped.
 */
package com.heytap.pictorial.common_ui.dialog

import com.heytap.pictorial.core.bean.DislikeReasonBean

interface DislikeCallback {
    fun showView()
    fun onReasonSelected(dislikeReason: DislikeReasonBean)
}
