/*
 * A no-argument function that calls the fragment's onClickDetail each time it is invoked.
 */
package com.heytap.pictorial.subscription.ui.detail.utils

/**
 * 对 ExploreDetailFragment.onClickDetail 的函数引用
 */
internal class OnClickDetailFunction(private val fragment: ExploreDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.onClickDetail()
    }
}
