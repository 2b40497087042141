/*
 * Demonstrates exposure tracking for a ViewPager2 whose pages each hold another ViewPager2. The
 * outer adapter builds five pages, and as each page is bound it gives that page's inner pager
 * three text pages and records the inner pager in innerViewPagers under the outer position.
 * LoopViewPageExposure receives the outer pager, a listener that logs each outer and inner
 * position pair, and a provider that reads the shared map. The activity's pause and resume
 * callbacks then drive unexposeCurrent and exposeCurrent.
 */
package com.heytap.pictorial.exposure_test

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R
import ui.looper.ExposureListener
import ui.looper.InnerPagerProvider
import ui.looper.LoopViewPageExposure

class MultiViewPageTestActivity : Activity() {

    companion object

    private var viewPager: ViewPager2? = null
    private var exposureController: LoopViewPageExposure? = null
    private var isFirstResume = true

    /**
     * Shared with OuterPagerAdapter, which writes an entry each time it binds a position, while
     * the InnerPagerProvider below reads from it; entries are added or replaced on bind and never
     * removed here.
     */
    private var innerViewPagers : MutableMap<Int, ViewPager2> = mutableMapOf()

    private fun initExposure() {
        val exposureListener = MultiPageExposureListener()
        // Looks up the inner pager by outer position, so it returns null for any position the
        // outer adapter has not bound yet.
        val innerAdapter = object : InnerPagerProvider {
            override fun getInnerPager(position: Int): ViewPager2? {
                return innerViewPagers[position]
            }

        }

        // The non-null assertion needs initOuterPager to have run first, which is why onCreate
        // calls it before initExposure; reset is invoked once, right after construction.
        exposureController = LoopViewPageExposure(exposureListener, viewPager!!, innerViewPagerAdapter = innerAdapter).apply {
            reset()
        }
    }

    private fun initOuterPager() {
        val data = mutableListOf<String>()
        // Builds five outer items, "0" through "4"; only the list size matters to the outer pages,
        // since bindInnerPager uses the position rather than the item text.
        for (i:Int in 0..4) {
            data.add(i, i.toString())
        }

        viewPager = findViewById(R.id.looper_recycle_view_layout)

        // The map is passed by reference, so every bind the adapter performs is visible to the
        // exposure controller through innerAdapter.
        val outerAdapter: RecyclerView.Adapter<OuterPagerAdapter.OuterPageViewHolder> = OuterPagerAdapter(data, innerViewPagers)
        viewPager?.adapter = outerAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_looper_recycle_view_test)

        initOuterPager()
        initExposure()
    }

    override fun onPause() {
        super.onPause()
        exposureController?.unexposeCurrent()
    }

    override fun onResume() {
        super.onResume()
        // The first onResume after onCreate only clears the flag, so exposeCurrent runs only on
        // later resumes, after an onPause has called unexposeCurrent.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        exposureController?.exposeCurrent()
    }


    class InnerPagerAdapter (val viewPagerData: MutableList<String>):androidx.recyclerview.widget.RecyclerView.Adapter<InnerPagerAdapter.InnerPageViewHolder>(){
        override fun getItemCount(): Int {
            return viewPagerData.size
        }

        override fun onBindViewHolder(holder: InnerPagerAdapter.InnerPageViewHolder, position: Int) {
            val view = holder.getItemView().findViewById<TextView>(R.id.text)
            view.text = viewPagerData[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerPagerAdapter.InnerPageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.view_page_item, parent, false)
            return InnerPagerAdapter.InnerPageViewHolder(view)
        }

        class InnerPageViewHolder(rootView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(rootView) {
            fun getItemView() : View {
                return this.itemView
            }
        }

    }

    /**
     * Each bound outer page gets its own inner adapter and registers its inner pager in
     * innerViewPagerMap.
     */
    class OuterPagerAdapter (val viewPagerData: MutableList<String>, var innerViewPagerMap: MutableMap<Int, ViewPager2>): androidx.recyclerview.widget.RecyclerView.Adapter<OuterPagerAdapter.OuterPageViewHolder>(){
        override fun getItemCount(): Int {
            return viewPagerData.size
        }

        override fun onBindViewHolder(holder: OuterPageViewHolder, position: Int) {
            bindInnerPager(position, holder.getItemView())
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OuterPageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.looper_child_pager_item, parent, false)
            return OuterPageViewHolder(view)
        }

        /**
         * Runs on every bind, so a recycled holder gets a fresh InnerPagerAdapter and is
         * re-registered under its new position.
         */
        fun bindInnerPager(position: Int, rootView: View) {
            val data = mutableListOf<String>()
            // Builds three labels per outer page; for position 2 they are "第 2 组 -- 0 页", "第 2 组
            // -- 1 页" and "第 2 组 -- 2 页".
            for (i: Int in 0..2) {
                data.add(i, "第 $position 组 -- $i 页")
            }


            var viewPager = rootView.findViewById<ViewPager2>(R.id.looper_recycle_view_child_layout)

            val innerAdapter = InnerPagerAdapter(data)
            viewPager?.adapter = innerAdapter

            // Overwrites any earlier entry for this position, so the map always holds the pager
            // from the latest bind of each position.
            innerViewPagerMap[position] = viewPager
        }

        class OuterPageViewHolder(rootView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(rootView) {
            fun getItemView() : View {
                return this.itemView
            }
        }

    }


    /**
     * Logs a show line on expose and a showEnd line on unexpose, both tagged with the outer and
     * inner positions.
     */
    class MultiPageExposureListener:ExposureListener {
        override fun onExpose(outerPos: Int, innerPos: Int) {
            PictorialLog.logInfo("multi_recycleViewTest", "第 $outerPos 组 -- $innerPos 页 is show")
        }
        override fun onUnexpose(outerPos: Int, innerPos: Int) {
            PictorialLog.logInfo("multi_recycleViewTest", "第 $outerPos 组 -- $innerPos 页 is showEnd")
        }
    }

}
