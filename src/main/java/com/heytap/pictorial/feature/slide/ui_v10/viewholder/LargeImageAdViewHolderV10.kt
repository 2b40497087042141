/*
 * Binds one large-image ad page. The agent draws the main image, and a tap on the close zone opens
 * the long-press panel. The bottom area is chosen from the promote type in the image's JSON extra
 * data: a factory supplies both the layout and the renderer, and the layout is inflated into
 * bottom_container. The page-selected, recycle and destroy callbacks are then forwarded to that
 * renderer. adBottomRenderer is only assigned inside bindData, so these callbacks expect bindData
 * to have run first.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.slide3.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.common_ui.view.setTouchFeedback
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.AdBottomRenderer
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.DownloadAdBottomRenderer
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.GameReserveAdBottomRendererV10
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.LargeImageAddDesktopAdBottomRendererV10
import com.heytap.pictorial.feature.slide.ui_v10.adbottom.LargeImageLinkAdBottomRendererV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.ImageTextVariantAgentV10C
import com.heytap.pictorial.slide.R

/**
 * 大图+广告
 */
class LargeImageAdViewHolderV10(
  binding: ViewHolderFinder,
  view: View,
  lifecycleOwner: LifecycleOwner,
  private val commonSuits: SlidePage,
) :
  BaseViewHolderV10(binding, lifecycleOwner, commonSuits),
  RootView {

  /**
   * This same view is returned through RootView and is used to look up bottom_container and
   * ad_close_zone.
   */
  private val rootView: View = view

  override fun getRootView(): View = rootView

  /**
   * Adding hashCode keeps the log lines of several live holders of this type apart.
   */
  private val tag = "LargeImageAdViewHolderV10" + hashCode()

  private val bottomContainer: FrameLayout = view.findViewById(R.id.bottom_container)

  /**
   * The agent is created on the first bindData call and is then reused for every later bind of
   * this holder.
   */
  private val agent by lazy {
    ImageTextVariantAgentV10C(this@LargeImageAdViewHolderV10)
  }

  private val adCloseZone: LinearLayout = view.findViewById(R.id.ad_close_zone)

  /**
   * A new renderer is assigned on every bindData call, and it replaces the one from the previous
   * bind.
   */
  private lateinit var adBottomRenderer: AdBottomRenderer

  /**
   * If no bind has happened yet, only the base handling runs and an error is logged.
   */
  override fun onPageSelected(callbackDisLike: Boolean) {
    super.onPageSelected(callbackDisLike)
    if (this::adBottomRenderer.isInitialized) {
      adBottomRenderer.onPageSelected()
      PictorialLog.logDebug(tag, "[onPageSelected] called adBottomRenderer.onPageSelected()")
      return
    }
    PictorialLog.logError(tag, "[onPageSelected] adBottomRenderer not initialized")

  }

  /**
   * Destroy and recycle both use the renderer's onViewRecycled cleanup.
   */
  override fun onViewDestroy(holder: SlideViewHolder2<NonImmGroupList>) {
    super.onViewDestroy(holder)
    adBottomRenderer.onViewRecycled()
  }

  override fun onViewRecycled(info: BasePictorialData?) {
    super.onViewRecycled(info)
    adBottomRenderer.onViewRecycled()
  }

  /**
   * Each factory pairs a layout with a renderer constructor, so inflateBottomRenderer can build
   * any bottom area without knowing its concrete type.
   */
  interface RendererFactory {
    val layoutId: Int

    fun createRenderer(
      context: Context,
      container: FrameLayout,
      lifecycleOwner: LifecycleOwner,
      nonImmGroupList: NonImmGroupList,
      suitsV10: SlidePage
    ): AdBottomRenderer
  }

  /**
   * Also serves as the fallback for any unlisted or null promote type.
   */
  private object LinkFactory : RendererFactory {
    override val layoutId: Int = R.layout.layout_large_image_ad_link_bottom_container

    override fun createRenderer(
      context: Context,
      container: FrameLayout,
      lifecycleOwner: LifecycleOwner,
      nonImmGroupList: NonImmGroupList,
      suitsV10: SlidePage
    ): LargeImageLinkAdBottomRendererV10 {
      return LargeImageLinkAdBottomRendererV10(
        context,
        container,
        lifecycleOwner,
        nonImmGroupList,
        suitsV10
      )
    }
  }

  private object ReserveFactory : RendererFactory {
    override val layoutId: Int = R.layout.layout_large_image_ad_reserve_bottom_container

    override fun createRenderer(
      context: Context,
      container: FrameLayout,
      lifecycleOwner: LifecycleOwner,
      nonImmGroupList: NonImmGroupList,
      suitsV10: SlidePage
    ): GameReserveAdBottomRendererV10 {
      return GameReserveAdBottomRendererV10(
        context,
        container,
        lifecycleOwner,
        nonImmGroupList,
        suitsV10
      )
    }
  }

  private object DownloadFactory : RendererFactory {
    override val layoutId: Int =
      R.layout.layout_large_image_ad_download_bottom_container

    override fun createRenderer(
      context: Context,
      container: FrameLayout,
      lifecycleOwner: LifecycleOwner,
      nonImmGroupList: NonImmGroupList,
      suitsV10: SlidePage
    ): DownloadAdBottomRenderer {
      return DownloadAdBottomRenderer(
        context,
        container,
        lifecycleOwner,
        nonImmGroupList,
        suitsV10
      )
    }
  }

  private object AddDesktopFactory : RendererFactory {
    override val layoutId: Int =
      R.layout.layout_large_image_ad_add_desktop_bottom_container

    override fun createRenderer(
      context: Context,
      container: FrameLayout,
      lifecycleOwner: LifecycleOwner,
      nonImmGroupList: NonImmGroupList,
      suitsV10: SlidePage
    ): LargeImageAddDesktopAdBottomRendererV10 {
      return LargeImageAddDesktopAdBottomRendererV10(
        context,
        container,
        lifecycleOwner,
        nonImmGroupList,
        suitsV10
      )
    }
  }


  /**
   * 根据推广类型选择底部渲染器工厂
   */
  fun getRendererFactory(promoteType: Int?): RendererFactory {
    PictorialLog.logInfo(tag, "getRendererFactory: promoteType = $promoteType")
    val factory = when (promoteType) {
      // For example, promoteType 8 maps to LinkFactory. A null type, from a missing jsonData or
      // imagePromoteInfo, also maps to LinkFactory through the else branch, and so does 4.
      2, 8, 7, 9 -> LinkFactory
      3 -> ReserveFactory
      1 -> DownloadFactory
      5 -> AddDesktopFactory
      else -> LinkFactory
    }
    return factory
  }


  /**
   * 根据跳转类型决定底部视图的模块
   */
  private fun inflateBottomRenderer(factory: RendererFactory, data: NonImmGroupList) {
    // Clearing the container first stops a rebound, recycled holder from stacking a second bottom
    // view on top of the old one.
    bottomContainer.removeAllViews()

    // The view is inflated with attachToRoot false, so it takes the container's layout params, and
    // is then added explicitly on the next step.
    val bottomView = LayoutInflater.from(context)
      .inflate(factory.layoutId, bottomContainer, false)

    bottomContainer.addView(bottomView)

    // The renderer is created only after the inflated view is already inside the container, and
    // bindView runs last.
    adBottomRenderer =
      factory.createRenderer(context, bottomContainer, lifecycleOwner, data, commonSuits)

    adBottomRenderer.bindView()
  }

  fun bindData(nonImmGroupList: NonImmGroupList, position: Int, isFirstEnter: Boolean) {
    PictorialLog.logDebug(tag, "[bindData] data=${nonImmGroupList.mainImage.toSimpleString()}, position=$position")

    // If jsonData or imagePromoteInfo is missing, the safe calls give a null promoteType.
    val mainImage = nonImmGroupList.mainImage
    val jsonExtraData = mainImage.jsonData
    val imagePromoteInfo = jsonExtraData?.imagePromoteInfo
    val promoteType = imagePromoteInfo?.promoteType

    // The panel agent is bound before the close-zone listener is set, so a tap shows the panel for
    // this image.
    longPressPanelAgent.bindData(mainImage)
    PictorialLog.logDebug(tag, "[bindData] longPressPanelAgent initialized with data.imageId=${mainImage.imageId}")

    // 赋值长按区域为adCloseZone
    adCloseZone.visibility = View.VISIBLE
    // Each bind replaces the listener. A tap posts the promote tracking event first and then opens
    // the panel.
    adCloseZone.setTouchFeedback(actionUpListener = { x, y ->
      PictorialLog.logDebug(tag, "[bindData] adFeedbackZone is Clicked at ($x, $y)! Triggering longPressUnLike")
      TrackingEvents.postPromoteTracking(502, mainImage, "03")
      longPressPanelAgent.showLongPressPanel()
    })

    /// 绑定大图视图
    agent.bindData(mainImage, position, isFirstEnter, isFirstEnter)

    // The bottom area is chosen and inflated last, after the image and close zone are bound.
    val rendererFactory = getRendererFactory(promoteType)
    inflateBottomRenderer(rendererFactory, nonImmGroupList)
  }

}
