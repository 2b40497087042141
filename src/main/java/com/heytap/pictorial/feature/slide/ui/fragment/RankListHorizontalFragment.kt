/*
 * Horizontal variant of the rank list, which fills in the hooks of BaseRankListFragment: layout
 * id, views, a horizontal LinearLayoutManager, adapter and spacing decoration. Once the base class
 * reports loaded data, it scrolls to the index kept by RankListDataHolder. A picture click opens
 * the rank-list browser through a routed service. If the parent bottom sheet is showing, the sheet
 * is dismissed first.
 */
package com.heytap.pictorial.feature.slide.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.rank.IStartRankListService
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.feature.slide.bean.RankListItem
import com.heytap.pictorial.feature.slide.ui.adapter.HorizontalRankListAdapter
import com.heytap.pictorial.feature.slide.ui.adapter.SpaceItemDecoration
import com.heytap.pictorial.feature.slide.ui.viewholder.RankItemViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.RankListDataHolder
import com.heytap.pictorial.slide.R
import pageview.PictorialPageView

class RankListHorizontalFragment :
    BaseRankListFragment<RankItemViewHolder, SpaceItemDecoration>() {

    /**
     * Created on first access; reads the "curGroupId" argument, which is null when no arguments
     * were set.
     */
    private val rankAdapter: HorizontalRankListAdapter by lazy {
        HorizontalRankListAdapter(arguments?.getString("curGroupId"))
    }

    /**
     * Empty on purpose, because the base class finds the views through findRecyclerView and
     * findStateLayout.
     */
    override fun initView(view: View) {
    }

    override fun findRecyclerView(view: View): RecyclerView =
        view.findViewById(R.id.rank_list_recycler_view)

    override fun findStateLayout(view: View): StateLayout =
        view.findViewById(R.id.state_layout)

    override fun getLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }

    override fun onDataLoaded() {
        super.onDataLoaded()
        val index = RankListDataHolder.getCurrentIndex()
        // Skipped when hosted by PictorialPageView. The range check guards the scroll: with 5
        // items, indexes 0 to 4 scroll, while -1 or 5 do nothing. With 0 items the range 0..-1 is
        // empty, so no scroll happens.
        if (activity !is PictorialPageView && index in 0..rankAdapter.itemCount - 1) {
            view?.findViewById<RecyclerView>(R.id.rank_list_recycler_view)
                ?.scrollToPosition(index)
        }
    }

    override fun reportPicClick(item: RankListItem, position: Int, imageView: ImageView) {
        super.reportPicClick(item, position, imageView)
        // Stored in a local so the null check holds inside the lambda below.
        val context = context
        if (context == null) {
            return
        }
        // The service is looked up through ReadyGate on every click. The item's cover is passed
        // along with the clicked ImageView.
        val fnStartActivity: () -> Unit = {
            val service =
                ReadyGate.awaitInstance().build("/service/startranklist").navigation() as IStartRankListService
            service.startRankListBrowserActivity(context, item, true, imageView, item.cover)
        }

        val fragment = parentFragment
        // Both branches start the browser. The only difference is that a visible bottom-sheet
        // parent is dismissed first, with state loss allowed.
        if (fragment is RankListBottomSheetFragment
            && fragment.dialog?.isShowing == true
        ) {
            fragment.dismissAllowingStateLoss()
            fnStartActivity.invoke()
        } else {
            fnStartActivity.invoke()
        }
    }

    override fun getAdapter(): HorizontalRankListAdapter = rankAdapter

    /**
     * Both sizes are read in pixels from dimension resources on each call.
     */
    override fun getItemDecoration(): SpaceItemDecoration {
        val spaceSize =
            resources.getDimensionPixelSize(R.dimen.bottom_rank_list_dialog_item_space)
        val decorationSpace =
            resources.getDimensionPixelSize(R.dimen.bottom_rank_list_dialog_item_border_space)
        return SpaceItemDecoration(spaceSize, decorationSpace)
    }

    override fun getLayoutId(): Int = R.layout.fragment_rank_list_horizontal
}
