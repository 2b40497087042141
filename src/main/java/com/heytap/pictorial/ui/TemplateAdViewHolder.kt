package com.heytap.pictorial.ui

import androidx.recyclerview.widget.RecyclerView
import com.ixtavio.feed.api.view.TemplateNativeAdView

/**
 * Holds one template ad view of the media home list; the ad helper binds the ad into the view.
 */
class TemplateAdViewHolder(adView: TemplateNativeAdView) : RecyclerView.ViewHolder(adView)
