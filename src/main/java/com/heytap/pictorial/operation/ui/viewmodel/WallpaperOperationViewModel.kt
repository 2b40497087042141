/*
 * Adapts a wallpaper operation to the jump view-model contract used by the preview page's
 * add-wallpaper button. init pushes the title, the subtitle and the button copy config into the
 * three LiveData fields. jump asks the lazily fetched WallpaperService to add image and group
 * parameters to the link URL, then opens it with delay-open disabled. openDetail works only for an
 * Activity context. It either shows the amount-limit tip or opens the slide preview and fires an
 * enter-preview statistic, which is moved to an IO thread when called on the main thread.
 */
package com.heytap.pictorial.operation.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.pictorial.reserve.PictorialJumpViewModel
import io.reactivex.Single
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.repo.WallpaperControllerPool
import com.heytap.pictorial.operation._pojo.WallpaperOperationBean
import com.heytap.pictorial.stats.units.category10005.EnterWallPaperPreviewUnit
import com.heytap.pictorial.wallpaper._api.WallpaperService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 壁纸操作对象，该对象类型仅能用在预览页面的「添加壁纸」按钮
 */
class WallpaperOperationViewModel(private val operation: WallpaperOperationBean) :
        PictorialJumpViewModel {

  private val logTag = "WallpaperOperationViewModel_${this.hashCode()}"

  /**
   * The service is looked up on first access, not at construction, and may be null.
   */
  private val wallpaperServiceLazy: Lazy<WallpaperService?> = lazy {
    ReadyGate.awaitInstance().getService(WallpaperService::class.java)
  }

  private val mWallpaperService: WallpaperService?
    get() {
      return wallpaperServiceLazy.value
    }

  private val operationType: ImageOperationType = ImageOperationType.WALLPAPER_OP

  override val textLiveData: MutableLiveData<String> = MutableLiveData()
  override val linkLiveData: MutableLiveData<String> = MutableLiveData()
  override val imageUrlLiveData: MutableLiveData<String> = MutableLiveData()

  override fun init() {
    // Uses postValue so init may run off the main thread; a null title or button config becomes an
    // empty string.
    textLiveData.postValue(operation.operationInfo.title ?: "")
    linkLiveData.postValue(operation.subTitle)
    imageUrlLiveData.postValue(operation.operationInfo.buttonCopyWritingConfig ?: "")
  }

  override fun jump(context: Context, data: BasePictorialData?, jumpIntent: JumpIntent) {
    // Disables delay-open for every wallpaper jump.
    jumpIntent.delayOpenData = DelayOpenData(supportOpenDelay = false)
    val linkType = operation.operationInfo.linkType
    val linkUrl = operation.operationInfo.linkUrl
    val weChatAppId = operation.operationInfo.weChatAppId
    // jump requires the service to be present, whereas openDetail treats a missing service as not
    // having reached the maximum.
    val link = mWallpaperService!!.addWallpaperParamsWithDefaults(linkUrl, data?.imageId, data?.groupId)
    PictorialLog.logInfo(
      logTag,
      "[jumpToUrl] operationId: ${operation.dataId}, linkType: $linkType, linkUrl: $link" +
              ", weChatAppId:$weChatAppId"
    )
    JumpLinkApiUtil.openLink(context, LinkItem(linkType, link, weChatAppId), jumpIntent)
  }

  override fun openDetail(context: Context, openPosition: Int, data: BasePictorialData) {
    val reachMaxCount = mWallpaperService?.isReachImageMaxCount() ?: false
    PictorialLog.logInfo(logTag, "[jumpToAddWallpaper] context: $context, reachMaxCount: $reachMaxCount" +
      ", data: ${data.toMinString()}")
    // Non-Activity contexts return silently after the log line, so no tip, preview or statistic
    // happens.
    if (context !is Activity) {
      return
    }
    // Controllers are pooled by openPosition, so repeated calls with the same position get the
    // same controller.
    val controller = WallpaperControllerPool.getOrCreateController(openPosition, context, null)
    if (reachMaxCount) {
      controller.showAmountLimitTips(data.imageId, false)
    } else {
      controller.jumpToWallpaperSlidePreviewWithRouter(
        data = data,
        isOpenLoop = false,
        buttonType = 8
      )
      // The statistic is fired only on the preview path, not when the limit tip is shown.
      fireStat(data)
    }
  }

  /**
   * 上报进入壁纸预览的打点，主线程调用时切到IO线程执行
   */
  private fun fireStat(data: BasePictorialData?) {
    // On the main thread the statistic runs through FireStatCallable on the IO dispatcher's
    // scheduler; on any other thread it runs inline.
    val isMainThread: Boolean = Looper.getMainLooper() == Looper.myLooper()
    if (isMainThread) {
      Single.fromCallable(FireStatCallable(data))
        .subscribeOn(Dispatchers.IO.asScheduler())
        .subscribe()
    } else {
      kotlin.runCatching {
        // Builds the stat unit through its no-argument primary constructor by reflection; any
        // exception is caught and logged rather than thrown.
        val statUnit = EnterWallPaperPreviewUnit::class.primaryConstructor?.call()
        statUnit?.initStatIdAndCategory()
        statUnit?.apply {
          id = data?.imageId
          // Case "8" matches the buttonType 8 passed to the slide preview.
          case = "8"
        }
        statUnit?.fire()
      }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
      }
    }
  }

  /**
   * Returns a Result so stat failures are captured inside the value and logged, instead of
   * surfacing as a Single error.
   */
  private class FireStatCallable(private val data: BasePictorialData?) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
      return kotlin.runCatching {
        val statUnit = EnterWallPaperPreviewUnit::class.primaryConstructor?.call()
        statUnit?.initStatIdAndCategory()
        statUnit?.apply {
          id = data?.imageId
          case = "8"
        }
        statUnit?.fire()
      }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
      }
    }
  }
}
