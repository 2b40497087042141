/*
 * Bottom action button for an image that starts as a progress button with cancel and can switch,
 * once, to a button drawn over a custom background image. setCustomBackground chooses a source: a
 * ".json" URL is read from JsonUrlStore or downloaded off the main thread, and any other URL is
 * loaded by Glide. Both paths end in onCustomBgImgReturned, which sets hasReturnedCustomBgButton
 * and replaces the progress button in mainButtonContainer with the custom button. The text, color
 * and click-listener setters check that flag to choose which button to update, and the swap copies
 * the current values onto the custom button.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common.AppLogger
import com.heytap.pictorial.common.JsonUrlStore
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.setOnClickListenerThrottle
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomCustomButton
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomProgressButtonWithCancel
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import okhttp3.Request

@SuppressLint("UseCompatLoadingForDrawables")
class ImageBottomButtonLayout : LinearLayout {
    /**
     * The hashCode suffix lets log lines from separate instances be told apart.
     */
    private val logTag = "ImageBottomButtonLayout_${this.hashCode()}"
    private val imageBottomButtonContainer: ViewGroup
    private val progressButton = ImageBottomProgressButtonWithCancel(context)
    /**
     * Only created on first use, and every access is guarded by hasReturnedCustomBgButton or comes
     * from onCustomBgImgReturned, so it is not built until a custom background arrives.
     */
    private val buttonCustom: ImageBottomCustomButton by lazy { ImageBottomCustomButton(context) }

    /**
     * If the button has returned the custom background, it should only show the custom button.
     */
    var hasReturnedCustomBgButton: Boolean = false
        /**
         * Only onCustomBgImgReturned sets this, and nothing sets it back to false, so the swap
         * happens at most once per instance.
         */
        private set

    var cancelButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            progressButton.setCancelButtonClickListener(value)
        }

    var mainButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Before the swap the listener goes to the progress button. The swap installs its own
            // wrapper that reads this property at click time, so later changes still take effect.
            if(hasReturnedCustomBgButton) {
                buttonCustom.setOnClickListenerThrottle { view ->
                    value?.onClick(view)
                }
            }else {
                progressButton.setMainButtonClickListener(value)
            }
        }

    var progress = 0f
        set(value) {
            field = value
            // The float is truncated, so 99.9f shows as 99.
            progressButton.setProgress(value.toInt())
        }

    private val mainButtonContainer: ViewGroup

    @ColorInt
    var textColor: Int = Color.parseColor("#FFFFFE")
        set(value) {
            field = value
            if (hasReturnedCustomBgButton)
                buttonCustom.setTextColor(value)
            else progressButton.setTextColor(value)
        }

    var text: String? = ""
        set(value) {
            // A null is ignored and the previous text stays.
            if(value==null) return
            field = value
            AppLogger.info(logTag, "[setText] hasReturnedCustomBgButton: $hasReturnedCustomBgButton, text: $field")
            if (hasReturnedCustomBgButton) {
                buttonCustom.setText(value)
            } else {
                progressButton.setText(value)
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.image_bottom_button, this)

        imageBottomButtonContainer = findViewById(R.id.image_bottom_button_container)
        mainButtonContainer = findViewById(R.id.main_button_container)

        // The progress button must be a child before the progress setter below forwards 100 to it.
        mainButtonContainer.addView(progressButton)

        // init with 100%.
        progress = 100f
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.image_bottom_button, this)

        imageBottomButtonContainer = findViewById(R.id.image_bottom_button_container)
        mainButtonContainer = findViewById(R.id.main_button_container)

        mainButtonContainer.addView(progressButton)

        // init with 100%.
        progress = 100f
    }

    /**
     * Blocking call that must not run on the main thread. It returns null for a non-successful
     * status, and use closes the response either way.
     */
    private fun download(url: String): String? {
        AppLogger.info(logTag, "[downloadUrlJson] startDownload: $url")
        val request = Request.Builder().url(url).build()
        val response = PictorialOkHttpClient.getClient().newCall(request).execute()
        return response.use { if (it.isSuccessful) it.body?.string() else null }
    }

    /**
     * 下载Json
     *
     */
    @SuppressLint("CheckResult")
    fun downloadUrlJson(url: String, onFinish: (() -> Unit)?) {
        // The subscription is not kept, so it cannot be cancelled. A network exception only
        // reaches the logging error handler, and in that case, or on a null or blank body,
        // onFinish is never called.
        io.reactivex.Single.fromCallable { download(url) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.isNullOrBlank()) {
                    // Caching the body lets a later setCustomBackgroundFromJson with the same URL
                    // skip the network.
                    JsonUrlStore.put(url, it)
                    onCustomBgImgReturned(it, onFinish = onFinish)
                }
            }, {
                AppLogger.info(logTag, "exception: $it")
            })
    }

    fun resetProgressButton() {
        progressButton.reset()
    }

    /**
     * @param background The json string or the loaded drawable.
     */
    fun onCustomBgImgReturned(background: Any, onFinish: (() -> Unit)?) {
        AppLogger.info(logTag, "[onCustomBgImgReturned] hasReturn: $hasReturnedCustomBgButton, customTextColor: $textColor background: $background")

        // A repeated call returns here without invoking onFinish, so a second background never
        // replaces the first.
        if (hasReturnedCustomBgButton) return
        // show custom background.
        hasReturnedCustomBgButton = true

        // A value that is neither String nor Drawable still swaps the buttons but sets no
        // background.
        if (background is String)
            buttonCustom.setBgImg(background)
        if (background is Drawable)
            buttonCustom.setBgImg(background)
        // Carries over text and color that were set while the progress button was showing.
        buttonCustom.setText(text)
        buttonCustom.setTextColor(textColor)

        buttonCustom.setOnClickListenerThrottle { view ->
            mainButtonClickListener?.onClick(view)
        }

        // Removes the progress button from view. Later progress and cancel calls still reach the
        // detached instance.
        mainButtonContainer.removeAllViews()

        (buttonCustom.parent as? ViewGroup)?.removeView(buttonCustom)
        mainButtonContainer.addView(buttonCustom)
        // Runs on the caller's thread; on the download path that is the main thread because of
        // observeOn.
        onFinish?.invoke()
    }

    fun refreshCustomBackground() {
        if (!hasReturnedCustomBgButton) return
        buttonCustom.refresh()
    }

    /**
     * Use the cached Json or download it, then present the custom background.
     */
    fun setCustomBackgroundFromJson(jsonUrl: String, onFinish: (() -> Unit)?) {
        // going to show custom background.
        val json = JsonUrlStore.get(jsonUrl)
        // On a cache hit the swap and onFinish happen synchronously.
        if (json != null) {
            onCustomBgImgReturned(json, onFinish = onFinish)
        } else
            downloadUrlJson(jsonUrl, onFinish = onFinish)
    }

    fun setCustomBackgroundFromImage(pngUrl: String, onFinish: (() -> Unit)?) {
        rootView.context?.let {
            Glide.with(it).load(pngUrl).into(
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        // Only a successful load reaches here, so a failed image load never calls
                        // onFinish.
                        onCustomBgImgReturned(resource, onFinish)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        AppLogger.info(logTag, "[onLoadCleared]")
                    }
                },
            )
        }
    }

    /**
     * Set the custom background for this button.
     *
     * @param url: both the icon link or the json link.
     */
    fun setCustomBackground(url: String, onFinish: (() -> Unit)?) {
        // The suffix check is exact and case-sensitive, so "a.JSON" or "a.json?v=1" takes the
        // image path.
        val endWithJson = url.endsWith(".json")
        AppLogger.info(logTag, "[setCustomBackground] endWithJson: $endWithJson ")
        if (endWithJson)
            setCustomBackgroundFromJson(url, onFinish)
        else
            setCustomBackgroundFromImage(url, onFinish)
    }

    /**
     * Set the string resource.
     *
     * @param originContent: The raw content.
     */
    fun setTextWithResource(
        originContent: String,
        resource: Int,
    ) {
        if (hasReturnedCustomBgButton) {
            buttonCustom.setTextWithResource(originContent, resource)
        } else {
            progressButton.setTextWithResource(originContent, resource)
        }
    }

    fun dismissProgressButton() {
        progressButton.dismiss()
    }

    fun setProgressButtonVisible(visible: Boolean) {
        progressButton.setProgressVisible(visible)
    }

    fun setCancelButtonVisible(value: Boolean) {
        progressButton.setCancelButtonVisible(value)
    }

    /**
     * The listener is kept on this view and also copied to mainButtonClickListener, so taps on the
     * inner buttons reach it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        mainButtonClickListener = l
    }

    fun setTextColorString(color: String?) {
        if(color==null) return
        try {
            // parseColor throws on an unknown format; the error is caught and logged, and the
            // previous color is kept.
            textColor = Color.parseColor(color)
        } catch (e: Throwable) {
           AppLogger.warn(logTag, "[setTextColorString] wrong color: $color")
        }
    }

    fun setVideoStream(isVideoStream: Boolean) {
        progressButton.setVideoStream(isVideoStream)
        // Passing false only forwards the flag; widths already switched to WRAP_CONTENT are not
        // restored.
        if(isVideoStream) {
            progressButton.applyVideoStreamStyle()
            imageBottomButtonContainer.run {
                val lp = layoutParams
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
                // Reassigning layoutParams makes the new width take effect; changing the object
                // alone would not request a layout.
                layoutParams = lp
            }
            mainButtonContainer.run {
                val lp = layoutParams
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
                layoutParams = lp
            }
        }
    }
}
