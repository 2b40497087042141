/*
 * Shows a panel with the reasons for closing as a two-column grid, a title picked by scene type, a
 * commit button and a close button. The reason list goes into a CloseReasonAdapter. Each item
 * click sends the new selection to ButtonStateUpdater, which switches the commit button between
 * its disabled and primary colors. The select listener and the close callback sit in fields and
 * are read only when a button is clicked, so their setters may run before or after the view is
 * built.
 */
package com.heytap.pictorial.view.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.AdLogger
import com.heytap.pictorial.common_ui.view.NoScrollGridLayoutManager
import com.heytap.pictorial.mainapp.R
import com.dalreren.perftest.trace.TraceWeaver

import theme.ThemeAttrResolver

/**
 * The primary constructor's scenceType and list are copied into nullable fields by the init block
 * below.
 */
class CloseReasonPanFragment(scenceType: String, list: MutableList<ReasonItem>, private val mCase: Int) :
    COUIPanelFragment() {

    /**
     * Null only after the no-arg constructor; onViewCreated then binds no adapter and no click
     * listeners.
     */
    private var list: MutableList<ReasonItem> ?= null
    private var onClickSelect: SelectListener ?= null
    private var scenceType: String ?= null
    private var closeFunction: (() -> Unit)? = null

    /**
     * TAG and SPAN_COUNT are assigned once in the static init block, and the getters below just
     * return them.
     */
    companion object {
        private val TAG: String

        private val SPAN_COUNT: Int

        init {
            TraceWeaver.i(198586)
            TAG = "CloseReasonPanFragment"
            SPAN_COUNT = 2
            TraceWeaver.o(198586)
        }

        fun getTag(): String {
            TraceWeaver.i(198501)
            TraceWeaver.o(198501)
            return TAG
        }

        fun getSpanCount(): Int {
            TraceWeaver.i(198502)
            TraceWeaver.o(198502)
            return SPAN_COUNT
        }
    }

    init {
        TraceWeaver.i(198564)
        this.list = list
        this.scenceType = scenceType
        TraceWeaver.o(198564)
    }

    /**
     * Delegates to the primary constructor, whose init runs first, then nulls both fields, so a
     * panel built this way gets an empty title and an empty grid.
     */
    constructor() : this("", mutableListOf(), 0) {
        this.list = null
        this.scenceType = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TraceWeaver.i(198566)
        AdLogger.log(TAG, "onCreateView")
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_close_reason,null)
        TraceWeaver.o(198566)
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        TraceWeaver.i(198567)
        AdLogger.log(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val button = view.findViewById<COUIButton>(R.id.btn_commit)
        val closeBtn = view.findViewById<View>(R.id.btn_close)
        val title = view.findViewById<TextView>(R.id.title)

        // Any other value, null included, falls to the else branch and leaves the title empty.
        title.text = when (scenceType) {
            "main" -> getString(R.string.close_reason_main_title)
            "bright" -> getString(R.string.close_reason_bright_title)
            "slide" -> getString(R.string.close_reason_slide_title)
            else -> {""}
        }
        //设置提交按钮颜色
        BaseApplication.getAppContext().getColor(R.color.close_reason_commit_disable_bg).let {
            button.setDrawableColor(it)
        }

        //设置提交按钮文本颜色
        BaseApplication.getAppContext().getColor(R.color.close_reason_commit_disable_text_bg).let {
            button.setTextColor(it)
        }

        recyclerView.setLayoutManager(NoScrollGridLayoutManager(context, SPAN_COUNT))
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                TraceWeaver.i(198526)
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                val itemCount = parent.getChildCount()
                AdLogger.log(TAG, "getItemOffsets position=$position itemCount=$itemCount")
                // Even positions are the left column and get a right gap; odd ones get a left gap,
                // e.g. position 3 gives 3 % 2 = 1 and so a left margin. A position of -1 also
                // takes the else branch, since Kotlin's % keeps the dividend's sign.
                if (position % SPAN_COUNT == 0) {
                    outRect.left = 0
                    // context!! throws if offsets are computed while the fragment has no context.
                    outRect.right = context!!.getResources()
                        .getDimensionPixelSize(R.dimen.close_reason_item_margin)
                } else {
                    outRect.left = 0
                    outRect.left = context!!.getResources()
                        .getDimensionPixelSize(R.dimen.close_reason_item_margin)
                }
                // Every item gets the top margin, the first row included.
                outRect.top = context!!.getResources()
                    .getDimensionPixelSize(R.dimen.close_reason_item_margin_top)
                TraceWeaver.o(198526)
            }
        })

        list?.let {
            val adapter = CloseReasonAdapter(requireContext(), it)
            recyclerView.adapter = adapter
            // Passes the adapter's selection at click time, which may be an empty list because the
            // click is not gated on a selection.
            button.setOnClickListener {
                TraceWeaver.i(198584)
                onClickSelect?.onSelectionChanged(adapter.getSelectList())
                TraceWeaver.o(198584)
            }
            closeBtn.setOnClickListener {
                TraceWeaver.i(198585)
                // Does nothing when setOnclickClose was never called.
                closeFunction?.let { it1 -> it1() }
                TraceWeaver.o(198585)
            }
            // The adapter calls this updater on each item click with the selection as it stands
            // after that click.
            adapter.setOnClickItemListener(ButtonStateUpdater(button,this))
        }
        TraceWeaver.o(198567)
    }

    fun setOnClickSelect(onClickSelect: SelectListener) {
        TraceWeaver.i(198576)
        this.onClickSelect = onClickSelect
        TraceWeaver.o(198576)
    }

    fun setOnclickClose(closeFunction: () -> Unit) {
        TraceWeaver.i(198577)
        this.closeFunction = closeFunction
        TraceWeaver.o(198577)
    }

    interface SelectListener {
        fun onSelectionChanged(selectList: List<ReasonItem>)
    }

    /**
     * Holds the button and the fragment so it can recolor the button from adapter callbacks; the
     * fragment supplies the context for the theme color lookup.
     */
    class ButtonStateUpdater(button: COUIButton, fragment: CloseReasonPanFragment) :
        CloseReasonAdapter.OnClickItemListener {
        private val button: COUIButton
        private val fragment: CloseReasonPanFragment

        init {
            TraceWeaver.i(198547)
            this.button = button
            this.fragment = fragment
            TraceWeaver.o(198547)
        }

        override fun onClickItem(position: Int, selectList: List<ReasonItem>) {
            TraceWeaver.i(198549)
            // An empty selection restores the same disabled colors set in onViewCreated. Any
            // selection switches to the theme's primary color with white text.
            if (selectList.isEmpty()) {
                BaseApplication.getAppContext().getColor(R.color.close_reason_commit_disable_bg)
                    .let {
                        button.setDrawableColor(it)
                    }

                //设置提交按钮文本颜色
                BaseApplication.getAppContext().getColor(R.color.close_reason_commit_disable_text_bg)
                    .let {
                        button.setTextColor(it)
                    }
            } else {
                ThemeAttrResolver.getAttrColor(fragment.context, R.attr.couiColorPrimary).let {
                    button.setDrawableColor(it)
                }
                BaseApplication.getAppContext().getColor(R.color.white).let {
                    button.setTextColor(it)
                }
            }
            TraceWeaver.o(198549)
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
