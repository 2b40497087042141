/*
 * Shows the download manager's tasks in two tabs, finished and in progress. onCreate starts
 * refresh, which runs refreshImpl off the main thread. refreshImpl reads the query cursor, splits
 * rows by status, converts them to DownloadItem and posts the two lists into the LiveData fields.
 * Child pages get their list through getListFor, keyed by their class, so the pager's pages and
 * this parent share those two LiveData.
 */
package com.heytap.pictorial.slidepicture.debug.download

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.android.providers.downloads.DownloadInfoData
import com.google.android.material.tabs.TabLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.download.TaskTag
import com.heytap.pictorial.slidepicture.R
import downloadsdk.DownloadManager2
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import kotlin.reflect.KClass

class DownloadListFragment : Fragment() {

    private lateinit var downloadManager: DownloadManager2
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    val runningLiveData: MutableLiveData<List<DownloadItem>> = MutableLiveData()
    val finishedLiveData: MutableLiveData<List<DownloadItem>> = MutableLiveData()

    private fun refresh() {
        // Runs refreshImpl once on the IO dispatcher. Results reach the UI only through the
        // LiveData it posts to, not through this Single.
        Single
                .fromCallable { refreshImpl() }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.scheduler)
                .subscribe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.title = "下载中心"
        downloadManager = DownloadManager2.getDownloadManagerInstance(context)
        // Set before refresh so that the first query already runs with all downloads accessible.
        downloadManager.setAccessAllDownloads(true)
        refresh()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_download_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabLayout = view.findViewById(R.id.tabCategory)
        viewPager = view.findViewById(R.id.viewPager)
        // The adapter uses childFragmentManager, so the pages are nested under this fragment's
        // lifecycle.
        viewPager.adapter = DownloadPagerAdapter(childFragmentManager)
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * Always returns null, so every DownloadItem has no pictorial data. Its key then comes from
     * the task tag, and groupTitle and content are null.
     */
    fun findPictorialData(imageId: String): BasePictorialData? {
        // 暂不查找图集数据
        return null
    }

    /**
     * Compares the exact class: only DownloadingFragment gets the running list, while
     * FinishedFragment and any other subclass get the finished list.
     */
    fun <T : BaseDownloadFragment> getListFor(cls: KClass<T>): LiveData<List<DownloadItem>> {
        return when (cls) {
            DownloadingFragment::class -> runningLiveData
            else -> finishedLiveData
        }
    }

    fun refreshImpl() {
        val query = DownloadManager2.DownloadManagerQuery()
        val cursor = downloadManager.query(query)
        val running = mutableListOf<DownloadInfoData>()
        val finished = mutableListOf<DownloadInfoData>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Each row is read through its own BaseReader; a null context makes the resolver
                // argument null.
                val dataSimple = DownloadInfoData.BaseReader(context?.contentResolver, cursor)
                    .newDownloadInfoSimple()
                PictorialLog.logDebug(TAG, "download task: ${dataSimple.mId}")
                // 状态 8、16 归入已结束列表，其余为进行中
                when (dataSimple.mStatus) {
                    8, 16 -> finished.add(
                        dataSimple
                    )
                    else -> running.add(dataSimple)
                }
            }
            cursor.close()
        }
        // Returns null, which drops the record, when the extra has no parsable tag or its imageId
        // is empty. So the counts logged below can exceed the sizes of the posted lists.
        val transformer: (DownloadInfoData) -> DownloadItem? = { data ->
            val tag = TaskTag.parse(data.mExtra)
            tag?.imageId?.takeIf { !TextUtils.isEmpty(it) }?.let { imageId ->
                val pictorialData = findPictorialData(imageId)
                DownloadItem(pictorialData, data)
            }
        }
        PictorialLog.logDebug(TAG, "running: ${running.size}, finished: ${finished.size}")

        // postValue is needed because this runs on an IO thread, where setValue is not allowed.
        // Two quick posts to the same LiveData deliver only the latest.
        runningLiveData.postValue(running.mapNotNull(transformer))
        finishedLiveData.postValue(finished.mapNotNull(transformer))
    }

    /**
     * Page 0 is FinishedFragment and page 1 DownloadingFragment, matching the order of titles.
     * getCount must not exceed the size of titles, or getPageTitle goes out of range.
     */
    class DownloadPagerAdapter(mgr: FragmentManager) : FragmentPagerAdapter(mgr) {
        val titles = listOf("下載完成", "下載中")
        override fun getPageTitle(position: Int): String {
            return titles[position]
        }

        override fun getCount(): Int = 2

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FinishedFragment()
                else -> DownloadingFragment()
            }
        }
    }

    companion object {
        const val TAG = "DownloadListFragment"
    }
}
