/*
 * Feeds a RecyclerView of app entries in a download dialog: addData replaces the backing list, and
 * onBindViewHolder fills each row and asks DetailBottomDownLoadDialogManager to put a reserve or
 * download button into the row's dynamicContainer, choosing by the entry's status. Each bound
 * holder is kept in holders until it is recycled. That list is the shared state scanned by
 * onReserveResult, getButtonCondition and releaseButtons, which each read only the first child of
 * a holder's container. Reserve results arrive from an event bus observed for the activity's
 * lifetime, and link clicks go to the host's web-page callback.
 */
package com.heytap.pictorial.details.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.details.ui.multifuncbutton.download.DownloadFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFuncButton
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomDownLoadDialogManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.desktop.GameData
import app.event.JsNotifyToReserveResultEvent
import support.isContextAlive

/**
 * @param mContext      FragmentActivity上下文
 * @param detailBottomDownLoadDialogManager 多功能按钮管理
 */
class DownloadPanelAdapter(
    mContext: FragmentActivity,
    private val detailBottomDownLoadDialogManager: DetailBottomDownLoadDialogManager
) : RecyclerView.Adapter<DownloadPanelAdapter.ViewHolder<GameData>>() {
    /**
     * Kept as the activity so it can be the lifecycle owner for the event observer, the scope for
     * Glide loads and the host for opened pages.
     */
    private var context: FragmentActivity = mContext

    /**
     * Entries shown, indexed by adapter position; addData replaces them as a whole.
     */
    private val dataList = ArrayList<GameData>()
    /**
     * Holders currently bound, without duplicates: added in onBindViewHolder, removed in
     * onViewRecycled and emptied by clearHolders.
     */
    val holders = ArrayList<ViewHolder<GameData>>()

    init {
        // The observer is tied to the activity's lifecycle, so events are delivered only while it
        // is active and the registration ends with it, with no manual unregister.
        LiveEventBus.get("EVENT_JS_RESERVE_RESULT", JsNotifyToReserveResultEvent::class.java)
            .observe(context) {
                onReserveResult(it)
            }
    }

    /**
     * 打开指定网页
     *
     * @param url String
     */
    private fun openWebPage(url: String) {
        // If no host callback is configured, the call is skipped and no page opens.
        val hostCallback = Common.instance.config.hostCallback
        hostCallback?.openWebUrl(context, url, "webpage_permission")
    }

    /**
     * Delivers the result to the first bound row whose appId matches and whose container holds a
     * ReserveFuncButton, then stops. A row with the same appId but a different button is passed
     * over and the search goes on.
     */
    private fun onReserveResult(data: JsNotifyToReserveResultEvent) {
        for (holder in holders) {
            if (holder.appId == data.appId) {
                val any = holder.dynamicContainer.getChildAt(0)
                if (any != null && any is ReserveFuncButton) {
                    any.updateReserveState(data.actionResult,data.isReserve)
                    return
                }
            }
        }
    }

    /**
     * The privacy, permission and introduction handlers all open the given URL the same way; the
     * view argument is not read.
     */
    private fun onPrivacyClick(url: String, view: View) {
        openWebPage(url)
    }

    private fun onPermissionsClick(url: String, view: View) {
        openWebPage(url)
    }

    private fun onIntroduceClick(url: String, view: View) {
        openWebPage(url)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<GameData> {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing parent
        // keeps the layout params declared in XML.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_download_dialog_adapter_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onViewRecycled(holder: ViewHolder<GameData>) {
        super.onViewRecycled(holder)
        // Dropping the recycled holder stops event lookups from reaching a row that no longer
        // shows its entry.
        holders.remove(holder)
    }

    /**
     * Calls release on each bound row whose container's first child is a SelraTorBaseButton; other
     * children are ignored. holders is left as it is, so clearHolders is a separate call.
     */
    fun releaseButtons() {
        val it = holders.iterator()
        while (it.hasNext()) {
            val any = it.next().dynamicContainer.getChildAt(0)
            if (any != null && any is SelraTorBaseButton) {
                any.release()
            }
        }
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 添加新的数据
     *
     * @param mList   List<GameData>
     * @param pos     Int
     */
    fun addData(mList: List<GameData>?, pos: Int = itemCount) {
        // A null or empty list leaves the current entries and rows untouched.
        if (mList == null || mList.isEmpty()) {
            PictorialLog.logInfo("DownloadPanelAdapter", "addData, mList is null}, pos:$pos")
            return
        }
        PictorialLog.logInfo("DownloadPanelAdapter","addData, size:" + mList.size + ", pos:" + pos)
        // The old entries are discarded rather than appended to, so dataList ends up holding
        // exactly mList, and the reported range starts at pos and spans the new size.
        dataList.clear()
        dataList.addAll(mList)
        notifyItemRangeInserted(pos, dataList.size)
    }

    fun clearHolders() {
        holders.clear()
    }

    /**
     * Looks at only the first bound row whose appId matches. It returns reserveCondition for a
     * reserve button and downloadCondition for a download button. If that row holds neither kind
     * of button, or no row matches, the result is 0.
     */
    fun getButtonCondition(appId: String): Int {
        for (holder in holders) {
            if (appId == holder.appId) {
                val child = holder.dynamicContainer.getChildAt(0)
                if (child != null && child is ReserveFuncButton) {
                    return child.reserveCondition
                } else if (child != null && child is DownloadFuncButton) {
                    return child.downloadCondition
                }
                break
            }
        }
        return 0
    }

    /**
     * 按数据是否为空切换各文本控件的可见性
     *
     * @param holder          ViewHolder
     * @param data            GameData
     */
    private fun <T> updateVisibility(holder: ViewHolder<*>, data: GameData) {
        // Each optional field hides its text together with its separator, so an empty verName also
        // hides line1. introduce has no separator of its own.
        if(TextUtils.isEmpty(data.verName)){
            holder.version.visibility = View.GONE
            holder.line1.visibility = View.GONE
        }else{
            holder.version.visibility = View.VISIBLE
            holder.line1.visibility = View.VISIBLE
        }
        if(TextUtils.isEmpty(data.privacyJump)){
            holder.privacy.visibility = View.GONE
            holder.line2.visibility = View.GONE
        }else{
            holder.privacy.visibility = View.VISIBLE
            holder.line2.visibility = View.VISIBLE
        }
        if(TextUtils.isEmpty(data.pkgPermiss)){
            holder.permissions.visibility = View.GONE
            holder.line3.visibility = View.GONE
        }else{
            holder.permissions.visibility = View.VISIBLE
            holder.line3.visibility = View.VISIBLE
        }
        if(TextUtils.isEmpty(data.descUrl)){
            holder.introduce.visibility = View.GONE
        }else{
            holder.introduce.visibility = View.VISIBLE
        }
    }

    /** 数据加载 与 内容展示 */
    override fun onBindViewHolder(holder: ViewHolder<GameData>, position: Int) {
        // The contains check keeps holders free of duplicates when the same holder is bound again
        // for another position.
        if (!holders.contains(holder)) {
            holders.add(holder)
        }
        val data = dataList[position]
        holder.name.text = data.appName
        holder.describe.text = data.category
        holder.version.text = data.verName
        // Stored as a string so onReserveResult and getButtonCondition can compare it with the
        // appId they receive.
        holder.appId = "" + data.appId
        // A row gets a button, links and an icon only while the activity is alive and an icon URL
        // exists; otherwise only the texts set above are shown.
        if (isContextAlive(context) && !TextUtils.isEmpty(data.iconUrl)) {
            //添加按钮
            if (data.status != 1 && data.status != 0) {
                //展示应用数据查看
                holder.group.visibility = View.VISIBLE
                // Any status other than 0 or 1, for example 2, reaches this branch: the info group
                // is shown and the manager adds a download button for this position.
                detailBottomDownLoadDialogManager.addDownloadButton(holder.dynamicContainer,data,position)
                updateVisibility<GameData>(holder,data)
                //设置监听器
                val privacyJump = data.privacyJump
                // A listener is set only for a non-null link. An empty but non-null link still
                // gets one, although updateVisibility has hidden its view.
                if (privacyJump != null) {
                    holder.privacy.setOnClickListener {
                        onPrivacyClick(privacyJump, it)
                    }
                }
                //设置监听器
                val pkgPermiss = data.pkgPermiss
                if (pkgPermiss != null) {
                    holder.permissions.setOnClickListener {
                        onPermissionsClick(pkgPermiss, it)
                    }
                }
                //设置监听器
                val descUrl = data.descUrl
                if (descUrl != null) {
                    holder.introduce.setOnClickListener {
                        onIntroduceClick(descUrl, it)
                    }
                }
            } else {
                //隐藏应用数据查看
                holder.group.visibility = View.GONE
                // Status 0 or 1 gets a reserve button with the info group hidden, so none of the
                // privacy, permission or introduction links are wired.
                detailBottomDownLoadDialogManager.addReserveButton(holder.dynamicContainer,data,position)
            }
            //设置图标
            Glide.with(context).load(data.iconUrl)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            context.resources.getDimension(
                                R.dimen.new_content_padding_6
                            ).toInt()
                        )
                    )
                )
                .into(holder.icon)
        } else {
            // Leaves the row without a button or icon.
            PictorialLog.logInfo("DownloadPanelAdapter", "mContext or data is not Available !")
            return
        }
    }

    /**
     * Looks up each child view of one row once at creation, so binding does not search the layout
     * again; appId is filled in at bind time.
     */
    class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var appId: String? = null
        val icon: ImageView = itemView.findViewById(R.id.iv_detail_dl_head)
        val name: TextView = itemView.findViewById(R.id.tv_detail_dl_name)
        val version: TextView = itemView.findViewById(R.id.tv_detail_dl_version)
        val line1: TextView = itemView.findViewById(R.id.tv_detail_dl_line1)
        val privacy: TextView = itemView.findViewById(R.id.tv_detail_dl_privacy)
        val line2: TextView = itemView.findViewById(R.id.tv_detail_dl_line2)
        val permissions: TextView = itemView.findViewById(R.id.tv_detail_dl_permissions)
        val line3: TextView = itemView.findViewById(R.id.tv_detail_dl_line3)
        val introduce: TextView = itemView.findViewById(R.id.tv_detail_dl_introduce)
        val describe: TextView = itemView.findViewById(R.id.tv_detail_dl_describe)
        /**
         * Host for the button the manager adds; code here reads only its first child.
         */
        val dynamicContainer: FrameLayout = itemView.findViewById(R.id.tv_detail_dynamic)
        val group: Group = itemView.findViewById(R.id.group)
    }
}
