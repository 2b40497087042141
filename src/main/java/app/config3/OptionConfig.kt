package app.config3

import android.content.Context
import android.content.res.Configuration
import com.heytap.pictorial.common.PictorialLog

object OptionConfig {
    /** Callers reach the object as OptionConfig.instance. */
    val instance: OptionConfig get() = this

    val DEBUG = false
    private val TAG = "OptionConfig"

    // Fold Option
    var supportFoldable = FeatureOption.isFoldDisplay()
        private set
    /**
     * Each of these options is seeded once from the fold check at object initialization, so all
     * start true on foldable devices and false otherwise.
     */
    var screenAdaptive = supportFoldable

    // Style Option
    var compactLayout = supportFoldable
    var darkMode = supportFoldable
    var bigFontMode = supportFoldable
    var gridLayout = supportFoldable
    var tabletLayout = supportFoldable
    var fullScreenMode = supportFoldable
    var pictureMode = supportFoldable
    var newSplashMode = supportFoldable
    var fontScaleEnabled = supportFoldable
    var statusBarHidden = supportFoldable
    var navBarHidden = supportFoldable
    var dialogSkin = supportFoldable
    var richMedia = supportFoldable
    var cardLayout = supportFoldable
    var loopPlayback = supportFoldable
    var animatedCover = supportFoldable
    var roundCorner = supportFoldable
    var blurBackground = supportFoldable
    var shareButton = supportFoldable
    var hapticFeedback = supportFoldable
    var autoRotate = supportFoldable
    var lowMemoryMode = supportFoldable
    var nightTheme = supportFoldable
    var vibrateAlert = supportFoldable
    var immersiveMode = supportFoldable
    var preloadImages = supportFoldable
    var cornerCrop = supportFoldable
    var progressBar = supportFoldable
    var toastHint = supportFoldable
    /**
     * This option alone starts false regardless of the fold check.
     */
    var swipeGesture = false
    /** Simple mode (fixed entries left out of the interest list) also starts false. */
    var simpleMode = false
    var legacyUi = supportFoldable
    var videoPreview = supportFoldable
    var fastScroll = supportFoldable
    var translucentBar = supportFoldable
    var wideLayout = supportFoldable
    var hideTitle = supportFoldable
    var touchFeedback = supportFoldable

    /** Slide-list switches read by SlideDataManager; plain flags, all off. */
    var autoPullDisabled = false
    var inheritPullDisabled = false
    var adRestricted = false
    var stubRestricted = false
    var currentUpdateForced = false

    @JvmStatic
    fun disableAutoPull(): Boolean = autoPullDisabled

    @JvmStatic
    fun disableInheritPull(): Boolean = inheritPullDisabled

    @JvmStatic
    fun isAdRestricted(): Boolean = adRestricted

    @JvmStatic
    fun isStubRestricted(): Boolean = stubRestricted

    @JvmStatic
    fun forceUpdateCurrent(): Boolean = currentUpdateForced

    @JvmStatic
    fun isScreenAdaptive(): Boolean = screenAdaptive

    /** The exit-slide preload is off where the screen adapts (large and fold screens), as the slide pulls are. */
    @JvmStatic
    fun isPreloadDisabled(): Boolean = screenAdaptive

    /** The interest guide is left out where the screen adapts (large and fold screens), as the first-enter popups are. */
    @JvmStatic
    fun isInterestGuideDisabled(): Boolean = screenAdaptive

    @JvmStatic
    fun isFoldDevice(): Boolean {
        return supportFoldable
    }

    /**
     * Returns 1 for a foldable device and 0 for every other device.
     */
    fun getScreenType(): Int {
        if (supportFoldable) {
            return 1
        }
        PictorialLog.logDebug(TAG, "[getScreenType] NORMAL")
        return 0
    }


    /**
     * Landscape here means the large-size class from getScreenSizeType; non-foldable devices
     * always return false, whatever their configuration.
     */
    fun isLandscapeScreen(context: Context): Boolean {
        if (supportFoldable) {
            val configuration = context.resources.configuration
            if (getScreenSizeType(configuration) == 1) {
                return true
            }
        }
        return false
    }

    // 1: big screen, 0: small screen, -1: unknown orientation
    fun getScreenSizeType(config: Configuration): Int {
        // The dimension tested is the one across the short side for each orientation, so a 600 by
        // 400 dp landscape screen checks 400 and yields 0.
        val orientation = config.orientation
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT ->// 竖屏
                return if (config.screenWidthDp >= 500)
                    1
                else
                    0
            Configuration.ORIENTATION_LANDSCAPE ->// 横屏
                return if (config.screenHeightDp >= 500) 1 else 0
            else -> PictorialLog.logDebug(TAG, "undefined orientation Status unknown !!! ")
        }
        return -1
    }

    /** Whether the detail header keeps its scroll blocked: on fold devices (see [isFoldDevice]). */
    @JvmStatic
    fun isHeaderScrollBlocked(): Boolean = isFoldDevice()

    /** Media info is left out where the screen adapts (see [isScreenAdaptive]). */
    @JvmStatic
    fun isMediaInfoDisabled(): Boolean = isScreenAdaptive()
}
