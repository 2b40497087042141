/*
 * Builds the RecyclerView view holders for the atlas list, choosing a layout and a holder class
 * from the adapter's view type and a show type. createViewHolder is the single entry point: view
 * types 0, 1 and 3 map to content items, a footer and ad items. Any other type goes to the ad
 * loader if it recognises it, and otherwise becomes a header. A show type of 0 selects the
 * picture-style layout, and any other value selects the text-style layout. Footer and header rows
 * span every column of a staggered grid, and caller-supplied callbacks let the adapter adjust them
 * after inflation.
 */
package com.heytap.pictorial.atlas.holder.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.heytap.pictorial.atlas.AtlasAdController
import com.heytap.pictorial.atlas.AtlasAdapter
import com.heytap.pictorial.atlas.SelraTorButtonListener
import com.heytap.pictorial.atlas.R
import com.heytap.pictorial.atlas.DataBinderMapperBase
import com.heytap.pictorial.atlas.holder.FocusPhotoItemAdViewHolder
import com.heytap.pictorial.atlas.holder.FocusPhotoItemViewHolder
import com.heytap.pictorial.atlas.holder.FocusTextItemAdViewHolder
import com.heytap.pictorial.atlas.holder.FocusTextItemViewHolder
import com.heytap.pictorial.atlas.holder.PlaceholderViewHolder

/**
 * Holds no state, so each call inflates a fresh view and holder. Every inflate passes the parent
 * with attachToRoot false, which gives the view the parent's layout params while leaving
 * attachment to RecyclerView.
 */
internal object ViewHolderFactory {
    /**
     * Many parameters are only forwarded to the builder that the when expression picks. For
     * example, viewType 3 with showType 2 reaches createAdTextViewHolder, which uses just parent,
     * viewType, pageSource and the two listeners.
     */
    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        showType: Int,
        mImageWidth: Int,
        pageSource: String,
        mStatContext: DataBinderMapperBase?,
        atlasRecyclerAdHelper: AtlasAdController,
        mBrowserListener: AtlasAdapter.AdActionListener?,
        downloadStateChangeListener: SelraTorButtonListener,
        subscribeListener: AtlasAdapter.SubscribeListener?,
        extraFooterAction: (View) -> Unit,
        extraHeadAction: (FocusPhotoItemViewHolder) -> Unit
    ): RecyclerView.ViewHolder {
        // Example: viewType 0 with showType 0 gives a photo holder, while viewType 0 with showType
        // 1 gives a text holder built with the same viewType.
        return when (viewType) {
            // The footer ignores showType and is built the same way in both layouts.
            1 -> createFooterViewHolder(
                parent,
                viewType,
                mImageWidth,
                pageSource,
                mBrowserListener,
                subscribeListener,
                extraFooterAction
            )

            3 -> if (showType == 0) {
                // The media ad holder receives neither the viewType nor the subscribe listener,
                // unlike its text counterpart.
                createMediaAdViewHolder(parent, downloadStateChangeListener)
            } else {
                createAdTextViewHolder(parent, viewType, pageSource, downloadStateChangeListener, subscribeListener)
            }

            0 -> if (showType == 0) {
                createPhotoViewHolder(parent, mImageWidth, mStatContext, pageSource, mBrowserListener, subscribeListener)
            } else {
                createTextViewHolder(parent, viewType, pageSource, mBrowserListener, subscribeListener)
            }

            // Any other type is either a feed ad type or falls back to the header.
            else -> return if (atlasRecyclerAdHelper.adLoader.isAdViewType(viewType)) {
                if (showType == 0) {
                    // In picture mode the loader's view becomes the item view directly, with no
                    // surrounding container.
                    PlaceholderViewHolder(atlasRecyclerAdHelper.adLoader.createView(parent, viewType))
                } else {
                    // In text mode the loader's view is placed inside the feed ad container layout
                    // instead.
                    createFeedAdViewHolder(parent, atlasRecyclerAdHelper.adLoader.createView(parent, viewType))
                }
            } else {
                // Every unclaimed type ends up here, so an unrecognised value such as 2 produces a
                // header rather than an error.
                createHeaderViewHolder(
                    parent,
                    viewType,
                    mImageWidth,
                    pageSource,
                    mBrowserListener,
                    subscribeListener,
                    extraHeadAction
                )
            }
        }
    }

    fun createFeedAdViewHolder(parent: ViewGroup, feedAdView: ViewGroup): RecyclerView.ViewHolder {
        // The inflated layout is cast to ViewGroup because the ad view is added to it as a child.
        val feedAdContainer = LayoutInflater.from(parent.context).inflate(R.layout.atlas_feed_ad_item, parent, false) as ViewGroup
        // feedAdView must not already have a parent, because ViewGroup.addView throws in that
        // case.
        feedAdContainer.addView(feedAdView)
        // The tag lets the ad view be found again inside the container with findViewWithTag.
        feedAdView.tag = "feedAdView"

        return PlaceholderViewHolder(feedAdContainer)
    }

    fun createMediaAdViewHolder(parent: ViewGroup, downloadStateChangeListener: SelraTorButtonListener): RecyclerView.ViewHolder {
        val adView = LayoutInflater.from(parent.context).inflate(R.layout.media_home_ad_item_new, parent, false) as ViewGroup

        return FocusPhotoItemAdViewHolder(adView, downloadStateChangeListener)
    }

    fun createPhotoViewHolder(
        parent: ViewGroup,
        mImageWidth: Int,
        mStatContext: DataBinderMapperBase?,
        pageSource: String,
        mBrowserListener: AtlasAdapter.AdActionListener?,
        subscribeListener: AtlasAdapter.SubscribeListener?,
    ): RecyclerView.ViewHolder {
        val picView = LayoutInflater.from(parent.context).inflate(R.layout.atlas_item, parent, false) as ViewGroup

        // The view type passed here is fixed at 0 rather than taken from the caller. The page
        // source and stat context are set inside apply, so the holder is fully configured before
        // it is returned.
        val hold = FocusPhotoItemViewHolder(picView, 0, mImageWidth, mBrowserListener, subscribeListener).apply {
            this.pageSource = pageSource
            this.setStatContext(mStatContext)
        }

        return hold
    }

    fun createAdTextViewHolder(
        parent: ViewGroup,
        viewType: Int,
        pageSource: String,
        downloadStateChangeListener: SelraTorButtonListener,
        subscribeListener: AtlasAdapter.SubscribeListener?
    ): RecyclerView.ViewHolder {
        val adContainer = LayoutInflater.from(parent.context).inflate(R.layout.common_ad_item_text_focus, parent, false) as ViewGroup
        // pageSource is a property assigned after construction, so it is set in apply rather than
        // passed to the constructor.
        return FocusTextItemAdViewHolder(adContainer, viewType, downloadStateChangeListener, subscribeListener).apply {
            this.pageSource = pageSource
        }
    }

    fun createTextViewHolder(
        parent: ViewGroup,
        viewType: Int,
        pageSource: String,
        mBrowserListener: AtlasAdapter.AdActionListener?,
        subscribeListener: AtlasAdapter.SubscribeListener?
    ): RecyclerView.ViewHolder {
        val container = LayoutInflater.from(parent.context).inflate(R.layout.common_item_text_focus, parent, false) as ViewGroup
        return FocusTextItemViewHolder(container, viewType, mBrowserListener, subscribeListener).apply {
            this.pageSource = pageSource
        }
    }

    fun createFooterViewHolder(
        parent: ViewGroup,
        viewType: Int,
        mImageWidth: Int,
        pageSource: String,
        mBrowserListener: AtlasAdapter.AdActionListener?,
        subscribeListener: AtlasAdapter.SubscribeListener?,
        extraAction: (View) -> Unit
    ): RecyclerView.ViewHolder {
        // Because the parent is passed to inflate, layoutParams is non-null here and has the type
        // that the parent's layout manager produces.
        val container = LayoutInflater.from(parent.context).inflate(R.layout.refresh_footer, parent, false)
        val layoutParams = container.layoutParams

        // The callback receives the bare footer view before any holder exists, and it runs before
        // the full-span flag is set.
        extraAction(container)

        // Under a staggered grid the footer takes a whole row across all columns. Under any other
        // layout manager its params are left unchanged.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }

        // The footer reuses the photo holder class, keeping the caller's viewType of 1.
        return FocusPhotoItemViewHolder(container, viewType, mImageWidth, mBrowserListener, subscribeListener).apply {
            this.pageSource = pageSource
        }
    }

    fun createHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int,
        mImageWidth: Int,
        pageSource: String,
        mBrowserListener: AtlasAdapter.AdActionListener?,
        subscribeListener: AtlasAdapter.SubscribeListener?,
        extraAction: (FocusPhotoItemViewHolder) -> Unit
    ): RecyclerView.ViewHolder {
        val container = LayoutInflater.from(parent.context).inflate(R.layout.atlas_header, parent, false)
        val layoutParams = container.layoutParams

        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }

        // Unlike the footer callback, extraAction here receives the finished holder, after
        // pageSource has been assigned.
        return FocusPhotoItemViewHolder(container, viewType, mImageWidth, mBrowserListener, subscribeListener).apply {
            this.pageSource = pageSource
            extraAction(this)
        }
    }
}
