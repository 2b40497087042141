/*
 * Shows the second-level "more reasons" dislike panel, built from the level-2 entries held by the
 * shared DisLikeListData. Those entries are copied when the fragment is constructed, so the list
 * must be filled before the fragment is created. initView shows the toolbar, inflates the reason
 * layout into the panel's content view and binds a two-column grid to the copied entries.
 * onDestroy clears the shared data, so a later instance starts empty unless the list is filled
 * again.
 */
package com.heytap.pictorial.feature.slide.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.common_ui.dislike.DisLikeDialogFragment
import com.heytap.pictorial.common_ui.dislike.DisLikeListData
import com.heytap.pictorial.common_ui.view.NoScrollGridLayoutManager
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.feature.slide.ui.adapter.MoreReasonNewAdapter
import com.heytap.pictorial.slide.R

class DisLikeSecondFragment : COUIPanelFragment() {
    /**
     * Snapshot of the level-2 entries; it is filled once, at construction, and never refreshed.
     */
    private val secondLevel = mutableListOf<DisLikeInfo>()
    init {

        // If dislikeList is null, the safe calls skip the loop and secondLevel stays empty.
        DisLikeListData.get().dislikeList?.stream()?.forEach {
             if (it.level == 2){
                 secondLevel.add(it)
             }
         }
    }

    private fun init(rootView: View) {
        val rvUnlikeReason = rootView.findViewById<InnerColorRecyclerView>(R.id.ll_unlike_reason)
        rvUnlikeReason.layoutManager = NoScrollGridLayoutManager(activity, 2)
        DisLikeListData.get().run {
            // With no level-2 entries the RecyclerView is left without an adapter, so the panel
            // shows only its toolbar and an empty list.
            if (secondLevel.isNotEmpty())
                rvUnlikeReason.adapter = MoreReasonNewAdapter(secondLevel,dislikeController,shareReqParams)
        }
    }


    private fun initToolbar() {
        toolbar?.let {
            it.visibility = View.VISIBLE
            it.title = it.context.getString(R.string.un_like_reason_more)
            it.isTitleCenterStyle = false
            it.setTitleTextAppearance(it.context,R.style.TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel_Second)
            it.navigationIcon = AppCompatResources.getDrawable(it.context,R.drawable.coui_back_arrow)
            // Back navigation works only when the parent is a DisLikeDialogFragment; under any
            // other parent the click does nothing.
            it.setNavigationOnClickListener {
                val fragment = parentFragment
                if(fragment is DisLikeDialogFragment){
                    fragment.handleBackKey()
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun initView(panelView: View?) {
        super.initView(panelView)
        initToolbar()
        val view = LayoutInflater.from(activity).inflate(R.layout.more_dislike_reason, null, false)
        // The inflated layout is attached only if contentView is a ViewGroup, but init still binds
        // the list on the inflated view either way.
        contentView?.let { if (it is ViewGroup)it.addView(view) }
        init(view)
        this.view?.setBackgroundResource(R.drawable.dis_like_bg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the data shared with the rest of the dislike flow.
        DisLikeListData.get().clear()
    }
}
