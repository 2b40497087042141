/*
 * Demonstrates ViewPagerExposure on a ViewPager2 holding eleven text pages. onCreate sets the
 * adapter, then builds the controller on the pager and calls clearState. The first onResume only
 * clears a flag; later resumes call hideCurrent, and every onPause calls exposeCurrent. The
 * listener logs a show line and a showEnd line with each reported position.
 */
package com.heytap.pictorial.exposure_test

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import app.exposure3.PositionListener
import app.exposure4.ViewPagerExposure
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R

class ViewPageTestActivity : Activity() {

    companion object {}

    private var viewPager: ViewPager2? = null
    private var exposureController: ViewPagerExposure? = null
    private var isFirstResume = true

    private fun initExposure() {
        val exposureListener = ViewPageExposureListener()

        // viewPager must already be set by initViewPager, which onCreate runs first; clearState is
        // called once, right after construction.
        exposureController = ViewPagerExposure(exposureListener, viewPager!!).apply {
            clearState()
        }
    }

    private fun initViewPager() {
        val items = mutableListOf<String>()
        // Produces eleven labels, "第 0 张图" through "第 10 张图", at indexes 0 to 10.
        for (i:Int in 0 until 11) {
            items.add(i, "第 ${i} 张图")
        }

        viewPager = findViewById(R.id.viewPager_layout)

        val adapter = ItemAdapter(items)
        viewPager?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_viewpage_test)

        initViewPager()
        initExposure()
    }

    override fun onPause() {
        super.onPause()
        exposureController?.exposeCurrent()
    }

    override fun onResume() {
        super.onResume()
        // Skips the resume that follows onCreate, so hideCurrent runs only when the activity comes
        // back after a pause.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        exposureController?.hideCurrent()
    }

    class ViewPageExposureListener : PositionListener{
        override fun onPositionShown(pos: Int) {
            PictorialLog.logInfo("viewPageTest", "data pos[$pos] is show")
        }

        override fun onPositionHidden(pos: Int) {
            PictorialLog.logInfo("viewPageTest", "data pos[${pos}] is showEnd")
        }
    }

    /**
     * Inflates view_page_item for each page and shows the label at its position in the item's text
     * view.
     */
    class ItemAdapter (val viewPagerData: MutableList<String>): androidx.recyclerview.widget.RecyclerView.Adapter<ItemViewHolder>(){
        override fun getItemCount(): Int {
            return viewPagerData.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val view = holder.getItemView().findViewById<TextView>(R.id.text)
            view.text = viewPagerData[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.view_page_item, parent, false)
            return ItemViewHolder(view)
        }

    }

    class ItemViewHolder (rootView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(rootView) {
        fun getItemView() : View {
            return this.itemView
        }
    }
}
