/*
 * Supplies the share panel content shown inside GridDialogFragment. initView sets up the toolbar,
 * inflates the mixed share layout into the base content view and configures the grid view inside
 * it. The item click listener is copied to the grid view once during init, so
 * setShareItemClickListener must be called before initView. Leaving through the toolbar back arrow
 * dismisses the parent dialog, while any other destruction also finishes the host activity.
 */
package com.heytap.pictorial.share.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.heytap.pictorial.share.R
import com.heytap.pictorial.share.ui.widget.ShareGridView

class ShareGridFragment : BaseShareFragment() {

    /**
     * Stays true unless the toolbar navigation is used; onDestroy finishes the activity only while
     * it is true.
     */
    private var isSwitch = true
    private var mShareGridView: ShareGridView? = null
    private var mItemClickListener: ShareGridView.ShareItemClickListener? = null
    val shareGridView
        get() = mShareGridView

    private fun init(panelView: View) {
        val marginH = resources.getDimensionPixelOffset(R.dimen.share_grid_margin_left)
        val marginV = resources.getDimensionPixelOffset(R.dimen.share_pure_grid_margin_top)
        val marginBottom = resources.getDimensionPixelOffset(R.dimen.share_fun_grid_margin_bottom)
        mShareGridView = panelView.findViewById(R.id.tool_scroll_view)

        mShareGridView?.setPaddingRelative(marginH, marginV, marginH, marginBottom)

        // The model creator is attached after the grid view is found and before the listener and
        // gap are set.
        mModelCreator?.onAttach()
        mShareGridView?.shareItemClickListener = mItemClickListener
        mShareGridView?.gapY = resources.getDimension(R.dimen.share_item_gap_y).toInt()
    }

    private fun initToolbar() {
        val toolbar = toolbar

        toolbar?.let { it ->
            it.visibility = View.VISIBLE
            it.title = it.context.getString(R.string.share_to)
            it.setIsTitleCenterStyle(false)
            it.navigationIcon = AppCompatResources.getDrawable(it.context, R.drawable.coui_back_arrow)
            it.setTitleTextAppearance(
                it.context,
                R.style.TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel_Second
            )
            it.setNavigationOnClickListener {
                // Cleared before dismissing so that this fragment's onDestroy does not finish the
                // activity.
                isSwitch = false
                val fragment = parentFragment
                // Has effect only when the parent is a GridDialogFragment; otherwise the click
                // only clears isSwitch.
                if (fragment is GridDialogFragment) {
                    fragment.dismissAndNotify()
                }
            }
        }

    }

    @SuppressLint("InflateParams")
    override fun initView(panelView: View?) {
        super.initView(panelView)
        initToolbar()

        val itemRoot = LayoutInflater.from(activity)
            .inflate(R.layout.share_mixed_content, null, false)

        (contentView as? ViewGroup)?.addView(itemRoot)

        init(itemRoot)
    }

    override fun onDestroy() {
        if (isSwitch) {
            activity?.finish()
        }

        super.onDestroy()
    }

    fun setShareItemClickListener(listener: ShareGridView.ShareItemClickListener) {
        this.mItemClickListener = listener
    }

    fun setToolbarVisible(isVisible: Boolean) {
        // Does nothing when the base class provides no toolbar.
        val toolbar = toolbar ?: return
        toolbar.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
