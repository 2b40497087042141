/*
 * Implements IPersonRecommend as a provider registered with ARouter. The choice value is saved and
 * read through SingleChoiceDialogUtils, while init only logs and pullInterestedAreaImage does
 * nothing.
 */
package com.heytap.pictorial.wallpaper.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper._api.IPersonRecommend
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils

@Route(
    name = "PersonRecommendService",
    path = "/pictorial/personalRecommend"
)
class PersonRecommendImpl : IPersonRecommend {

    override fun init(context: Context?) {
        PictorialLog.logInfo(TAG, "create PersonRecommendImpl instance!")
    }

    override fun pullInterestedAreaImage() {
    }

    override fun setChoiceDialogValue(value: Int, isNeedOpenSwitch: Boolean, form: String) {
        SingleChoiceDialogUtils.saveChoiceDialogValue(value, isNeedOpenSwitch, form)
    }

    override fun getChoiceDialogValue(): Int {
        // Reads key_choice_dialog from the shared mmkv store and falls back to 1 both when the key
        // is absent and when mmkv is null.
        return SingleChoiceDialogUtils.mmkv?.getInt(
            "key_choice_dialog", 1
        ) ?: 1
    }

    companion object {
        private const val TAG = "PersonRecommendImpl"
    }
}
