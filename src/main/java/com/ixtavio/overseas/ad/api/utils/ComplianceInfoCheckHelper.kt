/*
 * Shows the ad label on a TextView only when the device region is RU, using the Russian string
 * whatever the device language is. When both erid and url are present, a click shows the Russian
 * tip dialog anchored to that view. The label text is looked up once and kept in a field for later
 * calls.
 */
package com.ixtavio.overseas.ad.api.utils

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.cmn.base.R
import com.ixtavio.overseas.ad.cmn.base.utils.NoDoubleClickListener

import java.util.Locale

import env.AppEnvInfo

object ComplianceInfoCheckHelper {

    private const val tag = "ComplianceInfoCheckHelper"
    private const val REGION_RUSSIA = "RU"
    /**
     * The three dialog location values are passed unchanged to RussiaAdTipDialogInstance. The
     * short setAdLogoTvInfo overload uses CALCULATE_DIALOG_LOCATION.
     */
    const val FIXED_DIALOG_ON_ANCHORVIEW_UP = 1
    const val FIXED_DIALOG_ON_ANCHORVIEW_DOWN = 2
    const val CALCULATE_DIALOG_LOCATION = 3
    /**
     * Empty means the label has not been loaded yet. Once set, it is never refreshed.
     */
    private var AD_TEXT_OF_RUSSIAN = ""


    /**
     * 判断当前地区是否为俄罗斯，是则需要展示合规信息。
     */
    @JvmStatic
    fun needCheckComplianceInfo(): Boolean {
        val ctx = AppContextHolder.getContext()
        if (ctx != null) {
            // The match ignores case, so a region of "ru" also counts. With no app context, the
            // method returns false.
            return REGION_RUSSIA.equals(AppEnvInfo.getRegion(ctx), ignoreCase = true)
        }
        return false
    }

    /**
     * Reads the label from a copy of the current configuration with its locale set to "ru". If
     * that gives an empty string, it falls back to the context's own locale. Because an empty
     * result is not cached, the lookup is retried on the next call.
     */
    private fun getAdLabelForRu(context: Context): String {
        if (!TextUtils.isEmpty(AD_TEXT_OF_RUSSIAN)) {
            return AD_TEXT_OF_RUSSIAN
        } else {
            var text: String
            val newRuConfiguration = Configuration(context.resources.configuration).apply {
                val ruLocale = Locale("ru")
                setLocale(ruLocale)
            }
            text = context.createConfigurationContext(newRuConfiguration).resources
                .getString(R.string.ad_ad_lable) ?: ""
            if (text.isEmpty()) {
                text = ContextCompat.getString(context, R.string.ad_ad_lable)
            }
            AD_TEXT_OF_RUSSIAN = text
            return text
        }
    }

    @JvmStatic
    fun setAdLogoTvInfo(tv: View?, onlyShowInRussia: Boolean = false, erid: String?, url: String?) {
        setAdLogoTvInfo(tv, onlyShowInRussia, erid, url, CALCULATE_DIALOG_LOCATION)
    }

    /**
     * 设置广告角标控件信息
     */
    @JvmStatic
    fun setAdLogoTvInfo(
        tv: View?, onlyShowInRussia: Boolean = false,
        erid: String?, url: String?, dialogLocationTag: Int
    ) {
        try {
            // Any view that is not a TextView, null included, is left untouched.
            if (tv !is TextView) {
                return
            }
            if (needCheckComplianceInfo()) {
                tv.visibility = View.VISIBLE
                val context = tv.context ?: AppContextHolder.getContext()
                if (context != null) {
                    tv.text = getAdLabelForRu(context)
                    // Without both erid and url, no click listener is set and the label only
                    // displays.
                    if (!erid.isNullOrEmpty() && !url.isNullOrEmpty()) {
                        tv.setOnClickListener(object : NoDoubleClickListener() {
                            override fun onNoDoubleClick(v: View) {
                                RussiaAdTipDialogInstance.showRussiaAdTipDialog(
                                    tv.context,
                                    tv,
                                    erid,
                                    url,
                                    dialogLocationTag
                                )
                            }
                        }
                        )
                    }
                }
            } else if (onlyShowInRussia) {
                // Outside Russia, the view is hidden only when onlyShowInRussia is true; otherwise
                // its visibility is not changed.
                tv.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any failure while setting up the label is logged and not rethrown.
            AdLogUtils.e(tag, e)
        }
    }

}
