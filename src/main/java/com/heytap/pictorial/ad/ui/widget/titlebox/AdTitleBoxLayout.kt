/*
 * Base title-box view that inflates a shared layout, finds its container, entry row, open-button
 * text, entry text and entry icon, and then fills the entry text and icon from the ITitleBox it
 * was built with. The views are assigned before initEntry and loadEntryIcon run, because both read
 * them. Subclasses add behaviour through bindImage and release, which do nothing here.
 */
package com.heytap.pictorial.ad.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad.R
import com.heytap.pictorial.ad.stat.AdStatReporter
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.operation._api.IImageOperationService
import app.config3.OptionConfig
import support.isContextAlive

@SuppressLint("ViewConstructor")
abstract class AdTitleBoxLayout(context: Context,
                                protected val titleBox: ITitleBox
) : FrameLayout(context) {
    protected val eventStat = AdStatReporter()

    internal var container: ViewGroup
    internal var enterView: LinearLayout
    protected var openTextView: TextView
    protected val entryText: TextView
    protected val entryIcon: ImageView

    /**
     * Read once from titleBox.sortIndex and used in TAG, so log lines from different title boxes
     * can be told apart.
     */
    internal val index = titleBox.sortIndex
    /**
     * This is a getter, so the string is built again on each access.
     */
    protected val TAG get() = "AdTitleBoxLayout.${index}"

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.layout_ad_titlebox_new, this)
        container = findViewById(R.id.titlebox_container)
        enterView = findViewById(R.id.ll_titlebox_entry_out)
        openTextView = findViewById(R.id.tv_light_button)
        entryText = findViewById(R.id.tv_titlebox_entry)
        entryIcon = findViewById(R.id.iv_entry_icon)
        initEntry()
        loadEntryIcon()
        // INVISIBLE keeps the entry row's space in the layout, so hiding it does not shift the
        // other views.
        if (OptionConfig.isScreenAdaptive()) {
            enterView.visibility = View.INVISIBLE
        }
    }

    protected fun loadEntryIcon() {
        // If the context fails isContextAlive, no Glide request is made and the icon keeps
        // whatever the inflated layout gave it.
        if (!entryIcon.context.isContextAlive()) {
            PictorialLog.logDebug(TAG, "[initView] context is not available")
            return
        }
        // The corner radius is the new_content_padding_4 dimension truncated to whole pixels. If
        // the load fails, titlebox_entry_icon_default is shown.
        Glide.with(entryIcon.context).load(titleBox.entryIcon)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(entryIcon.context.resources.getDimension(R.dimen.new_content_padding_4).toInt())))
            .error(R.drawable.titlebox_entry_icon_default)
            .into(entryIcon)
    }

    protected fun initEntry() {
        TypeFaceUtil.setMediumStyle(entryText)
        entryText.text = titleBox.entryText
        // applyPrefix reads entryText.text, so it must run after the entry text is assigned.
        applyPrefix()
    }

    @SuppressLint("SetTextI18n")
    protected fun applyPrefix() {
        // The result is cast with `as`, so a null or differently typed result throws here, during
        // construction.
        val service = ReadyGate.awaitInstance().build("/imageOperation/service").navigation() as IImageOperationService
        if (service.shouldShowTitleBoxPrefix())
            // The prefix is joined with no separator. Each call prepends it again, so calling this
            // twice shows the prefix twice.
            entryText.text = "${titleBox.prefix}${entryText.text}"
    }

    open fun bindImage(image: BasePictorialData?) {}


    open fun release() {}
}
