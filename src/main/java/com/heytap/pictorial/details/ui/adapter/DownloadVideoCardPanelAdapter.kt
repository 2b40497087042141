/*
 * Shows a list of DetailCardData as video cards, each with a rounded cover image, title, year,
 * area, joined tags and one inflated action button. Only cards whose cardType is 3 are filled in.
 * Tapping the button or the card reports a click every time, but opens the item's link only when
 * the shared TimeSpan throttle allows it. Holders are tracked from bind until recycle so that
 * resetSelraTorButtons can release any SelraTorBaseButton still held in a card's button container.
 */
package com.heytap.pictorial.details.ui.adapter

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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.common_ui.interfaces.bindView
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.TimeSpan
import app.desktop.DetailCardData
import org.json.JSONArray

class DownloadVideoCardPanelAdapter(var mContext: FragmentActivity) :
    RecyclerView.Adapter<DownloadVideoCardPanelAdapter.ViewHolder<DetailCardData>>() {

    /**
     * 列表
     */
    val items = mutableListOf<DetailCardData>()

    /**
     * Holds the holders that are currently bound. They are added in onBindViewHolder, removed in
     * onViewRecycled and emptied by clearBoundHolders, and resetSelraTorButtons walks this list.
     */
    val boundHolders = mutableListOf<ViewHolder<DetailCardData>>()

    /**
     * Built on first use from the key "clickTriggerVideo" with interval 800. Both click handlers
     * gate on this one instance, so the button and the card share the same throttle.
     */
    private val mObservable: TimeSpan by lazy {
        TimeSpan.getInstance("clickTriggerVideo").apply {
            interval = 800
        }
    }

    /**
     * Runs block only when tryTick() returns true; otherwise the call does nothing.
     */
    private fun runIfEnabled(block: () -> Unit) {
        if (mObservable.tryTick()) block()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Null or empty input only logs and leaves the current items untouched. Otherwise the list is
     * replaced, not appended to. The default pos is read as itemCount before the clear runs.
     */
    fun addData(mList: List<DetailCardData>?, pos: Int = itemCount) {
        if (mList.isNullOrEmpty()) {
            PictorialLog.logInfo(
                TAG,
                "addData, mList is null}, pos:$pos"
            )
            return
        }
        PictorialLog.logInfo(TAG, "addData, size:${mList.size}, pos:$pos")
        this.items.clear()
        this.items.addAll(mList)
        notifyItemRangeInserted(pos, this.items.size)
    }

    fun clearBoundHolders() {
        boundHolders.clear()
    }

    //拼接tag时把jsonArray转为string显示
    fun joinJsonArray(jsonArray: JSONArray?): String {
        jsonArray?.let {
            val stringBuilder = StringBuilder()
            for (i in 0 until it.length()) {
                stringBuilder.append(it[i])
            }
            return stringBuilder.toString()
        }
        return ""
    }

    override fun onBindViewHolder(holder: ViewHolder<DetailCardData>, position: Int) {
        // A holder is tracked once even when rebound, so resetSelraTorButtons visits each visible
        // card a single time.
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder)
        }
        // The holder is already tracked at this point. Any card type other than 3 returns here and
        // keeps whatever a reused view last showed.
        val item = items[position]
        if (item.cardType != 3) {
            return
        }

        // getDimension yields pixels as a float, and toInt truncates it to set the corner radius
        // for the cover image.
        Glide.with(mContext)
            .load(item.verticalImage)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        mContext.resources.getDimension(
                            R.dimen.new_content_padding_6
                        ).toInt()
                    )
                )
            )
            .into(holder.shapeableImageView)
        holder.textViewTitle.text = item.title
        holder.textViewYear?.text = item.year
        holder.textViewArea?.text = item.area
        holder.textViewType?.text = joinJsonArray(item.tags)
        val tagText = joinJsonArray(item.tags)
        // Because the tags are joined into text, null or empty tags hide the tag icon. INVISIBLE
        // keeps its layout space so the card does not shift.
        holder.tagImageView.visibility =
            if (tagText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        //按钮
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.detail_weak_service_button_video, holder.multifunction, false)

        // Styling, touch feedback and the button text apply only when the inflated root is a
        // TextView.
        val textView = view as? TextView
        textView?.setBackgroundResource(R.drawable.text_panel_background_video)
        textView?.setTextColor(Color.parseColor("#0066FF"))
        textView?.let {
            TouchFeedbackHelper().setupTouchFeedbackWithClickArea(it)
        }
        textView?.text = item.buttonText
        // Clears the button left by an earlier bind so that the container holds only this bind's
        // view.
        holder.multifunction.removeAllViews()
        holder.multifunction.addView(textView)

        // Both listeners are set again on each bind, so each one captures the item at this
        // position rather than one from a holder's earlier use.
        textView?.setOnClickListener {
            handleTextClick(item, this, textView, it)
        }
        holder.constraintLayout.setOnClickListener {
            handleCardClick(item, this, holder, it)
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<DetailCardData> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_all_card_down_dialog_video, parent, false)
        return ViewHolder(view)
    }

    override fun onViewRecycled(holder: ViewHolder<DetailCardData>) {
        super.onViewRecycled(holder)
        boundHolders.remove(holder)
    }

    /**
     * Only the first child of each tracked container is inspected.
     */
    fun resetSelraTorButtons() {
        val size = boundHolders.size
        for (i in 0 until size) {
            val selraTorContainer = boundHolders[i].multifunction
            val child = selraTorContainer.getChildAt(0)
            child ?: continue
            // Children that are not SelraTorBaseButton, such as the plain TextView added in
            // onBindViewHolder, are left as they are.
            if (child is SelraTorBaseButton) {
                child.release()
                continue
            }
        }
    }

    companion object {
        private const val TAG = "DownloadVideoCardPanelAdapter"

        /**
         * The click is reported with vttCode 1 before the throttle check, so a tap that
         * runIfEnabled skips is still reported.
         */
        fun handleTextClick(
            item: DetailCardData,
            adapter: DownloadVideoCardPanelAdapter,
            textView: TextView,
            it: View
        ) {
            ClientManager.reportClick(
                traceId = item.linkItem?.url,
                itemType = item.linkItem?.type,
                vttType = 2,
                vttCode = 1,
                reportCode = StatKeyConstants.reportCode271
            )

            adapter.runIfEnabled {
                JumpLinkApiUtil.openLink(
                    context = textView.context,
                    jumpLinkItem = item.linkItem,
                    statPageKey = ClientManager.statPageKey()
                )
            }
        }

        /**
         * Same flow as handleTextClick, but the card tap reports vttCode 2 and opens the link from
         * the card root's context.
         */
        fun handleCardClick(
            item: DetailCardData,
            adapter: DownloadVideoCardPanelAdapter,
            holder: ViewHolder<DetailCardData>,
            it: View
        ) {
            ClientManager.reportClick(
                traceId = item.linkItem?.url,
                itemType = item.linkItem?.type,
                vttType = 2,
                vttCode = 2,
                reportCode = StatKeyConstants.reportCode271
            )

            adapter.runIfEnabled {
                JumpLinkApiUtil.openLink(
                    context = holder.constraintLayout.context,
                    jumpLinkItem = item.linkItem,
                    statPageKey = ClientManager.statPageKey()
                )
            }
        }
    }

    /**
     * Each bindView delegate looks up its id under rootView, which is this holder's itemView.
     */
    class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView), RootView {
        val shapeableImageView: ShapeableImageView by bindView(R.id.iv_detail_dl_head)
        val textViewTitle: TextView by bindView(R.id.tv_detail_title)
        val textViewYear: TextView by bindView(R.id.textview_year)
        val textViewArea: TextView by bindView(R.id.textview_area)
        val textViewType: TextView by bindView(R.id.textview_type)
        val multifunction: FrameLayout by bindView(R.id.tv_detail_dynamic)
        val constraintLayout: ConstraintLayout by bindView(R.id.root_layout)
        val tagImageView: ImageView by bindView(R.id.tagImageView)


        override val rootView: View
            get() = itemView
    }

}
