/*
 * Shows two anchored popups for app downloads: a list popup of download records, and a short
 * install tip for a single record. Callers pass records in with setDownloadRecords and then call
 * refreshDownloadRecordView. Refreshes are posted to a main-looper Handler, which copies the
 * shared downloadRecords list into the adapter and closes the list popup once that list is empty.
 * Both popups are built on first show and reused until dismissAllPopups drops them. Taps on a row
 * or on the tip's button go to downloadHelper.doClickAction with the matching record.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fenrenia.oaps.api.download.DownloadStatus
import com.ixtavio.overseas.ad.biz.mix.R
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.views.download.DownloadButtonProgress
import com.nearme.imageloader.ImageOptions
import com.nearme.imageloader.RoundCornerOptions
import com.nearme.oaps.OapsDownloadHelper
import com.nearme.oaps.OapsDownloadRecord
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.DensityUtil
import com.nearme.utils.ImageLoadUtils
import popup.AnchorPopupWindow
import java.util.ArrayList
import java.util.Locale

class OapsPopView(downloadHelper: OapsDownloadHelper) {
    private val TAG = "OapsPopView"
    /**
     * Built on first use in showDownloadPopup and reused on later shows; only dismissAllPopups
     * sets it back to null.
     */
    private var downloadPopup: AnchorPopupWindow? = null
    /**
     * Built on first use in showInstallTips and reused on later tips; only dismissAllPopups sets
     * it back to null.
     */
    private var installTipsPopup: AnchorPopupWindow? = null
    private var popContentView: View? = null
    private var installTipsView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: AppDownloadAdapter? = null
    /**
     * Time of the last shown install tip, in ms. Because it starts at 0, the first tip always
     * passes the 60 s gate.
     */
    private var lastInstallTipTime: Long = 0
    /**
     * Time of the last non-forced refresh, used for the 500 ms throttle. Forced refreshes leave it
     * unchanged.
     */
    private var lastRefreshTime: Long = 0
    private val installTipIntervalMs = 60000L
    private val dismissDelayMs = 3000L

    private var downloadHelper: OapsDownloadHelper = downloadHelper
    /**
     * Source list for the adapter. The adapter keeps its own copy, so changes here reach the
     * screen only after updateDownloadList runs.
     */
    private val downloadRecords = ArrayList<OapsDownloadRecord>()

    /**
     * Message codes for the handler: a plain refresh, a delayed refresh followed by a sync, and
     * the tip auto-dismiss.
     */
    private val msgRefresh = 100
    private val msgRefreshDelayed = 200
    private val msgDismissTips = 300

    /**
     * Dismiss runs on the main thread, so a call from another thread is posted there. The
     * isShowing check is still made on the calling thread.
     */
    fun hideDownloadPopup() {
        if (downloadPopup?.isShowing == true) {
            if (DelayedTaskUtil.isMainThread()) downloadPopup?.dismiss() else DelayedTaskUtil.runOnMainThread {
                downloadPopup?.dismiss()
            }
        }
    }

    fun hideInstallTipsPopup() {
        if (installTipsPopup?.isShowing == true) {
            if (DelayedTaskUtil.isMainThread()) installTipsPopup?.dismiss() else DelayedTaskUtil.runOnMainThread {
                installTipsPopup?.dismiss()
            }
        }
    }

    /**
     * Tied to the main looper, so list updates and tip dismissals run on the UI thread whichever
     * thread sent the message.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                msgRefresh -> {
                    updateDownloadList()
                }
                msgRefreshDelayed -> {
                    updateDownloadList()
                    // After the refresh, hands the current records to the helper.
                    downloadHelper.syncDownloadInfoList(downloadRecords)
                }
                msgDismissTips -> {
                    hideInstallTipsPopup()
                }
            }
        }
    }

    fun getDownloadHelper(): OapsDownloadHelper {
        return downloadHelper
    }

    fun isDownloadPopupShowing(): Boolean {
        return downloadPopup?.isShowing == true
    }

    /**
     * Non-forced calls do nothing unless the list popup is showing, and they are throttled. With a
     * refresh at t=1000, a call at t=1300 is dropped (300 is not > 500) and a call at t=1600 runs.
     * Forced calls always run, even while the popup is hidden.
     */
    fun refreshDownloadRecordView(force: Boolean) {
        PictorialLog.debug(TAG, "refreshDownloadRecordView, force=$force")
        if (!force && !isDownloadPopupShowing()) {
            return
        }
        if (System.currentTimeMillis() - lastRefreshTime > 500 || force) {
            if (!force) {
                lastRefreshTime = System.currentTimeMillis()
            }
            // Removing first keeps at most one pending refresh in the queue when calls arrive in
            // bursts.
            handler.removeMessages(msgRefresh)
            handler.sendEmptyMessage(msgRefresh)

            if (force) {
                // 延时再次刷新并同步下载信息
                handler.removeMessages(msgRefreshDelayed)
                // The delayed message coalesces the same way, so repeated forced calls only push
                // the sync later.
                handler.sendEmptyMessageDelayed(msgRefreshDelayed, 500)
            }
        }
    }

    /**
     * Dismisses directly, with no hop to the main thread, so call it on the main thread. Nulling
     * both fields makes the next show inflate fresh views with the context passed then.
     */
    fun dismissAllPopups() {
        if (downloadPopup?.isShowing == true) {
            downloadPopup?.dismiss()
        }
        downloadPopup = null

        if (installTipsPopup?.isShowing == true) {
            installTipsPopup?.dismiss()
        }
        installTipsPopup = null
    }

    fun showDownloadPopup(context: Context, anchorView: View) {
        if (downloadPopup?.isShowing == true) {
            PictorialLog.debug(TAG, "appDownloadPop is showing.")
            return
        }

        // On first show the adapter is filled directly from downloadRecords, so no refresh is
        // needed before showing.
        if (downloadPopup == null) {
            val layoutInflater = LayoutInflater.from(context)
            popContentView = layoutInflater.inflate(R.layout.oaps_app_download_pop_view, null)
            recyclerView = popContentView?.findViewById<COUIRecyclerView>(com.ixtavio.overseas.ad.biz.mix.R.id.recycler_view)
            recyclerView?.layoutManager = LinearLayoutManager(context)

            adapter = AppDownloadAdapter(object : AppDownloadAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Looks the record up in the adapter's copy, which matches the rows on screen,
                    // not in downloadRecords.
                    val record = adapter?.getRecords()?.get(position)
                    downloadHelper.doClickAction(record)
                }
            })
            adapter?.setRecords(downloadRecords)
            recyclerView?.adapter = adapter
            downloadPopup = AnchorPopupWindow(context).apply {
                setDismissTouchOutside(true)
                initPopupStyle()
                setPopupWidth(DensityUtil.dip2px(context, 292f))
                setShadowColor(R.color.card_add_window_shadow_level_1_color)
                setPopupContentView(popContentView)
            }
        } else {
            // For a reused popup, forces a refresh so the latest records show, plus the delayed
            // sync 500 ms later.
            refreshDownloadRecordView(true)
        }
        downloadPopup?.showAtAnchor(anchorView)
    }

    /**
     * Returns false without showing in three cases: the tip is already up, the list popup is up,
     * or less than 60000 ms have passed since the last tip. For example, a tip at t=0 blocks calls
     * until t=60000. Returns true once the tip is shown.
     */
    fun showInstallTips(context: Context, anchorView: View, oapsDownloadRecord: OapsDownloadRecord): Boolean {
        if (installTipsPopup?.isShowing == true) {
            PictorialLog.debug(TAG, "appInstallPopTips is showing.")
            return false
        }
        if (downloadPopup?.isShowing == true) {
            PictorialLog.debug(TAG, "appDownloadPop is showing.")
            return false
        }
        val intervalTime = System.currentTimeMillis() - lastInstallTipTime
        if (intervalTime < installTipIntervalMs) {
            PictorialLog.debug(TAG, "show appInstallPopTips less than $installTipIntervalMs, intervalTime is $intervalTime")
            return false
        }

        // Only the popup shell is reused. The name, icon and button below are rebound for each
        // call's record.
        if (installTipsPopup == null) {
            installTipsView = LayoutInflater.from(context).inflate(R.layout.oaps_app_show_progress_view, null)
            installTipsPopup = AnchorPopupWindow(context, 1).apply {
                setOutsideTouchable(true)
                initPopupStyle()
                setShadowColor(R.color.card_add_window_shadow_level_1_color)
                setPopupContentView(installTipsView)
            }
        }

        // Falls back to the package name when the app name is null or empty.
        val appName = if (TextUtils.isEmpty(oapsDownloadRecord.appName)) oapsDownloadRecord.packageName else oapsDownloadRecord.appName
        installTipsView?.findViewById<TextView>(R.id.tv_app_name)?.text = appName

        installTipsView?.findViewById<ImageView>(R.id.iv_icon)?.let {
            val options = ImageOptions.Builder()
                .useMemoryCache(true)
                .useDiskCache(true)
                .defaultImage(R.drawable.color_EEEEEE)
                .roundCornerOptions(RoundCornerOptions.Builder(10f).build())
                .build()
            // An empty icon URL shows the grey placeholder instead of starting a load.
            if (TextUtils.isEmpty(oapsDownloadRecord.iconUrl)) {
                it.setImageResource(R.drawable.color_EEEEEE)
            } else {
                ImageLoadUtils.getImageLoader().loadAndShowImage(oapsDownloadRecord.iconUrl, it, options)
            }
        }

        // The button shows the install/open label with the record's own percent, and a tap acts on
        // this record.
        installTipsView?.findViewById<DownloadButtonProgress>(R.id.btn_action)?.let { buttonProgress ->
            buttonProgress.update(buttonProgress.resources.getString(R.string.status_oaps_install_open), oapsDownloadRecord.percent.toFloat())
            buttonProgress.setOnClickListener { downloadHelper.doClickAction(oapsDownloadRecord) }
        }

        installTipsPopup?.showTipsAtAnchor(anchorView, false)
        lastInstallTipTime = System.currentTimeMillis()
        // Closes the tip after 3000 ms through the handler.
        handler.sendEmptyMessageDelayed(msgDismissTips, dismissDelayMs)
        return true
    }

    /**
     * Replaces the list contents with a copy of data but does not touch the views. Call
     * refreshDownloadRecordView afterwards to show the change.
     */
    fun setDownloadRecords(data: List<OapsDownloadRecord>) {
        downloadRecords.clear()
        if (data.isEmpty()) {
            return
        }
        downloadRecords.addAll(data)
    }

    /**
     * Runs on the main thread through the handler. The whole list is replaced, hence
     * notifyDataSetChanged.
     */
    private fun updateDownloadList() {
        adapter?.let {
            it.setRecords(downloadRecords)
            it.notifyDataSetChanged()
        }

        // Closes the list popup once no downloads remain.
        if (downloadRecords.isEmpty() && isDownloadPopupShowing()) {
            PictorialLog.debug(TAG, "appDownloadData && isAppDownloadPopShowing")
            hideDownloadPopup()
        }
    }

    /**
     * Holds its own copy of the records and renders each one as an icon, a name, and either a
     * progress button or an error icon.
     */
    class AppDownloadAdapter
        (private var onItemClickListener: OnItemClickListener?) : RecyclerView.Adapter<AppDownloadAdapter.ViewHolder>() {
        private val TAG = "AppDownloadAdapter"

        private val records = ArrayList<OapsDownloadRecord>()

        class ViewHolder(view: View, listener: OnItemClickListener?) : RecyclerView.ViewHolder(view), View.OnClickListener {
            private val rootView = view
            val progressButton: DownloadButtonProgress = rootView.findViewById<DownloadButtonProgress>(R.id.btn_action);
            val errorView: ImageView = rootView.findViewById<ImageView>(R.id.iv_error);
            val iconView: ImageView = rootView.findViewById<ImageView>(R.id.iv_icon);
            val appNameView: TextView = rootView.findViewById<TextView>(R.id.tv_app_name);
            private var clickListener = listener

            init {
                // Sets the holder as the click listener only where none is set yet, so a listener
                // set elsewhere on these views stays in place.
                if (!progressButton.hasOnClickListeners()) {
                    progressButton.setOnClickListener(this)
                }
                if (!errorView.hasOnClickListeners()) {
                    errorView.setOnClickListener(this)
                }
            }
            // Reports the clicked view and the holder's position, so the button and the error icon
            // both reach the same item callback.
            override fun onClick(v: View) {
                if (clickListener != null) {
                    clickListener!!.onItemClick(v, position)
                }
            }

        }

        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int)
        }

        fun setRecords(sourceData: List<OapsDownloadRecord>) {
            records.clear()
            if (sourceData.isEmpty()) {
                return
            }
            records.addAll(sourceData)
        }

        fun getRecords(): List<OapsDownloadRecord> {
            return records
        }

        // Passes the raw status to the button first, then sets the label and progress. A status
        // not listed below only gets setDownloadStatus and keeps whatever label the button already
        // had.
        private fun updateProgressButton(buttonProgress: DownloadButtonProgress, record: OapsDownloadRecord) {
            PictorialLog.debug(TAG, "updateProgressButton status=${record.status}")
            buttonProgress.setDownloadStatus(record.status)
            when (record.status) {
                DownloadStatus.UNINITIALIZED.index(),
                DownloadStatus.UPDATE.index(),
                DownloadStatus.RESERVED.index() -> {
                    buttonProgress.update(buttonProgress.resources.getString(R.string.status_oaps_host_download), 0f)
                }
                DownloadStatus.STARTED.index(),
                DownloadStatus.FINISHED.index(),
                DownloadStatus.PREPARE.index() -> {
                    // Locale.US keeps '.' as the decimal separator; for example, 12.34 becomes
                    // "12.3%". If formatting fails, the label falls back to "0.0%".
                    val progress = try {
                        String.format(Locale.US, "%.1f", record.percent) + "%"
                    } catch (e: Throwable) {
                        "0.0%"
                    }
                    buttonProgress.update(progress, record.percent.toFloat())
                }
                // While installing, the bar shows full whatever the record's percent.
                DownloadStatus.INSTALLING.index() -> {
                    buttonProgress.update("100.0%", 100f)
                }
                DownloadStatus.PAUSED.index() -> {
                    buttonProgress.update(buttonProgress.resources.getString(R.string.status_oaps_host_download), record.percent.toFloat())
                }
                DownloadStatus.FAILED.index() -> {
                    buttonProgress.update(buttonProgress.resources.getString(R.string.status_oaps_host_download), record.percent.toFloat())
                }
                DownloadStatus.INSTALLED.index() -> {
                    buttonProgress.update(buttonProgress.resources.getString(R.string.status_oaps_install_open), 100f)
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val iconUrl = records[position].iconUrl
            // Loads the icon with 8 dp rounded corners. The same grey drawable serves as
            // placeholder and error image.
            Glide.with(holder.iconView)
                .load(iconUrl)
                .placeholder(R.drawable.color_EEEEEE)
                .error(R.drawable.color_EEEEEE)
                .transform(RoundedCorners(DensityUtil.dip2px(holder.iconView.context, 8f)))
                .into(holder.iconView)
            val appName = if (TextUtils.isEmpty(records[position].appName)) records[position].packageName else records[position].appName
            holder.appNameView.text = appName

            updateProgressButton(holder.progressButton, records[position])
            // Holders are recycled, so both branches set both visibilities. Failed rows hide the
            // button and show the error icon.
            if (records[position].status == DownloadStatus.FAILED.index()) {
                holder.errorView.visibility = View.VISIBLE
                holder.progressButton.visibility = View.GONE
            } else {
                holder.errorView.visibility = View.GONE
                holder.progressButton.visibility = View.VISIBLE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.oaps_app_download_pop_view_item, parent, false)
            return ViewHolder(view, onItemClickListener)
        }

        override fun getItemCount(): Int {
            return records.size;
        }
    }
}
