/*
 * Shows a bottom panel that lists downloadable game apps. The constructor reads the "gameData"
 * array from the given JSON into a list of GameData. initView inflates the panel layout into the
 * content view and gives the adapter that list with repeated appIds removed. It then hides the
 * drag handle, schedules exposure reporting for 500 ms later on the main thread, and connects the
 * close text to the manager's dismiss call. onDestroy cancels the pending timer, then releases the
 * adapter's buttons and clears its data.
 */
package com.heytap.pictorial.details.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.desktop.GameData
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.adapter.DownloadPanelAdapter
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomDownLoadDialogManager
import com.heytap.pictorial.utils.JsonUtil2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

class DownloadPanelFragment(private val jsonObject: JSONObject?, private val detailBottomDownLoadDialogManager: DetailBottomDownLoadDialogManager) :
    COUIPanelFragment() {

    companion object {
        const val TAG = "DownloadPanelFragment"

    }

    private var recyclerView: RecyclerView? = null
    /**
     * Stays null when the JSON or its "gameData" array is missing, and it may hold repeated
     * appIds.
     */
    private var appList: List<GameData>? = null
    private var downloadPanelAdapter: DownloadPanelAdapter? = null
    /**
     * Holds the pending exposure timer so that releaseButton can cancel it.
     */
    private var mDisposable: Disposable? = null

    init {
        // This runs at construction, so appList is ready before initView builds the adapter.
        val jsonArray = JsonUtil2.optJsonArray(
            jsonObject,
            "gameData"
        )

        // The array is written back to a string and parsed again in transJsonArrayStringToList.
        val jsonArrayString = jsonArray?.toString()
        jsonArrayString?.let {
            appList = transJsonArrayStringToList(it)
        }
    }

    private fun releaseButton() {
        // Disposing first stops the delayed exposure callback from reaching an adapter whose data
        // is about to be cleared.
        mDisposable?.dispose()
        mDisposable = null
        downloadPanelAdapter?.releaseButtons()
        downloadPanelAdapter?.clearData()
    }

    private fun transJsonArrayStringToList(jsonArrayString: String): List<GameData> {
        val list = mutableListOf<GameData>()
        if (jsonArrayString.isEmpty()) {
            PictorialLog.logError(TAG, "transJsonArrayStringToList, input is empty")
            return list
        }
        try {
            val jsonArray = JSONArray(jsonArrayString)
            val length = jsonArray.length()
            for (i in 0 until length) {
                // An element that is not a JSONObject throws ClassCastException, which the catch
                // below handles, and the items parsed before it are kept.
                val itemData = jsonArray.get(i) as JSONObject

                // With org.json, optInt gives 0 and optString gives "" for missing keys, so an
                // absent field does not stop parsing.
                val appId: Int = itemData.optInt("appId")
                val appName: String = itemData.optString("appName")
                val pkgName: String = itemData.optString("pkgName")
                val status: Int = itemData.optInt("status")
                val category: String = itemData.optString("category")
                val trackId: String = itemData.optString("trackId")
                val verName: String = itemData.optString("verName")
                val iconUrl: String = itemData.optString("iconUrl")
                val trackContent: String = itemData.optString("trackContent")
                val descUrl: String = itemData.optString("descUrl")
                val permissionsUrl: String = itemData.optString("permissionsUrl")
                val privacyJump: String = itemData.optString("privacyJump")
                // The arguments are positional and follow a different order from the reads above,
                // so any change must match the GameData constructor order.
                list.add(
                    GameData(
                        appId,
                        appName,
                        pkgName,
                        category,
                        descUrl,
                        iconUrl,
                        trackId,
                        trackContent,
                        status,
                        verName,
                        privacyJump,
                        permissionsUrl,
                    )
                )
            }

        } catch (e: Throwable) {
            // A failure is logged at verbose level only, and the list comes back with whatever
            // entries were parsed before it.
            PictorialLog.logVerbose(TAG, "transJsonArrayStringToList, error: " + e.message)
        }
        return list
    }

    override fun initView(panelView: View?) {
        super.initView(panelView)
        // When the fragment has no activity, nothing is inflated and no adapter, timer or close
        // listener is set up.
        val host = activity
        val inflatedView =
            host?.let { LayoutInflater.from(it).inflate(R.layout.detail_download_dialog_layout, null, false) }
        val contentGroup = contentView as? ViewGroup
        if (inflatedView != null) {
            contentGroup?.addView(inflatedView)
        }
        host?.let {
            recyclerView = inflatedView?.findViewById(R.id.download_panel_recyclerView)
            downloadPanelAdapter = DownloadPanelAdapter(it, detailBottomDownLoadDialogManager)
            // distinctBy keeps the first item for each appId, so appIds [5, 7, 5] become [5, 7].
            downloadPanelAdapter?.setData(appList?.distinctBy { game -> game.appId }?.toMutableList())
            recyclerView?.layoutManager = LinearLayoutManager(it)
            recyclerView?.adapter = downloadPanelAdapter
            // INVISIBLE hides the drag handle but keeps its layout space.
            dragView.visibility = View.INVISIBLE
            // The timer waits 500 ms on the single-thread scheduler, then delivers on the main
            // thread, where the adapter and manager are used.
            mDisposable = Observable.timer(
                500,
                TimeUnit.MILLISECONDS,
                PDispatcher.getSingleThreadScheduler()
            )
                .observeOn(MainThreadSchedulers.scheduler)
                .subscribe {
                    appList?.distinctBy { game -> game.appId }?.let {
                        // The index i counts over appList with repeated appIds dropped, matching
                        // the entries given to the adapter. The adapter row is looked
                        // up by appId instead.
                        for (i in it.indices) {
                            // Each distinct app is reported once, with the adapter's lookup passed
                            // the appId as a string. Nothing is reported if the adapter is null.
                            downloadPanelAdapter?.let { adapter ->
                                detailBottomDownLoadDialogManager.reportGameItemExposure(
                                    it[i],
                                    i,
                                    adapter.findItemByAppId(it[i].appId.toString())
                                )
                            }
                        }
                    }
                }
            val closeTv = inflatedView?.findViewById<TextView>(R.id.download_panel_close)
            closeTv?.setOnClickListener {
                // Closing goes through the manager, not through the fragment dismissing itself.
                detailBottomDownLoadDialogManager.dismissDownloadPanel()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the framework teardown. It cancels the exposure timer and empties the
        // adapter.
        releaseButton()
    }

}
