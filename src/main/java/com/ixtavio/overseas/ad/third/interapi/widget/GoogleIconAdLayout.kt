/*
 * Builds a Google icon-style native ad inside this layout: a template view holds a title and a
 * container, and the container wraps a rounded icon in a NativeAdView inside a second rounded
 * card. initIconAd stores the inflater and parameters, creates the NativeAdView and binds once;
 * refresh and updateDisplayParam rebind later. Each bind reuses the same template view but creates
 * a new ImageView and new card views, detaches the NativeAdView, re-wraps it and sizes the
 * container. The icon drawable, headline, NativeAd and click view are set on the NativeAdView
 * last.
 */
package com.ixtavio.overseas.ad.third.interapi.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixtavio.ad.overseas.base.utils.DensityUtils
import com.ixtavio.overseas.ad.api.INativeAd
import com.ixtavio.overseas.ad.biz.third.nv.R
import com.ixtavio.overseas.ad.third.api.AdCardSize
import com.ixtavio.overseas.ad.third.api.IconAdsDisplayParam
import com.ixtavio.overseas.ad.third.api.ThirdAdParams
import com.ixtavio.overseas.ad.third.interapi.listener.LayoutViewCache
import kotlin.math.max
import kotlin.math.min

/**
 * Needs initIconAd before it draws anything, because bindIconAd does nothing while adParams is
 * null.
 */
class GoogleIconAdLayout(context: Context, nativeAd: INativeAd) : GoogleNativeAdLayout(context, nativeAd) {

    private val tag = "GoogleIconAdLayout"
    private var adParams: ThirdAdParams? = null
    private var layoutInflater: LayoutInflater? = null
    private var displayParam: IconAdsDisplayParam? = null

    private var iconLayoutView: View? = null

    /**
     * Creates the NativeAdView only after parameters have been given and only once, so later calls
     * keep the same instance.
     */
    override fun initAdView() {
        if (adParams != null) {
            if (nativeAdView == null) {
                nativeAdView = NativeAdView(context)
            }
        }
    }

    fun getLayoutTag(): String {
        return tag
    }

    /**
     * A null inflater is allowed, because getLayoutInflate falls back to one built from the
     * context.
     */
    fun initIconAd(layoutInflater: LayoutInflater?, thirdAdParams: ThirdAdParams) {
        this.layoutInflater = layoutInflater
        this.adParams = thirdAdParams
        this.displayParam = thirdAdParams.iconAdsDisplayParam
        initAdView()
        bindIconAd()
    }

    fun refresh(displayParam: IconAdsDisplayParam?) = updateDisplayParam(displayParam)

    /**
     * A null argument keeps the stored display parameters but still rebinds, so the same params
     * are applied to fresh views.
     */
    fun updateDisplayParam(displayParam: IconAdsDisplayParam?) {
        displayParam?.let {
            this.displayParam = displayParam
        }
        bindIconAd()
    }

    private fun wrapIconAdView(
        iconView: ImageView,
        iconContainer: RelativeLayout,
        adParams: ThirdAdParams,
        innerCard: AdCardSize?,
        outCard: AdCardSize?
    ) {

        // Clears the previous root card so that repeated binds don't stack cards in the container.
        iconContainer.removeAllViews()

        var iconW = DensityUtils.dp2px(context, 40)
        var iconH = iconW
        val layoutParams = iconContainer.layoutParams
        layoutParams?.let {
            // The icon is made square from the container's smaller side: a 60x80 container gives a
            // 60x60 icon, replacing the 40dp default.
            iconW = min(it.width, it.height)
            iconH = iconW
        }

        val defaultRadius = DensityUtils.dp2px(context, 10)
        var iconRadius = defaultRadius

        var iconViewParam = ViewGroup.LayoutParams(iconW, iconH)

        innerCard?.let {
            // The inner card size replaces the square size only when both sides are positive, and
            // it also sets the icon size that the root card must hold.
            if (it.width > 0 && it.height > 0) {
                iconViewParam = ViewGroup.LayoutParams(it.width, it.height)
                iconW = it.width
                iconH = it.height
            }
            if (it.radius >= 0) {
                iconRadius = it.radius
            }
        }

        val innerCardView = CardView(context).apply {
            cardElevation = 0f
            elevation = 0f
            addView(iconView, iconViewParam)
            radius = iconRadius.toFloat()
        }

        val iconAdLayout = RelativeLayout(context).apply {
            gravity = Gravity.CENTER
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(innerCardView)
        }

        // The wrapper is new on every call and has no parent, so setAdView always adds it to the
        // NativeAdView here.
        setAdView(iconAdLayout)

        // The root card is built only while nativeAdView has no parent; bindIconAd detaches it
        // first on every bind.
        if (nativeAdView?.parent == null) {
            // The root card is at least as large as the icon and the container. For a 60x60 icon
            // in a 60x80 container it is 60x80; an outer card of 100x100 replaces this, while
            // 50x50 is ignored because it is smaller than the icon.
            var rootAdViewW = iconW
            var rootAdViewH = iconH
            layoutParams?.let {
                rootAdViewW = max(rootAdViewW, it.width)
                rootAdViewH = max(rootAdViewH, it.height)
            }

            if (outCard != null && outCard.width >= iconW && outCard.height >= iconH) {
                rootAdViewW = outCard.width
                rootAdViewH = outCard.height
            }

            val rootAdViewParams = ViewGroup.LayoutParams(rootAdViewW, rootAdViewH)

            // Without an outer card the inner radius is reused; a negative radius falls back to the default.
            val outRadius = outCard?.radius?.toFloat() ?: iconRadius.toFloat()
            val rootAdView = CardView(context).apply {
                cardElevation = 0f
                elevation = 0f
                addView(nativeAdView)
                radius = if (outRadius < 0f) defaultRadius.toFloat() else outRadius
            }

            iconContainer.addView(rootAdView, rootAdViewParams)

            // The container is resized to match the root card, so the next bind measures the
            // square icon from this new size.
            layoutParams.height = rootAdViewH
            layoutParams.width = rootAdViewW
            iconContainer.layoutParams = layoutParams
        }
    }


    /**
     * Serializes binds on this instance, because each bind detaches and re-adds shared views.
     */
    @Synchronized
    private fun bindIconAd() {

        adParams?.let { adParams ->
            if (nativeAdView != null) {
                val iconDisplayParam = displayParam
                val layoutInflate = getLayoutInflate()
                // A layout resource that is zero or negative falls back to the default Google icon
                // template.
                var iconLayout = adParams.iconAdsTempLayoutRes
                if (iconLayout <= 0) {
                    iconLayout = R.layout.templatead_iconads_google
                }

                if (iconLayoutView == null) {
                    // Inflation happens only once per instance; later binds reuse this view and
                    // only reset its size and parent.
                    iconLayoutView = LayoutViewCache.getView(iconLayout) ?: run { layoutInflate.inflate(iconLayout, null) }
                }
                iconLayoutView?.let {

                    var w = ViewGroup.LayoutParams.WRAP_CONTENT
                    var h = ViewGroup.LayoutParams.WRAP_CONTENT

                    // Int.MAX_VALUE marks an unset size
                    iconDisplayParam?.rootCardSize?.let {
                        if (it.width != Int.MAX_VALUE) {
                            w = it.width
                        }
                        if (it.height != Int.MAX_VALUE) {
                            h = it.height
                        }
                    }

                    val layoutParams = FrameLayout.LayoutParams(w, h).apply {
                        gravity = Gravity.CENTER
                    }

                    it.layoutParams = layoutParams
                }

                // Both ids must exist in the chosen template, because the lookups below are used
                // without null checks.
                val iconContainer = iconLayoutView!!.findViewById<RelativeLayout>(R.id.icon_ad_container)
                val titleTV = iconLayoutView!!.findViewById<TextView>(R.id.icon_ad_title)

                // Detaching first lets addView succeed when the cached view is still attached to
                // this layout or to another parent.
                iconLayoutView?.let {
                    it.parent?.let {
                        if (it is ViewGroup) {
                            it.removeView(iconLayoutView)
                        }
                    }
                }
                addView(iconLayoutView)

                // A new ImageView is created on every bind, and it becomes both the icon and the
                // call-to-action view.
                val iconAdImageView = ImageView(context)

                if (iconDisplayParam != null) {
                    val nativeAdViewParent = nativeAdView?.parent
                    if (nativeAdViewParent is ViewGroup) {
                        nativeAdViewParent.removeView(nativeAdView)
                    }

                    wrapIconAdView(
                        iconAdImageView,
                        iconContainer,
                        adParams,
                        iconDisplayParam.iconAdInnerCardSize,
                        iconDisplayParam.iconAdOutCardSize
                    )

                    // Int.MAX_VALUE means no title color was given, so the theme color resource is
                    // used instead.
                    if (iconDisplayParam.titleTextColor != Int.MAX_VALUE) {
                        titleTV.setTextColor(iconDisplayParam.titleTextColor)
                    } else {
                        titleTV.setTextColor(ContextCompat.getColor(context, R.color.ad_header_text_color))
                    }

                    titleTV.setTextSize(iconDisplayParam.titleTextSizeUnit, iconDisplayParam.titleTextSize)
                    val layoutParam = titleTV.layoutParams
                    // The top margin applies only when the template's parent gives the title
                    // margin-capable layout params.
                    if (layoutParam is MarginLayoutParams) {
                        layoutParam.topMargin = iconDisplayParam.titleMarginTop
                    }
                } else {
                    val nativeAdViewParent = nativeAdView?.parent
                    if (nativeAdViewParent is ViewGroup) {
                        nativeAdViewParent.removeView(nativeAdView)
                    }
                    // Without display parameters, the card sizes come straight from the ad
                    // parameters, and the title keeps the template's styling.
                    val iconRootSize = adParams.iconAdOutCardSize
                    wrapIconAdView(iconAdImageView, iconContainer, adParams, adParams.iconAdInnerCardSize, iconRootSize)
                }

                mNativeAd?.let {
                    val iconAd = it.rawData
                    iconAd?.let {
                        // Only a Google NativeAd in rawData fills the icon and headline; any other
                        // raw type leaves the icon empty and the title unchanged.
                        if (it is NativeAd) {
                            it.icon?.let {
                                it.drawable?.let {
                                    iconAdImageView.setImageDrawable(it)
                                }
                            }

                            titleTV.text = it.headline

                            setGLNativeAd(it)
                        }
                    }
                }

                setCallToAction(iconAdImageView)
            }
        }
    }

    /**
     * Lazily builds and caches an inflater from this view's context.
     */
    private fun getLayoutInflate(): LayoutInflater {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context)
        }
        return layoutInflater!!
    }

    private fun setCallToAction(clickView: View) {
        nativeAdView?.callToActionView = clickView
    }

    private fun setGLNativeAd(nativeAd: NativeAd) {
        nativeAdView?.setNativeAd(nativeAd)
    }

    /**
     * Calls initAdView first so the NativeAdView exists whenever parameters are set, and skips
     * views that already have a parent, which addView would reject.
     */
    override fun setAdView(adView: View) {
        initAdView()
        if (nativeAdView != null && adView.parent == null) {
            nativeAdView?.addView(adView)
        }
    }

}
