package com.heytap.pictorial.ui.scriptionmanage.net

/**
 * A page of the channel list: [start] is the first page (1-based), [size] the entries per page.
 */
class CategoryListParams(val start: Int, val size: Int)
