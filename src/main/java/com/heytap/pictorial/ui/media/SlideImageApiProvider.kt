/*
 * Obtains ReadyGate's instance via awaitInstance, navigates its slide image route and casts the
 * result; a null or mismatched result throws.
 */
package com.heytap.pictorial.ui.media

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.ISlideImageService

internal object SlideImageApiProvider: () -> ISlideImageService {
    override fun invoke(): ISlideImageService {
        return  ReadyGate.awaitInstance().build("/slide/slideImageService").navigation() as ISlideImageService
    }

}
