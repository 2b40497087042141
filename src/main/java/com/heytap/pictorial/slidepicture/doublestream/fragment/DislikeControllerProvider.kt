/*
 * Each call builds the "/slide/dislike" route from the ReadyGate instance and casts its navigation
 * result, throwing on a mismatched or null type.
 */
package com.heytap.pictorial.slidepicture.doublestream.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController

object DislikeControllerProvider : () -> IShareDislikeController {

    override fun invoke(): IShareDislikeController {
        val navigationService = ReadyGate.awaitInstance().build("/slide/dislike")
        return navigationService.navigation() as IShareDislikeController
    }
}
