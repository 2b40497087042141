/*
 * Hosts a share panel with two ShareGridView rows, a share grid and a tool grid, separated by a
 * divider. initView hides the toolbar and inflates share_content into the panel's content view.
 * init then finds both grids, pads them, builds items through the model creator and attaches the
 * click listener. The index-based accessors read children of the tool grid and expect each child
 * to be a ViewGroup with an image at position 0 and text at position 2.
 */
package com.heytap.pictorial.share.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.share.R
import com.heytap.pictorial.share.ui.widget.AppImageTextView
import com.heytap.pictorial.share.ui.widget.ShareGridView

class AppGridFragment : BaseShareFragment() {
    private var mShareGridView: ShareGridView? = null
    private var mToolGridView: ShareGridView? = null
    private var mDivider: View? = null
    /**
     * Held here until init hands it to both grids, so setShareItemClickListener must run before
     * initView; later changes do not reach the grids.
     */
    private var mItemClickListener: ShareGridView.ShareItemClickListener? = null

    @SuppressLint("InflateParams")
    override fun initView(panelView: View?) {
        super.initView(panelView)
        toolbar.visibility = View.GONE

        // Inflated with a null parent and attached by hand below; if contentView is not a
        // ViewGroup, nothing is attached but init still runs on the inflated view.
        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.share_content, null, false)
        val parent = this.contentView as? ViewGroup
        parent?.addView(contentView)
        init(contentView)
    }

    private fun init(panelView: View) {
        var paddingTop = resources.getDimensionPixelOffset(R.dimen.share_grid_margin_top)
        paddingTop =
            resources.getDimensionPixelOffset(R.dimen.share_fun_grid_margin_top)
        val paddingBottom =
            resources.getDimensionPixelOffset(R.dimen.share_fun_grid_margin_bottom)
        mShareGridView = panelView.findViewById(R.id.share_scroll_view)
        val leftMargin = resources.getDimensionPixelOffset(R.dimen.share_grid_margin_left)
        val rightMargin = resources.getDimensionPixelOffset(R.dimen.share_grid_margin_left)
        mShareGridView?.setPaddingRelative(leftMargin, paddingTop, rightMargin, paddingBottom)
        mShareGridView?.gapY = resources.getDimension(R.dimen.share_fun_item_gap_y).toInt()
        mDivider = panelView.findViewById(R.id.divider)

        mToolGridView = panelView.findViewById(R.id.tool_scroll_view)
        mToolGridView?.setPaddingRelative(leftMargin, paddingTop, rightMargin, paddingBottom)
        mToolGridView?.gapY = resources.getDimension(R.dimen.share_fun_item_gap_y).toInt()

        mModelCreator?.buildShareItems()
        mToolGridView?.shareItemClickListener = mItemClickListener
        mShareGridView?.shareItemClickListener = mItemClickListener
    }

    /**
     * Switches to an alternate padding set: the tool grid's top comes from
     * share_app_fun_grid_margin_top and the share grid's bottom from share_app_grid_margin_bottom,
     * while the other sides keep their init values.
     */
    fun resetGridViewPadding() {
        val paddingTop = resources.getDimensionPixelOffset(
            R.dimen.share_fun_grid_margin_top
        )
        val paddingTop1 = resources.getDimensionPixelOffset(
            R.dimen.share_app_fun_grid_margin_top
        )
        val paddingBottom = resources.getDimensionPixelOffset(
            R.dimen.share_fun_grid_margin_bottom
        )
        val leftMargin =
            resources.getDimensionPixelOffset(R.dimen.share_grid_margin_left)
        val rightMargin =
            resources.getDimensionPixelOffset(R.dimen.share_grid_margin_left)
        mToolGridView?.setPaddingRelative(leftMargin, paddingTop1, rightMargin, paddingBottom)

        mShareGridView?.setPaddingRelative(
            leftMargin, resources.getDimensionPixelOffset(R.dimen.share_fun_grid_margin_top), rightMargin,
            resources.getDimensionPixelOffset(R.dimen.share_app_grid_margin_bottom)
        )
    }

    val shareGridView: ShareGridView?
        get() = mShareGridView

    val toolGridView: ShareGridView?
        get() = mToolGridView

    /**
     * Requires init to have run; GONE removes the child from layout instead of leaving an empty
     * slot.
     */
    fun setFunGridItemVisible(index: Int, visible: Boolean) {
        mToolGridView!!.getChildAt(index).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Throws instead of returning null when the tool grid is unset or the child is not an
     * AppImageTextView.
     */
    fun getFunItem(index: Int): AppImageTextView? {
        return mToolGridView!!.getChildAt(index) as AppImageTextView
    }

    /**
     * The casts throw if the indexed item is not a ViewGroup or its first child is not an
     * ImageView.
     */
    fun getItemImageView(index: Int): ImageView? {
        return (mToolGridView?.getChildAt(index) as ViewGroup).getChildAt(0) as ImageView
    }

    fun getItemTextView(index: Int): TextView? {
        return (mToolGridView?.getChildAt(index) as ViewGroup).getChildAt(2) as TextView
    }

    fun setShareItemClickListener(listener: ShareGridView.ShareItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * The divider is hidden along with either grid, so hiding one grid also removes the separator.
     */
    fun hideFuncGrid() {
        mToolGridView!!.visibility = View.GONE
        mDivider?.visibility = View.GONE
    }

    fun hideShareGrid() {
        mShareGridView?.visibility = View.GONE
        mDivider?.visibility = View.GONE
    }
}
