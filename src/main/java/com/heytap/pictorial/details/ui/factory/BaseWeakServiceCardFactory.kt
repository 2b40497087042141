/*
 * Provides the shared building blocks for weak service card factories. The jump type comes from
 * the card manager's reserve type. Title, description, label and button text are then read from
 * the bean's hyperlink, app or video card info according to that type, with an empty string when
 * no case matches. createButtonView inflates a standalone button from the layout chosen by
 * getButtonLayout and sizes its text through adjustTextSize, while showIcon passes icon loading to
 * the card manager.
 */
package com.heytap.pictorial.details.ui.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ResourceContentBean
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.util.WeakServiceCardManager

/**
 * Subclasses use cardManager for stats, icon loading and reserve-type lookup, and must implement
 * the WeakServiceCardFactory methods themselves.
 */
abstract class BaseWeakServiceCardFactory(val cardManager: WeakServiceCardManager) : WeakServiceCardFactory {

    companion object {
        private const val TAG = "BaseWeakServiceCardFactory"
    }

    fun createButtonView(detailContext: DetailContext, rootView: ViewGroup?, buttonText: String?, isVideoCard: Boolean = false): TextView? {
        try {
            val inflater = LayoutInflater.from(detailContext.activity)
            // Inflated with attachToRoot false, so rootView only supplies layout params and the
            // caller must add the returned view itself; if the layout root is not a TextView, the
            // method returns null.
            val buttonView = inflater.inflate(getButtonLayout(isVideoCard), rootView, false)
            val textView = buttonView as? TextView

            // 设置按钮文本
            textView?.text = buttonText


            // 调整文本大小（仅非视频卡片）
            if (!isVideoCard) {
                adjustTextSize(textView)
            }

            return textView
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "createButtonView error: ${e.message}")
            return null
        }
    }

    fun getButtonLayout(isVideoCard: Boolean): Int {
        return if (isVideoCard) R.layout.detail_weak_service_button_video else R.layout.detail_weak_service_button
    }
    fun getButtonText(bean: ResourceContentBean?): String {
        // Only jump types 1, 4 and 5 carry button text; every other type gets an empty string.
        val jumpType = getJumpType(bean)
        when (jumpType) {
            1-> return bean?.hyperlinksInfo?.buttonCase ?: ""
            4-> return bean?.hyperlinksInfo?.buttonCase ?: ""
            5-> return bean?.videoCardInfo?.buttonCase ?: ""
            else -> return ""
        }

    }
    fun getJumpDesc(jumpType: Int, bean: ResourceContentBean?): String? {
        when (jumpType) {
            1-> return bean?.hyperlinksInfo?.desc ?: ""
            // Type 2 yields null rather than an empty string, so callers can tell it apart from a
            // missing description.
            2-> return null
            3->  return bean?.appInfo?.developer ?: ""
            4-> return bean?.hyperlinksInfo?.desc ?: ""
            5-> return bean?.videoCardInfo?.desc ?: ""
            else -> return ""
        }
    }

    fun getJumpType(bean: ResourceContentBean?): Int {
        return cardManager.getReserveType(bean)
    }

    fun getJumpTitle(jumpType: Int, bean: ResourceContentBean?): String {
        return when (jumpType) {
            1-> bean?.hyperlinksInfo?.title ?: ""
            2-> bean?.appInfo?.appName ?: ""
            3-> bean?.appInfo?.appName ?: ""
            4-> bean?.hyperlinksInfo?.title ?: ""
            5-> bean?.videoCardInfo?.title ?: ""
            else -> ""
        }
    }

    fun adjustTextSize(textView: TextView?) {
        textView?.let { tv ->
            val text = tv.text.toString()
            // Counts UTF-8 bytes, not characters: "Open" is 4 bytes and keeps 14sp, while three
            // CJK characters take 9 bytes and drop to 10sp.
            val utf8Bytes = text.toByteArray(Charsets.UTF_8).size

            if (utf8Bytes >= 7) {
                tv.setTextSize(10f)
            } else {
                tv.setTextSize(14f)
            }
        }
    }

    fun showIcon(bean: ResourceContentBean?, imageView: ImageView?, isVideoCard: Boolean = false) {
        cardManager.loadBackgroundImage(cardManager.getIconUrl(bean), imageView, isVideoCard)
    }
    fun getLabel(bean: ResourceContentBean?): String {
        // Returns the same text as getJumpTitle would for the bean's own jump type.
        val jumpType = getJumpType(bean)
        when (jumpType) {
            1-> return bean?.hyperlinksInfo?.title ?: ""
            2-> return bean?.appInfo?.appName ?: ""
            3-> return bean?.appInfo?.appName ?: ""
            4-> return bean?.hyperlinksInfo?.title ?: ""
            5-> return bean?.videoCardInfo?.title ?: ""
            else -> return ""
        }

    }
}
