package com.heytap.pictorial.video

/**
 * Mutable playback options; defaults give autoplay, a wifi tip, network handling and unlimited
 * loops (loopMaxCount is Int.MAX_VALUE).
 */
class PlayConfig(
  /**
   * 非wifi环境下是否需要显示提示
   */
  var isNeedShowWifiTip: Boolean = true,
  /**
   * 微详情非触摸时是否自动播放
   */
  var microShouldAutoplay: Boolean = true,
  /**
   * 是否不被用户操作抢占，即跟随页面生命周期恢复和暂停/停止
   */
  var shouldNotStopByUser: Boolean = false,
  /**
   * 是否一直静音
   */
  var shouldAlwayMute: Boolean = false,
  /**
   * 销毁时是否释放surface
   */
  var isReleaseSurfaceLater: Boolean = false,
  /**
   * 是否处理网络变化
   */
  var isHandleNetWorkChanged: Boolean = true,
  /**
   * 是否重复播放
   */
  var repeatPlay: Boolean = false,
  /**
   * 循环次数，默认无限次
   */
  var loopMaxCount: Int = Int.MAX_VALUE,

  /**
   * 场景代码埋点
   */
  var currentScenes: Int = 0,
  /**
   * 是否自动播放，没有外部传入为true
   */
  var isAutoPlay: Boolean = true,

  /**
   * 延迟一定时间存在loading视图
   */
  var loadingDelay: Long = 1000,

  /**
   * 最长视频时长
   */
  var maxLengthRequest: Long = 0,

  var statMoment: Int = 0,

  var statWhenDestroy: Boolean = false,
  /**
   * 视频是否裁剪
   */
  var shouldCrop: Boolean = false,
  /**
   * 该视频是否由浏览器拉起播放
   */
  var isBrowserImage: Boolean = false,
  /**
   * 是否放大播放
   */
  var isTopVideo: Boolean = false,
  var topVideoMultiple: Float = 1f,

  var isUseFirstFrame: Boolean = false,

  var isShowProgress: Boolean = false,

  var isMiddleState: Boolean = false,

  var shouldNotStop: Boolean = false
) {

  companion object

  /**
   * Whether a video that ends starts again (up to loopMaxCount plays).
   */
  fun isLooping(): Boolean = repeatPlay

  /** Whether the video is cropped to its show area (the same flag as shouldCrop). */
  val isCrop: Boolean
    get() = shouldCrop

  /**
   * Whether the video stays muted whatever the user or the system asks.
   */
  fun isForceMuted(): Boolean = shouldAlwayMute

  /**
   * Whether playing reports its position for the progress bar.
   */
  fun isProgressEnabled(): Boolean = isShowProgress

  /**
   * The longest length of the video requested for playing.
   */
  val duration: Long
    get() = maxLengthRequest

  /**
   * Set where a playing video must not pull in recommended pictures near its end.
   */
  var recommendPullDisabled: Boolean = false

  fun isRecommendPullDisabled(): Boolean = recommendPullDisabled

  /**
   * Whether the video stays muted whatever happens (shouldAlwayMute).
   */
  var alwaysMute: Boolean
    get() = shouldAlwayMute
    set(value) { shouldAlwayMute = value }

  /**
   * Whether the video is cropped to fill its view (shouldCrop).
   */
  var crop: Boolean
    get() = shouldCrop
    set(value) { shouldCrop = value }

  /**
   * Whether the video's first frame stands in as its cover (isUseFirstFrame).
   */
  @set:JvmName("assignUseFirstFrame")
  var useFirstFrame: Boolean
    get() = isUseFirstFrame
    set(value) { isUseFirstFrame = value }

  /**
   * Copies only a subset of fields; isHandleNetWorkChanged, loopMaxCount, the stat fields, crop,
   * browser, top-video, progress and stop flags keep this instance's own values.
   */
  fun copyFrom(old: PlayConfig, detailBackSlide: Boolean) {
    this.isNeedShowWifiTip = old.isNeedShowWifiTip
    this.microShouldAutoplay = old.microShouldAutoplay
    this.shouldNotStopByUser = old.shouldNotStopByUser
    this.shouldAlwayMute = old.shouldAlwayMute
    this.isReleaseSurfaceLater = old.isReleaseSurfaceLater
    // repeatPlay is never copied from old: it is forced to true unless detailBackSlide, and
    // otherwise left as this instance already had it.
    if (!detailBackSlide) {
      this.repeatPlay = true
    }
    this.currentScenes = old.currentScenes
    this.isAutoPlay = old.isAutoPlay
    this.loadingDelay = old.loadingDelay
    this.maxLengthRequest = old.maxLengthRequest
    this.isUseFirstFrame = old.isUseFirstFrame
  }

  /**
   * Lines are separated by CRLF; isMiddleState and shouldNotStop are not printed.
   */
  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("isNeedShowWifiTip:").append(this.isNeedShowWifiTip)
            .append(" microShouldAutoplay:").append(this.microShouldAutoplay)
            .append(" shouldNotStopByUser:").append(this.shouldNotStopByUser)
            .append(" shouldAlwayMute:").append(this.shouldAlwayMute)
            .append("\r\n")
            .append(" isReleaseSurfaceLater:").append(this.isReleaseSurfaceLater)
            .append(" isHandleNetWorkChanged:").append(this.isHandleNetWorkChanged)
            .append("\r\n")
            .append(" repeatPlay:").append(this.repeatPlay)
            .append(" loopMaxCount:").append(this.loopMaxCount)
            .append(" currentScenes:").append(this.currentScenes)
            .append(" isAutoPlay:").append(this.isAutoPlay)
            .append(" loadingDelay:").append(this.loadingDelay)
            .append(" maxLengthRequest:").append(this.maxLengthRequest)
            .append(" statMoment:").append(this.statMoment)
            .append(" statWhenDestroy:").append(this.statWhenDestroy)
            .append(" shouldCrop:").append(this.shouldCrop)
            .append(" isBrowserImage:").append(this.isBrowserImage)
            .append(" isTopVideo:").append(this.isTopVideo)
            .append(" topVideoMultiple:").append(this.topVideoMultiple)
            .append(" isUseFirstFrame:").append(this.isUseFirstFrame)
            .append(" isShowProgress:").append(this.isShowProgress)
    return sb.toString()
  }
}
