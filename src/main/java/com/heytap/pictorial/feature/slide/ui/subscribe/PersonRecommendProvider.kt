/*
 * On each call, builds a route to the personal-recommend path from the ReadyGate instance; returns
 * null unless the result is an IPersonRecommend.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.wallpaper._api.IPersonRecommend

object PersonRecommendProvider : () -> IPersonRecommend? {

    override fun invoke(): IPersonRecommend? {
        return ReadyGate.awaitInstance().build("/pictorial/personalRecommend")
            .navigation() as? IPersonRecommend
    }
}
