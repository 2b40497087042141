/*
 * Function object that returns a fresh DetailBottomDownLoadDialogManager each time it is invoked,
 * with nothing cached between calls.
 */
package com.heytap.pictorial.details.ui.fragment

import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomDownLoadDialogManager

object DetailBottomDownLoadDialogManagerProvider : () -> DetailBottomDownLoadDialogManager {

    override fun invoke(): DetailBottomDownLoadDialogManager {
        return DetailBottomDownLoadDialogManager()
    }
}
