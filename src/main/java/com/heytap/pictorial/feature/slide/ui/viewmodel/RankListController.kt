/*
 * Hides a slide item's rank-list entry and, when the activity is destroyed, closes a rank-list
 * bottom sheet that is still showing. The constructor registers the lifecycle observer first and
 * then passes the controller to ReadyGate for injection.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import android.view.View
import android.view.ViewStub
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.stat.IRankListStatService
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.feature.slide.ui.fragment.RankListBottomSheetFragment
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.slide.R

/**
 * With a null activity no lifecycle observer is registered, but injection still runs.
 */
class RankListController(
    private val activity: BaseActivity?
) {
    private var dialogFragment: RankListBottomSheetFragment? = null

    @JvmField
    @Autowired(name = "/service/ranklist")
    var mIRankListStatService: IRankListStatService? = null

    init {
        activity?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // dismissAllowingStateLoss is used because by ON_DESTROY the state may already be
                // saved, and a plain dismiss would then throw.
                if (dialogFragment?.dialog?.isShowing == true) {
                    dialogFragment?.dismissAllowingStateLoss()
                }
            }
        })
        ReadyGate.awaitInstance().inject(this)
    }

    fun hideRankList(binding: SlideItemBinding) {
        // While the stub is still found it has not been inflated, so the root is not looked up and
        // nothing is hidden; inflating removes the stub from the hierarchy.
        val rankEntryEntry =
            binding.findView(R.id.rank_list_entry_plan_a_entry_view_stub) as ViewStub?
        // The root only exists once the entry stub has been inflated
        val rankListEntry =
            (if (rankEntryEntry == null) binding.findView(R.id.cl_rank_list_root) else null) as View?
        if (null == rankListEntry) return
        rankListEntry.visibility = View.GONE
    }

    companion object
}
