/*
 * Holds view references for the shared service card layout and sends each bind to one per-type
 * controller chosen by info.type. Controllers are created lazily, one set per holder. Each gets
 * the search query before its bindView, and all of them receive onDetach when the view is
 * recycled.
 */
package com.heytap.pictorial.cyvirix.search.material

import baseadapter.BaseStreamAdapter
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.cyvirix.R
import app.model.store.ServiceMaterial

/**
 * 服务卡片布局通用ViewHolder
 * 支持游戏、影片、小游戏等多种类型
 */
class ServiceMaterialViewHolder(itemView: View) : BaseStreamAdapter.BaseViewHolder2(itemView) {
    
    /**
     * Taken from itemView and handed to each controller when it is created lazily.
     */
    val context: Context = itemView.context
    
    // 通用UI组件
    val headerImage: ImageView = itemView.findViewById(R.id.iv_header_img)
    val titleView: TextView = itemView.findViewById(R.id.tv_title)
    val tagInfoView: TextView = itemView.findViewById(R.id.tv_tag_info)
    val scoreLayout: RelativeLayout = itemView.findViewById(R.id.score_layout)
    val sixFactorsLayout: LinearLayout = itemView.findViewById(R.id.six_factors_layout)
    val descView: TextView = itemView.findViewById(R.id.tv_desc)
    val downloadButton: COUIInstallLoadProgress = itemView.findViewById(R.id.btn_download)
    
    // 各类型的专用Controller（使用懒加载）
    private val gameUI by lazy { GameUIController(context) }
    /**
     * Despite its name, this is the film controller, selected for type 2.
     */
    private val fileUI by lazy { FilmItemBinder(context) }
    private val miniGameUI by lazy { MiniGameController(context) }
    
    /**
     * 绑定数据到视图
     */
    fun bindView(info: ServiceMaterial, searchQuery: String?) {
        PictorialLog.logInfo(TAG, "[bindView] hashCode: ${hashCode()} info: ${info.describe()}")
        
        // 根据类型分发到对应的Controller：1 游戏，2 影片，3 小游戏
        val binder: BaseMaterialController? = when (info.type) {
            1 -> gameUI
            2 -> fileUI
            3 -> miniGameUI
            else -> null // 其他类型不处理
        }
        
        // 传入搜索词
        binder?.query = searchQuery
        
        // 绑定数据
        binder?.bindView(this, info)
    }
    
    /**
     * View回收时调用
     */
    fun onViewRecycled(holder: ServiceMaterialViewHolder) {
        PictorialLog.logInfo(TAG, "[onViewRecycled] hashCode: ${holder.hashCode()}")
        // Calling onDetach on all three controllers forces creation of every lazy controller, even
        // one this holder never bound.
        gameUI.onDetach()
        fileUI.onDetach()
        miniGameUI.onDetach()
    }
    
    companion object {
        private const val TAG = "ServiceMaterialViewHolder"
    }
}
