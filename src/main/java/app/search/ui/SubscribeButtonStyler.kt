/*
 * Sets a follow button's colours, label and padding from the subscribed flag and the search
 * screen's theme. Colours are resolved through the global application resources and the label
 * through the passed context.
 */
package app.search.ui

import android.content.Context
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.search.ui.SearchActivity

object SubscribeButtonStyler {

    fun applySubscribeStyle(
        isSubscribe: Boolean,
        subscribeView: COUIButton,
        mContext: Context,
        paddingValue: Float
    ) {
        var bgColorId: Int = R.color.search_333333
        var subscribeTextColor: Int = R.color.search_858585
        var subscribeText: Int = R.string.search_friends_followed
        // Subscribed case: the white theme swaps the default pair, giving a search_858585
        // background with search_333333 text.
        if (SearchActivity.isWhiteTheme()) {
            val temp = subscribeTextColor
            subscribeTextColor = bgColorId
            bgColorId = temp
        }
        // Unsubscribed case: the white theme gives a search_hei background with search_bai text,
        // and the other theme inverts that pair. Both themes get the follow label.
        if (!isSubscribe) {
            bgColorId = R.color.search_hei
            if (SearchActivity.isWhiteTheme())
                subscribeTextColor = R.color.search_bai
            else {
                subscribeTextColor = bgColorId
                bgColorId = R.color.search_bai
            }
            subscribeText = R.string.search_friends_follow
        }

        subscribeView.setDrawableColor(BaseApplication.instance.resources.getColor(bgColorId))
        subscribeView.setTextColor(
            BaseApplication.instance.resources.getColor(subscribeTextColor)
        )
        subscribeView.text = mContext.getString(subscribeText)
        // paddingValue is in dp, converted to px, and used only for left and right padding, and
        // only when the language is not Chinese. Top and bottom padding become zero.
        if (!LanguageUtil.isChinese()) {
            val padding: Int = DensityUtils2.dpToPx(mContext, paddingValue)
            subscribeView.setPadding(
                padding,
                0,
                padding,
                0
            )
        }
        subscribeView.invalidate()
    }
}
