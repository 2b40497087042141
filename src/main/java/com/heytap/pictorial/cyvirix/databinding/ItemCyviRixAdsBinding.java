/*
 * Holds typed references to the views of the item_pull_space_ads layout and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Each
 * short overload fills in the default component from DataBindingUtil and forwards to a deprecated
 * overload that takes the component explicitly. That overload calls the base class bind or
 * inflateInternal with the layout id. The constructor only stores the views it receives, so the
 * subclass that calls it decides which view fills which field.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.cyvirix.R;

public abstract class ItemCyviRixAdsBinding extends ViewDataBinding {

    @NonNull
    public final TextView bigCardsAdDesc;

    @NonNull
    public final ImageView bigCardsAdIcon;

    @NonNull
    public final LinearLayout bigCardsAdLableLl;

    @NonNull
    public final TextView bigCardsAdTitle;

    @NonNull
    public final COUIButton bigCardsDownloadButton;

    @NonNull
    public final COUIButton bigCardsOpenButton;

    @NonNull
    public final View guideline;

    @NonNull
    public final ImageView ivBigCardsBg;

    @NonNull
    public final ConstraintLayout cyviRixAdContainer;

    @NonNull
    public final TextView tvAdvertisement;

    @NonNull
    public final TextView tvDownloadInfo;

    /**
     * Stores each view exactly as passed. Several parameters share a type, so a swapped argument
     * would still compile but bind the wrong view; callers must keep this parameter order.
     */
    public ItemCyviRixAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bigCardsAdDesc, ImageView bigCardsAdIcon, LinearLayout bigCardsAdLableLl,
            TextView bigCardsAdTitle, COUIButton bigCardsDownloadButton,
            COUIButton bigCardsOpenButton, View guideline, ImageView ivBigCardsBg,
            ConstraintLayout cyviRixAdContainer, TextView tvAdvertisement, TextView tvDownloadInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigCardsAdDesc = bigCardsAdDesc;
        this.bigCardsAdIcon = bigCardsAdIcon;
        this.bigCardsAdLableLl = bigCardsAdLableLl;
        this.bigCardsAdTitle = bigCardsAdTitle;
        this.bigCardsDownloadButton = bigCardsDownloadButton;
        this.bigCardsOpenButton = bigCardsOpenButton;
        this.guideline = guideline;
        this.ivBigCardsBg = ivBigCardsBg;
        this.cyviRixAdContainer = cyviRixAdContainer;
        this.tvAdvertisement = tvAdvertisement;
        this.tvDownloadInfo = tvDownloadInfo;
    }

    /**
     * Wraps an existing view rather than inflating one; the view is expected to be the root of an
     * inflated item_pull_space_ads layout.
     */
    public static ItemCyviRixAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Here root only lends layout parameters unless attachToRoot is true, in which case the
     * inflated view is also added to it.
     */
    @NonNull
    public static ItemCyviRixAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCyviRixAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base class resolving the layout id to a binding of this type.
        return (ItemCyviRixAdsBinding)bind(component, view, R.layout.item_pull_space_ads);
    }

    @NonNull
    public static ItemCyviRixAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCyviRixAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCyviRixAdsBinding>inflateInternal(inflater, R.layout.item_pull_space_ads, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCyviRixAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the new view gets no parent layout parameters,
        // and the caller must add it to a hierarchy itself.
        return ViewDataBinding.<ItemCyviRixAdsBinding>inflateInternal(inflater, R.layout.item_pull_space_ads, null, false, component);
    }
}
