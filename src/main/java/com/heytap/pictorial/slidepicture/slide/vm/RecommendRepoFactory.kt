/*
 * Singleton factory returning a new RecommendRepo on every call.
 */
package com.heytap.pictorial.slidepicture.slide.vm

internal object RecommendRepoFactory : () -> RecommendRepo {
    override fun invoke(): RecommendRepo {
        return RecommendRepo()
    }
}
