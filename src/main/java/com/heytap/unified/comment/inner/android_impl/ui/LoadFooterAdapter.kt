/*
 * Renders a one-row RecyclerView footer whose look follows a load status code kept in
 * footerStatus. setLoadStatus or setFooterStatus store the code, and getItemViewType returns it,
 * so each status gets its own holder built by createFooterViewHolder from a status-specific
 * layout. On bind, refreshFooter recomputes footerText and footerHeight from the status and the
 * custom texts in textProvider, then writes them into the hint view and the bottom placeholder.
 * Nothing here notifies the adapter, so a status change shows only after a later notify causes a
 * create or bind.
 */
package com.heytap.unified.comment.inner.android_impl.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.base.common.LoadStatus
import com.heytap.unified.comment.base.common.utils.DimenUtils
import com.heytap.unified.comment.inner.android_impl.R
import document.model.ExtraInfo

class LoadFooterAdapter : RecyclerView.Adapter<LoadFooterAdapter.FooterViewHolder>() {
    /**
     * Height in pixels of the bottom placeholder under status 0; every other status adds the dp2px
     * value for 46f on top of it.
     */
    @JvmField
    var baseHeight = 0
    /**
     * Current status code, 0 to 5; it doubles as the view type, so a value outside that range
     * makes createFooterViewHolder throw.
     */
    @JvmField
    var footerStatus = 0
    /**
     * Derived value, overwritten on every create and bind, so assigning it directly does not last.
     */
    @JvmField
    var footerHeight = 0
    /**
     * Statuses 1 to 5 replace this text, while any other status leaves the previous text in place.
     */
    @JvmField
    var footerText = ""

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so bind skips the text when the inflated layout has no view with this id.
         */
        val hintView: TextView? = itemView.findViewById(R.id.footer_item_hint)
        /**
         * Declared non-null, so every footer layout must contain this view.
         */
        val bottomPlaceholder: View = itemView.findViewById(R.id.bottom_placeholder)
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the status keeps holders apart per status, so a holder inflated for one status
        // is never bound under another.
        return footerStatus
    }

    override fun getItemCount(): Int {
        // The footer is always exactly one row, whatever the data.
        return 1
    }

    /**
     * Status 0 always uses baseHeight; any other status uses the footerHeight computed for the
     * current status at bind time.
     */
    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        // Recomputed before use so the text and height match the current status even on a reused
        // holder.
        refreshFooter(holder.itemView.context, footerStatus)
        holder.hintView?.apply {
            text = footerText
        }
        holder.bottomPlaceholder.apply {
            layoutParams.height = if (footerStatus == 0) baseHeight else footerHeight
        }
    }

    private fun refreshFooter(context: Context, status: Int) {
        footerText = when (status) {
            1 -> textProvider.loadingTip ?: context.getString(R.string.unified_loading_tip)
            2 -> textProvider.noMoreDataTip ?: context.getString(R.string.unified_no_more_data_tip)
            3 -> textProvider.netErrorTip ?: context.getString(R.string.unified_net_error_tip)
            4 -> textProvider.serverErrorTip ?: context.getString(R.string.unified_server_error_tip)
            5 -> textProvider.timeoutErrorTip ?: context.getString(R.string.unified_timeout_error_tip)
            else -> footerText
        }
        // Worked example: with baseHeight 100 and dp2px returning 138 for 46f, statuses 1 to 5
        // give 238, while status 0 gives 100.
        footerHeight = if (status == 0) baseHeight else baseHeight + DimenUtils.dp2px(context, 46f)
    }

    // The view type is the footer status: 0 none, 1 loading, 2 no more data, 3 net error, 4 server error, 5 timeout
    fun createFooterViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val itemView: View
        // Sets footerText and footerHeight as bind would, so they are valid right after creation;
        // the else branch throws for any code outside 0 to 5.
        when (viewType) {
            0 -> {
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.unified_comment_lh_footer_no_footer, parent, false)
                // Status 0 carries no text, so footerText keeps its previous value.
                footerHeight = baseHeight
            }
            1 -> {
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.unified_comment_lh_footer_loading, parent, false)
                footerText = textProvider.loadingTip ?: parent.context.getString(R.string.unified_loading_tip)
                footerHeight = baseHeight + DimenUtils.dp2px(parent.context, 46f)
            }
            2 -> {
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.unified_comment_lh_footer_nomore, parent, false)
                footerText = textProvider.noMoreDataTip ?: parent.context.getString(R.string.unified_no_more_data_tip)
                footerHeight = baseHeight + DimenUtils.dp2px(parent.context, 46f)
            }
            3 -> {
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.unified_comment_lh_footer_error_net, parent, false)
                footerText = textProvider.netErrorTip ?: parent.context.getString(R.string.unified_net_error_tip)
                footerHeight = baseHeight + DimenUtils.dp2px(parent.context, 46f)
            }
            4 -> {
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.unified_comment_lh_footer_error_server ,parent,false)
                footerText = textProvider.serverErrorTip ?: parent.context.getString(R.string.unified_server_error_tip)
                footerHeight = baseHeight + DimenUtils.dp2px(parent.context, 46f)
            }
            5 -> {
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.unified_comment_lh_footer_error_timeout ,parent,false)
                footerText = textProvider.timeoutErrorTip ?: parent.context.getString(R.string.unified_timeout_error_tip)
                footerHeight = baseHeight + DimenUtils.dp2px(parent.context, 46f)

            }
            else -> throw IllegalStateException("Unexpected viewType: $viewType")
        }
        return FooterViewHolder(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        return createFooterViewHolder(parent, viewType)
    }

    fun setFooterStatus(status: Int) {
        // Only stores the code; the footer changes once the adapter is notified and binds again.
        footerStatus = status
    }

    // Custom footer texts; a null text falls back to the default string resource
    @JvmField
    var textProvider: ExtraInfo = ExtraInfo()

    fun setLoadStatus(loadStatus: LoadStatus) {
        // SUCCESS maps to code 0, the no-footer layout; any LoadStatus not listed leaves the
        // current status unchanged.
        when (loadStatus) {
            LoadStatus.SUCCESS -> {
                setFooterStatus(0)
            }

            LoadStatus.LOADING -> {
                setFooterStatus(1)
            }

            LoadStatus.NO_MORE_DATA -> {
                setFooterStatus(2)
            }

            LoadStatus.ERROR_NET -> {
                setFooterStatus(3)
            }

            LoadStatus.ERROR_SERVER -> {
                setFooterStatus(4)
            }

            LoadStatus.ERROR_TIMEOUT -> {
                setFooterStatus(5)
            }

            else -> {
            }
        }
    }

    fun setBaseHeight(height: Int) {
        // Takes effect at the next create or bind, when footerHeight is recomputed from it.
        baseHeight = height
    }

    companion object {

    }
}
