/*
 * A LinearLayout that hosts a bottom action button. By default the button is a progress button
 * with a cancel control, and it can be replaced once by a custom button whose background is a JSON
 * animation or a loaded image. setCustomBackground chooses a path from the URL suffix: JSON comes
 * from a cached copy or an OkHttp download off the main thread, and other URLs load through Glide.
 * Each path ends in onCustomBgImgReturned, which sets hasReturnedCustomBgButton and swaps the
 * container's child. From then on, that flag sends text, color, icon and click calls to whichever
 * button is showing, while progress, cancel and video-stream calls go to the progress button only.
 */
package com.heytap.pictorial.common_ui.view.imagebottombutton

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UICommonDataUtil
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import okhttp3.Request
import schedulers.MainThreadSchedulers

@SuppressLint("UseCompatLoadingForDrawables")
open class ImageBottomButtonLayout10 : LinearLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.image_bottom_button, this)
        buttonContainer = findViewById(R.id.image_bottom_button_container)
        mainButtonContainer = findViewById(R.id.main_button_container)
        mainButtonContainer.addView(progressButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // Goes through the setter, so the progress button starts at 100 rather than at the field's
        // initial 0.
        progress = 100f
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.image_bottom_button, this)
        buttonContainer = findViewById(R.id.image_bottom_button_container)
        mainButtonContainer = findViewById(R.id.main_button_container)
        mainButtonContainer.addView(progressButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        progress = 100f
    }

    /**
     * The hash code keeps log lines from several instances apart.
     */
    private val logTag = "ImageBottomButtonLayout10_${hashCode()}"

    /**
     * Property initializers run before the secondary constructor bodies, so this button already
     * exists when the constructors add it to the container.
     */
    val progressButton: ImageBottomProgressButtonWithCancel10 = ImageBottomProgressButtonWithCancel10(context)
    /**
     * Built on first use. Every use outside onCustomBgImgReturned is guarded by
     * hasReturnedCustomBgButton, so in practice it is first built when a custom background
     * arrives.
     */
    private val buttonCustom: ImageBottomCustomButton10 by lazy { ImageBottomCustomButton10(context) }
    /**
     * Only ever set to true, so the switch to the custom button is one-way.
     */
    var hasReturnedCustomBgButton = false
        private set

    open var progress: Float = 0f
        set(value) {
            field = value
            progressButton.progress = value.toInt()
        }

    /**
     * Clicks on the layout and on the inner main button reach the same listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        mainButtonClickListener = l
    }

    /**
     * The field is stored so that onCustomBgImgReturned can rebind a listener set before the swap
     * to the custom button.
     */
    open var mainButtonClickListener: OnClickListener? = null
        set(value) {
            field = value
            if (hasReturnedCustomBgButton) {
                buttonCustom.setClickWithTrigger { value?.onClick(it) }
            } else {
                progressButton.setMainButtonClickListener(value) // The button takes its listeners through setters
            }
        }

    open var cancelButtonClickListener: OnClickListener? = null
        set(value) {
            field = value
            progressButton.setCancelButtonClickListener(value) // The button takes its listeners through setters
        }

    @SuppressLint("CheckResult")
    private fun downloadUrlJson(url: String, finish: (() -> Unit)? = null) {
        // The blocking execute() runs on the IO dispatcher wrapped as an Rx scheduler, and the
        // result is handled on the main thread.
        Single.fromCallable {
            PictorialLog.logDebug(logTag, "[downloadUrlJson] " + "startDownload: " + url)
            val request = Request.Builder().url(url).build()
            val response = PictorialOkHttpClient.getOkHttpClient().newCall(request).execute()
            val a = if (response.isSuccessful) response.body()?.string() else { response.close(); null } // Okhttp 3 reads the body through body()
            // An RxJava 2 Single cannot emit null, so a failed response lands in the error
            // callback below and is only logged.
            return@fromCallable a
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.scheduler())
            .subscribe({ json ->
                if (json.isNullOrBlank()) return@subscribe
                // Caches the JSON under its URL, so a later applyJsonBackground for the same URL
                // skips the download.
                UICommonDataUtil.putJson(url, json)
                onCustomBgImgReturned(json, finish)
            }, { throwable ->
                PictorialLog.logDebug(logTag, "exception: $throwable")

            })
    }

    /**
     * Takes a JSON String or a Drawable. Only the first call acts: later calls, for example from a
     * second setCustomBackground, do nothing and their finish callback never runs.
     */
    private fun onCustomBgImgReturned(background: Any, finish: (() -> Unit)? = null) {
        PictorialLog.logDebug(
            logTag,
            "[onCustomBgImgReturned] hasReturn: $hasReturnedCustomBgButton, customTextColor: $textColor background: $background"
        )
        if (!hasReturnedCustomBgButton) {
            hasReturnedCustomBgButton = true
            if (background is String) {
                buttonCustom.setBgImg(background)
            }
            if (background is Drawable) {
                buttonCustom.setBgImg(background)
            }
            buttonCustom.setText(text) // The custom button sets its text through setText
            // re-apply the current text color, now to the custom button
            textColor = textColor
            // Clicks are routed through the listener field, so a listener changed later still
            // reaches the custom button.
            buttonCustom.setClickWithTrigger { mainButtonClickListener?.onClick(it) }
            // Removes the progress button from the container.
            mainButtonContainer.removeAllViews()
            // Android's addView throws if the child still has a parent, so the custom button is
            // detached first.
            val parent = buttonCustom.parent
            if (parent is ViewGroup) {
                parent.removeView(buttonCustom)
            }
            mainButtonContainer.addView(buttonCustom)
            finish?.invoke()

        }
    }

    /**
     * On a cache hit the swap and finish run synchronously, inside this call.
     */
    private fun applyJsonBackground(jsonUrl: String, finish: (() -> Unit)? = null) {
        val localJson = UICommonDataUtil.getJsonByUrl(jsonUrl)
        if (localJson != null) {
            onCustomBgImgReturned(localJson, finish)
        } else {
            downloadUrlJson(jsonUrl, finish)
        }

    }

    private fun loadPngBackground(pngUrl: String, finish: (() -> Unit)? = null) {
        // If the context is null, nothing loads and finish never runs.
        rootView.context?.let {
            Glide.with(it)
                .load(pngUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        onCustomBgImgReturned(resource, finish)
                    }

                    // Only logs; no placeholder is applied to either button.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        PictorialLog.logDebug(logTag, "[onLoadCleared]")
                    }
                })
        }
    }

    open fun resetProgressButton() {
        progressButton.reset()
    }

    /**
     * Does nothing before the swap to the custom button.
     */
    open fun playCustomAnimation() {
        if (hasReturnedCustomBgButton) {
            buttonCustom.playAnimation()
        }
    }

    /**
     * The suffix check is case-sensitive. For example, "bg.json" takes the JSON path, while
     * "bg.JSON" or "bg.png" goes to Glide.
     */
    open fun setCustomBackground(url: String, finish: (() -> Unit)?) {
        val endWithJson = url.endsWith(".json")
        PictorialLog.logDebug(logTag, "[setCustomBackground] endWithJson: $endWithJson ")
        if (endWithJson) {
            applyJsonBackground(url, finish)
        } else {
            loadPngBackground(url, finish)
        }
    }

    /**
     * A null value is ignored and the previous text kept. The stored value is what
     * onCustomBgImgReturned copies to the custom button.
     */
    open var text: String? = ""
        set(value) {
            if (value == null) return
            field = value
            PictorialLog.logDebug(logTag, "[setText] hasReturnedCustomBgButton: $hasReturnedCustomBgButton, text: $value")
            if (hasReturnedCustomBgButton) {
                buttonCustom.setText(value) // The custom button sets its text through setText
            } else {
                progressButton.text = value
            }
        }

    /**
     * The icon text is not stored, so it is not carried over when the custom button replaces the
     * progress button.
     */
    open fun setTextWithIcon(originContent: String, @DrawableRes resource: Int) {
        if (hasReturnedCustomBgButton) {
            buttonCustom.setTextWithIcon(originContent, resource)
        } else {
            progressButton.setTextWithIcon(originContent, resource)
        }
    }

    open fun stopProgress() {
        progressButton.showStartButton()
    }

    open fun setCancelButtonVisible(visible: Boolean) {
        progressButton.cancelButtonVisible = visible // A property of the button
    }

    /**
     * Stored so that onCustomBgImgReturned can re-apply it to the custom button.
     */
    @ColorInt
    var textColor: Int = Color.parseColor("#FFFFFE")
        set(value) {
            field = value
            if (hasReturnedCustomBgButton) {
                buttonCustom.setTextColor(value)
            } else {
                progressButton.setTextColor(value)
            }
        }

    /**
     * An unparsable string makes Color.parseColor throw. The error is logged and textColor keeps
     * its old value.
     */
    open fun setTextColorString(colorStr: String?) {
        if (colorStr == null) return
        runCatching {
            textColor = Color.parseColor(colorStr)
        }.onFailure {
            PictorialLog.logError(logTag, "[setTextColorString] wrong color: $colorStr")
        }
    }

    /**
     * Assigned in both constructors after inflation.
     */
    private val buttonContainer: ViewGroup
    private val mainButtonContainer: ViewGroup

    /**
     * Only true changes layout: both containers shrink to wrap content. Passing false later does
     * not restore their widths.
     */
    open fun setVideoStream(isVideoStream: Boolean) {
        progressButton.videoStream = isVideoStream // A property of the button
        if (isVideoStream) {
            progressButton.updateMainButtonWidth()
            buttonContainer.apply {
                layoutParams = layoutParams.apply {
                    width = LayoutParams.WRAP_CONTENT
                }
            }
            mainButtonContainer.apply {
                layoutParams = layoutParams.apply {
                    width = LayoutParams.WRAP_CONTENT
                }
            }
        }
    }
}
