/*
 * Lazily holds a function that, on each call, gets the instance from ReadyGate.awaitInstance and
 * builds the dislike controller from its route.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController

private val dislikeControllerFactory by lazy {
    { ReadyGate.awaitInstance().build("/slide/dislike").navigation() as IShareDislikeController }
}
