/*
 * Drives one slide page that shows an atlas card: it keeps a growing list of card entries, shows
 * one at a time, and steps to the next entry on each refresh tap. Entries come first from the
 * bound page data, then from the view model, which loadAtlasPage asks for more; results flow back
 * through cardLiveData into onPageDataChanged and refreshNewData. currentIndex, clickIndex and
 * pendingBind are the state that ties bindData, the refresh path and loaded results together.
 * Subscription state is flipped at once on tap, rolled back when the view model reports failure,
 * and synced from a bus event. Views are looked up in the constructor before the observers are
 * registered.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.cardView.COUIShadowCardView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas.AtlasCardHolder
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout
import com.heytap.pictorial.core.bean.AtlasCardInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.feature.slide.bean.StubLoadResult
import com.heytap.pictorial.feature.slide.ui.anim.CardExitAnimAgent
import com.heytap.pictorial.feature.slide.ui.atlas.AtlasCardViewModel
import com.heytap.pictorial.feature.slide.ui.atlas.AtlasStatReporter
import com.heytap.pictorial.feature.slide.ui.atlas.widget.AtlasShowView
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.AtlasFollowUnit
import com.heytap.pictorial.utils.ErrorReporter
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.ViewClickHelper
import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.Single

import java.lang.ref.WeakReference
import java.util.concurrent.Callable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

import kotlin.reflect.full.primaryConstructor

import app.card2.CardRotateAnimController
import app.event.AtlasEvent
import app.slide5.SlidePage
import support.isContextAlive
import card.rotate.CardDataBinder
import card.rotate.CardInfoBinder

class AtlasCardViewHolder : BaseViewHolder, CardInfoBinder<AtlasCardInfo> {

  val TAG = "AtlasCardViewHolder"
  private var viewModel: AtlasCardViewModel = AtlasCardViewModel()
  val clickThrottler: ViewClickHelper = ViewClickHelper()
  /**
   * Index into atlasCardList of the entry on screen; -1 means nothing shown yet, which
   * refreshNewData checks to show the first loaded entry. Example: with 3 entries, two refresh
   * taps move it 0 → 1 → 2.
   */
  private var currentIndex = -1
  /**
   * Set to clickIndex + 1 when a preload starts and to -1 when a full load starts; otherwise it is
   * only logged.
   */
  private var preLoadIndex = -1
  /**
   * Counts requests sent by loadAtlasPage; it starts at -1, so the first request passes 0 to the
   * view model, the second 1, and so on.
   */
  private var clickIndex = -1
  /**
   * True while a load started from bindData has not produced a result; refreshNewData uses it to
   * show entry 0 when the bound data had none.
   */
  private var pendingBind = false
  private val cardDataBinder = CardDataBinder(this)
  private var worksNumberView: TextView? = null
  private var worksViewNumberView: TextView? = null
  private var logoLayout: RelativeLayout? = null
  private var logoView: ImageView? = null
  private var bottomInfoContainer: RelativeLayout? = null
  private var titleView: TextView? = null
  private var descView: TextView? = null
  private var subscribeButton: COUIButton? = null
  private var atlasId: String? = null
  private var cardContainer: COUIShadowCardView? = null
  private var atlasShowView: AtlasShowView? = null
  private var bgImageView: ImageView? = null
  private var itemContainer: LinearLayout? = null
  /**
   * Grows by appending each loaded page and is only cleared in onViewDestroy, so indexes into it
   * stay valid while the card lives.
   */
  private val atlasCardList = mutableListOf<AtlasCardInfo>()
  /**
   * Entry currently shown; subscribe taps and bus events act on it, and openAtlasFragment reads it
   * through getCurrentAtlasInfo.
   */
  private var cardInfo: AtlasCardInfo? = null
  private var refreshButton: COUIButton? = null
  private var pictorialData: BasePictorialData? = null
  private var clickHelper: CardRotateAnimController? = null
  private var bottomMask: ImageView? = null
  private var constraintLayout: PictorialConstraintLayout? = null

  /**
   * Forwarded to the layout kept by the constructor; nothing happens when that layout was null.
   */
  override fun setIntercept(isIntercept: Boolean) {
    constraintLayout?.isIntercept = isIntercept
  }

  override fun onPageLeave() {
    PictorialLog.logDebug(TAG, "[onPageLeave]")
    atlasShowView?.stopScroll()
  }

  constructor(
    lifecycleOwner: LifecycleOwner,
    slideItemBinding: SlideItemBinding,
    commonSuits: SlidePage,
    view: View,
    referer: String?,
  ) : super(slideItemBinding, lifecycleOwner, commonSuits) {
    // The shared layout stops intercepting touches and the title bar's back button joins its
    // exempt list; if getTitleBar returns null, null is what gets added.
    val pictorialConstraintLayout = commonSuits.getConstraintLayout()
    if (pictorialConstraintLayout != null) {
      val titleBar = commonSuits.getTitleBar()
      pictorialConstraintLayout.isIntercept = false
      pictorialConstraintLayout.notInterceptViews.add(titleBar?.backButton)
    }
    constraintLayout = pictorialConstraintLayout
    // Views are found before observers are registered, since observer callbacks write into them.
    initViews(view)
    initObservers()
  }

  private fun initObservers() {
    viewModel.cardLiveData.observe(lifecycleOwner, ::onPageDataChanged)
    // Only the failure branch acts: it rolls back the toggle made by the subscribe tap, writing
    // both cardInfo and the button.
    viewModel.subscribeLiveData.observe(lifecycleOwner) {
      if (isContextAlive(itemView.context)) {
        if (it.result) {
          // 此处成功 UI会由事件回调处理，不需要额外处理。
        } else {
          val result = !it.sub //it.result 为false时，这个sub实际是上个状态的反转
          cardInfo?.isSubscribe = result
          setSubscribeViewState(result)
        }
      }
    }
    // 订阅通用事件，多处订阅关注。影响状态一致性考虑
    LiveEventBus.get("EVENT_ATLAS_SUBSCRIBE_CHANGED", AtlasEvent::class.java)
      .observe(lifecycleOwner, ::onAtlasEvent)
  }

  private fun onPageDataChanged(result: StubLoadResult) {
    PictorialLog.logInfo(TAG, "[initObserver],clickIndex = $clickIndex,${result}")

    // With a dead context the result is dropped and pendingBind cleared, so a later load is not
    // treated as the bind's.
    if (!isContextAlive(itemView.context)) {
      pendingBind = false
      return
    }

    // The page data is replaced by the result's before its entries are appended, so later stats
    // read the new group's operation position.
    if (result.result) {
      pictorialData = result.value
      refreshNewData(result.value?.jsonData?.cardPromoteInfo?.atlasCardInfoList, result.isPreloadData)
    } else {
      // Errors without a message are ignored and leave pendingBind set; a failed preload's message
      // is not shown to the user.
      if (!TextUtils.isEmpty(result.msg)) {
        val showToUser: Boolean = !result.isPreloadData
        showErrorToast(102, result.msg.toString(), showToUser)
        if (pendingBind) {
          pendingBind = false
        }
      }
    }
  }

  private fun onAtlasEvent(event: AtlasEvent) {

    var newValue: Boolean = event.subscribe
    PictorialLog.logInfo(
      TAG,
      "AtlasEvent from ${event.sourceTags},${cardInfo},${currentIndex}"
    )
    // Only events whose atlasId matches the shown entry change state; sourceTags is only logged.
    if (event.atlasId == cardInfo?.id) {
      cardInfo?.isSubscribe = newValue
      setSubscribeViewState(newValue)
    }
  }

  private fun initViews(itemView: View) {
    PictorialLog.logInfo(TAG, "[initViews],${hashCode()}")
    bgImageView = itemView.findViewById(R.id.atlas_card_bg)
    bgImageView?.setTag(R.id.tag_slide_image, "slideLargeImage")
    itemContainer = itemView.findViewById(R.id.ll_atlas_card_item)
    refreshButton = itemView.findViewById(R.id.nb_atlas_refresh)
    subscribeButton = itemView.findViewById(R.id.subscribe_view)
    bottomInfoContainer = itemView.findViewById(R.id.ll_bottom_info_container)
    bottomMask = itemView.findViewById(R.id.iv_bottom_mask)
    titleView = itemView.findViewById(R.id.tv_title)
    descView = itemView.findViewById(R.id.tv_desc)
    worksNumberView = itemView.findViewById(R.id.tv_works_number)
    worksViewNumberView = itemView.findViewById(R.id.tv_works_view_number)
    cardContainer = itemView.findViewById(R.id.atlas_card_container)
    logoLayout = itemView.findViewById(R.id.rl_logo_view)
    atlasShowView = itemView.findViewById(R.id.atlasShowView)
    logoView = itemView.findViewById(R.id.iv_logo)
    initCardContainer()
    setLogoVisible(false)
    // The controller gets cardDataBinder, the same binder that handleRefreshClick and
    // refreshNewData feed with entries.
    clickHelper = CardRotateAnimController(context, cardDataBinder)
    initBackground()
    // The entry and button flip first, then the request and the follow stat are sent with the new
    // state; nothing happens when no entry is shown.
    subscribeButton?.setOnClickListener {
      cardInfo?.let { info ->
        val subRet: Boolean = info.isSubscribe
        info.isSubscribe = !subRet
        setSubscribeViewState(!subRet)
        PictorialLog.logInfo(TAG, "subscribeView click isSubscribe =${!subRet},id=${info.id}")
        viewModel.subscribeAtlas(info.id, !subRet)
        fireFollowStat(
          info.id,
          info.name,
          !subRet,
          info.pitNum,
          info.transparent
        )
      }
    }

    // Refresh taps and root-view taps go through the throttler; onViewDestroy disposes these
    // subscriptions unless the holder is only recycled.
    refreshButton?.let { button ->
      clickThrottler.setThrottledClickListeners(
        { handleRefreshClick(it) },
        button
      )
    }
    itemView.findViewById<View>(R.id.atlas_root_view)?.let { rootView -> clickThrottler.setThrottledClickListeners({ openAtlasFragment() }, rootView) }
    // Returning true consumes the long press so it does not also count as a click.
    bgImageView?.setOnLongClickListener {
      handleLongPressTouch(null)
      true
    }
  }

  private fun fireFollowStat(
    atlasId: String?,
    atlasName: String?,
    isSubscribe: Boolean,
    pitNum: Int?,
    transparent: String?,
  ) {
    // The stat object is built by reflection through its primary constructor; any failure while
    // building or firing is caught and logged, never thrown.
    val fire = Callable {
      runCatching {
        AtlasFollowUnit::class.primaryConstructor?.call()?.apply {
          initStatIdAndCategory()
          atlas_id = atlasId
          atlas_name = atlasName
          type = if (isSubscribe) 1 else 0
          case = AtlasStatReporter.category
          pit_num = pitNum ?: -1
          this.transparent = transparent
          fire()
        }
      }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
      }
    }
    // On the main thread the stat runs on the IO dispatcher through an Rx Single with no error
    // handler, since failures are already caught inside; off the main thread it runs inline.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      Single.fromCallable(fire).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    } else {
      fire.call()
    }
  }

  fun resetShowView() {
    atlasShowView?.pauseScroll()
  }

  fun resumeShowView() {
    atlasShowView?.resumeScroll()
  }

  /**
   * Offline with no cached entry ahead, only the no-network snackbar appears; with network, or
   * with entries still ahead, the tap advances. Example: 3 entries, currentIndex 1, offline: 2 >=
   * 3 is false, so entry 2 is shown from memory.
   */
  private fun handleRefreshClick(view: View) {
    if (!NetWorkController.getInstanceUsing()
        .isNetworkConnected && ((currentIndex + 1) >= atlasCardList.size)
    ) {
      showErrorToast(100)
    } else {
      val operationCode = pictorialData?.group?.operationConfig?.operationPos ?: -1
      val transparent: String? = pictorialData?.group?.jsonData?.transparent
      AtlasStatReporter.fireCardButtonClick(
        1,
        1,
        operationCode,
        transparent,
        atlasId
      )

      // The flip animation runs only when the card container exists; scrolling is paused first.
      cardContainer?.let {
        atlasShowView?.pauseScroll()
        clickHelper?.startAnimation(it)
      }
      if (pendingBind) {
        pendingBind = false
      }
      // With pendingBind cleared, a result still pending from bind is treated as a normal step in
      // refreshNewData, not as the first show.
      handleRefreshClick(false)
    }
  }

  override fun onRecycled() {
    updateLogoImage(false)
  }

  override fun onCleanup() {
    updateLogoImage(true)
  }

  /**
   * Appends the bound page's entries and shows entry 0 if there is one, then calls
   * handleRefreshClick(true), which never moves the index and only loads when the seeded entry is
   * the last or none exist. Example: one seeded entry gives nextIndex 1 >= 1, so a full load
   * starts with pendingBind set.
   */
  fun bindData(viewHolder: SlideViewHolder<PictorialDataInfo>, position: Int) {
    PictorialLog.logInfo(TAG, "[bindData],${hashCode()}")
    pictorialData = viewHolder.data?.data
    viewHolder.data?.data?.jsonData?.cardPromoteInfo?.atlasCardInfoList?.takeIf { it.isNotEmpty() }?.let {
      atlasCardList.addAll(it)
      currentIndex = 0
      showAtlasCardInfo(it[0], false)
    }
    updateLogoImage(false)
    handleRefreshClick(true)
  }

  /**
   * getCurrentAtlasInfo's writes to pitNum and transparent happen before the id, pit number and
   * transparent are passed to the atlas service.
   */
  fun openAtlasFragment() {
    resetShowView()
    val atlasCardInfo = getCurrentAtlasInfo()
    val rootView = dataManager.getRootPageView()
    PictorialLog.logDebug(
      "BaseViewHolder",
      "context=$context ,slideRootView=$rootView,currentAtlasInfo=$atlasCardInfo"
    )
    dataManager.prepareAtlasOpen()
    run {
      atlasService
        .scrollUpToCreateAtlasFragment(
          context, rootView,
          needDelay = false, duration = 0, targetY = 0, needMask = true,
          atlasId = atlasCardInfo?.id, pitNum = atlasCardInfo?.pitNum,
          transparent = atlasCardInfo?.transparent, needFinishSelf = false
        )
    }
  }

  /**
   * Resolved through the router only on first use, which is in openAtlasFragment;
   * ReadyGate.awaitInstance is called at that point.
   */
  private val atlasService: IAtlasService by lazy {
    ReadyGate.awaitInstance().build(ROUTER_KEY_ATLAS_SERVICE).navigation() as IAtlasService
  }

  /**
   * Needs currentIndex to point into atlasCardList; with -1 or an empty list the lookup throws.
   */
  fun reportAtlasExposure() {
    val atlasInfo = atlasCardList[currentIndex]
    AtlasStatReporter.fireAtlasButtonShow(
      atlasInfo.id,
      atlasInfo.name,
      atlasInfo.isSubscribe,
      pictorialData?.group?.operationConfig?.operationPos ?: -1,
      atlasInfo.transparent
    )
  }

  private fun initCardContainer() {
    cardContainer?.let {
      TouchFeedbackHelper(true).setupTouchFeedback(it)
      clickThrottler.setThrottledClickListeners({ openAtlasFragment() }, it)
      // One-shot listener: it removes itself first so the height change it makes does not run it
      // again. Height becomes width × 16 / 9 in integer math; e.g. width 900 gives 1600, width 100
      // gives 177.
      it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int,
        ) {
          v.removeOnLayoutChangeListener(this)
          //Modify the height by the item width.
          val newHeight = v.width * 16 / 9
          PictorialLog.logDebug(
            TAG,
            "[addOnLayoutChangeListener],width=${v.width},height=$newHeight"
          )
          val layoutParams = v.layoutParams
          if (layoutParams != null) {
            layoutParams.height = newHeight
            v.layoutParams = layoutParams
          }
        }
      })
    }
  }

  private fun initBackground() {
    bottomMask?.background = createBackgroundDrawable()
  }

  /**
   * Top-to-bottom gradient for the bottom mask: three stops share one colour while alpha rises
   * from fully transparent through partial to opaque.
   */
  private fun createBackgroundDrawable(): Drawable? {
    val startColor: Int = Color.parseColor("#00181E2E")
    val midColor: Int = Color.parseColor("#BF181E2E")
    val endColor: Int = Color.parseColor("#FF181E2E")
    val colors: IntArray = intArrayOf(startColor, midColor, endColor)
    return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
  }

  /**
   * Not a pure getter: it stamps the group's operation position, or -1, into the entry's pitNum
   * and copies the entry's transparent into the group's json data before returning the entry,
   * which may be null.
   */
  fun getCurrentAtlasInfo(): AtlasCardInfo? {
    cardInfo?.pitNum = pictorialData?.group?.operationConfig?.operationPos ?: -1
    pictorialData?.group?.jsonData?.transparent = cardInfo?.transparent
    return cardInfo
  }

  /**
   * Stepping core. fromBind = true never moves currentIndex and only starts loads. Past the end it
   * gives the binder no entry and starts a full load; on reaching the last entry it advances and
   * starts a preload so the next tap can be served from memory. Example: size 3, currentIndex 1:
   * nextIndex 2 equals size - 1, so the index moves to 2 and a preload starts with preLoadIndex =
   * clickIndex + 1.
   */
  private fun handleRefreshClick(fromBind: Boolean) {
    val nextIndex = currentIndex + 1
    PictorialLog.logInfo(
      TAG,
      "[handleRefreshClick],$fromBind,nextIndex=$nextIndex.current size=${atlasCardList.size},clickIndex=$clickIndex"
    )
    if (nextIndex >= atlasCardList.size) {
      if (!fromBind) {
        // The binder gets a null entry at the out-of-range index while the load runs; a
        // non-preload result in refreshNewData then binds the real entry at that index.
        cardDataBinder.updateAtlasCardInfo(null, nextIndex, null)
      }
      preLoadIndex = -1
      loadAtlasPage(false, fromBind)

    } else {
      if (!fromBind) {
        currentIndex = nextIndex
        cardDataBinder.updateAtlasCardInfo(
          atlasCardList[nextIndex],
          nextIndex,
          atlasCardList[nextIndex].headImageUrlList
        )
      }
      if (nextIndex == atlasCardList.size - 1) {
        preLoadIndex = clickIndex + 1
        PictorialLog.logInfo(
          TAG,
          "[handleRefreshClick],last data ,need refresh.preLoadIndex=$preLoadIndex"
        )
        loadAtlasPage(true, fromBind)
      }
    }
  }

  fun setLogoVisible(isVisible: Boolean) {
    logoLayout?.visibility = if (isVisible) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  /**
   * Handles a null info by leaving the text as it was, but the image list comes from
   * atlasCardList[currentIndex], not from info, so currentIndex must be valid first. The entry,
   * possibly null, is then published to AtlasCardHolder.
   */
  fun showAtlasCardInfo(info: AtlasCardInfo?, isOnShowing: Boolean) {
    PictorialLog.logDebug(TAG, "[showAndUpdateAtlasCardInfo],info=$info")
    bottomInfoContainer?.visibility = View.VISIBLE
    cardInfo = info
    info?.let {
      titleView?.text = info.name
      atlasId = info.id
      val productCount =
        "${getText("media_product")}: ${NumberFormatUtils.formatCount(context, info.productCnt.toLong())}"
      val atlasCount =
        "${getText("atlas_header_views")}: ${NumberFormatUtils.formatCount(context, info.viewCnt)}"
      worksNumberView?.text = productCount
      worksViewNumberView?.text = atlasCount
      descView?.text = info.desc
      setSubscribeViewState(info.isSubscribe)
    }
    val atlasList = atlasCardList[currentIndex].headImageUrlList
    atlasShowView?.setAtlasList(atlasList)
    // Exposure is reported only when the caller says the card is on screen.
    if (isOnShowing) {
      reportAtlasExposure()
    }
    AtlasCardHolder.setCard(
      cardInfo
    )
  }

  // The card binder's steps under this card's own names.
  override fun showAndUpdateCardInfo(info: AtlasCardInfo?, isOnShowing: Boolean) = showAtlasCardInfo(info, isOnShowing)

  override fun setCardVisible(isVisible: Boolean) = setLogoVisible(isVisible)

  /**
   * The list is copied into a mutable one; a null list stays null and, with images visible, clears
   * AtlasCardHolder's card.
   */
  override fun updateCardUi(textVisible: Boolean, bgImageVisible: Boolean, imageUrlList: List<String>?) =
    updateCurrentAtlasUiVisible(textVisible, bgImageVisible, imageUrlList?.toMutableList())

  override fun startAnimation() {
    atlasShowView?.startScroll()
  }

  /**
   * Text container and image strip follow their flags independently. Hiding the strip also stops
   * and resets its scroll; showing it with a null list clears AtlasCardHolder and passes null on
   * to the strip.
   */
  fun updateCurrentAtlasUiVisible(
    textVisible: Boolean,
    bgImageVisible: Boolean,
    imageUrlList: MutableList<String>?,
  ) {
    PictorialLog.logDebug(
      TAG,
      "[updateCurrentAtlasUiVisible],textVisible=$textVisible,bgImageVisible=$bgImageVisible,imageUrlList=$imageUrlList, cardInfo=${cardInfo}"
    )
    // Update bottom info text visibility
    bottomInfoContainer?.visibility = if (textVisible) {
      View.VISIBLE
    } else {
      View.GONE
    }

    // Update atlas show view visibility
    atlasShowView?.visibility = if (bgImageVisible) View.VISIBLE else View.GONE

    if (bgImageVisible) {
      if (imageUrlList == null) {
        PictorialLog.logInfo(this.TAG, "[updateCurrentAtlasUiVisible] imageUrlList is null, AtlasCardMessageRecorder initValue")
        AtlasCardHolder.clearCard()
      }
      PictorialLog.logDebug(TAG, "[AtlasShowView] 可见")
      atlasShowView?.setAtlasList(imageUrlList)
    } else {
      PictorialLog.logDebug(TAG, "[AtlasShowView] 不可见")
      atlasShowView?.stopScroll()
      atlasShowView?.resetState()
    }
  }

  /**
   * Offline it does nothing: no request, no pendingBind, no clickIndex change. Otherwise each call
   * uses the next clickIndex value; e.g. the third request passes 2.
   */
  private fun loadAtlasPage(isPreLoad: Boolean, fromBind: Boolean) {
    if (NetWorkController.getInstanceUsing().isNetworkConnected) {
      if (fromBind) {
        pendingBind = true
      }
      clickIndex += 1
      val operationCode = pictorialData?.group?.operationConfig?.operationPos ?: -1
      viewModel.refreshAtlasContent(isPreLoad, clickIndex, operationCode)
      return
    }
  }

  /**
   * Shared by clearCard and onViewRecycle: both reset the logo, list, scroll state, touch layout,
   * holder card and both indexes to -1; only a real destroy disposes the throttled clicks.
   * pendingBind and preLoadIndex are left as they are.
   */
  fun onViewDestroy(isFromRecycled: Boolean = false) {
    PictorialLog.logInfo(TAG, "[onViewDestroy] ${hashCode()}")
    if (!isFromRecycled) {
      clickThrottler.disposeClicks()
    }
    updateLogoImage(true)
    atlasCardList.clear()
    atlasShowView?.stopScroll()
    atlasShowView?.resetState()
    constraintLayout?.reset()
    AtlasCardHolder.clearCard()
    clickIndex = -1
    currentIndex = -1
  }

  /** The card's view is destroyed (not recycled): its state and click subscriptions go. */
  fun clearCard() {
    onViewDestroy(false)
  }

  fun onViewRecycle() {
    PictorialLog.logInfo(TAG, "[onViewRecycle]")
    onViewDestroy(true)
  }

  /**
   * Only the item container animates; the activity is passed wrapped in a WeakReference.
   */
  fun playExitAnimation(activity: Activity, slideNumber: Int) {
    itemContainer?.let { container ->
      CardExitAnimAgent().playSwipeBackAnimation(
        WeakReference(activity),
        arrayOf(container),
        slideNumber
      )
    }
  }

  /**
   * A null result always shows the no-content message, even for a preload; an empty one shows it
   * only for a full load. Otherwise entries are appended and either entry 0 is shown (nothing on
   * screen and a bind load pending), the index steps forward (full load), or, for a preload, the
   * list only grows.
   */
  private fun refreshNewData(refResult: List<AtlasCardInfo>?, isPreLoad: Boolean) {
    PictorialLog.logDebug(TAG, "[refreshNewData],isPreLoad = $isPreLoad,${refResult?.size}")
    if (refResult == null) {
      showErrorToast(101)
    } else if (refResult.isEmpty()) {
      val showToUser: Boolean = !isPreLoad
      showErrorToast(101, showToast = showToUser)
    } else {
      ErrorReporter.logList(TAG, refResult)
      atlasCardList.addAll(refResult)
      if (currentIndex == -1
        && atlasCardList.isNotEmpty()
        && (pendingBind)
      ) {
        pendingBind = false
        currentIndex = 0
        // isCurrentPage decides whether this first show counts as an exposure.
        this.showAtlasCardInfo(atlasCardList[0], isCurrentPage)
      } else {
        if (!isPreLoad) {
          // Example: currentIndex 2 on a list of 3 that gains 3 entries: the index becomes 3, the
          // first new entry, and the binder is flushed.
          currentIndex += 1
          cardDataBinder.updateAtlasCardInfo(
            atlasCardList[currentIndex],
            currentIndex,
            atlasCardList[currentIndex].headImageUrlList
          )
          cardDataBinder.flush()
        } else {
          PictorialLog.logVerbose(TAG, "[refreshNewData],index=$currentIndex,data size=${atlasCardList.size}")
        }
      }

      // Runs for every non-empty result, preload or not.
      OpStubTraceTracker.instance.observeShow(pictorialData)
    }
  }

  /**
   * Code 100 shows the no-network snackbar whatever showToast says; 101 replaces any snackbar with
   * the no-content text; 102 replaces it with errorMsg and does nothing when that is null.
   * showToast = false silences 101 and 102, and other codes do nothing.
   */
  fun showErrorToast(errorCode: Int, errorMsg: String? = null, showToast: Boolean = true) {
    when (errorCode) {
      100 -> {
        SnackBarUtils.showNoNetworkSnackBar(lifecycleOwner)
      }

      101 -> {
        if (!showToast) {
          return
        }
        SnackBarUtils.dismissSnackBar(itemView.context)
        SnackBarUtils.showSnackBar(itemView.context,
          context.getString(R.string.atlas_no_content_link)
        )
      }

      102 -> {
        if (!showToast) {
          return
        }
        errorMsg?.let {
          SnackBarUtils.dismissSnackBar(itemView.context)
          SnackBarUtils.showSnackBar(itemView.context, it)
        }
      }
    }
  }

  /**
   * Two fixed styles of label, text colour, fill and text size; called for immediate taps as well
   * as for confirmed or rolled-back states.
   */
  fun setSubscribeViewState(isSubscribe: Boolean) {
    PictorialLog.logDebug(TAG, "[setSubscribeViewState] isSubscribe:$isSubscribe")
    subscribeButton?.run {
      if (isSubscribe) {
        text = resources.getString(R.string.media_attention)
        setTextColor(resources.getColor(R.color.atlas_subscribe_text, null))
        setDrawableColor(resources.getColor(R.color.atlas_follow_btn_subscribe_bg, null))
        setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          context.resources.getDimensionPixelOffset(R.dimen.atlas_is_subscribe_text_size)
            .toFloat()
        )
      } else {
        text = resources.getString(R.string.follow_media)
        setTextColor(resources.getColor(R.color.atlas_unsubscribe_bg, null))
        setDrawableColor(resources.getColor(R.color.atlas_follow_btn_bg, null))
        setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          context.resources.getDimensionPixelOffset(R.dimen.atlas_not_subscribe_text_size)
            .toFloat()
        )
      }
    }
  }

  /**
   * A missing string resource yields an empty label, so the count text then starts with ": ".
   */
  private fun getText(key: String): String {
    return ErrorReporter.getStringResourceByName(key) ?: ""
  }

  /**
   * Called with true from onCleanup and onViewDestroy, and with false from onRecycled and
   * bindData.
   */
  fun updateLogoImage(isRecycled: Boolean) {
    if (isRecycled) {
      logoView?.setImageDrawable(null)
    } else {
      logoView?.setImageResource(R.drawable.ic_atlas_logo)
    }
  }

  companion object {
    private const val ROUTER_KEY_ATLAS_SERVICE = "/atlas/service"
  }

}
