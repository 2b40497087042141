/*
 * Shows a two-column grid of language choices for the current region and source type, and reports
 * an exposure event on each resume. onCreateView inflates the layout and finds the list, then
 * onViewCreated builds the adapter, fills it, sets up the grid and attaches the adapter, in that
 * order. The adapter exists only if the fragment has an activity at that point; without one,
 * loading is skipped and no adapter is attached.
 */
package com.heytap.pictorial.ui.scriptionmanage

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.R
import com.heytap.pictorial.core.utils.RegionManager
import com.nearme.utils.DensityUtil
import com.nearme.utils.LanguageConfigHelper
import com.nearme.utils.SettingsManager
import statistics.StatisticsReporter

class SubscriptionLanguageFragment : Fragment() {
    private var recyclerView: RecyclerView? = null
    private var languagePrefAdapter: LanguagePrefAdapter? = null

    /**
     * Returns null before onViewCreated runs, or if no activity was attached then.
     */
    fun getAdapter(): LanguagePrefAdapter? {
        return languagePrefAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_subscription_language, container, false)
        recyclerView = view.findViewById(R.id.rv_language)
        return view
    }

    /**
     * Runs on every resume, not just the first, so coming back to this screen reports the event
     * again, with source_type read fresh for the current region.
     */
    override fun onResume() {
        super.onResume()
        val map = HashMap<String, String>()
        map["source_type"] = SettingsManager.getInstance().getSourceType(RegionManager.isoRegionCode).toString()
        map["expo_source"] = "1"
        StatisticsReporter.onEvent("3004", "300417", map)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        languagePrefAdapter = activity?.let { LanguagePrefAdapter(it) }
        loadLanguageList()
        setupRecyclerView()
        recyclerView?.adapter = languagePrefAdapter
    }

    /**
     * Region and source type are read once and used together; a null list from the helper becomes
     * an empty list, so the adapter never holds null.
     */
    private fun loadLanguageList() {
        val code = RegionManager.isoRegionCode
        languagePrefAdapter?.let { adapter ->
            val list = LanguageConfigHelper.getLanguageList(code, SettingsManager.getInstance().getSourceType(code))
            adapter.languages = list ?: arrayListOf()
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(activity, 2)
        // Relies on onCreateView having already found rv_language.
        recyclerView!!.layoutManager = layoutManager
        setupItemDecoration()
    }

    private fun setupItemDecoration() {
        // Two columns: left items get a right gap, right items a left gap
        val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Can be -1 while an item is being removed; in Kotlin -1 % 2 is -1, so such a view
                // takes the right-column branch.
                val position = parent.getChildAdapterPosition(view)
                outRect.top = DensityUtil.dip2px(
                    context, 8.0f
                )
                outRect.bottom = 0
                // Even positions are the left column: position 4 gets a 4dp right gap and position
                // 5 a 4dp left gap, so the columns sit 8dp apart with no outer margin.
                if (position % 2 == 0) {
                    outRect.left = 0
                    outRect.right = DensityUtil.dip2px(
                        context, 4.0f
                    )
                } else {
                    outRect.left = DensityUtil.dip2px(
                        context, 4.0f
                    )
                    outRect.right = 0
                }
            }
        }
        recyclerView!!.addItemDecoration(itemDecoration)
    }
}
