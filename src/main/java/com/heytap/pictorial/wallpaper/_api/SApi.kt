/*
 * Gets the slide image service by building the "/slide/slideImageService" path on the ReadyGate
 * instance; a missing or mismatched provider makes the cast throw.
 */
package com.heytap.pictorial.wallpaper._api

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.ISlideImageService

internal fun sApi(): ISlideImageService =
    ReadyGate.awaitInstance().build("/slide/slideImageService")
        .navigation() as ISlideImageService
