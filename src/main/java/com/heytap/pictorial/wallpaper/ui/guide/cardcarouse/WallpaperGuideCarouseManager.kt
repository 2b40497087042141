/*
 * Runs an auto-advancing card carousel: initCardView wires an adapter, a stacked layout manager
 * and a touch listener, then starts a chain of view-model loads. The wallpaper list either goes to
 * a daily-wallpaper load or straight to the built-in or default images, and whichever branch
 * produces cards calls displayCarouselData. That method pads the list to fill a page, resets the
 * layout and posts a delayed main-looper message. Each message advances one card, wrapping at the
 * end, and posts the next message until scrollEnabled turns false or cancelAutoScroll removes the
 * pending message. setSource must run before initCardView, because the adapter reads from and
 * isFromSystemSetting only when it is built.
 */
package com.heytap.pictorial.wallpaper.ui.guide.cardcarouse

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.config3.OptionConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.CarouselData
import com.heytap.pictorial.wallpaper.ui.WallPaperCardRecyclerView
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperDailyViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMainBaseViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallpaperBuiltInViewModel
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel

class WallpaperGuideCarouseManager(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelStoreOwner: ViewModelStoreOwner
) {
    companion object {
        private const val TAG = "WallpaperGuideCarouseManager"
        /**
         * Source tags stored in each CarouselData; cards tagged CAROSEL_FROM_SYSTEM are the
         * default images, and tapping them opens no activity.
         */
        private const val CAROSEL_FROM_DAILY = 1
        private const val CAROSEL_FROM_SYSTEM = 3
        private const val CAROSEL_FROM_BULIT = 4
        private const val MSG_ID_ADVANCE = 1
        private const val DELAY_TIME = 2000L // 每张卡片停留时间（毫秒）
        private const val SCROLL_DURATION = 250 // 滚动动画时间（毫秒）
    }

    private var wallpaperViewModel: WallpaperViewModel? = null
    private var dailyViewModel: WallPaperDailyViewModel? = null
    private var builtInViewModel: WallpaperBuiltInViewModel? = null
    private var isFromSystemSetting: Boolean = false

    /**
     * Defaults to 1 until setSource changes it; it is read once, when initCardView builds the
     * adapter.
     */
    private var from: Int = 1
    private lateinit var cardAdapter: GuideCarouselAdapter
    private lateinit var cardLayoutManager: WallPaperGuideCardLayoutManager
    private lateinit var cardRecyclerView: WallPaperCardRecyclerView

    /**
     * Bound to the main looper so every advance runs on the UI thread; each MSG_ID_ADVANCE causes
     * one advance, which then posts the next message.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_ID_ADVANCE) {
                scrollToNextCard()
            }
        }
    }

    /**
     * Only setScrollEnabled changes this flag. Once it is false, pending messages do nothing and
     * no new ones are posted.
     */
    private var scrollEnabled: Boolean = true

    fun setSource(from: Int, fromSystemSetting: Boolean) {
        this.from = from
        isFromSystemSetting = fromSystemSetting
    }

    fun initCardView(rootView: View) {
        val recyclerView = rootView.findViewById<WallPaperCardRecyclerView>(R.id.recycler_view)
        // A tap stops auto-scroll before anything else, then launches the intent from the first
        // activity unless the card is a default system image.
        cardAdapter = GuideCarouselAdapter(from, isFromSystemSetting) { intent, guideCarouselData ->
            setScrollEnabled(false)
            if (guideCarouselData.type != CAROSEL_FROM_SYSTEM) {
                PictorialActivityManager.getInstance().getFirstActivity()
                    .startActivity(intent)
            }
        }

        cardLayoutManager = WallPaperGuideCardLayoutManager(recyclerView.context, recyclerView)
        cardLayoutManager.setCardOffset(74)
        cardLayoutManager.setStackCount(5)
        recyclerView.layoutManager = cardLayoutManager
        recyclerView.adapter = cardAdapter
        // Any touch on the list stops auto-scroll; onCardTouch returns false, so the RecyclerView
        // still gets the event.
        recyclerView.setOnTouchListener { view, event -> this@WallpaperGuideCarouseManager.onCardTouch(view, event) }

        cardRecyclerView = recyclerView

        // Runs last so cardRecyclerView is assigned before any observer can deliver data and reach
        // updateCarouselData.
        initWallpaperViewModel(rootView)
    }

    private fun initWallpaperViewModel(rootView: View) {
        wallpaperViewModel =
            ViewModelProvider(viewModelStoreOwner).get(WallpaperViewModel::class.java)
                ?.apply {
                    getWallpaperListLiveData().observe(lifecycleOwner) {
                        // When the privacy dialog is pending on a non-special device, or the
                        // screen-adaptive option is on, the daily load is skipped and built-in or
                        // default images are used directly.
                        if ((PrivacyDialogUtils.shouldShowPrivacyDialog() && !DeviceUtils.isSpecialDevice()) || OptionConfig.isScreenAdaptive()) {
                            loadCarouselWallpapers(it)
                        } else {
                            initDailyViewModel(it)
                        }
                    }
                }
        // The load is requested only after the observer is registered, so its result is not
        // missed.
        wallpaperViewModel?.loadDataAsync()
    }

    private fun initDailyViewModel(fromData: List<BasePictorialData>) {
        // The factory is seeded with the last stored daily id.
        dailyViewModel =
            ViewModelProvider(
                viewModelStoreOwner,
                WallPaperMainBaseViewModel.Companion.WallPaperFactory(
                    LocalDataStore.getDailyLastId()
                )
            ).get(WallPaperDailyViewModel::class)?.apply {
                // Only SUCCESS, ERROR and EMPTY are handled; any other status is ignored and the
                // carousel stays as it is.
                liveData?.observe(lifecycleOwner, { result ->
                    PictorialLog.logInfo(
                        TAG,
                        "initDailyViewModel, status:" + result.status
                    )
                    when (result.status) {
                        Status.SUCCESS -> {
                            result.data?.let {
                                val data: List<CarouselData> =
                                    it.wallpaperList.map { unit ->
                                        CarouselData(
                                            unit,
                                            CAROSEL_FROM_DAILY
                                        )
                                    }
                                // A successful but empty or null daily result falls back to the
                                // same path as ERROR and EMPTY, so some cards are still shown.
                                if (!data.isEmpty()) {
                                    displayCarouselData(data)
                                } else {
                                    loadCarouselWallpapers(fromData)
                                }
                            } ?: run {
                                loadCarouselWallpapers(fromData)
                            }
                        }

                        Status.ERROR, Status.EMPTY -> {
                            loadCarouselWallpapers(fromData)
                        }

                        else -> {

                        }
                    }
                })
            }
        // The original wallpaper list is passed on so the fallbacks can reuse it.
        dailyViewModel?.loadDailyWallpapers(fromData, 30, 800)
    }

    private fun loadCarouselWallpapers(fromData: List<BasePictorialData>) {
        // Android 11 (API level R) and above queries built-in wallpapers; older versions go
        // straight to the default images.
        if (isAndroid11OrAbove()) {
            initBuiltInViewModel(fromData)
        } else {
            displayCarouselData(getDefaultCarouselData())
        }
    }

    private fun initBuiltInViewModel(fromData: List<BasePictorialData>) {
        builtInViewModel =
            ViewModelProvider(
                viewModelStoreOwner,
                WallPaperMainBaseViewModel.Companion.WallPaperFactory()
            ).get(WallpaperBuiltInViewModel::class)
                ?.apply {
                    liveData?.observe(lifecycleOwner, { result ->
                        PictorialLog.logInfo(
                            TAG,
                            "initBuiltInViewModel, status:" + result.status
                        )
                        val dataList: MutableList<CarouselData> = mutableListOf()
                        when (result.status) {
                            Status.SUCCESS -> {
                                // Null or empty built-in data is replaced by the default images,
                                // so SUCCESS always displays a non-empty list whenever the
                                // defaults are non-empty.
                                val data =
                                    result.data?.map { CarouselData(it, CAROSEL_FROM_BULIT) }
                                        ?.takeIf { it.isNotEmpty() }
                                        ?: getDefaultCarouselData()
                                dataList.addAll(data)
                                displayCarouselData(dataList)
                            }

                            Status.ERROR, Status.EMPTY -> {
                                dataList.addAll(getDefaultCarouselData())
                                displayCarouselData(dataList)
                            }

                            else -> {

                            }
                        }
                    })
                }
        builtInViewModel?.loadBuiltInWallpapers(fromData)
    }

    private fun isAndroid11OrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    private fun scrollToNextCard() {
        // The item-count check also keeps the modulo below from dividing by zero.
        if (!scrollEnabled || cardAdapter.itemCount == 0) {
            return
        }
        // Example: with 5 items and the current card at 4, newPosition is 5 and 5 % 5 gives 0, so
        // the carousel wraps to the first card.
        val newPosition = cardLayoutManager.getCurrentPosition() + 1
        val nexPosition: Int = newPosition % cardAdapter.itemCount
        cardRecyclerView.smoothScrollToCard(SCROLL_DURATION, nexPosition)

        // Each advance posts the next one; this self-rescheduling is what keeps the carousel
        // moving.
        scheduleAutoScroll()
    }

    private fun scheduleAutoScroll() {
        if (!scrollEnabled) {
            return
        }
        // The first message is posted by displayCarouselData; later ones come from
        // scrollToNextCard.
        handler.sendEmptyMessageDelayed(
            MSG_ID_ADVANCE,
            DELAY_TIME
        )
    }

    /**
     * Removes only the pending message and leaves scrollEnabled unchanged, so a later
     * displayCarouselData starts the chain again.
     */
    fun cancelAutoScroll() {
        handler.removeMessages(MSG_ID_ADVANCE)
    }

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    private fun getDefaultCarouselData(): List<CarouselData> {
        // The default repository is refreshed before its image list is read; every image is tagged
        // CAROSEL_FROM_SYSTEM.
        DefaultRepository.updateDefaultData()
        return DefaultRepository.getImageList().map {
            CarouselData(
                it,
                CAROSEL_FROM_SYSTEM
            )
        }
    }

    private fun displayCarouselData(data: List<CarouselData>) {
        // The data is swapped in before the timer is started, so the first advance runs against
        // the new item count.
        updateCarouselData(data)
        scheduleAutoScroll()
    }

    private fun updateCarouselData(data: List<CarouselData>) {
        PictorialLog.logInfo(
            TAG,
            "[updateCarouselData], data: size:" + data.size
        )
        try {
            var data: List<CarouselData> = data
            val cardPerPage = cardRecyclerView.layoutManger.getCardsPerPage()
            // A short list is padded by repeating items from its middle. Example: [a,b,c] with 5
            // cards per page gives index 1, which adds b then c, making [a,b,c,b,c]. An empty list
            // is passed through unpadded.
            if (data.size < cardPerPage && data.isNotEmpty()) {
                val list: MutableList<CarouselData> = data.toMutableList()
                var index = data.size / 2
                while (list.size < cardPerPage) {
                    // 通过 mod 操作确保索引不会超出 data 的范围
                    list.add(data[index++ % data.size])
                }
                data = list.take(cardPerPage)
            }
            // The layout is reset before the adapter gets the new list, so stacking restarts from
            // the first card.
            cardRecyclerView.layoutManger.reset()
            cardRecyclerView.setCanScrollHorizontal(true)
            cardAdapter.updateCardData(data)
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                TAG,
                "[updateCarouselData] error:" + e.message
            )
        }
    }

    private fun onCardTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            // Only these four actions disable scrolling; other actions leave auto-scroll running.
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> setScrollEnabled(false)
        }
        return false
    }
}
