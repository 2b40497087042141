/*
 * Shows a referral button inside a host ViewGroup and, when the subclass supplies a background
 * URL, replaces it with a custom-styled ImageBottomCustomButton. showButton reuses or inflates the
 * button layout, runs the subclass hooks layoutButton and bindData, then checkCustomBg picks a
 * source. A URL ending in ".json" is read from UICommonDataUtil or downloaded with OkHttp; any
 * other URL is loaded as a Drawable through Glide. Both paths end in applyCustomBackground, which
 * builds the custom button once, guarded by hasReturn, and swaps it in; later showButton calls
 * reinsert it. showBottomApkInfo separately fills an app info line with clickable links.
 */
package com.heytap.pictorial.slide.ui.view.adentry

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.Glide
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UICommonDataUtil
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.common_ui.view.ReferralButtonView
import com.heytap.pictorial.common_ui.view.firstChildOrNull
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageBottomButtonType
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.ui.view.adentry.download.ImageBottomCustomButton
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import okhttp3.Request
import schedulers.MainThreadSchedulers

abstract class IEntryController(
    private val context: Context,
    private var rootView: ViewGroup
) {
    /**
     * Once true, applyCustomBackground ignores every later result, so a controller has at most one
     * custom button.
     */
    private var hasReturn = false // 是否已获取自定义背景
    private var customButton: ImageBottomCustomButton? = null
    protected var adSwipeUpGesture = false

    open fun showButton(
        data: BasePictorialData, viewGroup: ViewGroup, position: Int, isAdSwipeUpGesture: Boolean
    ) {
        rootView = viewGroup
        this.adSwipeUpGesture = isAdSwipeUpGesture
        PictorialLog.logDebug(getTag(), "[showButton], context: ${viewGroup.context.javaClass.simpleName}")
        // The host's first child is taken to be the button layout, so a repeated showButton on the
        // same group makes it visible again instead of inflating a duplicate.
        val tmpView = viewGroup.firstChildOrNull()
        if (tmpView != null) {
            tmpView.visibility = View.VISIBLE
        } else {
            val inflater = LayoutInflater.from(viewGroup.context)
            viewGroup.addView(inflater.inflate(R.layout.referral_commen_layout_new, null))
        }

        PictorialLog.logDebug(getTag(), "[showButton] show original button, hasReturn: ${hasReturn}")
        viewGroup.visibility = View.VISIBLE
        layoutButton(viewGroup)

        // A background fetched on an earlier call is swapped in at once. The fetch in
        // checkCustomBg below still runs, but the hasReturn guard drops its result.
        if (hasReturn) {
            showCustomBgButton(viewGroup)
        }
        bindData(data, viewGroup, position)
        checkCustomBg()
    }

    @CallSuper
    protected open fun showCustomBgButton(viewGroup: ViewGroup) {
        PictorialLog.logDebug(getTag(), "[showCustomBgButton] customButton: $customButton")
        customButton?.let { addCustomView(it) }
    }

    /**
     * addCustomView，通过清理当前viewGroup，更新成customBtn
     */
    fun addCustomView(customButton: View) {
        // Empties the container's parent, not just the container, so the custom button replaces
        // every sibling. A null container fails the is-View check, and nothing changes.
        val viewContainer = getViewContainer()
        if (viewContainer is View) {
            val pContainer = viewContainer.parent
            if (pContainer !is ViewGroup) {
                PictorialLog.logError(getTag(), "[addCustomView] viewContainer is not viewGroup: $pContainer")
                return
            }

            pContainer.removeAllViews()

            // addView throws IllegalStateException for a view that already has a parent, so the
            // button is first detached from wherever an earlier call placed it.
            val pCustomBtn = customButton.parent
            if (pCustomBtn is ViewGroup) {
                pCustomBtn.removeView(customButton)
            }

            pContainer.addView(customButton)

            if (customButton is ReferralButtonView) {
                bindCustomView(customButton)
            }
        }
    }

    private fun checkCustomBg() {
        val possibleCustomBgUrl = getBackgroundUrl()
        PictorialLog.logDebug(getTag(), "[checkCustomBg] possibleCustomBgUrl: $possibleCustomBgUrl")
        // A null URL leaves the original button in place. The suffix test is case-sensitive:
        // "a.JSON" takes the Glide path.
        if (possibleCustomBgUrl != null) {
            if (possibleCustomBgUrl.endsWith(".json")) {
                loadJsonBackground(possibleCustomBgUrl)
            } else {
                loadPngBackground(possibleCustomBgUrl)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun downloadUrlJson(url: String) {
        // The request runs on Dispatchers.IO through the rx2 bridge, and the result is delivered
        // on the main scheduler for the view work in applyCustomBackground. A non-success status
        // closes the response and returns null, which RxJava 2 fromCallable turns into an error.
        // That case, like any network exception, is only logged.
        Single.fromCallable {
            PictorialLog.logDebug(getTag(), "[downloadUrlJson] startDownload: $url")
            val request: Request = Request.Builder().url(url).build()
            val response = PictorialOkHttpClient.getOkHttpClient().newCall(request).execute()
            if (response.isSuccessful) response.body()?.string() else { response.close(); null }
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({ content ->
            if (!content.isNullOrBlank()) {
                // Stored under the URL itself, the same key that loadJsonBackground passes to
                // getJsonByUrl.
                UICommonDataUtil.putJson(url, content)
                applyCustomBackground(null, content)
            }
        }) { e ->
            PictorialLog.logDebug(getTag(), "exception: $e")
        }
    }

    /**
     * Reached from the Glide callback, the cached-JSON path and the download subscriber, each
     * passing exactly one argument. Copies the container's text only if it is not blank, and
     * applies the color only if the subclass returns a non-blank string.
     */
    private fun applyCustomBackground(drawable: Drawable?, jsonContent: String?) {
        val customTextColor = getCustomTextColor()
        PictorialLog.logDebug(
            getTag(),
            "[onCustomBgImgReturned] hasReturn: $hasReturn, customTextColor: $customTextColor background: $drawable, jsonString: $jsonContent"
        )
        if ((drawable != null || jsonContent != null) && !hasReturn) {
            customButton = ImageBottomCustomButton(context, getCustomTextColor())
            hasReturn = true
            drawable?.let {
                customButton?.setBgImgFromDrawable(drawable)
            }
            jsonContent?.let {
                customButton?.setBgImgFromJson(jsonContent)
            }
            getViewContainer()?.getShowText()?.let { showText ->
                if (showText.isNotBlank()) {
                    customButton?.setShowText(showText.toString())
                }
            }
            customButton?.playAnimation()
            if (!customTextColor.isNullOrBlank()) {
                customButton?.setTextColor(customTextColor)
            }

            customButton?.let {
                addCustomView(it)
            }

            PictorialLog.logDebug(getTag(), "[onCustomBgImgReturned] replaced by custom button, buttonType: ${getButtonType()}")
            refreshButton()
        }
    }

    @CallSuper
    open fun onPageSelected(data: BasePictorialData, enterNewGroup: Boolean) {
        PictorialLog.logDebug(getTag(), "[onPageSelected] data: ${data.toMinString()}, enterNewGroup: $enterNewGroup")
        getViewContainer()?.bindData(data, enterNewGroup)
    }

    /**
     * showButton calls layoutButton and then bindData on every show. bindCustomView runs after a
     * ReferralButtonView is swapped in, and refreshButton runs after the first swap.
     * getBackgroundUrl and getCustomTextColor feed the custom-background path.
     */
    abstract fun layoutButton(viewGroup: ViewGroup)
    abstract fun bindData(data: BasePictorialData, viewGroup: ViewGroup, position: Int)
    abstract fun bindCustomView(customView: ReferralButtonView?)
    abstract fun getBackgroundUrl(): String?
    abstract fun getCustomTextColor(): String?
    abstract fun hasCustomButton(): Boolean
    abstract fun refreshButton()
    abstract fun getViewContainer(): ReferralButtonView?
    abstract fun getTag(): String
    abstract fun getButtonType(): ImageBottomButtonType

    private val detailService: IDetailService by lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }


    private fun loadJsonBackground(jsonUrl: String) {
        // The elvis branch runs only when getJsonByUrl returns null, because let around
        // applyCustomBackground otherwise yields Unit. A cache hit is applied at once on the
        // calling thread.
        UICommonDataUtil.getJsonByUrl(jsonUrl)?.let {
            applyCustomBackground(null, it)
        } ?: downloadUrlJson(jsonUrl)
    }

    private fun loadPngBackground(urlLoad: String?) {
        // rootView is replaced by each showButton call, so the request uses the latest host
        // group's context.
        rootView.context?.let {
            Glide.with(it).load(urlLoad).into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    PictorialLog.logDebug("IEntryController", "[onLoadCleared]")
                }

                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    applyCustomBackground(resource, null)
                }
            })
        }
    }
    /**
     * Acts only when versionName is non-empty, and returns early when the host has no child.
     */
    fun showBottomApkInfo(viewGroup: ViewGroup, versionName: String?, developer: String?, privacyUrl : String?, permissionUrl : String?, descUrl : String?) {
        if(!versionName.isNullOrEmpty())  {
            val firstChild = viewGroup.firstChildOrNull() ?: return

            val tvApkPrivacy = firstChild.findViewById<TextView>(R.id.tv_apk_privacy)
            tvApkPrivacy.visibility = View.VISIBLE

            val privacy = context.getString(R.string.privacy_note)
            val permission = context.getString(R.string.permission_note)
            val description = context.getString(R.string.desc_note)
            val compatibleVersionName: String = if (TextUtils.isEmpty(versionName)) "" else versionName
            // Segments are added in a fixed order, each only when its value is present. Example:
            // with privacyUrl set, versionName "2.0" and developer "D", the text is the privacy
            // label + " | 2.0 " + version label + " | D".
            val sbInfo = StringBuilder().apply {
                if (!privacyUrl.isNullOrEmpty()) append(privacy)
                if (!permissionUrl.isNullOrEmpty()) append(" | ").append(permission)
                if(!descUrl.isNullOrEmpty()) append(" | ").append(description)
                if(compatibleVersionName.isNotEmpty()) append(" | ").append(compatibleVersionName).append(" ").append(context.getString(com.heytap.pictorial.common_ui.R.string.version_note))
                if(!developer.isNullOrEmpty())  append(" | ").append(developer)
            }
            // The text is fitted to a 328dp width; a non-empty result replaces the built text, and
            // null or empty keeps it.
            val ellipsizeString = DownloadInfoUtil.ellipsize6FactorsTextView(tvApkPrivacy, sbInfo.toString(),
                developer, DensityUtil.dp2px(context, 328f), 1)
            if (!ellipsizeString.isNullOrEmpty()) {
                sbInfo.clear()
                sbInfo.append(ellipsizeString)
            }
            PictorialLog.logDebug(getTag(), "[setAppInfo] content:$sbInfo")
            val style = SpannableString(sbInfo)
            // Every '|' gets the dim color, including one inside the developer or version text.
            for (i in 0 until sbInfo.length) {
                if (sbInfo[i] == '|') {
                    style.setSpan(
                        ForegroundColorSpan(context.getColor(com.heytap.pictorial.common_ui.R.color.color_32ffffff)), i, i + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // A link span is added only for a non-empty URL, and it is placed at the first
            // occurrence of its label in the final text.
            fun setSpanClick(url : String?, txtNote : String ) {
                if (!url.isNullOrEmpty()) {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            PictorialLog.logInfo(getTag(), "type :$txtNote onClickUrl : $url")
                            if (url.contains("android.permission")) {
                                detailService.openPermissionsActivityt(context, url)
                            } else {
                                detailService.openNoHeaderDetailActivity(context, url, "webpage_permission", null, false)
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false //去掉下划线
                        }
                    }

                    style.setSpan(
                        clickableSpan,
                        sbInfo.indexOf(txtNote),
                        sbInfo.indexOf(txtNote) + txtNote.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            setSpanClick(privacyUrl, privacy)
            setSpanClick(permissionUrl, permission)
            setSpanClick(descUrl, description)


            tvApkPrivacy.setText(style)
            // LinkMovementMethod passes touches on the TextView to the ClickableSpan objects;
            // without it the links would not respond.
            tvApkPrivacy.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    companion object
}
