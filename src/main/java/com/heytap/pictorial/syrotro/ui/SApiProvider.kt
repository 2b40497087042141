/*
 * Supplies the slide image service that the activity uses to open the video stream, resolved
 * lazily there.
 */
package com.heytap.pictorial.syrotro.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.ISlideImageService

internal object SApiProvider : () -> ISlideImageService {
    override fun invoke(): ISlideImageService {
        return ReadyGate.awaitInstance().b("/slide/slideImageService").navigation() as ISlideImageService
    }
}
