/*
 * Shows one level of tabs: a NearTabLayout bound through a TabLayoutMediator to a ViewPager2 whose
 * pages come from NearMultiTabAdapter. The node comes from setItemData before the view is created
 * or, after recreation, from the saved "data" parcel. onViewCreated then applies the node's
 * padding, scroll position, background, indicator color and text size, and the configurator labels
 * each tab from tabNames. Without a node, no adapter is set and the mediator is not attached.
 */
package com.heytap.nearx.uikit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.adapter.NearMultiTabAdapter
import com.heytap.nearx.uikit.adapter.NearMultiTabAdapter.TableItemData
import com.heytap.nearx.uikit.fragment.TabLayoutMediators.TabLayoutMediator
import com.heytap.nearx.uikit.widget.NearTabLayout

/**
 *二级分页Fragment
 *
 */
open class NearTabLayoutFragment : Fragment() {
    private var tableItemData: TableItemData? = null

    /**
     * Must be called before onViewCreated to take effect; a value set here wins over saved state.
     */
    fun setItemData(data: TableItemData) {
        tableItemData = data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates with the container as parent and attachToRoot=false.
        return inflater.inflate(R.layout.nx_multi_tab_layout_item, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the parceled properties survive, so padding, colors and the other ignored fields
        // are back at their defaults after restore.
        tableItemData?.let {outState.putParcelable("data",it)  }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps one page on each side of the current one created.
        requireView().findViewById<ViewPager2>(R.id.viewpager).offscreenPageLimit = 1
        if (null==tableItemData)
            tableItemData = savedInstanceState?.getParcelable("data")

        tableItemData?.also {
            requireView().findViewById<ViewPager2>(R.id.viewpager)
                .adapter = NearMultiTabAdapter(this,it)
            view.setPadding(it.paddingLeft,it.paddingTop,it.paddingRight,it.paddingBottom)
            if (it.selectedPosition != -1 && it.selectedOffset != -1)
                requireView().findViewById<NearTabLayout>(R.id.tab_layout)
                    .setScrollPosition(it.selectedPosition, it.selectedOffset)
            it.background?.let {drawable ->
                requireView().findViewById<NearTabLayout>(R.id.tab_layout)
                    .let { tab-> tab.background = drawable }
            }

            if (it.indicatorColor != -1)
                requireView().findViewById<NearTabLayout>(R.id.tab_layout)
                    .setSelectedTabIndicatorColor(it.indicatorColor)

            if (it.tabTextSize >=0)
                requireView().findViewById<NearTabLayout>(R.id.tab_layout)
                    .setTabTextSize(it.tabTextSize)


        }

        val mediator = TabLayoutMediator(
            requireView().findViewById(R.id.tab_layout),
            requireView().findViewById(R.id.viewpager),
            object : TabLayoutMediator.TabConfigurator {
                // Runs for each tab position; tabNames must have an entry for every page the
                // adapter reports.
                override fun configureTab(tab: NearTabLayout.Tab, position: Int) {

                    tableItemData?.let {
                        val tabData = it.tabNames[position]
                        // A positive resourceId shows an icon and clears the text; zero or less
                        // shows the name instead.
                        if (tabData.resourceId>0){
                            tab.setIcon(tabData.resourceId)
                            tab.text = ""
                        }else{
                            tab.text = tabData.name
                        }
                        tabData.icon?.let {
                            tab.view.background = it
                        }
                        // The node-wide flag enables or disables every tab alike.
                        tab.isEnabled = tableItemData!!.enabled
                        // red dot mode depends on the sign of pointNum
                        when {
                            // Example: pointNum 5 selects mode 2 and shows 5, 0 selects mode 1,
                            // and -3 selects mode 0.
                            tabData.pointNum == 0 -> {
                                tab.redDot?.pointMode = 1
                            }
                            tabData.pointNum < 0 -> {
                                tab.redDot?.pointMode = 0
                            }
                            tabData.pointNum > 0 -> {
                                tab.redDot?.pointMode = 2
                                tab.redDot?.pointNumber = tabData.pointNum
                            }
                        }
                        tab.update()
                    }

                }

            })
        // Attaches only once an adapter exists, that is, when a node was found above.
        requireView().findViewById<ViewPager2>(R.id.viewpager).let { if (null!=it.adapter) mediator.attach() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
