/*
 * Fetches the choiceness config through MagazineApi and reduces it to a title and description pair
 * wrapped in Resource2. The response is a pair: its first holds the status (isSuccessful, ret,
 * msg) and its second holds the parsed config. A failed status, a null config, or a config whose
 * two fields are both empty each becomes an error carrying the status's ret code. Each of these
 * outcomes is logged.
 */
package com.heytap.pictorial.wallpaper.selection.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbChoicenessConfig
import com.heytap.pictorial.network.domain.ApiUrls
import app.repo.Resource2
import magazine.api.MagazineApi

internal class SelectionEmoTextRepo {
    private val TAG = "SelectionEmoTextRepo"

    private val selectionService: MagazineApi by lazy {
        ApiUrls.getMainUrl().service(MagazineApi::class.java)
    }

    suspend fun getEmotionalText(params: QueryParam): Resource2<Pair<String, String>> {
        val result = selectionService.getChoicenessConfig(params)
        // Only a successful status is examined further; otherwise ret and msg are passed on
        // unchanged in the error.
        if (result.first.isSuccessful) {
            val chocice: PbChoicenessConfig.ChoicenessConfig? = result.second
            if (chocice != null) {
                PictorialLog.logInfo(
                    TAG,
                    "[getEmotionalText] title: ${chocice.title} desc: ${chocice.desc}"
                )
                // The error is returned only when both fields are null or empty, so a title "A"
                // with an empty desc is still a success, and either side of the pair may be empty.
                if (chocice.title.isNullOrEmpty() && chocice.desc.isNullOrEmpty()) {
                    return Resource2.error(
                        result.first.ret,
                        "title and content is null"
                    )
                }
                return Resource2.success(chocice.title to chocice.desc)
            } else {
                PictorialLog.logInfo(TAG, "[getEmotionalText] content is null")
                // The status was successful here, yet the error still reuses its ret code, paired
                // with a fixed message.
                return Resource2.error(
                    result.first.ret,
                    "content is null"
                )
            }
        } else {
            PictorialLog.logInfo(
                TAG,
                "[getEmotionalText] ret:${result.first.ret} msg:${result.first.msg}"
            )
            return Resource2.error(result.first.ret, result.first.msg)
        }
    }
}
