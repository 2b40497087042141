/*
 * Builds the lock-screen mirror shell image for one piece of pictorial data, or for a set of
 * MirrorParams. For data, it runs an ordered list of Runnables on the calling thread: store the
 * data and tab state, inflate and lay out a layout chosen by card type into mirrorView, then fill
 * mirrorInfo with the main bitmap, avatar and gradients, and set the like and comment texts.
 * SlideDrawMirror9 receives this producer, and its draw and file tasks run last on that shared
 * state. The whole run happens inside a try/finally that clears mirrorView and releases
 * mirrorInfo. So a producer instance should not run two mirrors at the same time.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.InterestCardMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.mirror.MirrorType
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMainViewModel
import com.heytap.pictorial.feature.slide.bean.FestivalIconInfo
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.ui.imagecard.servicecard.ServiceCardUiDraw
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorMMKV
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardHelper
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.GradientBackgroundDrawable
import com.heytap.pictorial.utils.RightSwipeUtil
import app.ralraren.VersionController
import app.mirror2.MirrorParams
import app.poll.ServerConfigManager
import app.transform.FrameBitmapUtils
import ui.mask.BottomMaskAutoHelper
import mask.BoundsBackgroundHelper

/**
 * 镜像壳控制
 */
class SlideMirrorProducer : MirrorController {
    /**
     * Tag used for every log line written by this producer.
     */
    private val logTag: String = "SlideMirrorProducer9"

    //  当前用于绘制镜像的布局
    var mirrorView: View? = null
        /**
         * The JVM name is changed because the property's default getter would have the same JVM
         * signature as the overridden getMirrorView() below.
         */
        @JvmName("mirrorViewValue") get

    /**
     * Gives the layout from the most recent card task. Outside a running pipeline this is null,
     * because both entry points reset it in finally.
     */
    override fun getMirrorView(): View? = mirrorView

    //  mirror 生成所用的数据
    var data: BasePictorialData? = null
        /**
         * Written only by setDataAndUpdateTab, which the update task calls at the start of every
         * data pipeline. Later tasks read it with null checks.
         */
        private set

    //  存储封面镜像信息
    val mirrorInfo = SlideImageState()

    //  存储tab数据
    val tabInfo = MirrorTabInfo()

    //  存储节日icon
    private val festivalIconInfo = FestivalIconInfo()

    /**
     * Formatted like count set by loadTitleTask. The finally blocks do not clear it, so a skipped
     * title task leaves the previous card's value.
     */
    var firstText: String? = null
        private set

    /**
     * Formatted comment count, set together with firstText and kept in the same way.
     */
    var secondText: String? = null
        private set

    //  取消评论区
    var commentDisabled = true
        /**
         * Stays true until updateCommentSetting runs in the update task. After that it is true
         * only when both the server flag and the version check agree.
         */
        private set

    //  当前tab下标
    private var tabIndex = -1

    /**
     * Plain creation with no tab selection and forceUpdate false.
     */
    override fun createMirror(data: BasePictorialData) {
        refreshMirror(data, false)
    }

    /**
     *
     * 根据MirrorParams创建壳
     * @param[params] 生成镜像壳所需信息
     *
     */
    override fun createMirror(params: MirrorParams) {
        // The params path skips isMirrorSupported and the watermark second pass. It has its own
        // try/finally.
        createMirrorFromParams(params)
    }

    /** 根据tab下标刷新镜像壳 */
    @SuppressLint("CheckResult")
    override fun selectTab(data: BasePictorialData, tabIndex: Int) {
        // Stored before the refresh so that setDataAndUpdateTab, which runs inside the pipeline,
        // sees the new index.
        this.tabIndex = tabIndex
        // Any index other than -1 forces the file write. For example, selectTab(d, 2) passes true
        // and selectTab(d, -1) passes false.
        refreshMirror(data, tabIndex != -1)
    }

    /** 刷新镜像壳, 需要传入最新的数据 */
    @SuppressLint("CheckResult")
    override fun refreshMirror(data: BasePictorialData, forceUpdate: Boolean) {
        // Every exception from either pass, such as a landscape or bad-size throw or a bitmap
        // decode failure, is logged here and not rethrown.
        try {
            // Unsupported data returns early. The finally block below still runs.
            if (!SlideMirrorHelper.isMirrorSupported(data)) {
                PictorialLog.logInfo(logTag, "[createMirror] not support mirror, imageId: ${data.imageId}")
                return
            }
            // The first pass uses the default largeImageType 0, so the bitmap task loads data.path
            // or the red-book background.
            createMirrorForData(data, forceUpdate)
            //  watermarkScenes 为 0 或 1 时额外生成 largeImageType 为 1 的镜像
            if (data.watermarkScenes == 1 || data.watermarkScenes == 0) {
                // For watermarkScenes 0 or 1, a second full pass runs with largeImageType 1. It
                // loads the no-watermark image and gets its own file task. mirrorView and
                // mirrorInfo are not cleared between the two passes.
                createMirrorForData(data, forceUpdate, 1)
            }
        } catch (exception: Exception) {
            PictorialLog.logError(logTag, "[createMirror] error: ${exception.message} imageId: ${data.imageId}")
        } finally {
            // Runs on success, early return and failure, so no view or bitmap stays on the
            // producer after the call.
            mirrorView = null
            mirrorInfo.release()
        }
    }

    /** 根据data创建壳 */
    fun createMirrorForData(data: BasePictorialData, forceUpdate: Boolean, largeImageType: Int = 0) {
        // Start time for the duration logged at the end of the pass.
        val time = System.currentTimeMillis()
        // A new drawer is made for every pass. It receives this producer, so it reads the state
        // that the earlier tasks fill in.
        val drawMirror = SlideDrawMirror9(this, festivalIconInfo)
        // The indicator is hidden whenever right swipe is supported.
        drawMirror.setIndicatorHidden(RightSwipeUtil.isSupportRightSwipe())
        // The order matters. The update task must set data first because every later task reads
        // it. The card task sets mirrorView before the avatar task looks at its resources. The
        // draw task runs after all mirrorInfo fields are set, and the file task runs last.
        val tasks: List<Runnable> = listOf(
            createUpdateTask(data),
            //  根据不同的数据创建不同的镜像
            createTaskForCard(data),
            //  加载镜像bitmap
            createBitmapTask(largeImageType),
            //  点赞、评论文案
            createTitleTask(),
            //  绘制media图标
            createMediaAvatarTask(),
            //  渐变色
            createCardMaskTask(),
            //  绘制镜像
            drawMirror.createDrawTask(),
            //  镜像写入文件
            drawMirror.createFileTask(forceUpdate, largeImageType))

        // Tasks run one after another on the current thread. A throw stops the remaining tasks and
        // skips the cache and MMKV saves below.
        for (task in tasks) {
            task.run()
        }
        // Reached only when every task completed. The data is then registered in the mirror cache.
        SlideMirrorCache.registerStatusListener()
        SlideMirrorCache.addMirrorCache(data)
        // Serialized after the tasks, so the JSON reflects the update done in setDataAndUpdateTab.
        val tabJson = tabInfo.toJsonString()
        //  保存tab点击情况
        SlideMirrorMMKV.putTabInfo(data.imageId, tabJson)
        //  保存节日icon数据
        SlideMirrorMMKV.putFestivalIcon(data.imageId, festivalIconInfo.toJsonString())
        // Logs the pass duration together with the tab JSON and the largeImageType used.
        PictorialLog.logInfo(logTag, "[createMirror] time: ${System.currentTimeMillis() - time}" +
                " imageId: ${data.imageId} tabInfo: $tabJson ，largeImageType: $largeImageType")
    }

    /** 根据params创建壳 */
    private fun createMirrorFromParams(params: MirrorParams) {
        try {
            val time = System.currentTimeMillis()
            // The params path draws the image through SlideMirrorBitmapProducer instead of
            // loadBitmapTask.
            val bitmapProducer = SlideMirrorBitmapProducer()
            // The binder receives this producer and the bitmap producer, plus the params and the
            // right-swipe flag, before its tasks are created.
            val binder = DoubleStreamMirrorBinder(festivalIconInfo).apply {
                //  设置封面和镜像的生成者
                setProducers(this@SlideMirrorProducer, bitmapProducer)
                //  设置镜像壳参数
                setParams(params, RightSwipeUtil.isSupportRightSwipe())
            }
            // The typed task inflates the layout. The bitmap task comes next, then drawing, then
            // the file write with forceUpdate always true.
            val tasks: List<Runnable> = listOf(
                createTypedTask(params),
                bitmapProducer.createTask(params),
                binder.createDrawTask(),
                binder.createFileTask(true, params))
            tasks.forEach { it.run() }

            // Only DOUBLE_STREAM_DATA has work after the write. DOUBLE_STREAM_DEFAULT and every
            // other type do nothing here.
            when (params.mirrorType) {
                MirrorType.DOUBLE_STREAM_DATA -> {
                    //  保存双流文件， 是否支持双流版本检查
                    DoubleStreamMainViewModel.instance.saveDoubleStreamPath(params.filePath)
                    // The path is saved in every case, but the keyguard is notified only when
                    // double stream can be used.
                    if (DoubleStreamUtils.canUseDoubleStream()) {
                        KeyguardNotifier.instance.notifyDoubleStreamChanged()
                    }
                }
                else -> {}
            }

            PictorialLog.logInfo(logTag, "[createMirror] time: ${System.currentTimeMillis() - time}" +
                    " type: ${params.mirrorType}")
        } catch (exception: Exception) {
            PictorialLog.logError(logTag, "[createMirror] error: ${exception.message} imageId: ${params.mirrorType}")
        } finally {
            // Same cleanup as refreshMirror, done even when a task throws.
            mirrorView = null
            mirrorInfo.release()
        }
    }

    //    ----------------------- createTask -----------------------------------

    /** 保存数据并更新tab信息 */
    fun setDataAndUpdateTab(data: BasePictorialData) {
        // Every later task in the pass reads this field.
        this.data = data
        // Tab info is touched only when tabs are enabled. Otherwise tabInfo keeps its earlier
        // content, and that content is still saved to MMKV.
        if (SlideMirrorHelper.isTabEnabled()) {
            // The flag is true for any index other than -1 and -3. For example, 0 gives true and
            // -3 gives false. The raw index is passed along too.
            MirrorDrawHelper.updateTabInfo(data, tabInfo, tabIndex != -1 && tabIndex != -3,
                    tabIndex)
        }
    }

    /** 根据服务端配置和版本判断是否取消评论区 */
    fun updateCommentSetting() {
        // Reads the "disableComment" server switch, compared against "1".
        val grayForC = ServerConfigManager.instance.isConfigEnabled("disableComment", "1")
        // Comments are disabled only when the version check and the server switch both hold.
        commentDisabled = VersionController.getInstance().isFirstDecouplingVersion() && grayForC
    }

    @SuppressLint("CheckResult")
    fun createUpdateTask(data: BasePictorialData) : Runnable {
        // This runs first in the task list, so data is set before any other task reads it.
        return Runnable {
            updateDataAndAttach(data)
        }
    }

    private fun updateDataAndAttach(data: BasePictorialData) {
        // The comment setting is refreshed before the data is swapped in.
        updateCommentSetting()
        setDataAndUpdateTab(data)
    }

    /** 测量并布局卡片 */
    private fun measureAndLayoutView(view: View) {
        // Assigned before the size checks. A throw below still leaves the view set until the
        // finally block clears it.
        mirrorView = view
        val resources = view.resources
        // Raw display width and height. The height is used only for the landscape check.
        val screenWidth = resources.displayMetrics.widthPixels
        val maxHeight = resources.displayMetrics.heightPixels

        //  当横屏并且点亮屏幕，会得到一个宽度大于高度的（例如 width：2400，height：1080）
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            && screenWidth > maxHeight
        ) {
            // A lit landscape screen reports width greater than height, so the pass is aborted
            // instead of drawing a rotated shell.
            throw Exception("it is landspace width:$screenWidth height:$maxHeight")
        }

        // The layout height comes from the helper based on the width, not from heightPixels.
        val screenHeight = SlideMirrorHelper.getScreenHeight(screenWidth)
        //  检查（1440 * 2560 | 1080 * 1920）
        PictorialLog.logInfo(logTag, "[layout] imageId: ${data?.imageId} width:$screenWidth height:$screenHeight")
        // Rejects known widths with too short a height, and any non-portrait size. For example,
        // 1080x1800 throws, 1080x1920 passes, and 1200x1200 throws.
        if (screenWidth == 1440 && screenHeight < 2560
            || screenWidth == 1080 && screenHeight < 1920
            || screenWidth >= screenHeight
        ) {
            throw Exception("it is error width:$screenWidth height:$screenHeight")
        }

        // EXACTLY specs make the view take the full computed size no matter what its layout params
        // are.
        val heightPixels = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)
        val widthPixels = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        view.measure(widthPixels, heightPixels)
        // Laid out at the origin so the drawer gets a full-screen view.
        view.layout(0, 0, screenWidth, screenHeight)
    }

    /** 点赞、评论数据加载 */
    private fun loadTitleTask() {
        // Interest and shop-window cards get no counts. The texts keep their previous values.
        if (data == null || data!!.isInterestCard() || data!!.isShopWindowStyle()) {
            return
        }
        //  点赞、评论数量
        val context = BaseApplication.getInstance()
        // Counts go through NumberFormatUtils with the application context. The same is done for
        // comments on the next line.
        firstText = NumberFormatUtils.formatCount(context, data!!.getLikeCount().toLong())
        secondText = NumberFormatUtils.formatCount(context, data!!.getCommentCount().toLong())

        // Records an image event keyed by this data's unique image key each time the title task
        // runs.
        SlidePictorialUtil.instance.recordImageEvent(0, UniqueImageKey.createImageKey(data!!))
    }

    /** 卡片底部渐变遮罩 */
    @SuppressLint("CheckResult")
    private fun loadCardMaskTask() {
        // Weather, music, interest and shop-window cards get no gradients. mirrorInfo fields are
        // left as they are.
        if (isSpecialCard()) {
            return
        }
        data?.let {
            // Video cards use the helpers' default gradients, with no per-image color.
            if (it.isVideo) {
                mirrorInfo.bgDrawable =
                    BottomMaskAutoHelper().createGradientDrawable()

                mirrorInfo.borderDrawable = BoundsBackgroundHelper().createDownloadGradientByColors()
                return
            }
            // Other cards pass the image id and the overlay color, which may be null, to both
            // helpers.
            mirrorInfo.bgDrawable =
                BottomMaskAutoHelper().createGradientDrawable(it.imageId, it.cardColor?.overlayColor)

            mirrorInfo.borderDrawable =
                BoundsBackgroundHelper().createDownloadGradientByColors(it.imageId, it.cardColor?.overlayColor)
        }
    }

    /**
     *
     * 加载壳上的大图bitmap
     * @param[largeImageType] 大图类型，1 时使用无水印图
     *
     */
    private fun loadBitmapTask(largeImageType: Int) {
        // Interest and shop-window cards have no main bitmap, so nothing is decoded and nothing
        // throws.
        if (data == null || data!!.isInterestCard() || data!!.isShopWindowStyle()) {
            return
        }

        val opts = BitmapFactory.Options()
        // ARGB_8888 is used above API 28, or on older devices whose short side is over 720 px. For
        // example, an API 28 device with a 720 px short side falls to RGB_565.
        if (Build.VERSION.SDK_INT > 28) {
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888
        } else if (ScreenUtils.getScreenShortSide(BaseApplication.getInstance()) > 720) {
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888
        } else {
            //  不高于720时使用RGB_565
            opts.inPreferredConfig = Bitmap.Config.RGB_565
        }

        // The image id is stored as the image URL before decoding.
        mirrorInfo.imageUrl = data!!.imageId
        // The red-book background wins over largeImageType. A non-red-book card uses noWaterPath
        // only when the type is 1, and otherwise data.path.
        val imagePath = if (data!!.isRedBook()) {
            data!!.jsonData?.redBookExtraData?.templateInfo?.slideConfig?.backGroundPath
        } else if (largeImageType == 1) {
            //  使用无水印图
            data!!.jsonData?.waterMarkInfo?.noWaterPath
        } else {
            data!!.path
        }

        // Logs whether the chosen path is an available file before decoding.
        PictorialLog.logInfo(logTag, "[bitmapTask], imageId = ${data!!.imageId}, " +
                "pathExist = ${FileUtils3.isFileAvailable(imagePath)}")
        //  根据大图类型加载不同的大图地址
        var bitmap = BitmapFactory.decodeFile(imagePath, opts)
        if (bitmap != null) {
            // Weather V1 bitmaps get rounded corners. Service cards are handled in the branch
            // below.
            if (data!!.isShowWeatherCardStyleV1()) {
                bitmap = SlideMirrorHelper.getRoundedCornerBitmap(bitmap)
            } else if (data?.isServiceCard() == true) {
                //  服务卡单独生成带圆角的推荐区背景
                mirrorInfo.maskBitmap = ServiceCardUiDraw.getBottomMaskBitmapForData(data!!, bitmap)
                // Uses the service card's centerPicHeight, or 0 when it is missing.
                bitmap = ServiceCardUiDraw.getRoundedCornerBitmap(
                    data?.jsonData?.cardPromoteInfo?.serviceCard?.centerPicHeight ?: 0, bitmap
                )
            }
            //  壳图片
            mirrorInfo.mainBitmap = bitmap
        } else {
            PictorialLog.logError(logTag, "[bitmapTask] load first image failed. imageId = ${data!!.imageId}")
            // A failed decode aborts the whole pass, so nothing is drawn or written and the caller
            // only logs.
            throw Exception("create bitmap failed")
        }
    }

    //    ---------------------- cardTask ---------------------------------

    /** 通过类型创建对应的镜像壳 */
    private fun createTypedTask(params: MirrorParams): Runnable {
        // Both double-stream types share one layout. Every other type uses the content layout.
        return when (params.mirrorType) {
            MirrorType.DOUBLE_STREAM_DATA -> createDoubleStreamTask()
            MirrorType.DOUBLE_STREAM_DEFAULT -> createDoubleStreamTask()
            else -> createContentTask()
        }
    }

    /**
     * 创建不同卡片的镜像任务
     * @param[data] 卡片数据
     * @return[Runnable] 对应卡片的布局任务
     *
     */
    fun createTaskForCard(data: BasePictorialData): Runnable {
        // The first matching check wins. For example, data that is both an information card and a
        // service card gets the information layout. Data matching none of the checks gets the
        // plain content layout.
        return if(data.isInformationCard()) createInformationCardTask()
        else if (data.isShowWeatherCardStyleV1()) createWeatherCardTask() //  天气卡片
        else if (data.isMusicCard()) createMusicCardTask() //  音乐卡片
        else if (data.isPureFocusArticleCard()) createFocusArticleTask(data)   //  焦点卡
        else if (data.isServiceCard()) createServiceCardTask(data) //  服务卡
        else if (data.isInterestCard()) createInterestCardTask()    //  兴趣卡
        else if (data.isThemeContent) createThemeContentTask()        //  主题推广卡
        else if (data.isLifecycleGuideCard()) createLifeCycleGuideTask()        //  生命周期美化卡片
        else if (data.isLifecycleWallpaperCard()) createLifeCycleWallpaperTask()        //  生命周期美化卡片
        else if (data.isLifecycleJumpCard()) createLifeCycleJumpTask()        //  生命周期美化卡片
        else if (data.isGeneralGroupSubscribe) createGeneralSubscribeTask(data)//  通识组卡片
        else if (data.isShopWindowStyle()) createShopWindowTask()//  橱窗卡片
        else createContentTask()    //  普通内容卡片
    }

    /**
     * Wraps the weather layout inflation for the task list.
     */
    fun createWeatherCardTask(): Runnable {
        return Runnable {
            inflateWeatherCardMirror()
        }
    }

    private fun inflateWeatherCardMirror() {
        //  生成镜像
        val slideWeatherMirrorLayout =
            LayoutInflater.from(BaseApplication.getInstance()).inflate(
                R.layout.slide_weather_card_mirror, null, false
            )
        // May throw on a bad screen size. The exception reaches the pass's caller.
        measureAndLayoutView(slideWeatherMirrorLayout)
    }

    fun createMusicCardTask(): Runnable {
        return Runnable {
            inflateMusicCardMirror()
        }
    }

    /**
     * Inflated with no parent, so it stays detached until it is measured.
     */
    private fun inflateMusicCardMirror() {
        val mirrorView = LayoutInflater.from(BaseApplication.getInstance())
            .inflate(R.layout.slide_music_card_mirror, null, false)

        //  隐藏推荐查询和右滑查看更多提示
        MusicCardHelper.hideReferralViews(mirrorView)
        //  生成镜像
        measureAndLayoutView(mirrorView)
    }

    fun createFocusArticleTask(data: BasePictorialData): Runnable {
        return Runnable {
            inflateFocusArticleMirror(data)
        }
    }

    /**
     * The focus-article layout has its image part behind a ViewStub inside an include. The stub is
     * inflated here so that banner_mask exists.
     */
    private fun inflateFocusArticleMirror(data: BasePictorialData) {
        val context = BaseApplication.getInstance()

        val mirrorContent = LayoutInflater.from(context).inflate(R.layout.slide_view_focus_article_mirror9, null, false)

        val mirrorImageViewStub = mirrorContent.findViewById<View>(R.id.slide_mirror_include)
        val mirrorImageStub = mirrorImageViewStub.findViewById<ViewStub>(R.id.mirror_image_stub)

        //  初始化mImageView
        val mirrorImageView = mirrorImageStub.inflate()
        val banner_mask = mirrorImageView.findViewById<ImageView>(R.id.banner_mask)

        // May be null. In that case the gradient color below is an empty string.
        val focusArticleList = FocusArticleList.from(data)
        val focusArticleBean = focusArticleList?.get()
        // Turns a "0x" prefix into "#", without regard to case, so ColorUtil gets a "#"-style
        // string.
        var literalGradientColor =
            FocusArticleHelper.getLiteralGradientColor(focusArticleBean?.bannerCardColor)
                ?.replace("0x", "#", ignoreCase = true).orEmpty()
        // End color uses the literal color with alpha forced to FF, and the start color uses alpha
        // 00. Either falls back to fully transparent 0 when ColorUtil returns null.
        val endColor = ColorUtil.replaceAlphaInColor(literalGradientColor, "FF") ?: 0x00000000
        val startColor = ColorUtil.replaceAlphaInColor(literalGradientColor, "00") ?: 0x00000000
        PictorialLog.logDebug(logTag, "[focusArticleCardLayoutTask] mImageViewBannerMask${banner_mask?.hashCode()}", "getLiteralGradientColor =$literalGradientColor")
        // The safe call skips the background when the inflated stub has no banner_mask.
        banner_mask?.background = GradientBackgroundDrawable(endColor, startColor)

        measureAndLayoutView(mirrorContent)
    }

    fun createInterestCardTask(): Runnable {
        return Runnable {
            inflateInterestCard()
        }
    }

    /** 支持[ 四卡、六卡、八卡]通过数据判断加载*/
    private fun inflateInterestCard() {
        // runCatching keeps every failure, including an unsupported itemNum, inside this task. The
        // pass goes on, and mirrorView may stay unset.
        val result = runCatching {
            InterestCardMMKV.getInterestCardInfo()?.interactCardConfig?.apply {
                //  选择的数据为空不进行生成镜像
                if (!interactConfigs.isNullOrEmpty()) {
                    //  根据数据生成四卡、六卡、八卡
                    val layoutId = when (itemNum) {
                        // Only 4, 6 or 8 items map to a layout. Any other count throws, and the
                        // throw is caught above.
                        4 -> R.layout.slide_interest_four_card_mirror
                        6 -> R.layout.slide_interest_six_card_mirror
                        8 -> R.layout.slide_interest_eight_card_mirror
                        else -> throw IllegalArgumentException("itemNum is error type")
                    }
                    //  根据itemNum生成对应的卡片布局
                    val view = LayoutInflater.from(BaseApplication.getInstance()).inflate(layoutId, null, false)
                    //  生成镜像
                    measureAndLayoutView(view)
                    PictorialLog.logDebug(logTag, "interestCardLayoutTask success")
                }
            }
        }
        // Failures are logged at verbose level only.
        if (result.isFailure) {
            PictorialLog.logVerbose(logTag, "interestCardLayoutTask error ${result.exceptionOrNull()?.message}")
        }
    }
    fun createThemeContentTask(): Runnable {
        return Runnable {
            inflateThemeContentMirror()
        }
    }

    /**
     * Theme-promotion layout. Same inflate-then-measure pattern as the other cards.
     */
    private fun inflateThemeContentMirror() {
        //  生成镜像
        val viewMirrorLayout =
            LayoutInflater.from(BaseApplication.getInstance()).inflate(
                R.layout.slide_view_theme_content_mirror9, null, false
            )
        measureAndLayoutView(viewMirrorLayout)
    }

    fun createShopWindowTask(): Runnable {
        return Runnable {
            inflateShopWindowMirror()
        }
    }

    /**
     * Shop-window layout. Its title and bitmap tasks return early for this card type.
     */
    private fun inflateShopWindowMirror() {
        val slideWindowCardView =
            LayoutInflater.from(BaseApplication.getInstance()).inflate(
                R.layout.slide_view_shop_window_mirror, null, false
            )
        measureAndLayoutView(slideWindowCardView)
    }

    /**
     * The data argument is not read. The layout alone is inflated.
     */
    fun createServiceCardTask(data: BasePictorialData): Runnable {
        return Runnable {
            inflateServiceCardMirror()
        }
    }

    /**
     * The service card's rounded bitmap and mask come from loadBitmapTask, not from this layout.
     */
    private fun inflateServiceCardMirror() {
        val serviceView =
            LayoutInflater.from(BaseApplication.getInstance()).inflate(
                R.layout.slide_view_service_card_mirror, null, false
            )
        measureAndLayoutView(serviceView)
    }

    @SuppressLint("CheckResult")
    private fun createContentTask(): Runnable {
        return Runnable {
            inflateContentMirror()
        }
    }

    /**
     * Fallback layout for any card that matches no other type.
     */
    private fun inflateContentMirror() {
        val context = BaseApplication.getInstance()

        //  生成镜像
        val mirror =
            LayoutInflater.from(context).inflate(R.layout.slide_view_content_mirror9, null, false)

        measureAndLayoutView(mirror)
    }

    fun createInformationCardTask(): Runnable {
        return Runnable {
            inflateInformationCardMirror()
        }
    }
    /**
     * Information-card layout. It is checked first in createTaskForCard.
     */
    private fun inflateInformationCardMirror() {
        val context = BaseApplication.getInstance()

        //  生成镜像
        val mirror =
            LayoutInflater.from(context).inflate(R.layout.slide_information_card_mirror9, null, false)

        measureAndLayoutView(mirror)

    }

    private fun createDoubleStreamTask(): Runnable {
        return Runnable {
            inflateDoubleStreamMirror()
        }
    }

    /**
     * Used by both double-stream mirror types on the params path.
     */
    private fun inflateDoubleStreamMirror() {
        val context = BaseApplication.getInstance()

        val mirror =
            LayoutInflater.from(context).inflate(R.layout.slide_double_stream_mirror9, null, false)

        measureAndLayoutView(mirror)
    }


    @SuppressLint("CheckResult")
    fun createMediaAvatarTask(): Runnable {
        return Runnable {
            loadMediaAvatarTask()
        }
    }

    /**
     * Any exception in the avatar step is swallowed, so a missing or broken avatar never aborts
     * the pass.
     */
    @SuppressLint("CheckResult")
    private fun loadMediaAvatarTask() {
        //  媒体数据处理
        try {
            // The task proceeds only when data is neither an interest nor a general-subscribe
            // card, and either it is a red-book card or it is a non-weather-V1 card that can show
            // media. With the && binding first, a red-book weather card still proceeds.
            if (data == null || data!!.isInterestCard() || data!!.isGeneralGroupSubscribe ||
                !(!data!!.isShowWeatherCardStyleV1() && SlideMirrorHelper.isCanShowMedia(data!!) || data!!.isRedBook())
            ) {
                return
            }
            // Data with no media or no media filePath gets no avatar.
            val media: MediaData = data!!.media ?: return
            //  壳上的媒体头像使用存储在文件中的icon
            var iconPath: String = media.filePath ?: return
            // When the stored icon file is missing, the Glide disk-cache path of the media icon is
            // used instead.
            if (!FileUtils3.isFileAvailable(iconPath)) {
                //  文件不存在时使用Glide缓存路径
                iconPath = FileUtils3.getImageDiskCachePath(data?.media?.icon)
            }
            // Set before decoding, so the caption stays even if the icon fails to decode.
            mirrorInfo.caption = data?.media?.mediaId

            val albumPic: Bitmap = BitmapFactory.decodeFile(iconPath) ?: return
            val context = BaseApplication.getInstance()
            val source = context.resources
            // The framed bitmap is built using Glide's bitmap pool.
            val bitmapPool = Glide.get(context).bitmapPool
            //  优先使用镜像布局的resources
            val res= mirrorView?.resources ?: source
            // The frame size comes from the avatar dimens. A 1 dp value converted to pixels and
            // the white color are also passed.
            mirrorInfo.iconBitmap = FrameBitmapUtils.createFramedBitmap(
                bitmapPool, albumPic,
                res.getDimensionPixelOffset(R.dimen.slide_media_avatar_frame_width),
                res.getDimensionPixelOffset(R.dimen.slide_media_avatar_frame_height),
                DensityUtils2.dpToPx(context, 1f),
                BaseApplication.getInstance().getColor(R.color.white))
            // Logged only when the framed icon was built without an exception.
            PictorialLog.logDebug(logTag, "[mediaTask] mediaId:${ mirrorInfo.caption }")
        } catch (exception: Exception) {
            //  图片获取失败不做处理
        }
    }

    @SuppressLint("CheckResult")
    fun createCardMaskTask(): Runnable {
        // Runs after the avatar task and before drawing.
        return Runnable {
            loadCardMaskTask()
        }
    }

    fun createTitleTask(): Runnable {
        return Runnable {
            // Runs after the bitmap task in the task list.
            loadTitleTask()
        }
    }

    fun createBitmapTask(largeImageType: Int): Runnable {
        // The type is carried into the closure. 1 selects the no-watermark path for non-red-book
        // cards.
        return Runnable {
            loadBitmapTask(largeImageType)
        }
    }

    /**
     * 生命周期引导卡镜像
     */
    fun createLifeCycleGuideTask(): Runnable {
        //  生成镜像
        return Runnable {
            // Lifecycle guide layout. It is checked before the wallpaper and jump lifecycle cards.
            inflateLifeCycleGuideMirror()
        }
    }

    private fun inflateLifeCycleGuideMirror() {
        val viewMirrorLifeCycleLayout =
            LayoutInflater.from(BaseApplication.getInstance()).inflate(
                R.layout.slide_view_life_cycle_guide_mirror, null, false
            )
        // Same size checks and exceptions as every other card layout.
        measureAndLayoutView(viewMirrorLifeCycleLayout)
    }

    /**
     * 生命周期跳转卡镜像
     */
    fun createLifeCycleJumpTask(): Runnable {
        //  生成镜像
        return Runnable {
            // Lifecycle jump layout. It is checked after the guide and wallpaper cards.
            inflateLifeCycleJumpMirror()
        }
    }

    private fun inflateLifeCycleJumpMirror() {
        val lifeCycleJumpViewLayout =
            LayoutInflater.from(BaseApplication.getInstance()).inflate(
                R.layout.slide_view_life_cycle_jump_mirror, null, false
            )
        // Measured at full screen size like the other layouts.
        measureAndLayoutView(lifeCycleJumpViewLayout)
    }

    /**
     * 生命周期壁纸卡镜像
     */
    fun createLifeCycleWallpaperTask(): Runnable {
        //  生成镜像
        return Runnable {
            // Lifecycle wallpaper layout. It is picked only when the guide check fails.
            inflateLifeCycleWallpaperMirror()
        }
    }

    private fun inflateLifeCycleWallpaperMirror() {
        val lifeWallpaperLayout =
            LayoutInflater.from(BaseApplication.getInstance()).inflate(
                R.layout.slide_view_life_cycle_wallpaper_mirror, null, false
            )
        // May throw on landscape or undersized screens, which aborts the pass.
        measureAndLayoutView(lifeWallpaperLayout)
    }

    /** 目前是否为特殊卡片（天气、音乐、兴趣、橱窗），特殊卡片不生成底部渐变 */
    fun isSpecialCard() : Boolean {
        // Returns false when no data is set. Otherwise it is true for weather V1, music, interest
        // or shop-window cards.
        return data != null && (data!!.isShowWeatherCardStyleV1() || data!!.isMusicCard() || data!!.isInterestCard() || data!!.isShopWindowStyle())
    }

    /**
     * The data argument is not read. Only the layout is inflated.
     */
    fun createGeneralSubscribeTask(data: BasePictorialData): Runnable {
        //  生成镜像
        return Runnable {
            inflateGeneralSubscribeMirror()
        }
    }

    /**
     * Avatar loading is skipped for general-subscribe cards, so this layout gets no media icon.
     */
    private fun inflateGeneralSubscribeMirror() {
        val generalSubscribeCard =
            LayoutInflater.from(BaseApplication.getInstance()).inflate(
                R.layout.slide_view_general_subscribe_mirror, null, false
            )
        // Final layout step, the same as every other card type.
        measureAndLayoutView(generalSubscribeCard)
    }
}
