/*
 * Shows a horizontal list of video service cards built from ResourceContentBean items, one holder
 * per card. updateData replaces the whole list, triggers a full rebind and reports a show stat for
 * each item. On each bind the adapter records the holder in holders and calls bindData, which
 * fills the card only for reserve type 5 and builds a single button inside multifunction. Both the
 * button and the whole card open the item's link through a per-holder click throttle and report a
 * click stat. resetSelraTorButtons walks the recorded holders, and onViewRecycled or clearHolders
 * prune that record.
 */
package com.heytap.pictorial.details.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.common_ui.interfaces.bindView
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ResourceContentBean
import com.heytap.pictorial.core.bean.VideoCardInfoBean
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.details.util.WeakServiceCardManager
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.TimeSpan

/**
 * Holders get the same imageInfo and weakServiceCardManager as the adapter, so every card reports
 * through one manager and carries one BasePictorialData into its jumps.
 */
class WeakServiceCardVideoAdapter(
    private val activity: FragmentActivity,
    private val imageInfo: BasePictorialData?,
    private val pictorialDetailFragment: PictorialDetailFragment,
    private val weakServiceCardManager: WeakServiceCardManager
) : RecyclerView.Adapter<WeakServiceCardVideoAdapter.WeakServiceCardItemHolder>() {
    companion object {
        private const val TAG = "WeakServiceCardVideoAdapter"
    }

    /**
     * Backs getItemCount and onBindViewHolder, and is changed only by updateData.
     */
    private val dataList = ArrayList<ResourceContentBean>()
    /**
     * Tracks holders bound since their last recycle, so resetSelraTorButtons can reach buttons
     * currently on screen.
     */
    private val holders = ArrayList<WeakServiceCardItemHolder>()

    /**
     * After this, resetSelraTorButtons reaches no holder until cards are bound again.
     */
    fun clearHolders() {
        holders.clear()
    }

    override fun onBindViewHolder(holder: WeakServiceCardItemHolder, position: Int) {
        // A holder can be rebound to another position without being recycled, so the check keeps
        // it from being listed twice.
        if (!holders.contains(holder)) {
            holders.add(holder)
        }
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeakServiceCardItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_weak_service_card_item_video, parent, false) as ViewGroup
        return WeakServiceCardItemHolder(view, imageInfo, activity, weakServiceCardManager)
    }

    class WeakServiceCardItemHolder(
        itemView: View,
        private val imageInfo: BasePictorialData?,
        private val activity: FragmentActivity,
        private val weakServiceCardManager: WeakServiceCardManager
    ) : RecyclerView.ViewHolder(itemView), RootView {

        /**
         * Created lazily once per holder with interval 800, so the button and the card body share
         * one throttle and a click on either blocks the other within that interval.
         */
        val mObservable: TimeSpan by lazy {
            TimeSpan.create("clickTriggerCardVideo").apply { interval = 800 }
        }

        // Runs the action only when the click throttle lets it through.
        fun runThrottled(action: () -> Unit) {
            if (mObservable.tryTick()) action()
        }

        private val shapeableImageView: ShapeableImageView by bindView(R.id.iv_detail_dl_head_single)
        private val textViewTitle: TextView by bindView(R.id.tv_detail_title)

        private val textViewYear: TextView by bindView(R.id.textview_year)

        private val textViewArea: TextView by bindView(R.id.textview_area)

        private val textViewType: TextView by bindView(R.id.textview_type)

        val multifunction: FrameLayout by bindView(R.id.tv_detail_dynamic_single)

        private val constraintLayout: ConstraintLayout by bindView(R.id.root_Layout_single)

        private val tagImageView: ImageView by bindView(R.id.tag_divider)

        fun bindData(resourceContentBean: ResourceContentBean) {
            // Other reserve types leave the views, the child of multifunction and the listeners as
            // an earlier bind set them.
            if (weakServiceCardManager.getReserveType(resourceContentBean) == 5) {
                val videoCardInfoBean: VideoCardInfoBean? = resourceContentBean.videoCardInfo
                weakServiceCardManager.loadIcon(
                    weakServiceCardManager.getIconUrl(resourceContentBean),
                    shapeableImageView
                )
                textViewTitle.text = videoCardInfoBean?.title
                textViewYear.text = videoCardInfoBean?.year
                textViewArea.text = videoCardInfoBean?.area
                // concatStrings joins the tag list into one line, and the divider at tagImageView
                // stays hidden but keeps its space when there are no tags.
                textViewType.text = weakServiceCardManager.concatStrings(videoCardInfoBean?.tags)
                tagImageView.visibility =
                    if (videoCardInfoBean?.tags.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

                // A new button view is inflated on every bind rather than reused, with
                // multifunction as the parent for layout params only.
                val textView: TextView? =
                    LayoutInflater.from(activity).inflate(R.layout.detail_weak_service_button_video,
                        multifunction, false) as? TextView
                textView?.setBackgroundResource(R.drawable.text_panel_background_video)
                textView?.setTextColor(Color.parseColor("#0066FF"))
                textView?.text = videoCardInfoBean?.buttonText

                // Clearing first keeps exactly one child in multifunction, which
                // resetSelraTorButtons relies on when it reads child 0.
                multifunction.removeAllViews()
                multifunction.addView(textView)
                textView?.let { TouchFeedbackHelper().setupPressFeedback(it) }

                // Built once per bind, so both listeners and every click until the next bind share
                // the same clickTaskId. The stat call reports that same id, which links the click
                // stat to the delayed open.
                val jumpIntent = JumpIntent()
                jumpIntent.sceneid = StatKeyConstants.getReportCode271()
                jumpIntent.basePictorialData = imageInfo
                jumpIntent.delayOpenData = DelayOpenData(
                    clickTaskId = ClickSceneSeq.createSequenceId(),
                    sceneId = StatKeyConstants.getReportCode271()
                )

                // The click stat is sent outside runThrottled, so it is reported on every tap,
                // even when the link open is throttled away. The value 1 marks a tap on the
                // button.
                textView?.setOnClickListener {
                    runThrottled {
                        JumpLinkApiUtil.openLink(textView.context, videoCardInfoBean?.linkItem, jumpIntent)
                    }
                    weakServiceCardManager.getStat()?.apply {
                        statOtherClick(
                            videoCardInfoBean?.linkItem?.url,
                            videoCardInfoBean?.linkItem?.type,
                            resourceContentBean.source,
                            1,
                            jumpIntent.delayOpenData?.clickTaskId
                        )
                    }
                }

                // Same as the button listener, except that the value 2 marks a tap on the card
                // body.
                constraintLayout.setOnClickListener {
                    runThrottled {
                        JumpLinkApiUtil.openLink(constraintLayout.context, videoCardInfoBean?.linkItem, jumpIntent)
                    }
                    weakServiceCardManager.getStat()?.apply {
                        statOtherClick(
                            videoCardInfoBean?.linkItem?.url,
                            videoCardInfoBean?.linkItem?.type,
                            resourceContentBean.source,
                            2,
                            jumpIntent.delayOpenData?.clickTaskId
                        )
                    }
                }
            }
        }

        override fun getRootView(): View {
            return itemView
        }
    }

    /**
     * Dropping the holder here keeps holders limited to cards bound since their last recycle.
     */
    override fun onViewRecycled(holder: WeakServiceCardItemHolder) {
        super.onViewRecycled(holder)
        holders.remove(holder)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only children that are SelraTorBaseButton are released; the plain TextView added in
     * bindData is skipped.
     */
    fun resetSelraTorButtons() {
        // The loop reads only child 0 of each holder's multifunction, which matches the single
        // child that bindData leaves there.
        val size = holders.size
        for (i in 0 until size) {
            val childAt = holders[i].multifunction.getChildAt(0)
            if (childAt != null && childAt is SelraTorBaseButton) {
                childAt.release()
            }
        }
    }

    /**
     * An empty or null list returns early, so the cards already shown stay in place instead of
     * being cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newWeakServiceCardList: List<ResourceContentBean>?) {
        if (newWeakServiceCardList == null || newWeakServiceCardList.isEmpty()) {
            return
        }
        // The whole list is replaced, and notifyDataSetChanged rebinds every visible card, which
        // also rebuilds each jumpIntent with a new clickTaskId.
        dataList.clear()
        PictorialLog.i(TAG, "updateData ResourceContentBean size ${newWeakServiceCardList.size}")
        dataList.addAll(newWeakServiceCardList)
        notifyDataSetChanged()
        // The show stat is sent once per item in the new list on each call, whether or not that
        // card is on screen.
        for (resourceContentBean in newWeakServiceCardList) {
            weakServiceCardManager.getStat()?.apply {
                statShow(resourceContentBean.source)
            }
        }
    }
}
