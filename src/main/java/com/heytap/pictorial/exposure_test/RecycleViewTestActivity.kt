/*
 * Demonstrates RecyclerViewExposureHelper on a vertical list of thirty text rows separated by
 * drawable dividers. onCreate builds the list first and then creates the helper on it, which is
 * the order the non-null assertion in initExposure needs. A main-looper callback calls refresh
 * once, 500 ms later, and onDestroy detaches the helper. The listener logs each position reported
 * as shown.
 */
package com.heytap.pictorial.exposure_test

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.exposure3.PositionListener
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.exposure.recycler_view.RecyclerViewExposureHelper
import com.heytap.pictorial.mainapp.R

class RecycleViewTestActivity : Activity() {

    companion object {}

    private var recyclerView: RecyclerView? = null
    private var exposureController: RecyclerViewExposureHelper? = null

    private fun initExposure() {
        val exposureListener = RecycleExposureListener()

        // recyclerView must already be set by initRecycler, or the non-null assertion throws.
        exposureController = RecyclerViewExposureHelper(recyclerView!!, exposureListener)

        // Runs one refresh on the main thread half a second after setup; the lambda reads
        // exposureController when it runs, not when it is posted.
        Handler(Looper.getMainLooper()).postDelayed({
            exposureController?.refresh()
        }, 500)
    }

    private fun createDivider(@DrawableRes drawableId: Int) : RecyclerView.ItemDecoration {
        // The divider is drawn for a vertical list, matching the default orientation of the
        // LinearLayoutManager set in initRecycler.
        return DividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
            setDrawable(resources.getDrawable(drawableId))
        }
    }



    private fun initRecycler() {
        val items = mutableListOf<String>()
        // Produces thirty labels, "第 0 项" through "第 29 项", each inserted at its own index.
        for (i:Int in 0 until 30) {
            items.add(i, "第 $i 项")
        }

        //1.获取RecyclerView
        recyclerView = findViewById(R.id.recycle_view_layout)
        //2.初始化适配器
        val adapter = ItemAdapter(items)

        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager

        // The decoration is added before the adapter is set; both are in place before initExposure
        // creates the helper.
        recyclerView?.addItemDecoration(createDivider(R.drawable.recyclerview_divider))

        recyclerView?.adapter = adapter
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycleview_test)

        initRecycler()
        initExposure()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, releasing the helper's hold on the list once the activity
        // is done.
        exposureController?.detach()
    }

    class ItemAdapter (val viewPagerData: MutableList<String>):androidx.recyclerview.widget.RecyclerView.Adapter<ItemViewHolder>(){
        override fun getItemCount(): Int {
            return viewPagerData.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val view = holder.getItemView().findViewById<TextView>(R.id.text)
            view.text = viewPagerData[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.recycleview_item, parent, false)
            return ItemViewHolder(view)
        }

    }

    class ItemViewHolder (rootView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(rootView) {
        fun getItemView() : View {
            return this.itemView
        }
    }

    /**
     * Only the shown callback logs; hidden positions produce no output.
     */
    class RecycleExposureListener : PositionListener{
        override fun onPositionShown(pos: Int) {
            PictorialLog.logInfo("recycleViewTest", "data pos[$pos] is show")
        }

        override fun onPositionHidden(pos: Int) {

        }
    }
}
