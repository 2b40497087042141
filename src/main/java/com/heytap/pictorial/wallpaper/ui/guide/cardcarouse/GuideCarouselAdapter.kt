/*
 * Backs a RecyclerView of guide carousel cards and turns a card tap into a launch of the wallpaper
 * browser, followed by a click statistic. The list is replaced as a whole through updateCardData,
 * and each holder created here gets this adapter as its click listener. onItemClick builds the
 * browse list from the current cards, stores it in BrowseDataHolder and hands the intent to the
 * injected startActivity callback, then calls fireStat.
 */
package com.heytap.pictorial.wallpaper.ui.guide.cardcarouse

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperGuideClick
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.CarouselData
import com.heytap.pictorial.wallpaper.browse.BrowseDataHolder
import com.heytap.pictorial.wallpaper.browse.WallpaperBrowseActivity
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * openFrom is sent as the statistic referer, and isFromSystemSetting goes into the browse intent.
 * When startActivity is null, a tap launches nothing but still fires the statistic.
 */
class GuideCarouselAdapter(
    private val openFrom: Int,
    private val isFromSystemSetting: Boolean,
    private val startActivity: ((intent: Intent, cardData: CarouselData) -> Unit)?,
) : RecyclerView.Adapter<GuideCarouselViewHolder>(), GuideCarouselViewHolder.ItemClickListener {

    companion object {
        private const val TAG = "WallpaperGuideCardAdapter"
    }

    /**
     * Holds the cards for every binding and is read again on each click, so it must stay in step
     * with what the RecyclerView shows.
     */
    private val cardDataList = mutableListOf<CarouselData>()

    /**
     * Builds and fires one WallpaperGuideClick whose case is the argument. On the main thread the
     * work runs on the IO dispatcher through Rx, and on other threads it runs inline. In both
     * cases failures are only logged, never thrown.
     */
    private fun fireStat(case: Int) {
        // 主线程调用时切到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single
                .fromCallable(Callable {
                    runCatching {
                        // Built by reflection through the no-argument primary constructor, so a
                        // constructor with parameters ends up as a logged failure.
                        val wallpaperGuideClick = WallpaperGuideClick::class.primaryConstructor?.call() as BaseStatUnit?
                        wallpaperGuideClick?.initStatIdAndCategory()
                        (wallpaperGuideClick as WallpaperGuideClick?)?.apply {
                            referer = openFrom.toString()
                            this.case = case
                        }
                        wallpaperGuideClick?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                })
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                val wallpaperGuideClick = WallpaperGuideClick::class.primaryConstructor?.call() as BaseStatUnit?
                wallpaperGuideClick?.initStatIdAndCategory()
                (wallpaperGuideClick as WallpaperGuideClick?)?.apply {
                    referer = openFrom.toString()
                    this.case = case
                }
                wallpaperGuideClick?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    override fun onItemClick(position: Int, cardData: CarouselData, context: Context) {
        val intent = Intent(context, WallpaperBrowseActivity::class.java)
        // Drops type 0 cards and sets isWallPaper on type 2 data, which changes the shared
        // objects. toMutableSet keeps the first order and drops equal items, so indexes here can
        // differ from adapter positions.
        val pictorialDatas = cardDataList.filterNot { it.type == 0 }.map { item ->
            if (item.type == 2) {
                item.pictorialData.isWallPaper = true
            }
            item.pictorialData
        }.toMutableSet()
        BrowseDataHolder.setDataList(ArrayList(pictorialDatas))
        // 取最后一个 imageId 相同的位置，没有则沿用点击位置
        var currentPos: Int = position
        pictorialDatas.forEachIndexed { index, pictorialData ->
            if (pictorialData.imageId == (cardData.pictorialData).imageId) {
                currentPos = index
            }
        }
        intent.putExtra("currentPos", currentPos)
        intent.putExtra("system_to_setting", isFromSystemSetting)
        intent.putExtra("wallpaper_open_from_key", 18)
        startActivity?.invoke(intent, cardData)

        fireStat(0)
    }

    override fun getItemCount(): Int {
        return cardDataList.size
    }

    override fun onBindViewHolder(holder: GuideCarouselViewHolder, position: Int) {
        PictorialLog.logInfo(TAG, "onBindViewHolder, pos:$position")
        holder.bindData(cardDataList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideCarouselViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.wall_paper_guide_card_item, parent, false)
        PictorialLog.logInfo(TAG, "onCreateViewHolder.")
        // Routes this holder's taps back to onItemClick.
        return GuideCarouselViewHolder(root).apply {
            this.setOnItemClickListener(this@GuideCarouselAdapter)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCardData(cardDataList: List<CarouselData>) {
        PictorialLog.logInfo(TAG, "updateCardData, cardDataList:${cardDataList.size}")
        // Skips work only when both lists are empty. Any other call replaces everything, even with
        // the same contents.
        if (this.cardDataList.size == 0 && cardDataList.isEmpty()) {
            PictorialLog.logInfo(TAG, "updateCardData, return.")
            return
        }

        PictorialLog.logInfo(TAG, "updateCardData, all change.")
        this.cardDataList.clear()
        this.cardDataList.addAll(cardDataList)
        notifyDataSetChanged()
    }
}
