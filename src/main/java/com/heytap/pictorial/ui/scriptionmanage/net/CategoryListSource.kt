package com.heytap.pictorial.ui.scriptionmanage.net

/**
 * Where the channel list comes from; the result reaches [callback] on the request's thread.
 */
interface CategoryListSource {
    fun requestCategoryList(params: CategoryListParams, callback: (CategoryListResult) -> Unit)
}
