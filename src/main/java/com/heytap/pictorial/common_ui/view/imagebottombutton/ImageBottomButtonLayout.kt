/*
 * Hosts a bottom action button that starts as a progress button with a cancel control. It can be
 * swapped once for a custom button drawn over a remote background. setCustomBackground picks the
 * source: a .json URL goes through the JSON cache or a network download, any other URL is loaded
 * as a drawable with Glide, and both paths end in onCustomBgImgReturned. Once
 * hasReturnedCustomBgButton is true, text, icon, text color and the main click listener go to the
 * custom button, while progress, loading and cancel calls still target the progress button.
 */
package com.heytap.pictorial.common_ui.view.imagebottombutton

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
import com.bumptech.glide.request.target.CustomTarget
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UICommonDataUtil
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import okhttp3.Request

@SuppressLint("UseCompatLoadingForDrawables")
class ImageBottomButtonLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  private val progressButton = ImageBottomProgressButtonWithCancel(context)

  /**
   * Built lazily. Every access is either guarded by hasReturnedCustomBgButton or happens inside
   * onCustomBgImgReturned, so the button is created only when a custom background is applied.
   */
  private val buttonCustom by lazy {
    ImageBottomCustomButton(context)
  }

  var hasReturnedCustomBgButton = false
    private set

  private val logTag = "ImageBottomButtonLayout_${hashCode()}"

  private val imageBottomButtonContainer: ViewGroup

  private val mainButtonContainer: ViewGroup

  /**
   * 仅用于设置进度信息
   */
  var progress: Float = 0f
    set(value) {
      // The float is truncated, so 99.9 shows as 99.
      field = value
      progressButton.setProgress(value.toInt())
    }

  override fun setOnClickListener(l: OnClickListener?) {
    super.setOnClickListener(l)
    // Also passes the listener, through the setter below, to whichever button is currently shown.
    this.mainButtonClickListener = l
  }

  var mainButtonClickListener: OnClickListener? = null
    set(value) {
      field = value
      if (hasReturnedCustomBgButton) {
        buttonCustom.setClickWithTrigger {
          value?.onClick(it)
        }
      } else {
        progressButton.setMainButtonClickListener(value)
      }
    }


  @SuppressLint("CheckResult")
  fun downloadUrlJson(url: String, onFinish: (() -> Unit)?) {

    io.reactivex.Single.fromCallable<String?> {
      PictorialLog.logDebug(logTag, "[downloadUrlJson] startDownload: $url")
      // Fetches the JSON body on the IO dispatcher; an error status, or a blank or null body, is
      // dropped and onFinish is not called.
      Request.Builder().url(url).build().let {
        PictorialOkHttpClient.getOkHttpClient().newCall(it).execute().let { response ->
          if (response.isSuccessful) response.body()?.string() else { response.close(); "" }
        }
      }
    }.subscribeOn(Dispatchers.IO.asScheduler()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe({
        if (it.isNullOrBlank().not()) {
          UICommonDataUtil.putJson(url, it!!)
          onCustomBgImgReturned(it, onFinish)
        }
      }, {
        PictorialLog.logDebug(logTag, "exception: $it")
      })

  }

  fun onCustomBgImgReturned(background: Any?, onFinish: (() -> Unit)?) {

    PictorialLog.logDebug(logTag, "[onCustomBgImgReturned] hasReturn: ${hasReturnedCustomBgButton}, customTextColor: $textColor background: $background")

    // Only the first background is applied; later calls, including their onFinish callbacks, are
    // ignored.
    if (!hasReturnedCustomBgButton){
      hasReturnedCustomBgButton = true

      if (background is String) {
        buttonCustom.setBgImg(background)
      }

      if (background is Drawable) {
        buttonCustom.setBgImg(background)
      }

      // Copies the text and color set so far, since earlier setters sent them only to the progress
      // button.
      buttonCustom.text = text
      buttonCustom.setTextColor(textColor)
      buttonCustom.setClickWithTrigger {
        mainButtonClickListener?.onClick(it)
      }

      mainButtonContainer.removeAllViews()
      // Detaching from any previous parent first avoids the exception addView throws for a view
      // that already has one.
      if (buttonCustom.parent is ViewGroup)
        (buttonCustom.parent as ViewGroup).removeView(buttonCustom)

      mainButtonContainer.addView(buttonCustom)

      onFinish?.invoke()
    }


  }

  fun reset() {
    progressButton.refreshButtons()
  }


  fun releaseCustomButton() {
    if (hasReturnedCustomBgButton) {
      buttonCustom.playAnimation()
    }
  }

  fun applyCustomJsonBackground(jsonUrl: String, onFinish: (() -> Unit)?) {
    UICommonDataUtil.getJsonByUrl(jsonUrl)?.let {
      onCustomBgImgReturned(it, onFinish)
    }?: kotlin.run {
      downloadUrlJson(jsonUrl, onFinish)
    }
  }

  fun loadPngBackground(pngUrl: String, b: (() -> Unit)?) {
    // onFinish runs only once the drawable is ready; a failed load never calls it.
    rootView.context?.let {

      com.bumptech.glide.Glide.with(it)
        .load(pngUrl)
        .into(object: CustomTarget<Drawable>() {
          override fun onLoadCleared(placeholder: Drawable?) {
            PictorialLog.logDebug(logTag, "[onLoadCleared]")
          }

          override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
          ) {
            onCustomBgImgReturned(resource, b)
          }

        })
    }

  }

  /**
   * 动态更换背景
   */
  fun setCustomBackground(url: String, onFinish: (() -> Unit)?) {

    // Only the suffix decides, so a URL with a query string after .json is treated as an image.
    val endWithJson = url.endsWith(".json")

    PictorialLog.logDebug(logTag, "[setCustomBackground] endWithJson: $endWithJson ")

    if (endWithJson) {
      applyCustomJsonBackground(url, onFinish)
    } else {
      loadPngBackground(url, onFinish)
    }
  }

  /**
   * 动态设置文字以及文字前的图片
   */
  fun setTextAndIcon(originContent: String, resource: Int) {
    if (hasReturnedCustomBgButton) {
      buttonCustom.setTextWithIcon(originContent, resource)
    } else {
      progressButton.setTextWithIcon(originContent,resource)
    }
  }
  fun startLoading() {
    this.progressButton.restoreMainText()
  }

  private var mText: String? = ""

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

  var text: String?
    get() = mText
    set(value) {
      // A null is ignored, so the getter keeps returning the last non-null text.
      if (value == null) return
      mText = value
      PictorialLog.logDebug(logTag, "[setText] hasReturnedCustomBgButton: $hasReturnedCustomBgButton, text: $value")
      if (hasReturnedCustomBgButton) {
        buttonCustom.text = value
      } else {
        progressButton.setText(value)
      }
    }

  fun setLoadingVisible(show: Boolean) {
    progressButton.showLaunching(show)
  }

  fun setCancelButtonVisible(value: Boolean) {
    progressButton.setCancelButtonVisible(value)
  }

  var cancelButtonClickListener: View.OnClickListener? = null
    set(value) {
      field = value
      progressButton.setCancelButtonClickListener(value)
    }

  fun setTextColorString(value: String?) {
    if (value == null) return
    try {
      // A string that parseColor rejects is logged, and the previous color stays.
      textColor = Color.parseColor(value)
    } catch (e: Throwable) {
      PictorialLog.logError(logTag, "[setTextColorString] wrong color: $value")
    }

  }

  constructor(context: Context) : this(context, null)

  init {

    LayoutInflater.from(context).inflate(R.layout.image_bottom_button, this)

    imageBottomButtonContainer = findViewById(R.id.image_bottom_button_container)
    mainButtonContainer = findViewById(R.id.main_button_container)

    progressButton.also {
      mainButtonContainer.addView(it)
    }

    // Starts at full progress.
    progress = 100f
  }

  fun setVideoStream(isVideoStream: Boolean) {
    progressButton.setVideoStream(isVideoStream)
    // Only the true case changes layout; passing false afterwards does not restore the earlier
    // widths.
    if (isVideoStream){
      progressButton.applyButtonWidths()
      imageBottomButtonContainer.also {
        val llp = it.layoutParams
        llp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        it.layoutParams = llp
      }
      mainButtonContainer.also {
        val llp = it.layoutParams
        llp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        it.layoutParams = llp
      }
    }
  }
}
