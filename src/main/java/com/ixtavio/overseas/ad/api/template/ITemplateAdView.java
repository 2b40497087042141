/*
 * Lookup of the sub-views of one inflated ad template, read by the template ad to bind content and
 * apply styling. A getter may return null when the template lacks that view.
 */
package com.ixtavio.overseas.ad.api.template;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixtavio.overseas.ad.cmn.base.widget.AdFrameLayout;
import com.ixtavio.overseas.ad.cmn.base.widget.DownloadProgressButton;

public interface ITemplateAdView {
    TextView getHeadlineView();

    DownloadProgressButton getCallToActionView();

    CardView getCallToActionCardView();

    TextView getAdDescView();

    TextView getMoreBtnView();

    ViewGroup getMediaView();

    ImageView getMaskLayerTopView();

    ImageView getMaskLayerBottomView();

    ImageView getCloseView();

    TextView getAdvertiserView();

    TextView getAdLogoView();

    /**
     * Outermost template view, which the template ad either wraps in its root container or uses as
     * that container.
     */
    AdFrameLayout getAdRootView();

    void destroy();

    ViewGroup getAdChoicesView();

    ViewGroup getContainerView();
}
