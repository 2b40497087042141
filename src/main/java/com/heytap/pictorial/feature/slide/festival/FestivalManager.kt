/*
 * Keeps an in-memory map of the festival configs stored in FestivalStorage and passes festival
 * view-model updates on to one listener. bindLifecycle must run first: it gets the
 * FestivalViewModel from the store owner, observes its live data for the owner's lifetime and
 * loads the map. Before that, refreshFestivalConfig does nothing because viewModel is null.
 */
package com.heytap.pictorial.feature.slide.festival

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.feature.slide.festival.vm.FestivalViewModel
import com.heytap.pictorial.utils.StoragePathUtil
import java.io.File

/**
 * 节日管理器
 */
class FestivalManager {
    private var viewModel: FestivalViewModel? = null
    private var listener: FestivalDataListener? = null
    private val tag = "FestivalManager"
    // 节日数据，key：节日类型，value：节日数据
    private val festivals: MutableMap<Int, FestivalScenesConfig> = mutableMapOf()

    init {
        val festivalDir = StoragePathUtil.getFestivalDir()
        // 确保节日文件夹存在
        try {
            // Creating the festival directory is best effort: a failure is only logged, so
            // construction does not fail here.
            val dir = File(festivalDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(tag, "[init] error: ${e.message}")
        }
    }

    /**
     * 获取节日配置
     */
    fun refreshFestivalConfig() {
        viewModel?.fetchFestivalConfig()
    }

    /**
     * 绑定生命周期
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner, storeOwner: ViewModelStoreOwner) {
        viewModel = ViewModelProvider(storeOwner)[FestivalViewModel::class.java]
        viewModel?.festivalLiveData?.observe(lifecycleOwner) {
            // The posted map is dropped, so the listener only learns that something changed.
            listener?.onFestivalDataChanged()
        }
        loadLocalFestivals()
    }

    /**
     * 加载本地节日配置，在当前线程执行
     */
    private fun loadLocalFestivals() {
        val festivalsCache = FestivalStorage.getAllFestivals()
        // Clearing first means types that are no longer stored also leave this map.
        festivals.clear()
        festivals.putAll(festivalsCache)
    }

    /**
     * 设置数据更新监听器
     */
    fun setDataListener(dataListener: FestivalDataListener) {
        this.listener = dataListener
    }

    /**
     * 节日数据变化监听器
     */
    interface FestivalDataListener {
        fun onFestivalDataChanged()
    }
}
