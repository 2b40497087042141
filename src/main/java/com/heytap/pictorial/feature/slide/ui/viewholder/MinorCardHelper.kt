/*
 * Fills the minor-mode card. bindView sets the card background and diagram image through
 * showDiagram, then writes fixed texts into the card's text views. clearMinorCard removes the
 * background and the diagram image again but leaves the texts in place.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.heytap.pictorial.slide.R

class MinorCardHelper {

    private val minorCardTexts = arrayOf(
        "未成年人模式",
        "全新升级",
        "适龄内容，人工护航",
        "人工严格精选，持续提供益趣教育内容",
        "儿童账号，省心保护",
        "儿童账号将自动开启未成年人模式，专属防护一步到位",
        "密码防护，安全安心",
        "家长设定锁屏密码，退出模式需经验证，守护更安心"
    )

    /**
     * These ids are paired with minorCardTexts by index, so both arrays must keep the same order.
     * This array must not be longer than the texts, or bindTexts throws an index-out-of-bounds
     * error.
     */
    private val minorCardTextIds = arrayOf(
        R.id.tv_minor_card_title_line1,
        R.id.tv_minor_card_title_line2,
        R.id.tv_minor_card_tip1_title,
        R.id.tv_minor_card_tip1_desc,
        R.id.tv_minor_card_tip2_title,
        R.id.tv_minor_card_tip2_desc,
        R.id.tv_minor_card_tip3_title,
        R.id.tv_minor_card_tip3_desc
    )

    private fun bindTexts(rootView: View) {
        // A view missing from rootView is skipped by the safe call, and its text stays as it was.
        minorCardTextIds.forEachIndexed { index, textId ->
            rootView.findViewById<TextView>(textId)?.text = minorCardTexts[index]
        }
    }

    private fun setCardBackground(view: View) {
        view.background = AppCompatResources.getDrawable(
            view.context, R.drawable.bg_minor_card
        )
    }

    fun showDiagram(rootView: View) {
        setCardBackground(rootView)
        rootView.findViewById<ImageView>(R.id.iv_minor_card_diagram)
            ?.setImageResource(R.drawable.minor_mode_diagram)
    }

    fun bindView(rootView: View) {
        showDiagram(rootView)
        bindTexts(rootView)
    }

    fun clearMinorCard(rootView: View) {
        rootView.background = null
        rootView.findViewById<ImageView>(R.id.iv_minor_card_diagram)?.setImageDrawable(null)
    }
}
