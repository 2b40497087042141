/*
 * Binds the theme-content badge of a card: it hides the stub for cards that are not theme content,
 * otherwise shows it, sets the description text and applies the bottom mask drawable.
 * clearThemeContentMask removes that drawable again.
 */
package com.heytap.pictorial.common_ui.utils

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.ErrorReporter

class ThemeContentBinder {

    companion object {
    }

    /**
     * The lint suppression covers the direct Context.getDrawable call below.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindThemeContent(viewStub: View?, rootView: View?, info: BasePictorialData) {
        // With no root view nothing happens, not even hiding the stub.
        if (rootView == null) {
            return
        }
        if (!info.isThemeContent) {
            viewStub?.visibility = View.GONE
            return
        }

        viewStub?.visibility = View.VISIBLE

        val themeContent =
            info.jsonData?.cardPromoteInfo?.let { cardInfo -> cardInfo.themeContent }

        val themeContentTv = rootView.findViewById<TextView>(R.id.tv_theme_content_desc)
        // Type 1 uses the named string resource, or an empty string when it is not found; any
        // other type shows the category, which may be null and then clears the text.
        themeContentTv?.text = if (themeContent?.type == 1) {
            ErrorReporter.getStringResourceByName("history_theme_content_hot_topic") ?: ""
        } else {
            themeContent?.category
        }

        // 底部阴影
        rootView.findViewById<ImageView>(R.id.iv_bottom_mask_for_theme_content)?.run {
            this.setImageDrawable(
                rootView.context.getDrawable(
                    R.drawable.recent_item_mask_for_theme_content
                )
            )
        }

    }

    fun clearThemeContentMask(rootView: View?) {
        rootView?.run {
            this.findViewById<ImageView>(R.id.iv_bottom_mask_for_theme_content)?.run {
                this.setImageDrawable(null)
            }
        }
    }

}
