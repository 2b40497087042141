/*
 * Loads a festival-themed image or animation for one UI scene into a caller-supplied ImageView,
 * falling back from a downloaded local file to an online URL and then to a bundled default
 * resource. Callers build an instance with create4, configure it through the chaining setters, and
 * call attachView, which tags the view and runs loadSceneIcon. loadSceneIcon picks each scene's
 * default resource and file type, and load2 then chooses a format loader: Glide for static images
 * and GIFs, android-gif-drawable for GifImageView targets, and Lottie for JSON. The loaders report
 * through handleSuccess or onLoadError, which also detach the ON_DESTROY observer. The companion
 * keeps a process-wide config cache, filled from FestivalStorage and from registered
 * SceneConfigProvider instances under the companion's lock, and it also chooses jump links and
 * purges expired icon configs.
 */
package com.heytap.pictorial.feature.slide.festival

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.bean.FestivalAnimationClickUrl
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.DeepLinkSchemeChecker
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PackageUtils
import com.bumptech.glide.request.transition.Transition
import app.slide.festival.SceneConfigProvider
import support.isContextAlive
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * The constructor is private, so instances come only from create4. Each instance holds the
 * settings for one load into one view.
 */
open class PictorialFestival private constructor(
    val context: Context,
) {

    /**
     * Main-thread handler for fallback loads that are started from inside Glide listener
     * callbacks. The destroy observer clears its pending posts.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Checked by canUseDefault, so it gates every fallback to a bundled resource.
     */
    private var defaultEnabled = true

    /**
     * When true, a missing or failing local file is retried from fileUrl before the bundled
     * default is used. In load2 it also lets an enabled config that is not yet ready be loaded.
     */
    private var preferOnline = false

    /**
     * Applied to every Glide request in this class. It is skipped when null.
     */
    private var requestOptions: RequestOptions? = null

    /**
     * Set by attachView. Its runtime type steers the loaders: a GifImageView sends GIFs to
     * GifDrawable decoding, and JSON needs a LottieAnimationView.
     */
    private var targetView: ImageView? = null

    private var listener: FestivalListener? = null

    /**
     * attachView stores this as the view's tag. loadDefaultStatic compares them later so that it
     * does not paint a view that has since been tagged with another key.
     */
    private var loadKey: String? = null

    /**
     * INVALID matches no branch in loadSceneIcon, so attachView loads nothing until setScenes is
     * called.
     */
    private var scenes: FestivalScenes = FestivalScenes.INVALID

    /**
     * -1 means no override. Any other id, together with overrideFileType, replaces the scene's
     * built-in default resource and file type in loadSceneIcon.
     */
    private var overrideId = -1
    private var overrideFileType: FestivalFileType = FestivalFileType.PNG

    /**
     * applyComposition starts Lottie playback only while this is true.
     */
    private var playAnimation = true

    /**
     * On owner destroy, all queued handler posts are dropped, so posted fallback loads never start
     * on a destroyed screen.
     */
    private val destroyObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(lifecycleOwner: LifecycleOwner?) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * The observer is registered only when the context itself implements LifecycleOwner. Other
     * contexts get no automatic clearing of posts.
     */
    init {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(destroyObserver)
        }
    }

    /**
     * Like every setter here, this returns the same instance for chaining. It must run before
     * attachView, because attachView starts loading at once.
     */
    fun setScenes(type: FestivalScenes): PictorialFestival {
        this.scenes = type
        return this
    }

    fun setLoadKey(key: String?): PictorialFestival {
        this.loadKey = key
        return this
    }

    fun setPreferOnline(preferOnline: Boolean): PictorialFestival {
        this.preferOnline = preferOnline
        return this
    }

    fun setOverride(id: Int, type: FestivalFileType): PictorialFestival {
        this.overrideId = id
        this.overrideFileType = type
        return this
    }

    fun setRequestOptions(options: RequestOptions): PictorialFestival {
        this.requestOptions = options
        return this
    }

    fun setListener(listener: FestivalListener?): PictorialFestival {
        this.listener = listener
        return this
    }

    /**
     * The order matters: the view is stored before loading begins, and the tag is written only
     * when a key was set, so a null key leaves the existing tag alone.
     */
    fun attachView(view: ImageView) {
        targetView = view
        loadKey?.let { key ->
            view.setTag(R.id.pictorial_festival_img_tag, key)
        }
        loadSceneIcon()
    }

    /**
     * Decides which source to try. A ready config always goes to its format loader. An enabled but
     * unready config also goes there when preferOnline is set or a default exists; the loader then
     * falls through file, URL and default. An enabled config with neither option is an error. A
     * disabled config with a default re-enters with a null config, which loads the default
     * directly by fileType.
     */
    private fun load2(festivalConfig: FestivalScenesConfig?, defaultId: Int, fileType: FestivalFileType?) {
        festivalConfig?.let {
            // 下载好的文件，直接加载
            if (it.isReady()) {
                loadByType(it, defaultId)
                return
            }
            if (it.isEnable()) {
                // 设置为优先在线加载，直接用在线的
                if (preferOnline) {
                    loadByType(it, defaultId)
                    return
                }
                // 使用默认配置，直接用默认的
                if (canUseDefault(defaultId)) {
                    loadByType(it, defaultId)
                    return
                }
                onLoadError(it.type, null)
                return
            } else {
                // 使用默认配置，直接用默认的
                if (canUseDefault(defaultId)) {
                    // A null config sends the call to the run block below, so the disabled
                    // config's file and URL are never tried.
                    load2(null, defaultId, fileType)
                    return
                }
                onLoadError(it.type, null)
            }
        } ?: run {
            PictorialLog.i(TAG, "[load] ${scenes.type} festival is null, prepare to use default")
            if (canUseDefault(defaultId)) {
                // PNG, JPG and WEBP share the static-image path. Any other type loads nothing.
                when (fileType) {
                    FestivalFileType.PNG, FestivalFileType.JPG, FestivalFileType.WEBP -> {
                        loadDefaultStatic(defaultId)
                    }

                    FestivalFileType.GIF -> {
                        loadDefaultGif(defaultId)
                    }

                    FestivalFileType.JSON -> {
                        loadDefaultJson(defaultId)
                    }

                    else -> {}
                }
            } else {
                onLoadError(scenes.type, null)
            }
        }
    }

    /**
     * The first matching format predicate wins. A config that matches none of them loads nothing.
     */
    private fun loadByType(config: FestivalScenesConfig, defaultId: Int) {
        when {
            config.isPng() -> loadPng(config, defaultId)
            config.isJpg() -> loadJpg(config, defaultId)
            config.isWebp() -> loadWebp(config, defaultId)
            config.isGif() -> loadGif(config, defaultId)
            config.isJson() -> loadJson(config, defaultId)
        }
    }

    /**
     * Every fallback path consults this first. For example, defaultId 0 from the SLIDE_ANIMATION
     * scene gives false, so a missing local file ends in onLoadError.
     */
    private fun canUseDefault(defaultId: Int): Boolean {
        // -1 is the "no resource" marker used by overrideId; 0 is never a valid resource id, so
        // scenes passing 0 have no default.
        return defaultEnabled && defaultId != -1 && defaultId != 0
    }

    /**
     * Reports failure and ends lifecycle tracking for this load. Here `type` is the config type on
     * config paths and scenes.type on default paths.
     */
    private fun onLoadError(type: Int, e: Throwable?) {
        listener?.onError(type, e)
        unregisterLifecycle()
    }

    /**
     * The drawable is null on the Lottie paths and in loadOnlineStatic. Elsewhere it is the loaded
     * resource.
     */
    private fun handleSuccess(type: Int, drawable: Drawable? = null) {
        listener?.onSuccess(type, drawable)
        unregisterLifecycle()
    }

    private fun unregisterLifecycle() {
        if (context is LifecycleOwner) {
            context.lifecycle.removeObserver(destroyObserver)
        }
    }

    /**
     * JPG, WEBP and PNG all route to loadStaticImage. The three entry points only mirror
     * loadByType's format checks.
     */
    private fun loadJpg(config: FestivalScenesConfig, defaultId: Int) {
        loadStaticImage(config, defaultId)
    }

    private fun loadWebp(config: FestivalScenesConfig, defaultId: Int) {
        loadStaticImage(config, defaultId)
    }

    private fun loadPng(config: FestivalScenesConfig, defaultId: Int) {
        loadStaticImage(config, defaultId)
    }

    /**
     * 尝试读取本地数据，如果读不到尝试加载线上数据，如果再加载不到加载 默认数据
     */
    private fun loadStatic(config: FestivalScenesConfig, defaultId: Int, view: ImageView) {
        // Used for GIF configs when the target is not a GifImageView. It decodes the local file as
        // an animated GIF through Glide, and falls back to the online GIF or the default GIF.
        if (FileUtils3.isFileAvailable(config.filePath)) {
            val requestBuilder = Glide.with(context)
                .asGif()
                .load(config.filePath)

            // Options are applied only when set, before the listener and target are attached.
            if (requestOptions != null) {
                requestBuilder.apply(requestOptions!!)
            }

            requestBuilder
                .listener(object : RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
                    override fun onResourceReady(
                        placeholderGifDrawable: com.bumptech.glide.load.resource.gif.GifDrawable,
                        model: Any,
                        target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        PictorialLog.i(TAG, "[loadGif] ${config.type} useLocal success, url: ${config.filePath}")
                        handleSuccess(config.type, placeholderGifDrawable)
                        // Returning false lets Glide still place the GIF into the target view
                        // after the listener has run.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        PictorialLog.i(
                            TAG,
                            "[loadGif] ${config.type} useLocal error: ${e?.message}, url: ${config.filePath}"
                        )
                        // The next Glide request into the same view is posted, so it starts only
                        // after this failure callback has returned. Without preferOnline, the
                        // online URL is skipped and only the default is tried.
                        if (preferOnline) {
                            handler.post {
                                loadOnlineGif(config, defaultId)
                            }
                        } else {
                            if (canUseDefault(defaultId)) {
                                handler.post {
                                    loadDefaultGif(defaultId)
                                }
                            } else {
                                onLoadError(config.type, e)
                            }
                        }
                        // Returning false lets Glide continue its normal failure handling on the
                        // target, such as showing an error placeholder from the options.
                        return false
                    }
                })
                .into(view)
        } else {
            // No file is on disk, so no Glide callback is running and the fallback can start
            // directly.
            if (preferOnline) {
                loadOnlineGif(config, defaultId)
            } else {
                if (canUseDefault(defaultId)) {
                    loadDefaultGif(defaultId)
                } else {
                    onLoadError(config.type, null)
                }
            }
        }
    }

    /**
     * Tries the local file first, then fileUrl, then the bundled default. For example, with the
     * file missing and fileUrl null, loadCache is null and the default is loaded, or onLoadError
     * runs if no default exists.
     */
    private fun loadStaticImage(config: FestivalScenesConfig, defaultId: Int) {
        // Returns without notifying the listener when the context is no longer alive.
        if (!isContextAlive(context)) return
        targetView?.let { view ->
            // 1. try local, 2. try online, 3. try default
            var loadKey = "useOnline"
            var useLocal = false
            val loadCache = if (FileUtils3.isFileAvailable(config.filePath)) {
                useLocal = true
                loadKey = "useLocal"
                config.filePath
            } else {
                config.fileUrl
            }

            // The empty-source check comes before any request is built, so Glide never receives a
            // null or empty model.
            if (loadCache.isNullOrEmpty()) {
                if (canUseDefault(defaultId)) {
                    loadDefaultStatic(defaultId)
                } else
                    onLoadError(config.type, null)
                return
            }

            val requestBuilder = Glide.with(context)
                .load(loadCache)

            if (requestOptions != null) {
                requestBuilder.apply(requestOptions!!)
            }

            requestBuilder.listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    placeholderDrawable: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    PictorialLog.i(TAG, "[loadStaticImage] ${config.type} $loadKey success, url: $loadCache")
                    handleSuccess(config.type, placeholderDrawable)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    PictorialLog.i(TAG, "[loadStaticImage] ${config.type} $loadKey error: ${e?.message}, url: $loadCache")
                    // 本地加载失败，尝试在线加载，在线加载也失败，则尝试默认的
                    if (useLocal) {
                        if (preferOnline) {
                            handler.post {
                                loadOnlineStatic(config, defaultId)
                            }
                        } else {
                            if (canUseDefault(defaultId)) {
                                loadDefaultStatic(defaultId)
                            } else
                                onLoadError(config.type, e)
                        }
                    } else {
                        // 使用在线的，在线加载失败，加载默认的
                        if (canUseDefault(defaultId)) {
                            loadDefaultStatic(defaultId)
                        } else
                            onLoadError(config.type, e)
                    }
                    return false
                }
            }).into(view)
        } ?: run {
            // Reached only when targetView is null.
            onLoadError(config.type, Throwable("the target view is not imageview"))
        }
    }

    /**
     * Reached only after a local static file fails with preferOnline set. A failure here falls
     * back to the default, and success is reported without a drawable.
     */
    private fun loadOnlineStatic(config: FestivalScenesConfig, defaultId: Int) {
        if (!isContextAlive(context)) return
        targetView?.let { view ->
            val requestBuilder = Glide.with(context)
                .load(config.fileUrl)

            requestOptions?.let {
                requestBuilder.apply(it)
            }

            requestBuilder.listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    placeholderDrawable: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    PictorialLog.i(TAG, "[loadOnlineStatic] ${config.type} useOnline success, url: ${config.fileUrl}")
                    handleSuccess(config.type)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    PictorialLog.i(
                        TAG,
                        "[loadOnlineStatic] ${config.type} useOnline error: ${e?.message}, url: ${config.fileUrl}"
                    )
                    // 在线加载失败，使用默认的
                    if (canUseDefault(defaultId)) {
                        loadDefaultStatic(defaultId)
                    } else
                        onLoadError(config.type, e)
                    return false
                }
            }).into(view)
        }
    }

    /**
     * Decodes the resource on the IO dispatcher inside the owner's lifecycleScope, then sets it on
     * the main dispatcher. If a key was set and the view's tag no longer equals it, for example
     * after setViewTag gave the view another key, the drawable is not applied, but success is
     * still reported.
     */
    private fun loadDefaultStatic(defaultId: Int) {
        if (context is LifecycleOwner) {
            (context).lifecycleScope.launch(Dispatchers.IO) {
                val drawable = context.resources.getDrawable(defaultId)
                launch(Dispatchers.Main) {
                    if (loadKey != null && targetView?.getTag(R.id.pictorial_festival_img_tag) != loadKey) {
                        handleSuccess(scenes.type)
                    } else {
                        targetView?.setImageDrawable(drawable)
                        handleSuccess(scenes.type)
                    }
                }
            }
        }
    }

    /**
     * The view's class chooses the decoder: GifImageView uses GifDrawable on the file, and any
     * other ImageView uses Glide.
     */
    private fun loadGif(config: FestivalScenesConfig, defaultId: Int) {
        targetView?.let { view ->
            if (view is GifImageView) {
                loadGifFromFile(config, defaultId)
            } else {
                loadStatic(config, defaultId, view)
            }
        } ?: run {
            onLoadError(config.type, Throwable("the target view is null"))
        }
    }

    /**
     * The GifDrawable is not set on the view here. It reaches the caller only through onSuccess.
     */
    private fun loadGifFromFile(config: FestivalScenesConfig, defaultId: Int) {
        if (!isContextAlive(context)) return
        val filePath = config.filePath
        if (filePath == null || !FileUtils3.isFileAvailable(filePath)) {
            if (preferOnline) {
                loadGifFileAsync(config, defaultId)
            } else {
                if (canUseDefault(defaultId)) {
                    loadGifFromResource(defaultId, config)
                } else
                    onLoadError(config.type, null)
            }
        } else {
            // Decoding a file that GifDrawable cannot read throws. Throwable is caught so that the
            // catch branch selects the next source.
            try {
                val gifDrawable = GifDrawable(filePath)
                handleSuccess(config.type, gifDrawable)
            } catch (th: Throwable) {
                // The fallbacks run from a posted handler task, not from inside the catch block.
                if (preferOnline) {
                    handler.post {
                        loadGifFileAsync(config, defaultId)
                    }
                } else {
                    if (canUseDefault(defaultId)) {
                        handler.post {
                            loadGifFromResource(defaultId, config)
                        }
                    } else
                        onLoadError(config.type, Throwable("load error ${config.type}"))
                }
            }
        }
    }

    /**
     * Loads the GIF from fileUrl through Glide into the view. A missing view or a dead context is
     * an immediate error, without trying the default.
     */
    private fun loadOnlineGif(config: FestivalScenesConfig, defaultId: Int) {
        val view = targetView
        if (view != null && isContextAlive(context)) {
            val requestBuilder = Glide.with(context)
                .asGif()
                .load(config.fileUrl)

            requestOptions?.let {
                requestBuilder.apply(it)
            }

            requestBuilder
                .listener(object : RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
                    override fun onResourceReady(
                        placeholderGifDrawable: com.bumptech.glide.load.resource.gif.GifDrawable,
                        model: Any,
                        target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        PictorialLog.i(TAG, "[loadOnlineGif] ${config.type} useOnline success, url: ${config.fileUrl}")
                        handleSuccess(config.type, placeholderGifDrawable)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        PictorialLog.i(
                            TAG,
                            "[loadOnlineGif] ${config.type} useOnline error: ${e?.message}, url: ${config.fileUrl}"
                        )
                        // 在线加载失败，使用默认的
                        if (canUseDefault(defaultId)) {
                            // The default GIF request is posted, so it starts after this Glide
                            // callback has returned.
                            handler.post {
                                loadDefaultGif(defaultId)
                            }
                        } else
                            onLoadError(config.type, e)
                        return false
                    }
                })
                .into(view)
        } else {
            onLoadError(config.type, null)
        }
    }

    /**
     * This is the last step for GIFs, so a failure here is final. Results carry scenes.type,
     * because no config is in hand.
     */
    private fun loadDefaultGif(defaultId: Int) {
        val view = targetView
        if (view != null && isContextAlive(context)) {
            val requestBuilder = Glide.with(context)
                .asGif()
                .load(defaultId)

            requestOptions?.let {
                requestBuilder.apply(it)
            }

            requestBuilder
                .listener(object : RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
                    override fun onResourceReady(
                        placeholderGifDrawable: com.bumptech.glide.load.resource.gif.GifDrawable,
                        model: Any,
                        target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        PictorialLog.i(
                            TAG,
                            "[loadDefaultGif] ${scenes.type} useDefault success, url: $defaultId"
                        )
                        handleSuccess(scenes.type, placeholderGifDrawable)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        PictorialLog.i(
                            TAG,
                            "[loadDefaultGif] ${scenes.type} useDefault error: ${e?.message}, url: $defaultId"
                        )
                        onLoadError(scenes.type, e)
                        return false
                    }
                })
                .into(view)
        } else {
            onLoadError(scenes.type, null)
        }
    }

    /**
     * Downloads fileUrl to a File through Glide, into a CustomTarget rather than the view, and
     * then decodes it with GifDrawable. The download and decode failures both fall back to the
     * resource GIF when a default exists.
     */
    private fun loadGifFileAsync(config: FestivalScenesConfig, defaultId: Int) {
        val requestBuilder = Glide.with(context)
            .asFile()
            .load(config.fileUrl)

        requestOptions?.let {
            requestBuilder.apply(it)
        }

        requestBuilder
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // A decode failure of the downloaded file goes to the default fallback.
                    val gifDrawable = try {
                        GifDrawable(resource.absolutePath)
                    } catch (th: Throwable) {
                        if (canUseDefault(defaultId)) {
                            handler.post {
                                loadGifFromResource(defaultId, config)
                            }
                        } else {
                            onLoadError(config.type, th)
                        }
                        // This return exits onResourceReady from inside the try expression, so
                        // handleSuccess is not reached after a decode failure.
                        return
                    }
                    handleSuccess(config.type, gifDrawable)
                }

                // There is nothing to release, because the downloaded file is not held by a view.
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (canUseDefault(defaultId)) {
                        handler.post {
                            loadGifFromResource(defaultId, config)
                        }
                    } else {
                        onLoadError(config.type, Throwable("load gif Online error"))
                    }
                }
            })
    }

    /**
     * Decodes the GIF straight from resources. Any throwable, including a resource that is not a
     * GIF, is reported as an error with a fixed message.
     */
    private fun loadGifFromResource(defaultId: Int, config: FestivalScenesConfig) {
        try {
            val gifDrawable = GifDrawable(context.resources, defaultId)
            handleSuccess(config.type, gifDrawable)
        } catch (th: Throwable) {
            onLoadError(config.type, Throwable("gifResource is error"))
        }
    }

    /**
     * JSON needs a LottieAnimationView target. The local file is parsed first. Parse failures
     * arrive through the failure listener, while synchronous exceptions from opening the stream
     * are caught below, and both follow the same online-or-default fallback.
     */
    private fun loadJson(config: FestivalScenesConfig, defaultId: Int) {
        val lottieView = targetView
        if (lottieView !is LottieAnimationView) {
            onLoadError(config.type, Throwable("file is json, but the target view is not LottieAnimationView"))
        } else {
            if (FileUtils3.isFileAvailable(config.filePath)) {
                try {
                    // A null cache key means Lottie does not cache this composition by key, so
                    // each call re-reads the file.
                    val lottieCompositionTask = LottieCompositionFactory.fromJsonInputStream(FileInputStream(File(config.filePath)), null)
                    lottieCompositionTask.addFailureListener { throwable ->
                        PictorialLog.d(
                            TAG,
                            "[loadJson] ${config.type} useLocal failed, url: ${config.filePath}, error: ${throwable.message}"
                        )
                        // load local failed, try load origin
                        if (preferOnline) {
                            loadOnlineJson(config, defaultId)
                        } else {
                            if (canUseDefault(defaultId)) {
                                loadDefaultJson(defaultId)
                            } else
                                onLoadError(config.type, throwable)
                        }
                    }.addListener { lottieComposition ->
                        PictorialLog.i(TAG, "[loadJson] ${config.type} useLocal success")
                        // The composition is applied before success is reported, so listeners see
                        // a view that already has its animation.
                        applyComposition(lottieComposition)
                        handleSuccess(config.type)
                    }
                } catch (e: Exception) {
                    // load local failed, try load origin
                    if (preferOnline) {
                        loadOnlineJson(config, defaultId)
                    } else {
                        if (canUseDefault(defaultId)) {
                            loadDefaultJson(defaultId)
                        } else
                            onLoadError(config.type, null)
                    }
                }
            } else {
                if (preferOnline) {
                    loadOnlineJson(config, defaultId)
                } else {
                    if (canUseDefault(defaultId)) {
                        loadDefaultJson(defaultId)
                    } else
                        onLoadError(config.type, null)
                }
            }
        }
    }

    /**
     * Fetches the Lottie JSON from fileUrl using the application context. A failure falls back to
     * the raw default, and a wrong view type or a dead context is an immediate error.
     */
    private fun loadOnlineJson(config: FestivalScenesConfig, defaultId: Int) {
        targetView?.let { view ->
            if (view is LottieAnimationView && isContextAlive(context)) {
                LottieCompositionFactory.fromUrl(context.applicationContext, config.fileUrl)
                    .addFailureListener { e ->
                        PictorialLog.d(
                            TAG,
                            "[loadOnlineJson] ${config.type} useOnline failed, url: ${config.fileUrl}" +
                                    ", error: ${e.message}"
                        )
                        // load error, try load default
                        if (canUseDefault(defaultId)) {
                            loadDefaultJson(defaultId)
                        } else
                            onLoadError(config.type, e)
                    }
                    .addListener { lottieComposition ->
                        PictorialLog.i(
                            TAG,
                            "[loadOnlineJson] ${config.type} useOnline success"
                        )
                        applyComposition(lottieComposition)
                        handleSuccess(config.type)
                    }
            } else {
                onLoadError(config.type, null)
            }
        } ?: run {
            onLoadError(config.type, null)
        }
    }

    /**
     * Loads the Lottie JSON from a raw resource. This is the last step for JSON, so a failure here
     * is final.
     */
    private fun loadDefaultJson(defaultId: Int) {
        if (targetView is LottieAnimationView && isContextAlive(context)) {
            LottieCompositionFactory.fromRawRes(context.applicationContext, defaultId)
                .addFailureListener { e ->
                    PictorialLog.d(
                        TAG,
                        "[loadDefaultJson] ${scenes.type} useDefault failed" +
                                ", error: ${e.message}"
                    )
                    onLoadError(scenes.type, e)
                }.addListener { lottieComposition ->
                    PictorialLog.i(
                        TAG,
                        "[loadDefaultJson] ${scenes.type} useDefault success"
                    )
                    applyComposition(lottieComposition)
                    handleSuccess(scenes.type)
                }
        } else {
            onLoadError(scenes.type, null)
        }
    }

    /**
     * The view type and context are checked again because the composition arrives asynchronously,
     * after the request was made.
     */
    private fun applyComposition(lottieComposition: LottieComposition) {
        val animationView = targetView
        if (animationView is LottieAnimationView && isContextAlive(context)) {
            animationView.setComposition(lottieComposition)
            if (playAnimation) {
                animationView.playAnimation()
            }
        }
    }

    /**
     * Public, so it can be called again to reload with the current settings. In every branch,
     * overrideId != -1 swaps in the override id and type. For example, SLIDE_EXIT_ICON without an
     * override passes the RTL or LTR return drawable with PNG, while an override of (id, JSON)
     * passes that id with JSON.
     */
    fun loadSceneIcon() {
        when (scenes) {
            FestivalScenes.SLIDE_EXIT_ICON -> {
                val useLocal = overrideId != -1
                // The default icon follows the layout direction.
                val defaultId = if (LayoutUtils.isRtl()) R.drawable.ic_title_bar_return_dark_rtl else R.drawable.ic_title_bar_return_dark
                load2(getConfig(FestivalScenes.SLIDE_EXIT_ICON), if (useLocal) overrideId else defaultId, if (useLocal) overrideFileType else FestivalFileType.PNG)
            }
            FestivalScenes.SLIDE_DOWNSPACE_ICON -> {
                val useLocal = overrideId != -1
                load2(getConfig(FestivalScenes.SLIDE_DOWNSPACE_ICON), if (useLocal) overrideId else com.heytap.pictorial.common_ui.R.drawable.icon_user_center, if (useLocal) overrideFileType else FestivalFileType.PNG)
            }
            FestivalScenes.SLIDE_LIKE_ICON -> {
                val useLocal = overrideId != -1
                load2(getConfig(FestivalScenes.SLIDE_LIKE_ICON), if (useLocal) overrideId else R.drawable.ic_favour_slide_os14, if (useLocal) overrideFileType else FestivalFileType.PNG)
            }
            FestivalScenes.SLIDE_COMMENT_ICON -> {
                val useLocal = overrideId != -1
                load2(getConfig(FestivalScenes.SLIDE_COMMENT_ICON), if (useLocal) overrideId else R.drawable.ic_detail_comment, if (useLocal) overrideFileType else FestivalFileType.PNG)
            }
            FestivalScenes.SLIDE_MORE_ICON -> {
                val useLocal = overrideId != -1
                load2(getConfig(FestivalScenes.SLIDE_MORE_ICON), if (useLocal) overrideId else R.drawable.more_func_button_selector_horizontal, if (useLocal) overrideFileType else FestivalFileType.PNG)
            }
            FestivalScenes.SLIDE_DOUBLE_CLICK_LIKE -> {
                val useLocal = overrideId != -1
                // The default is a raw Lottie file, so the type is JSON and the target must be a
                // LottieAnimationView.
                load2(getConfig(FestivalScenes.SLIDE_DOUBLE_CLICK_LIKE), if (useLocal) overrideId else R.raw.lh_wallpaper_double_like, if (useLocal) overrideFileType else FestivalFileType.JSON)
            }
            FestivalScenes.SLIDE_ANIMATION -> {
                val useLocal = overrideId != -1
                // These scenes have no bundled default; canUseDefault refuses 0, so the no-config
                // path reports an error.
                load2(getConfig(FestivalScenes.SLIDE_ANIMATION), if (useLocal) overrideId else 0, if (useLocal) overrideFileType else null)
            }
            FestivalScenes.SLIDE_PENDANT -> {
                val useLocal = overrideId != -1
                load2(getConfig(FestivalScenes.SLIDE_PENDANT), if (useLocal) overrideId else 0, if (useLocal) overrideFileType else null)
            }
            FestivalScenes.DOWNSPACE_TITLE_CUT -> {
                val useLocal = overrideId != -1
                load2(getConfig(FestivalScenes.DOWNSPACE_TITLE_CUT), if (useLocal) overrideId else 0, if (useLocal) overrideFileType else null)
            }
            FestivalScenes.DOWNSPACE_TRANSITION_EFFECT -> {
                val useLocal = overrideId != -1
                // getIdentifier returns 0 when no raw resource named "art" exists, which
                // canUseDefault refuses.
                load2(getConfig(FestivalScenes.DOWNSPACE_TRANSITION_EFFECT), if (useLocal) overrideId else context.resources.getIdentifier("art", "raw", context.packageName), if (useLocal) overrideFileType else FestivalFileType.JSON)
            }
            FestivalScenes.DOWNSPACE_BACKGROUND -> {
                val useLocal = overrideId != -1
                // The default is a drawable, sent through the static-image path as WEBP.
                load2(getConfig(FestivalScenes.DOWNSPACE_BACKGROUND), if (useLocal) overrideId else R.drawable.black_color_bg, if (useLocal) overrideFileType else FestivalFileType.WEBP)
            }
            else -> {}
        }
    }

    /**
     * `type` is the scene type from FestivalScenes.type or FestivalScenesConfig.type. onSuccess
     * may carry a null drawable.
     */
    interface FestivalListener {
        fun onSuccess(type: Int, drawable: Drawable?)

        fun onError(type: Int, e: Throwable?)
    }

    companion object {
        private const val TAG = "PictorialFestival"

        /**
         * The icon scenes, preloaded together by initSlideFestivals. After preloading, getConfig
         * returns their cached value, even null, without reading storage again. checkFestivalValid
         * checks only these for expiry.
         */
        val iconSceneTypes = mutableListOf(
            FestivalScenes.SLIDE_EXIT_ICON.type, FestivalScenes.SLIDE_DOWNSPACE_ICON.type,
            FestivalScenes.SLIDE_LIKE_ICON.type, FestivalScenes.SLIDE_COMMENT_ICON.type,
            FestivalScenes.SLIDE_MORE_ICON.type
        )

        /**
         * External config sources, consulted in registration order after FestivalStorage misses.
         */
        private val factories = mutableListOf<SceneConfigProvider>()
        /**
         * Becomes true only at the end of initSlideFestivals and is reset by clearCache.
         */
        private var festivalsInitialized = false // 所有节点是否数据已经初始化完成
        /**
         * Maps a scene type to its config. Null entries are stored as well. For icon types they
         * end lookups, but for other types a null entry still leads to a storage read.
         */
        private val configCache = mutableMapOf<Int, FestivalScenesConfig?>()

        /**
         * The only way to build an instance.
         */
        @JvmStatic
        fun create4(context: Context): PictorialFestival {
            return PictorialFestival(context)
        }

        @JvmStatic
        fun addFactory(factory: SceneConfigProvider) {
            factories.add(factory)
        }

        @JvmStatic
        fun removeFactory(factory: SceneConfigProvider) {
            factories.remove(factory)
        }

        /**
         * The next getConfig call re-runs initSlideFestivals, because the flag is cleared along
         * with the cache.
         */
        @JvmStatic
        @Synchronized
        fun clearCache() {
            configCache.clear()
            festivalsInitialized = false
        }

        /**
         * For example, a SLIDE_PENDANT lookup with nothing in storage, where one provider returns
         * config X, returns X without caching it. The next call asks storage and the providers
         * again. A storage hit, or a miss when no provider answers, is cached.
         */
        @JvmStatic
        @Synchronized
        fun getConfig(type: FestivalScenes): FestivalScenesConfig? {
            // 节点是否初始化完成
            if (!festivalsInitialized) {
                initSlideFestivals()
            }
            // 先从缓存里面读取数据
            val config = configCache[type.type]
            // 如果缓存读不到，并且 不在数据库读取的种类里 走数据库读取
            if (config == null && (!festivalsInitialized || !iconSceneTypes.contains(type.type))) {
                // 数据等待过程中，直接从数据库里加载
                var configData = FestivalStorage.getFestivalData(type.type)
                // 如果数据库读不到 走外部的读取
                val fastList = mutableListOf<SceneConfigProvider>()
                // The providers are snapshotted under their own lock and called from the copy. The
                // companion lock is still held during the calls.
                synchronized(factories) {
                    fastList.addAll(factories)
                }
                // 外部提供的数据不写入缓存
                var needCache = true
                if (configData == null && fastList.isNotEmpty()) {
                    // The labelled run lets return@find stop the forEach at the first provider
                    // that returns a non-null config.
                    run find@{
                        fastList.forEach { provider ->
                            provider.getSceneConfig(type.type)?.let {
                                configData = it
                                needCache = false
                                return@find
                            }
                        }
                    }
                }
                if (needCache) {
                    configCache[type.type] = configData
                }
                return configData
            }
            return config
        }

        /**
         * Reads every icon type from FestivalStorage and caches each result, including null.
         * Calling it from getConfig while the companion lock is held works because JVM monitors
         * are re-entrant.
         */
        @JvmStatic
        @Synchronized
        fun initSlideFestivals() {
            val exitIds = mutableListOf<Int>()
            iconSceneTypes.forEach { type ->
                val festivalData = FestivalStorage.getFestivalData(type)
                festivalData?.let {
                    // Only types that have data are recorded, and only for the log line.
                    exitIds.add(type)
                }
                configCache[type] = festivalData
            }
            // 所有 icon 资源数据初始化完毕之后在赋值
            festivalsInitialized = true
            PictorialLog.i(TAG, "[initSlideFestivals] finish, exist: $exitIds")
        }

        /**
         * Uses the same tag id as attachView. Retagging a view makes a pending loadDefaultStatic
         * for the old key skip setting its drawable.
         */
        fun setViewTag(view: View?, key: String?) {
            view?.setTag(R.id.pictorial_festival_img_tag, key)
        }

        /**
         * Chooses the view class from the config format: a LottieAnimationView for JSON, otherwise
         * a plain ImageView. It returns null when the scene has no config. A GIF config gets a
         * plain ImageView, so loadGif takes the Glide path for it.
         */
        @JvmStatic
        fun createImageView(context: Context, type: FestivalScenes): ImageView? {
            return getConfig(type)?.let {
                if (it.isJson()) {
                    LottieAnimationView(context)
                } else {
                    ImageView(context)
                }
            }
        }

        /**
         * A scene without a config counts as not enabled.
         */
        @JvmStatic
        fun isEnabled(type: FestivalScenes): Boolean {
            return getConfig(type)?.isEnable() ?: false
        }

        /**
         * A scene without a config counts as not ready.
         */
        @JvmStatic
        fun isReady(type: FestivalScenes): Boolean {
            return getConfig(type)?.isReady() ?: false
        }

        /**
         * Returns the first valid link, in this order: quick app, WeChat link, deep link, package
         * name, non-blank H5 URL. It returns null when clickUrl is null or none of them qualifies.
         */
        @JvmStatic
        fun getJumpLinkItem(context: Context, clickUrl: FestivalAnimationClickUrl?): LinkItem? {
            clickUrl?.let { url ->
                val linkItem = LinkItem(LinkType.QUICK_APP, clickUrl.instantAppLink)
                if (JumpLinkApiUtil.isValidLink(linkItem)) {
                    PictorialLog.i(TAG, "--open by quick app")
                    return linkItem
                }
                val weChatInstantApp =
                    LinkItem(LinkType.WECHAT, clickUrl.wechatLink, clickUrl.wechatId) // 微信小程序的 linkItem
                val installed: Boolean = PackageUtils.checkInstalled("com.tencent.mm")
                PictorialLog.i(
                    TAG,
                    "getJumpLinkItem weChatInstantApp: $weChatInstantApp,installed=$installed"
                )
                if (weChatInstantApp.type === LinkType.WECHAT
                    && JumpLinkApiUtil.isValidLink(weChatInstantApp)
                ) {
                    PictorialLog.i(TAG, "-- open by wechat app")
                    return weChatInstantApp
                }

                if (DeepLinkSchemeChecker.isValidDeepLink(clickUrl.dpLinkUrl)) {
                    PictorialLog.i(TAG, "-- open by deeplink")
                    return LinkItem(
                        LinkType.DEEPLINK,
                        clickUrl.dpLinkUrl
                    )
                }

                val packageNameLinkItem = LinkItem(LinkType.PACKAGE_NAME, clickUrl.packageName)
                if (JumpLinkApiUtil.isValidLink(packageNameLinkItem)) {
                    PictorialLog.i(TAG, "-- open by packageName")
                    return packageNameLinkItem
                }

                // A null or blank H5 URL adds no link, so the method falls through to return null.
                clickUrl.h5LinkUrl?.let {
                    if (!it.isBlank()) {
                        PictorialLog.i(TAG, "-- open by webView")
                        return LinkItem(
                            LinkType.WEB_VIEW,
                            clickUrl.h5LinkUrl
                        )
                    }
                }
            }

            return null
        }

        /**
         * 检查 icon 缓存中是否有已经过期的数据，并清理
         */
        @JvmStatic
        fun checkFestivalValid() {
            // Runs on the single-thread dispatcher in a new scope that nothing here cancels. Any
            // exception is only logged.
            val scope = CoroutineScope(PDispatcher.singleThreadDispatcher)
            scope.launch {
                try {
                    val timeMap = mutableMapOf<FestivalScenesConfig, Int>()
                    for (type in iconSceneTypes) {
                        // getConfig may run initSlideFestivals on this background thread if the
                        // cache was cleared.
                        val sceneData = getConfig(FestivalScenes.fromType(type))
                        sceneData?.let {
                            // A config expires once its endTime is earlier than the current
                            // epoch-millisecond time. For example, endTime 1000 is expired
                            // whenever currentTimeMillis is above 1000.
                            if (it.endTime < System.currentTimeMillis()) timeMap[it] = type
                        }
                    }
                    if (timeMap.isNotEmpty()) {
                        val timeInvalid = mutableListOf<Int>()
                        timeMap.forEach {
                            // Cache and storage removal happen together under the companion lock,
                            // so getConfig never sees one removed without the other.
                            synchronized(PictorialFestival) {
                                configCache.remove(it.key.type)
                                FestivalStorage.removeFestival(it.key.type)
                            }
                            timeInvalid.add(it.key.type)
                        }
                        PictorialLog.i(
                            TAG,
                            "[checkFestivalValid] ${System.currentTimeMillis()} time invalid: $timeInvalid"
                        )
                        // Called only when at least one icon config expired.
                        FestivalDownloadManager.refresh()
                    }
                } catch (e: Exception) {
                    PictorialLog.d(TAG, "[checkFestivalValid] error: ${e.message}")
                }
            }
        }

        /** Clears the festival config cache, under the name the download manager calls. */
        @JvmStatic
        fun clearConfigCache() = clearCache()
    }
}
