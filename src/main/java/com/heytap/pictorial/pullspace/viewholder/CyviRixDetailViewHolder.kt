/*
 * Shows one selected-column big card from a CyviRixContent, chosen by the adapter position, as
 * titles, description and a rounded cover image. bind copies the card's fields into the views,
 * starts the cover load, wires the item click to the detail listener, and fires a show stat. The
 * stat fires only the first time a position is bound, tracked under key 14 in
 * CyviRixShowStatManager. releaseCover clears the cover image and cancels its Glide request.
 */
package com.heytap.pictorial.pullspace.viewholder

import android.view.View
import android.widget.ImageView
import app.scroll.ScrollController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.cyvirix.CyviRixStatReporter
import com.heytap.pictorial.pullspace.R
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.databinding.CyviRixDetailCardBinding
import com.heytap.pictorial.pullspace.fragment.PullSpaceDetailFragment
import com.heytap.pictorial.cyvirix.utils.CyviRixShowStatManager
import com.heytap.pictorial.stats.units.category10000.CyviRixColumnShowUnit
import support.isContextAlive

class CyviRixDetailViewHolder(itemView: View, private val detailListener: PullSpaceDetailFragment.ContentClickListener) :
    BaseCyviRixVH<CyviRixContent?>(itemView) {
    companion object {}

    /**
     * Nullable binding: every use goes through safe calls, so a missing binding skips the view
     * updates without failing.
     */
    private val binding: CyviRixDetailCardBinding? by bindingLazy()

    /**
     * Set only by bind, so it holds the card from the last bind, or null when that bind found no
     * card.
     */
    var selectedCard: CyviRixContent.SelectedColumn? = null
        private set
    var listener: ScrollController? = null

    private fun loadImage(imageView: ImageView, url: String?, position: Int) {
        // A null or empty url returns before Glide is called, so the view keeps whatever image it
        // already had.
        if (url.isNullOrEmpty()) return
        Glide.with(context).load(url)
            .apply(
                RequestOptions()
                    .transforms(
                        CenterCrop(),
                        RoundedCornersTransformation(DensityUtils2.dp2px(imageView.context, 24f), 0)
                    )
            )
            .placeholder(R.drawable.default_pull_space_column_bg)
            .into(imageView)
        PictorialLog.logDebug(TAG, "[loadImage],url:$url ,pos:$position")
    }

    override fun bind(
        data: CyviRixContent?,
        position: Int
    ) {
        // The adapter position indexes the big-card list directly, and List.get throws for an
        // out-of-range position. Null data or a null list gives a null card and blank texts.
        val selectedCard = data?.selectedColumnBigCards?.get(position)
        this.selectedCard = selectedCard
        binding?.tvSecondTitle?.text = selectedCard?.subTitle
        binding?.tvFirstTitle?.text = selectedCard?.title
        binding?.ivCover?.let {
            loadImage(it, selectedCard?.icon, position)
        }
        binding?.tvDesc?.text = selectedCard?.desc
        binding?.tvFirstTitle?.let {
            TypeFaceUtil.setMediumStyle(it)
        }
        //触摸事件
        val touchFeedbackHelper = TouchFeedbackHelper()
        touchFeedbackHelper.setupTouchFeedback(itemView)
        // The listener is replaced on every bind and captures that bind's card and position, so a
        // click after a null card does nothing.
        itemView.setOnClickListener { view ->
            selectedCard?.let { card -> detailListener.onCardClick(card, position) }
        }
        // Example: position 2 bound for the first time finds -1, reports and records; when it is
        // rebound after scrolling, the lookup succeeds and no second show stat is sent.
        if (CyviRixShowStatManager
                .findShowId(14, position) != -1
        ) {
            //防止上大卡发出重复曝光
        } else {
            reportShow(selectedCard, position)
            // Recorded even when reportShow returned early for a missing cardId, so that position
            // is not retried.
            CyviRixShowStatManager.recordShow(14, position)
        }
    }

    fun releaseCover() {
        // When the context is no longer alive, the cover is left untouched.
        if (context.isContextAlive()) {
            binding?.ivCover?.let {
                it.setImageDrawable(null)
                Glide.with(context).clear(it)
            }
        }
    }

    fun reportShow(selectedCard: CyviRixContent.SelectedColumn?, childPosition: Int) {
        val statUnit = CyviRixColumnShowUnit()
        statUnit.case = 1
        // A string template turns a null poolId into the text "null".
        statUnit.pool_id = "${selectedCard?.poolId}"
        statUnit.url = selectedCard?.linkUrl
        // The stat position is one-based, so child 0 is reported as 1.
        statUnit.position = childPosition + 1
        statUnit.name = selectedCard?.title
        // A missing card or cardId is not reported.
        statUnit.id = selectedCard?.cardId ?: return
        statUnit.subtitle = selectedCard?.subTitle
        statUnit.description = selectedCard?.desc
        statUnit.type = "card"
        statUnit.scene = "details"
        CyviRixStatReporter.fireColumnShowStat(statUnit)
    }

}
