/*
 * Wires up the old-style media bar of a detail page. Each view property looks up its id once
 * through the viewCache shared with BaseContentUnit and casts with as?, so a missing or
 * differently typed view gives null instead of failing. bindViews then hides the bar container and
 * sends clicks on the icon, name and button to the detail fragment, which must therefore implement
 * View.OnClickListener.
 */
package com.heytap.pictorial.details.ui.uisections

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext

class OrdinaryWebViewBarContentUnit(rootView: ViewGroup, detailContext: DetailContext): BaseContentUnit(rootView, detailContext) {
    // 普通的 bar
    val flWebViewBarContentOld by lazy {
        (viewCache[R.id.fl_webview_bar_content_old] ?: rootView.findViewById<View>(R.id.fl_webview_bar_content_old)?.also { viewCache[R.id.fl_webview_bar_content_old] = it }) as? ConstraintLayout
    }
    val mediaIcon by lazy {
        (viewCache[R.id.media_icon] ?: rootView.findViewById<View>(R.id.media_icon)?.also { viewCache[R.id.media_icon] = it }) as? ImageView
    }
    val mediaContent by lazy {
        (viewCache[R.id.media_content] ?: rootView.findViewById<View>(R.id.media_content)?.also { viewCache[R.id.media_content] = it }) as? LinearLayout
    }
    val mediaName by lazy {
        (viewCache[R.id.media_name] ?: rootView.findViewById<View>(R.id.media_name)?.also { viewCache[R.id.media_name] = it }) as? TextView
    }
    val newtTime by lazy {
        (viewCache[R.id.newt_time] ?: rootView.findViewById<View>(R.id.newt_time)?.also { viewCache[R.id.newt_time] = it }) as? TextView
    }
    val fbFollowed by lazy {
        (viewCache[R.id.fb_followed] ?: rootView.findViewById<View>(R.id.fb_followed)?.also { viewCache[R.id.fb_followed] = it}) as? COUIButton
    }
    /**
     * Points unitView and contentHeight at the same container as flWebViewBarContentOld, so both
     * use one viewCache entry.
     */
    override val containerId: Int
        get() = R.id.fl_webview_bar_content_old

    override fun bindViews() {
        super.bindViews()
        // The container is hidden at bind time while its children still get their listeners below,
        // so showing it later needs no second bind.
        flWebViewBarContentOld?.visibility = View.GONE
        mediaIcon?.setOnClickListener(detailContext.fragment)
        mediaName?.setOnClickListener(detailContext.fragment)
        fbFollowed?.apply {
            setOnClickListener(detailContext.fragment)
            TypeFaceUtil.setMediumStyle(this)
        }
    }

}
