/*
 * Shows service cards in a RecyclerView: each ResourceContentBean is bound to a holder that fills
 * the icon, title and detail text and puts an action view into the holder's multifunction frame.
 * The adapter tracks the holders that are bound and not yet recycled, and getButtonCondition,
 * refreshButtons, refreshReserve and resetSelraTorButtons work on the first child of each tracked
 * frame. WeakServiceCardManager picks which of four layouts a bean gets, and it supplies icon
 * loading, the download, reserve and video buttons, web page opening and click stats. New data
 * arrives through updateData, which replaces the whole list and rebinds it.
 */
package com.heytap.pictorial.details.ui.adapter

import com.heytap.pictorial.details.util.ResourceContentMapper
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.common_ui.interfaces.bindView
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.AppInfoBean
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ResourceContentBean
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.details.ui.multifuncbutton.download.DownloadFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFuncButton
import com.heytap.pictorial.details.util.WeakServiceCardManager
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.StatKeyConstants

/**
 * The constructor values are passed unchanged to every holder made in onCreateViewHolder; a null
 * basePictorialData ends up as the holder's jump intent data.
 */
class WeakServiceCardPanelAdapter(
    private val basePictorialData: BasePictorialData?,
    private val activity: FragmentActivity,
    private val pictorialDetailFragment: PictorialDetailFragment,
    private val weakServiceCardManager: WeakServiceCardManager
) : RecyclerView.Adapter<WeakServiceCardPanelAdapter.WeakServiceCardItemHolder>() {

    companion object {
        private const val TAG = "WeakServiceCardAdapter"
    }

    /**
     * Backing list for getItemCount and bind positions. Only updateData changes it, and only when
     * it is given a non-empty list.
     */
    private val resourceList: MutableList<ResourceContentBean> = mutableListOf()
    /**
     * Holders currently showing a card, in bind order. It lets the refresh and lookup methods
     * reach on-screen buttons by appId without rebinding.
     */
    private val holders: MutableList<WeakServiceCardItemHolder> = mutableListOf()
    override fun getItemCount(): Int {
        return resourceList.size
    }

    /**
     * 刷新列表数据，更新列表数据，并通知列表更新
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newWeakServiceCardList: List<ResourceContentBean>?) {
        // A null or empty list leaves the current cards as they are, so an empty update cannot
        // clear the panel.
        if (!newWeakServiceCardList.isNullOrEmpty()) {
            resourceList.clear()
            PictorialLog.logInfo(TAG,"updateData ResourceContentBean size ${newWeakServiceCardList.size}")
            resourceList.addAll(newWeakServiceCardList)
            // The whole list is notified because its contents were swapped at once, so every
            // visible holder binds again.
            notifyDataSetChanged()
        }
    }

    /**
     * Forgets the tracked holders without touching their views. Until cards bind again,
     * getButtonCondition returns 0 and the refresh methods do nothing.
     */
    fun clearHolders() {
        holders.clear()
    }

    /**
     * Returns the condition reported by the button of the first holder whose appId matches. It
     * returns 0 when no holder matches, the frame is empty, or its child is neither button type.
     * Link cards keep a null appId, so a string argument never matches them.
     */
    fun getButtonCondition(appId: String): Int {
        for (holder in holders) {
            if (appId == holder.appId) {
                val view = holder.multifunction.getChildAt(0)
                if (view != null && view is ReserveFuncButton) {
                    return view.getReserveCondition()
                } else if (view != null && view is DownloadFuncButton) {
                    return view.getDownloadCondition()
                }
                // The search stops at the first match even when its child is not a recognised
                // button, so a later holder with the same appId is never checked.
                break
            }
        }
        return 0
    }

    /**
     * The view is inflated with attachToRoot false so that RecyclerView attaches it. The root of
     * the layout must be a ViewGroup for the cast to hold, and all items share one view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeakServiceCardItemHolder {
        return WeakServiceCardItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.detail_weak_service_card_item, parent, false) as ViewGroup,
            basePictorialData,
            activity,
            pictorialDetailFragment,
            weakServiceCardManager
        )
    }


    override fun onBindViewHolder(holder: WeakServiceCardItemHolder, position: Int) {
        // A holder bound again to a new position is already in the list; the check keeps it from
        // being tracked twice.
        if (!holders.contains(holder)) {
            holders.add(holder)
        }
        val resourceContentBean = resourceList[position]
        holder.bindData(resourceContentBean)
    }

    override fun onViewRecycled(holder: WeakServiceCardItemHolder) {
        super.onViewRecycled(holder)
        // Dropping the holder on recycle keeps the lookups from reaching a view that no longer
        // shows a card.
        holders.remove(holder)
    }

    /**
     * Releases the first child of each tracked frame if it is a SelraTorBaseButton. Holders and
     * their views are kept, and the list is not rebound. Plain TextViews from link cards are
     * skipped.
     */
    fun refreshButtons() {
        val size = holders.size
        for (i in 0 until size) {
            val view = holders[i].multifunction.getChildAt(0)
            // The released button stays in the frame. resetSelraTorButtons is the method that also
            // removes it.
            if (view != null && view is SelraTorBaseButton) {
                view.release()
            }
        }
    }

    /**
     * Shows the current reserve status on the reserve buttons on screen (only the card of appId
     * when one is given): a video card's from its local detail status, a game card's from its
     * sub status.
     */
    fun refreshReserve(appId: String?, resources: List<ResourceContentBean>?, helper: ResourceContentMapper) {
        for (holder in holders) {
            // A null appId refreshes every tracked holder. Otherwise holders with another id,
            // including link cards with a null id, are skipped.
            if (appId != null && appId != holder.appId) {
                continue
            }
            val view = holder.multifunction.getChildAt(0)
            // Both sides use the text from toString on the id, the same form bindData stores, so a
            // null id becomes the text "null" on either side.
            val bean = resources?.firstOrNull { it.appInfo?.appId.toString() == holder.appId }
            if (view is ReserveFuncButton && bean != null) {
                // Beans of type 5 take their status from the local detail status of their mapped
                // info. Other beans convert appInfo.subStatus, and use -1 when it is missing.
                val status = if (bean.type == 5) {
                    VideoOperationBean.getLocalDetailStatus(helper.toDetailResourceContentInfo(bean))
                } else {
                    ReserveStatus.fromIntType(bean.appInfo?.subStatus ?: -1)
                }
                // The button shows reserved for RESERVED or FOLLOW_VIDEO. Any other status,
                // including the status converted from a missing subStatus, shows unreserved.
                view.updateReserveState(true, status == ReserveStatus.RESERVED || status == ReserveStatus.FOLLOW_VIDEO)
            }
        }
    }

    /**
     * Releases and removes the buttons of the cards on screen, so each card builds a fresh button
     * when it is bound again.
     */
    fun resetSelraTorButtons() {
        // Buttons are released before they are detached. After removal getChildAt(0) is null, so
        // getButtonCondition returns 0 for these cards until they bind again.
        refreshButtons()
        for (holder in holders) {
            holder.multifunction.removeAllViews()
        }
    }

    /**
     * The bindView delegates below look up views under this RootView, whose root is itemView, on
     * first access.
     */
    class WeakServiceCardItemHolder(
        itemView: View,
        imageInfo: BasePictorialData?,
        private val activity: FragmentActivity,
        private val pictorialDetailFragment: PictorialDetailFragment,
        private val weakServiceCardManager: WeakServiceCardManager
    ) : RecyclerView.ViewHolder(itemView), RootView {

        private val basePictorialData: BasePictorialData? = imageInfo
        private val shapeableImageView: ShapeableImageView by bindView(
            R.id.iv_detail_dl_head
        )
        private val sixSingleLayout: LinearLayout by bindView(R.id.ll_detail_layout)
        private val textViewDesc: TextView by bindView(R.id.tv_detail_dl_describe)
        private val textViewTitle: TextView by bindView(R.id.tv_detail_dl_name)
        /**
         * Public so the adapter can read its first child as the card's button.
         */
        val multifunction: FrameLayout by bindView(R.id.tv_detail_dynamic)

        private val textViewPrivacy: TextView by bindView(R.id.textview_privacy)
        private val textViewPermissions: TextView by bindView(R.id.textview_permissions)
        private val textViewInfoDesc: TextView by bindView(R.id.textview_desc)
        private val textViewVersionName: TextView by bindView(R.id.textview_version_name)
        private val textViewDeveloper: TextView by bindView(R.id.textview_developer)
        private val constraintLayout: RelativeLayout by bindView(R.id.root_layout)

        /**
         * Holds the app id text for app cards and null for link cards. The adapter uses it to
         * match holders to ids.
         */
        var appId: String? = null

        /**
         * Built once per holder, so the click sequence id is created when the holder is
         * constructed. Every click on every card this holder later shows reuses that id and scene.
         */
        var jumpIntent: JumpIntent =
            JumpIntent().apply {
                val clickSequenceId = ClickSceneSeq.createSequenceId()
                delayOpenData = DelayOpenData(
                    sceneId = StatKeyConstants.REPORT_CODE_264, clickSequenceId = clickSequenceId
                )
                sceneid = StatKeyConstants.REPORT_CODE_264
                basePictorialData = imageInfo
            }

        /**
         * The three link handlers all forward the url and the holder's itemView to the manager's
         * openWebpage.
         */
        private fun onPrivacyClick(
            holder: WeakServiceCardItemHolder, url: String, view: View
        ) {
            holder.weakServiceCardManager.openWebpage(url = url, itemView = holder.itemView)
        }

        private fun onPermissionsClick(
            holder: WeakServiceCardItemHolder, url: String, view: View
        ) {
            holder.weakServiceCardManager.openWebpage(url = url, itemView = holder.itemView)
        }

        private fun onDescClick(
            holder: WeakServiceCardItemHolder, url: String, view: View
        ) {
            holder.weakServiceCardManager.openWebpage(url = url, itemView = holder.itemView)
        }

        /**
         * Chooses the layout from getReserveType. A value other than 1 to 4 matches no branch, so
         * the views keep whatever the previous card set.
         */
        fun bindData(resourceContentBean: ResourceContentBean) {
            var mAppInfo: AppInfoBean?
            var privacyJump: String?
            var permissionsUrl: String?
            var desc: String?
            var versionName: String?
            var developer: String?

            when (weakServiceCardManager.getReserveType(resourceContentBean)) {
                2 -> { // app card with download button
                    mAppInfo = resourceContentBean.appInfo
                    // A missing appInfo or appId gives the text "null" here, not a null value.
                    appId = mAppInfo?.appId.toString()

                    // Download cards show the detail row with its privacy, permission and
                    // description links, and hide the plain description text.
                    sixSingleLayout.visibility = View.VISIBLE
                    textViewDesc.visibility = View.GONE

                    weakServiceCardManager.loadIcon(
                        weakServiceCardManager.getIconUrl(resourceContentBean),
                        shapeableImageView
                    )

                    textViewTitle.text = mAppInfo?.appName

                    privacyJump = mAppInfo?.privacyJump
                    permissionsUrl = mAppInfo?.permissionsUrl
                    desc = mAppInfo?.descUrl
                    versionName = mAppInfo?.versionName
                    developer = mAppInfo?.developer

                    // Null values are assigned as well, so a recycled holder does not show the
                    // previous card's version or developer.
                    textViewVersionName.text = versionName
                    textViewDeveloper.text = developer

                    // Listeners are set only when a URL exists and are cleared otherwise, so a
                    // recycled holder does not keep the listener from the card it showed before.
                    privacyJump?.let { url ->
                        textViewPrivacy.setOnClickListener { view ->
                            onPrivacyClick(this, url, view)
                        }
                    } ?: textViewPrivacy.setOnClickListener(null)
                    permissionsUrl?.let { url ->
                        textViewPermissions.setOnClickListener { view ->
                            onPermissionsClick(this, url, view)
                        }
                    } ?: textViewPermissions.setOnClickListener(null)
                    desc?.let { url ->
                        textViewInfoDesc.setOnClickListener { view ->
                            onDescClick(this, url, view)
                        }
                    } ?: textViewInfoDesc.setOnClickListener(null)

                    // The manager puts the download button into multifunction, where
                    // getButtonCondition reads it as a DownloadFuncButton.
                    weakServiceCardManager.addDownloadButton(
                        pictorialDetailFragment, multifunction, resourceContentBean,
                        resourceContentBean.source
                    )

                    // A row click uses dpLinkItem when isValidLink accepts it and defaultLinkItem
                    // otherwise. The same item is opened first and then reported with click area
                    // 1.
                    constraintLayout?.setClickWithTrigger {
                        val linkItem = if (JumpLinkApiUtil.isValidLink(mAppInfo?.dpLinkItem)) {
                            mAppInfo?.dpLinkItem
                        } else {
                            mAppInfo?.defaultLinkItem
                        }
                        JumpLinkApiUtil.openLink(
                            constraintLayout?.context,
                            linkItem, jumpIntent
                        )
                        // When getStat returns null, the click opens the link without recording a
                        // stat.
                        weakServiceCardManager.getStat()
                            ?.statClick(
                                jumpUrl = linkItem?.url,
                                jumpType = linkItem?.type,
                                clickArea = 1,
                                pageProduct = resourceContentBean.source,
                                interactType = 2,
                                clickTaskId = jumpIntent.delayOpenData?.clickTaskId
                            )
                    }
                }

                1 -> { // link card with a text button
                    val mHyperlinksInfo = resourceContentBean.hyperlinksInfo
                    // The null id keeps this card out of the adapter's appId lookups and reserve
                    // refreshes.
                    appId = null

                    // The detail row is hidden, so its link listeners from an earlier download
                    // card cannot be reached while this card is shown.
                    sixSingleLayout.visibility = View.GONE
                    textViewDesc.visibility = View.VISIBLE

                    weakServiceCardManager.loadIcon(
                        weakServiceCardManager.getIconUrl(resourceContentBean),
                        shapeableImageView
                    )

                    textViewTitle.text = mHyperlinksInfo?.title
                    textViewDesc.text = mHyperlinksInfo?.desc

                    // The button is inflated against multifunction for layout params but not
                    // attached; it is added below.
                    val textView = LayoutInflater.from(activity)
                        .inflate(R.layout.detail_weak_service_button, multifunction, false)
                            as? TextView
                    textView?.setBackgroundResource(R.drawable.text_panel_background)
                    textView?.setTextColor(Color.WHITE)
                    textView?.text = mHyperlinksInfo?.buttonCase
                    // The size depends on the UTF-8 byte length of the label: 7 bytes or more
                    // gives 10sp, less gives 14sp. For example, "Open" is 4 bytes and gets 14sp,
                    // and "Install" is 7 bytes and gets 10sp. Two CJK characters are 6 bytes and
                    // get 14sp, while three are 9 bytes and get 10sp.
                    if (textView?.text.toString().toByteArray().size >= 7) {
                        textView?.textSize = 10F
                    } else {
                        textView?.textSize = 14F
                    }
                    // The frame is emptied first so that a recycled holder's old button does not
                    // remain as child 0, which is the child the adapter reads.
                    multifunction?.removeAllViews()
                    multifunction?.addView(textView)
                    // The button and the whole row open the same link with the same jumpIntent.
                    // This branch records no click stat.
                    textView?.setClickWithTrigger {
                        JumpLinkApiUtil.openLink(textView?.context, mHyperlinksInfo?.linkItem, jumpIntent)
                    }

                    constraintLayout?.setClickWithTrigger {
                        JumpLinkApiUtil.openLink(textView?.context,mHyperlinksInfo?.linkItem, jumpIntent)
                    }
                }

                3 -> { // app card with reserve button
                    mAppInfo = resourceContentBean.appInfo
                    appId = mAppInfo?.appId.toString()

                    sixSingleLayout.visibility = View.GONE
                    textViewDesc.visibility = View.VISIBLE
                    // The description is shown but emptied, so text from a link card this holder
                    // showed before does not remain.
                    textViewDesc.text = null

                    weakServiceCardManager.loadIcon(
                        weakServiceCardManager.getIconUrl(resourceContentBean),
                        shapeableImageView
                    )

                    textViewTitle.text = mAppInfo?.appName

                    //将认证信息赋值
                    versionName = mAppInfo?.versionName
                    developer = mAppInfo?.developer

                    // Version and developer are set even though their row is hidden for this card
                    // type.
                    textViewVersionName.text = versionName
                    textViewDeveloper.text = developer

                    // When the manager adds a ReserveFuncButton here, refreshReserve and
                    // getButtonCondition can find it through this holder's appId.
                    weakServiceCardManager.addReserveFunction(
                        pictorialDetailFragment, multifunction,
                        resourceContentBean, resourceContentBean.source
                    )

                    // Uses the same link choice as the download card, but reports click area 3.
                    constraintLayout?.setClickWithTrigger {
                        val linkItem = if (JumpLinkApiUtil.isValidLink(mAppInfo?.dpLinkItem)) {
                            mAppInfo?.dpLinkItem
                        } else {
                            mAppInfo?.defaultLinkItem
                        }
                        JumpLinkApiUtil.openLink(
                            constraintLayout?.context, linkItem, jumpIntent
                        )
                        weakServiceCardManager.getStat()
                            ?.statClick(
                                jumpUrl = linkItem?.url,
                                jumpType = linkItem?.type,
                                clickArea = 3,
                                pageProduct = resourceContentBean.source,
                                interactType = 2,
                                clickTaskId = jumpIntent.delayOpenData?.clickTaskId
                            )
                    }
                }

                4 -> { // link card whose button is added by the manager
                    val mHyperlinksInfo = resourceContentBean.hyperlinksInfo
                    // With a null holder id, refreshReserve never finds a matching bean, because a
                    // text id is never equal to null. The button added below is therefore not
                    // updated through refreshReserve.
                    appId = null

                    sixSingleLayout.visibility = View.GONE
                    textViewDesc.visibility = View.VISIBLE

                    weakServiceCardManager.loadIcon(
                        weakServiceCardManager.getIconUrl(resourceContentBean),
                        shapeableImageView
                    )

                    textViewTitle.text = mHyperlinksInfo?.title
                    textViewDesc.text = mHyperlinksInfo?.desc

                    // The manager fills multifunction itself, so the frame is not emptied here as
                    // it is in the text button branch.
                    weakServiceCardManager.addVideoReserveButton(
                        pictorialDetailFragment,
                        multifunction,
                        resourceContentBean
                    )

                    constraintLayout?.setClickWithTrigger {
                        JumpLinkApiUtil.openLink(constraintLayout?.context, mHyperlinksInfo?.linkItem, jumpIntent)
                    }
                }
            }
        }

        /**
         * Supplies itemView as the root that the bindView lookups search.
         */
        override fun getRootView() = itemView
    }

}
