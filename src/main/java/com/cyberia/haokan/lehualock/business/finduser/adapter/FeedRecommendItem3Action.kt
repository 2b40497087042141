/*
 * Wraps a PlaceholderViewHolder as a no-argument callback whose invocation throws
 * NullPointerException.
 */
package com.cyberia.haokan.lehualock.business.finduser.adapter

internal class FeedRecommendItem3Action(private val holder: PlaceholderViewHolder) : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }

}
