/*
 * Content view for the bottom dialog: it inflates the dislike layout into itself, shows reasons in
 * a two-column grid and forwards show, pick and cancel events to handlers set by the controller.
 * The controller calls setDisLikeList, then setCallbacks, and calls disposeSubscriptions when the
 * dialog closes. The adapter's click lambda reads onReasonClick at click time, so handlers set
 * after the list still take effect.
 */
package com.heytap.pictorial.dislike.h5dislike

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.view.NoScrollGridLayoutManager
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.feature.slide.ui.adapter.DislikeAdapter
import com.heytap.pictorial.mainapp.R
import io.reactivex.disposables.Disposable

class H5DisLikePanelLayout @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    private var titleView: TextView? = null
    private var reasonRecyclerView: InnerColorRecyclerView? = null

    private var disLikeList: List<DisLikeInfo>? = null

    private var disposable: Disposable? = null
    private var secondDisposable: Disposable? = null

    private var onReasonShowed: (() -> Unit)? = null
    private var onReasonClick: ((DisLikeInfo) -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null

    init {
        // Attaches the inflated layout to this FrameLayout, so initViews can find its children.
        LayoutInflater.from(context)
            .inflate(R.layout.h5_dislike_dialog_view, this, true)
        initViews()
    }

    fun initViews() {
        titleView = findViewById(R.id.feed_title)
        reasonRecyclerView = findViewById(R.id.rl_unlike_reason)
        // The title colour is chosen once, from the dark mode state at construction.
        if (VersionUtil.isDarkMode(context)) {
            titleView?.setTextColor(resources.getColor(R.color.ca_block_dialog_title_color_night))
        } else {
            titleView?.setTextColor(resources.getColor(R.color.ca_block_dialog_title_color_default))
        }

        val gridLayoutManager = NoScrollGridLayoutManager(context, 2)
        reasonRecyclerView?.layoutManager = gridLayoutManager
        val cancelView = findViewById<TextView>(R.id.feed_cancel)

        // Cancel only forwards to onCancelClick; while no handler is set, a tap does nothing.
        cancelView.setOnClickListener { handleCancelClick(it) }
    }

    private fun handleCancelClick(view: View) {
        onCancelClick?.invoke()
    }

    fun disposeSubscriptions() {
        disposable?.dispose()
        secondDisposable?.dispose()
    }

    fun setCallbacks(
        disLikeReasonShowed: () -> Unit,
        disLikeReasonClick: (DisLikeInfo) -> Unit,
        cancelClick: () -> Unit
    ) {
        onReasonShowed = disLikeReasonShowed
        onReasonClick = disLikeReasonClick
        onCancelClick = cancelClick
        // The show handler runs immediately on registration, not when the view is attached or
        // shown.
        onReasonShowed?.invoke()
    }

    fun setDisLikeList(list: List<DisLikeInfo>) {
        this.disLikeList = list
        // The list is stored even when the recycler view is missing; in that case no adapter is
        // set.
        val recyclerView = reasonRecyclerView ?: return
        // Each call installs a new adapter; clicks go through the current onReasonClick and are
        // ignored while it is null.
        recyclerView.adapter = DislikeAdapter(context, list) {
            onReasonClick?.invoke(it)
        }
    }
}
