/*
 * Shows one advertisement card in an atlas RecyclerView: a cover image, title and brand text, and
 * an app download button. bind() stores the item in data and starts a Glide bitmap load; the
 * bitmap is reshaped on the IO dispatcher into a cover with top-rounded corners and an optional
 * blurred backdrop, then set on the main thread. Every asynchronous result is dropped if released
 * is set or data now holds a different imageId, so bind must come before any callback and unbind
 * flips released to stop pending work. Download progress reaches onStateChanged through
 * AtlasADHelper and is mirrored into the button and buttonState. A separate recall path listens on
 * LiveEventBus events, asks IRemovableApp to restore an app, and updates the button from the
 * result message.
 */
package com.heytap.pictorial.atlas.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.renderscript.RSRuntimeException
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestListener
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.atlas.AtlasAdapter
import com.heytap.pictorial.atlas.AtlasClickCallback
import com.heytap.pictorial.atlas.SelraTorButtonListener
import com.heytap.pictorial.atlas.R
import com.heytap.pictorial.atlas.holder.helper.AtlasADHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.RecallResultClient
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.ext.isTouchInView
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.QuickOpenUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.RecallAppResultMessage
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.core.stat.TrackingEvents.ClickPosition
import com.heytap.pictorial.core.stat.TrackingEvents.ClickResult
import com.heytap.pictorial.mainapp._api.IAdDownloadService
import com.heytap.pictorial.mainapp._api.IDownloadNotificationService
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp

import blur.FastBlur
import blur.RenderScriptBlur

import com.bumptech.glide.request.transition.Transition

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

import io.reactivex.android.schedulers.AndroidSchedulers

import support.isContextAlive

/**
 * The holder passes itself to AtlasADHelper as the download state listener, so helper-driven state
 * changes come back through onStateChanged and are then forwarded to downloadStateChangeListener.
 */
class FocusPhotoItemAdViewHolder(private val convertView: View, private val downloadStateChangeListener: SelraTorButtonListener) :
    RecyclerView.ViewHolder(convertView), IAdDownloadService.StateChangeListener {
    /**
     * Each view lookup is nullable and every later use goes through a safe call, so a layout
     * without one of these ids still binds.
     */
    private val adLabelView: TextView? = convertView.findViewById(R.id.tv_ad_label)
    private val titleView: TextView? = convertView.findViewById(R.id.tv_title)
    private val coverView: ImageView? = convertView.findViewById(R.id.iv_cover)
    private val blurCoverView: ImageView? = convertView.findViewById(R.id.iv_blur_cover)
    private val adNameView: TextView? = convertView.findViewById(R.id.tv_ad_name)
    private val deleteView: ImageView? = convertView.findViewById(R.id.iv_delete)
    private val bottomView: View? = convertView.findViewById(R.id.media_home_item_bottom_view)
    private val downloadButton: COUIInstallLoadProgress? = convertView.findViewById(R.id.btn_download)
    private val downloadInfoLayout: LinearLayout? = convertView.findViewById(R.id.ll_download_info)
    private val downloadInfoView: TextView? = convertView.findViewById(R.id.tv_download_info)
    /**
     * Main-looper handler used to move Glide failure callbacks onto the UI thread; unbind clears
     * every pending message on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set on the main thread by loadBitmap (false only for an exact 9:16 source) and read on the
     * IO thread by the loadBitmap callable and by createRoundedBitmap.
     */
    private var isRoundedCorners = true
    private var adHelper: AtlasADHelper? = null
    /**
     * Assigned in bind before setClickListeners runs; setClickListeners reads it, so calling it on
     * a holder that was never bound throws UninitializedPropertyAccessException.
     */
    private lateinit var mLifecycleOwner: LifecycleOwner
    /**
     * Copied from bind; unbind removes the recall observers and drops removableAppService only
     * when this is true.
     */
    var connected=false

    private val adNameLayout: LinearLayout? = convertView.findViewById(R.id.ly_ad_name)
    /**
     * bind stores the caller's list itself, so removals made here also change the list the caller
     * holds.
     */
    private var recallablePackageNames: MutableList<String> = ArrayList()

    private val recallCallback = RecallResultClient()
    /**
     * Observers are kept as fields so the same instances are passed to observe in bind and to
     * removeObserver in unbind.
     */
    private val recallAppObserver = Observer<Int> { recallDownloadApp(it) }
    private val recallResultObserver = Observer<RecallAppResultMessage> { onRecallAppResultMessage(it) }
    private val notSupportedRecallObserver = Observer<String> { removeSystemSupportedRecallablePackageNameList(it) }
    /**
     * Lifecycle owner the three recall observers were last registered with; rebinding with the
     * same owner skips registration.
     */
    private var recallObserverOwner: LifecycleOwner? = null
    private var removableAppService: IRemovableApp? = null
    var quickOpenListener: AtlasAdapter.HeaderStateListener? = null

    /**
     * Resolved only on first access, which happens in onRecallAppResultMessage, by building the
     * route after ReadyGate.awaitInstance() returns.
     */
    private val mDownloadNotificationService: IDownloadNotificationService by lazy {
        ReadyGate.awaitInstance()
            .build("/mainapp/download_notification").navigation() as IDownloadNotificationService
    }
    /**
     * Currently bound item; async image and event callbacks compare its imageId or package against
     * theirs to ignore results that belong to an earlier binding.
     */
    private var data: BasePictorialData? = null
    /**
     * Kept so unbind can cancel the request through Glide.clear.
     */
    private var glideTarget: SimpleTarget<Bitmap>? = null
    /**
     * True from unbind until the next bind; read on the IO thread in loadBitmap and on the main
     * thread in the Glide target, subscriber and placeholder code.
     */
    private var released = false
    private var loadDisposable: Disposable? = null
    /**
     * Seeded in bind from AtlasADHelper.resolveButtonState and updated by updateUIByState2 and
     * recallDownloadApp; onRecallAppResultMessage only triggers quick open or the notification
     * while it is INSTALLING or INSTALLED.
     */
    private var buttonState: SelraTorButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
    /**
     * Only ever set to true, so per holder instance the quick open or the download notification in
     * onRecallAppResultMessage happens at most once.
     */
    private var installHandled = false
    private var downloadProgress = 0f
    /**
     * Guard for reportTrackingLink: once set, further reports are skipped until unbind or
     * updateUIByState2 clears it.
     */
    private var trackingRegistered = false

    init {
        adHelper = AtlasADHelper(convertView, this, 1)
    }

    /**
     * Scales the source to 180dp wide and 284dp (exact 9:16) or 145dp tall, center-cropping for
     * the blurred backdrop and fit-centering otherwise, then repaints it with only the top two
     * corners rounded. The radius is 16dp for the backdrop or when isRoundedCorners is false, and
     * 0 for the main cover of a non-9:16 image. Example with a 540x435 crop and radius 48: a
     * rounded rect over rows 0 to 96 is drawn, then a plain rect over rows 48 to 435 covers its
     * lower corners, leaving only the top ones round. With radius 0 the first rect is empty and
     * the second copies the whole image. Any exception returns the input bitmap unchanged.
     */
    private fun createRoundedBitmap(result: Bitmap, isShowBlur: Boolean): Bitmap {
        try {
            val width = result.width
            val height = result.height
            PictorialLog.logDebug(
                TAG,
                "[loadBitmap] start load bitmap width:$width height:$height"
            )
            // Exact ratio test by cross multiplication: 1080x1920 gives 17280 on both sides and is
            // 9:16, while 1080x1921 is not, so only exact 9:16 sources get the tall height.
            val imageHeight: Int = if (width * 16 == height * 9) {
                DensityUtils2.dpToPx(convertView.context, 284f)
            } else {
                DensityUtils2.dpToPx(convertView.context, 145f)
            }
            val context = convertView.context
            val imageWidth =
                DensityUtils2.dpToPx(context.applicationContext, 180f)
            val radius = if (isShowBlur || !isRoundedCorners) {
                DensityUtils2.dpToPx(context.applicationContext, 16f).toFloat()
            } else {
                0f
            }
            val pool = Glide.get(
                BaseApplication.getInstance()
            ).bitmapPool
            val cropBitmap: Bitmap = if (isShowBlur) {
                TransformationUtils.centerCrop(
                    pool,
                    result, imageWidth, imageHeight
                )
            } else {
                TransformationUtils.fitCenter(pool, result, imageWidth, imageHeight)
            }
            val cropWidth = cropBitmap.width
            val cropHeight = cropBitmap.height
            // The output bitmap is taken from Glide's pool at the crop's size, so the canvas draws
            // into a buffer of exactly the cropped dimensions.
            val roundedBitmap =
                pool[cropWidth, cropHeight, Bitmap.Config.ARGB_8888]
            // Keeps the output at the crop's density so the view scales both bitmaps the same way.
            copyDensity(cropBitmap, roundedBitmap)
            val canvas = Canvas(roundedBitmap)
            val paint = Paint()
            paint.isAntiAlias = true
            // The shader samples the crop at its own coordinates; CLAMP only matters outside the
            // bitmap, which the drawn rects never reach.
            val shader = BitmapShader(cropBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.shader = shader
            val rectF0 = RectF(0f, 0f, cropWidth.toFloat(), 2 * radius)
            canvas.drawRoundRect(rectF0, radius, radius, paint)
            val rectF = RectF(
                0f, radius,
                cropWidth.toFloat(), cropHeight.toFloat()
            )
            canvas.drawRect(rectF, paint)
            return roundedBitmap
        } catch (e: Exception) {
            return result
        }
    }

    /**
     * Takes the layout decision on the main thread, then builds a two-slot array on the IO
     * dispatcher: slot 0 is the cover and slot 1 is a blurred backdrop, produced only for non-9:16
     * images. RenderScript blurs first; on RSRuntimeException FastBlur produces the backdrop
     * instead. The result is applied on the main thread only if the holder is still bound to the
     * same imageId, and errors are only logged.
     */
    @SuppressLint("CheckResult")
    private fun loadBitmap(
        context: Context,
        result: Bitmap,
        info: BasePictorialData
    ) {
        val width = result.width
        val height = result.height
        PictorialLog.logDebug(
            TAG,
            "[unDecouplingLoad] start load bitmap width:$width height:$height}"
        )
        // 9:16 covers use the tall layout; other ratios also get a blurred backdrop
        if (width * 16 == height * 9) {
            isRoundedCorners = false
            setImageHeight(DensityUtils2.dpToPx(convertView.context, 284f))
        } else {
            isRoundedCorners = true
            setImageHeight(DensityUtils2.dpToPx(convertView.context, 145f))
        }
        // Cancels any earlier pending processing so only the latest bind's bitmaps reach the
        // views.
        loadDisposable?.dispose()
        loadDisposable = Single.fromCallable<Array<Bitmap?>> {
            val result2 = arrayOfNulls<Bitmap>(2)
            // Returns the empty array when unbind ran before the work started, which skips both
            // scaling and blurring.
            if (released) {
                return@fromCallable result2
            }
            val roundedBitmap = createRoundedBitmap(result, false)
            result2[0] = roundedBitmap
            // A 9:16 source leaves slot 1 null, so the backdrop view keeps whatever it showed
            // before.
            if (isRoundedCorners) {
                try {
                    val blur = RenderScriptBlur.blur(context, result, 25)
                    val blurCover = createRoundedBitmap(blur, true)
                    result2[1] = blurCover
                } catch (e: RSRuntimeException) {
                    val fastBlur = FastBlur.blur(result, 25, true)
                    val blurCover = createRoundedBitmap(fastBlur, true)
                    result2[1] = blurCover
                }
            }
            result2
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmaps: Array<Bitmap?> ->
                if (released || data?.imageId != info.imageId) {
                    return@subscribe
                }
                coverView?.setImageBitmap(bitmaps[0])
                PictorialLog.logInfo(
                    TAG,
                    "[unDecouplingLoad] set finish, image: " + info.imageId
                )
                // Both checks are needed because isRoundedCorners may have changed after a later
                // bind started.
                if (bitmaps[1] != null && isRoundedCorners) {
                    blurCoverView?.setImageBitmap(bitmaps[1])
                }
            }) { throwable: Throwable ->
                PictorialLog.logVerbose(
                    TAG,
                    "[unDecouplingLoad] error: " + throwable.message
                )
            }
    }

    /**
     * Applies the same height to the cover and the backdrop. The cast requires both views to sit
     * in a RelativeLayout and throws ClassCastException otherwise. Reassigning layoutParams is
     * what makes the new height take effect.
     */
    private fun setImageHeight(height: Int) {
        coverView?.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.height = height
            it.layoutParams = params
        }
        blurCoverView?.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.height = height
            it.layoutParams = params
        }
    }

    private fun copyDensity(toTransform: Bitmap, canvasBitmap: Bitmap) {
        canvasBitmap.density = toTransform.density
    }

    /**
     * Sets the title first, so it is shown even when the brand view is missing from the layout.
     */
    private fun bindTitleAndBrand(info: BasePictorialData) {
        titleView?.text = info.content
        adNameView?: return
        // A missing brand name sets null text and clears the view.
        adNameView.text = info.performanceAdExtra?.brandName
    }

    /**
     * Sets colors for both modes explicitly, so a recycled holder never keeps the other theme;
     * bind calls it last so these colors win over anything set earlier.
     */
    private fun applyNightMode(isDarkMode: Boolean) {
        if (isDarkMode) {
            titleView?.setBackgroundResource(R.color.media_atlas_item_color_night)
            titleView?.setTextColor(convertView.context.getColor(R.color.media_atlas_desc_text_color_night))
            adNameView?.setTextColor(convertView.context.getColor(R.color.media_atlas_half_opacity_black_night))
            bottomView?.setBackgroundResource(R.drawable.media_atlas_item_bkg_night)
            adLabelView?.setTextColor(convertView.context.getColor(R.color.color_8CFFFFFF))
            adHelper?.updateTheme(true)
        } else {
            titleView?.setBackgroundResource(R.color.media_atlas_item_color)
            titleView?.setTextColor(convertView.context.getColor(R.color.media_atlas_desc_text_color))
            adNameView?.setTextColor(convertView.context.getColor(R.color.media_atlas_half_opacity_black))
            bottomView?.setBackgroundResource(R.drawable.media_atlas_item_bkg)
            adLabelView?.setTextColor(convertView.context.getColor(R.color.media_atlas_ad_text_color))
            adHelper?.updateTheme(false)
        }
    }

    /**
     * Order matters: fields are stored first because the image callbacks compare against data and
     * setClickListeners reads mLifecycleOwner. Recall observers are registered only for items with
     * preinstall capability whose package is in the recallable list. After that come text, the
     * image (only for a live context), download info, dislike info, button state, layout, click
     * handling and theme.
     */
    fun bind(
        position: Int,
        info: BasePictorialData?,
        listener: AtlasClickCallback?,
        systemSupportedRecallablePackageNameList: MutableList<String>,
        lifecycleOwner: LifecycleOwner,
        atlasQuickOpenListener: AtlasAdapter.HeaderStateListener?,
        isConnected: Boolean,
        iRemovableApp: IRemovableApp?
    ) {
        // A null item returns before anything changes, so the holder keeps its previous state,
        // including released.
        info ?: return
        // Clears the flag left by unbind so this binding's async results are accepted again.
        if (released) {
            released = false
        }
        quickOpenListener = atlasQuickOpenListener
        this.data = info
        this.mLifecycleOwner = lifecycleOwner
        this.recallablePackageNames=systemSupportedRecallablePackageNameList
        this.connected = isConnected
        this.removableAppService = iRemovableApp
        // A null package never matches because the list holds non-null strings.
        if(info.jsonData?.adExtraData?.performanceAdExtra?.preInstallCapability ==1&& recallablePackageNames.contains(
                info.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage)){
            // LiveEventBus wraps lifecycle-bound observers, so removeObserver cannot drop them;
            // they are added once per lifecycle owner and end with its lifecycle.
            if (recallObserverOwner !== lifecycleOwner) {
                recallObserverOwner = lifecycleOwner
                LiveEventBus.get("EVENT_FOCUS_PHOTO_AD_RECALL_APP", Int::class.java).observe(
                    lifecycleOwner,
                    recallAppObserver
                )

                LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java).observe(
                    lifecycleOwner,
                    recallResultObserver
                )

                LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java).observe(
                    lifecycleOwner,
                    notSupportedRecallObserver
                )
            }
        }
        bindTitleAndBrand(info)
        val context = convertView.context
        if (isContextAlive(context)) {
            loadNetworkImage(context, info)
        }
        // bindDownloadInfo receives the adapter position argument, while refreshLayout receives
        // layoutPosition.
        adHelper?.let {
            it.bindDownloadInfo(
                info,
                position,
                downloadButton,
                downloadInfoView,
                downloadInfoLayout,
                listener,
                recallablePackageNames
            )
            it.fetchDislikeInfo(info)
            // Seeds buttonState from the helper so recall result handling starts from the real
            // button state.
            buttonState = it.resolveButtonState(info, deleteView)
            it.refreshLayout(info, layoutPosition)
        }
        setClickListeners(info, position, listener)
        applyNightMode(UiUtils.isDarkMode(context))
    }

    /**
     * Releases the pending image work, event observers and image references held by this holder.
     */
    fun unbind() {
        // Dropping the tracking observer together with the flag lets the next binding report its
        // tracking link again.
        LiveEventBus.get(
            "EVENT_ATLAS_AD_DOWNLOAD_TRACKING_REPORT",
            TrackingEvents.ClickResult::class.java
        ).removeObserver(this::reportTrackingLink)
        trackingRegistered = false
        // From here the IO callable, subscriber, Glide target and placeholder all turn into
        // no-ops.
        released = true
        loadDisposable?.dispose()
        // Removes the posted failure placeholder so it cannot overwrite a recycled view.
        handler.removeCallbacksAndMessages(null)
        adHelper?.release()
        downloadInfoLayout?.visibility = View.GONE
        val context = convertView.context
        // Clearing is skipped for a dead context because Glide.with rejects a destroyed activity.
        if (isContextAlive(context)) {
            // Clearing the target cancels the in-flight load, so onResourceReady will not fire for
            // this binding.
            glideTarget?.apply { Glide.with(context).clear(this) }
            glideTarget = null
            coverView?.let {
                it.setImageDrawable(null)
                Glide.with(context).clear(it)
            }
            blurCoverView?.let {
                it.setImageDrawable(null)
                Glide.with(context).clear(it)
            }
            // The recall observers and the service reference are only dropped when the holder was
            // bound as connected.
            if (connected){
                LiveEventBus.get("EVENT_FOCUS_PHOTO_AD_RECALL_APP", Int::class.java).removeObserver(
                    recallAppObserver
                )

                LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java).removeObserver(
                    recallResultObserver
                )

                LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java).removeObserver(
                    notSupportedRecallObserver
                )
                this.removableAppService = null
            }
        }
    }

    /**
     * Prefers the thumbnail URL and falls back to the full URL when the thumbnail is null or
     * empty. A null result shows the failure placeholder without starting a load. The bitmap goes
     * to a custom target that hands it to loadBitmap, and failures are posted back to the main
     * thread.
     */
    private fun loadNetworkImage(
        c: Context,
        b: BasePictorialData
    ) {
        if (!isContextAlive(c)) return
        val imageUrl = if (!TextUtils.isEmpty(b.thumbUrlWithScenes)) {
            b.thumbUrlWithScenes
        } else {
            b.urlWithScenes
        }
        if (imageUrl == null) {
            showFailedPlaceholder()
            return
        }
        // The target's callback is where a finished load is checked against released and the
        // current imageId before any processing.
        val target = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                PictorialLog.logInfo(
                    TAG,
                    "[loadNetworkImageWithResult] onResourceReady:$resource"
                )
                val recycled = resource.isRecycled
                if (!recycled&&!released) {
                    // Works on a mutable ARGB_8888 copy, so later processing does not touch the
                    // bitmap held by Glide's target.
                    val result = resource.copy(Bitmap.Config.ARGB_8888, true)
                    // A result for an item this holder no longer shows is discarded.
                    if (data?.imageId == b.imageId) {
                        loadBitmap(c, result, b)
                    }
                } else {
                    // A recycled resource or an unbound holder leads to the placeholder, but only
                    // if the same item is still bound.
                    if (data?.imageId == b.imageId) {
                        showFailedPlaceholder()
                    }
                }
            }
        }
        glideTarget = target
        PictorialLog.logError(
            TAG,
            "[loadNetworkImageWithResult] load start, imageId: " + b.imageId
        )
        // The memory cache is skipped for every load, and the listener returns false in both
        // callbacks so Glide still delivers the result to the target as usual.
        Glide.with(c)
            .asBitmap()
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    p0: GlideException?,
                    p1: Any?,
                    p2: Target<Bitmap>,
                    p3: Boolean,
                ): Boolean {
                    PictorialLog.logError(
                        TAG,
                        "[loadNetworkImageWithResult] onLoadFailed:" + p0?.message
                    )
                    // The post is cleared by unbind; the imageId check runs when the message
                    // executes, not when the load failed.
                    handler.post {
                        if (data?.imageId == b.imageId) {
                            showFailedPlaceholder()
                        }
                    }
                    return false
                }

                override fun onResourceReady(
                    p0: Bitmap,
                    p1: Any,
                    p2: Target<Bitmap>?,
                    p3: DataSource,
                    p4: Boolean,
                ): Boolean {
                    return false
                }
            })
            .load(imageUrl)
            .skipMemoryCache(true)
            .into(target)
    }

    /**
     * Resizes both image views to the failure dimension and loads the failure drawable into the
     * cover. It does nothing after unbind or when the context is dead. Any exception is caught and
     * only logged.
     */
    fun showFailedPlaceholder() {
        PictorialLog.logDebug(TAG, "[loadFail]")
        val c = convertView.context
        if (!isContextAlive(c)|| released) return
        runCatching {
            setImageHeight(c.resources.getDimensionPixelSize(R.dimen.dimen_215))
            coverView?.let { Glide.with(c).load(R.drawable.ic_thumb_load_failed).into(it) }
        }.onFailure {
            PictorialLog.logVerbose(TAG,"[loadFail] msg:${it.message}")
        }
    }


    /**
     * Returns null when there is no helper.
     */
    fun getAdButtonState() = adHelper?.getDownloadState()

    /**
     * Binds the delete action and the helper, then installs one touch handler for the whole item
     * that maps the touch point to a click area. Hit tests run in a fixed order: brand, title,
     * cover, then anything else. Each accepted tap gets a new sequence id.
     */
    fun setClickListeners(
        info: BasePictorialData, position: Int,
        listener: AtlasClickCallback?,
    ) {
        deleteView?.setOnClickListener { view: View? ->
            onDeleteClick(info, this, listener, view)
        }
        // Starting from bind time also ignores taps in the first 800ms after binding: bound at
        // t=10000, a tap at 10500 is dropped (500 < 800) and a tap at 10900 is accepted and
        // becomes the new pressTime.
        var pressTime = System.currentTimeMillis()
        adHelper?.bind(info, position,layoutPosition,mLifecycleOwner)
        val feedbackHelper = TouchFeedbackHelper()
        feedbackHelper.setupTouchFeedbackWithClickArea(itemView) { x, y ->
            if (System.currentTimeMillis() - pressTime < 800) {
                PictorialLog.logDebug(TAG, "press too fast")
                return@setupTouchFeedbackWithClickArea
            }
            pressTime = System.currentTimeMillis()
            val seqId = ClickSceneSeq.createSequenceId()
            // The brand name sits inside adNameLayout inside bottomView, so its offset is built by
            // summing each level's x or y plus bottomView's padding. Example: bottomView.x 0,
            // layout x 24, name x 8, paddingStart 16 gives 48. The brand is tested first, so a
            // touch on it never counts as a title or cover click.
            if (isTouchInView(
                    adNameView,
                    x,
                    y,
                    (bottomView?.x?.toInt() ?: 0) + (adNameLayout?.x?.toInt() ?: 0) + (adNameView?.x?.toInt()
                        ?: 0) + (bottomView?.paddingStart ?: 0),
                    (bottomView?.y?.toInt() ?: 0) + (adNameLayout?.y?.toInt() ?: 0) + (adNameView?.y?.toInt()
                        ?: 0) + (bottomView?.paddingTop ?: 0)
                )
            ) {
                adHelper?.performClickAdLink(
                    info,
                    ClickPosition.CLICK_TYPE_BRAND,
                    layoutPosition,
                    seqId
                )
            } else if (isTouchInView(titleView, x, y)) {
                adHelper?.performClickAdLink(
                    info,
                    ClickPosition.CLICK_TYPE_DESC,
                    layoutPosition,
                    seqId
                )
            } else if (isTouchInView(coverView, x, y)) {
                adHelper?.performClickAdLink(
                    info,
                    ClickPosition.CLICK_TYPE_PIC,
                    layoutPosition,
                    seqId
                )
            } else {
                adHelper?.performClickAdLink(
                    info,
                    ClickPosition.CLICK_TYPE_OTHER,
                    layoutPosition,
                    seqId
                )
            }
        }
    }

    /**
     * Posts a tracking event, then asks the helper to run the dislike action with the adapter
     * position and records exposure with layoutPosition.
     */
    private fun onDeleteClick(
        info: BasePictorialData,
        holder: FocusPhotoItemAdViewHolder,
        listener: AtlasClickCallback?,
        view: View?,
    ) {
        TrackingEvents.postTrackingEventDefault(info, 502, null, null, "03", null)
        adHelper?.notDisLikeAction(info, holder.position, listener)
        adHelper?.trackAdExposure(info, holder.layoutPosition)
    }

    /**
     * The forward to downloadStateChangeListener happens even when updateUIByState2 ignored the
     * event for another package.
     */
    override fun onStateChanged(
        state: SelraTorButtonState,
        progress: Float,
        data: BasePictorialData?,
    ) {
        updateUIByState2(state, progress, data)
        downloadStateChangeListener.onButtonStateChanged(state, layoutPosition, progress, data)
    }

    /**
     * Ignores events whose package differs from the bound item. Otherwise it maps each state to
     * progress, label and buttonState, keeping AtlasADHelper in step. FAILED is shown exactly like
     * DOWNLOAD and stored as DOWNLOAD. INSTALLING and INSTALLED pin the bar at 100. States not
     * listed leave the UI unchanged. Every handled call ends by dropping the tracking observer and
     * clearing trackingRegistered.
     */
    private fun updateUIByState2(
        state: SelraTorButtonState,
        progress: Float,
        data: BasePictorialData?,
    ) {
        if (!QuickOpenUtils.isSameAppPackage(this.data, data)) {
            PictorialLog.logInfo(TAG, "[updateUIByState] is not same package")
            return
        }
        val pkg = data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
        val isQuickOpen =
            data?.jsonData?.imagePromoteInfo?.downloadInfo?.quickOpenApp == 1
        PictorialLog.logDebug(
            TAG,
            "[updateUIByState] pkg:$pkg state:$state progress:$progress"
        )
        when (state) {
            SelraTorButtonState.DOWNLOAD_PREPARE, SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                downloadProgress = 0f
                downloadButton?.setProgress(progress.toInt(), false)
                downloadButton?.setTextId(R.string.effect_ad_download_prepare)
                buttonState = SelraTorButtonState.DOWNLOAD_PREPARE
                adHelper?.setButtonState(SelraTorButtonState.DOWNLOAD_PREPARE)
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                downloadProgress = progress
                downloadButton?.setProgress(progress.toInt(), false)
                // The bar takes the truncated integer while the label uses the float text:
                // progress 42.9f shows bar 42 and label "42.9%", and 42f shows "42.0%".
                downloadButton?.setText(progress.toString() + "%")
                buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOADING
                adHelper?.setButtonState(SelraTorButtonState.DOWNLOAD_DOWNLOADING)
            }
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                downloadProgress = progress
                downloadButton?.setProgress(progress.toInt(), false)
                downloadButton?.setTextId(R.string.referral_download_continue)
                buttonState = SelraTorButtonState.DOWNLOAD_PAUSE
                adHelper?.setButtonState(SelraTorButtonState.DOWNLOAD_PAUSE)
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                downloadProgress = 0f
                downloadButton?.setProgress(0, false)
                downloadButton?.setTextId(QuickOpenUtils.getQuickOpenDownloadTextId(isQuickOpen))
                buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
                adHelper?.setButtonState(SelraTorButtonState.DOWNLOAD_DOWNLOAD)
            }
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                downloadProgress = 100f
                downloadButton?.setProgress(100, false)
                downloadButton?.setTextId(R.string.referral_download_install)
                buttonState = SelraTorButtonState.DOWNLOAD_INSTALLING
                adHelper?.setButtonState(SelraTorButtonState.DOWNLOAD_INSTALLING)
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                downloadProgress = 100f
                downloadButton?.setProgress(100, false)
                downloadButton?.setTextId(R.string.referral_download_open)
                buttonState = SelraTorButtonState.DOWNLOAD_INSTALLED
                adHelper?.setButtonState(SelraTorButtonState.DOWNLOAD_INSTALLED)
            }
            SelraTorButtonState.DOWNLOAD_FAILED -> {
                downloadProgress = 0f
                downloadButton?.setProgress(0, false)
                downloadButton?.setTextId(QuickOpenUtils.getQuickOpenDownloadTextId(isQuickOpen))
                buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
                adHelper?.setButtonState(SelraTorButtonState.DOWNLOAD_DOWNLOAD)
            }
            else -> {}
        }
        if (trackingRegistered) {
            LiveEventBus.get(
                "EVENT_ATLAS_AD_DOWNLOAD_TRACKING_REPORT",
                TrackingEvents.ClickResult::class.java
            ).removeObserver(this::reportTrackingLink)
            trackingRegistered = false
        }
    }

    /**
     * Handles the recall event: only value 1 with a connected service continues. The button
     * switches to installing before the remote call, the caller's package name goes into the
     * bundle as installer, and the tracking link is reported once. Any exception while calling out
     * puts the button back to DOWNLOAD.
     */
    private fun recallDownloadApp(value: Int) {
        if (value != 1 || removableAppService == null) {
            PictorialLog.logError(TAG, "[recallDownloadApp] service is not connected !")
            return
        }
        try {
            PictorialLog.logInfo(
                TAG,
                "[recallDownloadApp] start recall app !"
            )
            updateUIByState2(
                SelraTorButtonState.DOWNLOAD_INSTALLING,
                100f,
                data
            )
            // Set here as well because updateUIByState2 returns early when the package differs,
            // and in that case it would leave buttonState unchanged.
            val state = SelraTorButtonState.DOWNLOAD_INSTALLING
            buttonState = state
            val callerData = Bundle()
            callerData.putString("installer", BaseApplication.getInstance().packageName)
            if (removableAppService != null) {
                val packageName: String? = data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
                removableAppService!!.restoreRemovableApp(packageName, recallCallback, callerData)
            }
            reportTrackingLink(ClickResult.OPEN_TYPE_RECALL_APP)
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[recallDownloadApp] error !")
            updateUIByState2(
                SelraTorButtonState.DOWNLOAD_DOWNLOAD,
                0f,
                data
            )
        }

    }

    /**
     * Reports at most once until trackingRegistered is cleared by unbind or by updateUIByState2.
     */
    private fun reportTrackingLink(trackingDataCr: ClickResult) {
        if (!trackingRegistered) {
            adHelper?.reportTrackingLink4(trackingDataCr)
            trackingRegistered = true
        }
    }

    /**
     * Acts only on messages for the bound item's package. On success, if the button is installing
     * or installed and the install was not yet handled, it either quick-opens the app (flag set
     * and keyguard unsecure) or shows the download notification, then shows INSTALLED. On failure
     * it shows a snackbar, removes the package from both recallable lists, broadcasts the
     * not-supported event and resets the button to DOWNLOAD.
     */
    private fun onRecallAppResultMessage(recallAppResultMessage: RecallAppResultMessage) {
        val packageName = recallAppResultMessage.packageName
        if (packageName != null) {
            if (packageName == data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage) {
                if (recallAppResultMessage.result == 1) {
                    if (SelraTorButtonState.DOWNLOAD_INSTALLING == buttonState || SelraTorButtonState.DOWNLOAD_INSTALLED == buttonState) {
                        if (data?.jsonData?.imagePromoteInfo?.downloadInfo?.quickOpenApp == 1 && QuickOpenUtils.isKeyguardUnsecure() && !installHandled) {
                            adHelper?.getDownloadService()?.quickOpenApp(true)
                            quickOpenListener?.onStateChanged(false)
                            installHandled = true
                        } else if (!installHandled) {
                            mDownloadNotificationService.showDownloadNotificationIntercept(
                                BaseApplication.getInstance(),
                                data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage,
                                0,
                                100f,
                                7,
                                data?.jsonData?.imagePromoteInfo?.downloadInfo?.appName,
                                2,
                                null,
                                false
                            )

                            installHandled = true
                        }
                        PictorialLog.logInfo(TAG, "[onRecallAppResultMessage] recall app install complete !")
                    }
                    updateUIByState2(
                        SelraTorButtonState.DOWNLOAD_INSTALLED,
                        100f,
                        data
                    )
                } else {
                    SnackBarUtils.showSnackBar(
                        convertView.context,
                        BaseApplication.getInstance()
                            .getString(R.string.recall_app_fail_please_download_again), 0
                    )
                    // Because this list is the one passed to bind, the removal also shows in the
                    // caller's list.
                    recallablePackageNames.remove(recallAppResultMessage.packageName)
                    adHelper?.getRecallablePackageNameList()?.remove(recallAppResultMessage.packageName)
                    // This holder's own not-supported observer may receive the event too; removing
                    // a package that is already gone leaves the list unchanged.
                    LiveEventBus.get<String>("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE").post(recallAppResultMessage.packageName)
                    updateUIByState2(
                        SelraTorButtonState.DOWNLOAD_DOWNLOAD,
                        0f,
                        data
                    )
                    PictorialLog.logError(TAG, "[onRecallAppResultMessage] recall app install fail !")
                }
            }
        }
    }
    /**
     * Removes only the first matching entry; an absent package leaves the list unchanged.
     */
    private fun removeSystemSupportedRecallablePackageNameList(message: String) {
        recallablePackageNames.remove(message)
        PictorialLog.logInfo(TAG, "[removeSystemSupportedRecallablePackageNameList] mSystemSupportedRecallablePackageNameList remove $message")
    }


    companion object {
        /**
         * Log tag shared by every log call in this holder.
         */
        private const val TAG = "AtlasAdViewHolder"
    }
}
