package com.heytap.mvvm.pojo

import com.heytap.pictorial.data.model.protobuf.response.PbBrandStoryListRes

/**
 * One page of a media's brand stories as the brand story list shows it: the stories (title,
 * cover picture and the link a tap opens), the server's cursor for the next page and whether
 * there is one.
 */
class BrandStoryBean(
    val dataList: List<Data>,
    val lastId: String,
    val hasNext: Boolean,
) {

    /** One story card. */
    class Data(
        val title: String?,
        val pictureUrl: String?,
        val actionResource: String?,
    )

    companion object {
        /**
         * The page that a brand story list response holds. The first commit's BrandStoryListRes
         * message declares no fields, so every response reads as an empty last page (no stories,
         * no next page).
         */
        @JvmStatic
        fun parseItem(res: PbBrandStoryListRes.BrandStoryListRes?): BrandStoryBean =
            BrandStoryBean(emptyList(), "", false)
    }
}
