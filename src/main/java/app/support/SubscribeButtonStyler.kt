/*
 * Styles a follow button for the followed or not-followed state. It picks background and text
 * color resources and the matching label, widens the horizontal padding outside Chinese locales,
 * then invalidates the view.
 */
package app.support

import android.content.Context
import com.garberex.appcompat.button.COUIButton
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.App
import syrotro.util.ChineseLocaleChecker
import syrotro.util.DimensUtils

object SubscribeButtonStyler {

    /**
     * 实现不同的关注按钮样式实现
     */
    val STYLE_LOW = 3
    val STYLE_MID = 4
    val STYLE_HIGH = 5

    fun styleSubscribeButton(isSubscribe: Boolean, subscribeView: COUIButton, mContext: Context, paddingValue: Float) {
        val colorDrawable: Int
        val textColor: Int

        val isSubscribeBool = isSubscribe
        if (isSubscribeBool) {
            colorDrawable = R.color.lh_color_f5f5f5
            textColor = R.color.hei_40
        } else {
            colorDrawable = R.color.hei
            textColor = R.color.bai
        }

        // Colors resolve through App.sApp's resources, while the label and the locale come from
        // mContext.
        subscribeView.setDrawableColor(App.sApp.getResources().getColor(colorDrawable))
        subscribeView.setTextColor(App.sApp.getResources().getColor(textColor))
        subscribeView.setText(mContext.getString(if (isSubscribeBool) R.string.lh_friends_followed else R.string.lh_friends_follow))

        // paddingValue is converted from dp by DimensUtils.dpToPx and applied on the left and
        // right, with top and bottom padding reset to 0; Chinese locales keep the existing
        // padding.
        if (!ChineseLocaleChecker.isChinese(mContext.getResources().getConfiguration().locale)) {
            val scaledPadding = DimensUtils.dpToPx(paddingValue)
            subscribeView.setPadding(scaledPadding, 0, scaledPadding, 0)
        }
        subscribeView.invalidate()
    }

    /** The low button style, under the name the find-atlas list reads. */
    fun getStyleLow(): Int = STYLE_LOW
}
