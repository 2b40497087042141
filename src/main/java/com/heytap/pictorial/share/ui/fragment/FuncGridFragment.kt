/*
 * Shows a single tool grid in a share panel and, when destroyed, may record a picture-search
 * event. initView hides the toolbar and inflates share_mixed_content into the content view. init
 * then pads the grid, builds items through the model creator and attaches the listener, so
 * setShareItemClickListener must be called before initView. The accessors use safe casts and
 * return null when the grid or child is missing or has another type.
 */
package com.heytap.pictorial.share.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.share.R
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.share.ui.widget.AppImageTextView
import com.heytap.pictorial.share.ui.widget.ShareGridView
import com.heytap.pictorial.slide._api.ITaoBaoPicSearchService

class FuncGridFragment(private val mReq: ShareReqParams?) : BaseShareFragment() {
    @SuppressLint("InflateParams")
    private var mToolGridView: ShareGridView? = null
    private var mItemClickListener: ShareGridView.ShareItemClickListener? = null

    /**
     * Resolved on first use by waiting on ReadyGate for its instance; in this class that first use
     * is onDestroy.
     */
    private val taoBaoPicSearchService: ITaoBaoPicSearchService by lazy {
        ReadyGate
            .awaitInstance().getService(ITaoBaoPicSearchService::class.java)
    }

    override fun initView(panelView: View?) {
        super.initView(panelView)
        toolbar.visibility = View.GONE
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.share_mixed_content, null, false)
        val parent = this.contentView as? ViewGroup
        parent?.addView(contentView)
        init(contentView)
    }

    private fun init(panelView: View) {
        val leftMargin = resources.getDimensionPixelOffset(R.dimen.share_grid_margin_left)
        val rightMargin = resources.getDimensionPixelOffset(R.dimen.share_grid_margin_left)
        val paddingTop = resources.getDimensionPixelOffset(
            R.dimen.share_fun_grid_margin_top
        )
        val paddingBottom = resources.getDimensionPixelOffset(
            R.dimen.share_fun_grid_margin_bottom
        )
        mToolGridView = panelView.findViewById(R.id.tool_scroll_view)
        mToolGridView?.setPaddingRelative(leftMargin, paddingTop, rightMargin, paddingBottom)
        mToolGridView?.gapY = resources.getDimension(R.dimen.share_item_gap_y).toInt()

        mModelCreator?.buildShareItems()
        mToolGridView?.shareItemClickListener = mItemClickListener
    }

    val toolGridView: ShareGridView?
        get() = mToolGridView

    /**
     * Returns null rather than throwing when the grid is unset or the child has another type.
     */
    fun getFunItem(index: Int): AppImageTextView? {
        return mToolGridView?.getChildAt(index) as? AppImageTextView
    }

    /**
     * Reads child 0 of the indexed item; each cast step yields null on a type mismatch.
     */
    fun getItemImageView(index: Int): ImageView? {
        return (mToolGridView?.getChildAt(index) as? ViewGroup)?.getChildAt(0) as? ImageView
    }

    fun getItemTextView(index: Int): TextView? {
        return (mToolGridView?.getChildAt(index) as? ViewGroup)?.getChildAt(2) as? TextView
    }

    fun setShareItemClickListener(listener: ShareGridView.ShareItemClickListener) {
        mItemClickListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the first element of the returned pair decides support; a null request passes null
        // picture data.
        if (taoBaoPicSearchService.isSupportTaoBaoPicSearch(mReq?.basePictorialData).first) {
            // The constant is placed first, so a null isFrom simply compares unequal.
            if ("is_from_click_more" == mReq?.isFrom) {
                // Clears the first-show flag, then reports with the request's download URL and
                // picture data.
                CommonMMKV.setFirstShowTaobao(false)
                taoBaoPicSearchService.reportStatAndTracking(
                    mReq?.basePictorialData?.downloadUrl, 3,
                    mReq?.basePictorialData
                )
            }
        }
    }
}
