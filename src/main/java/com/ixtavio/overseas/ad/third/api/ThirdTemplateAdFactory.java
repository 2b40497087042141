/*
 * Picks a template ad implementation for an IMultipleAd. If the ad holds a native ad, that ad's
 * channel selects one of five templates; otherwise a banner ad gets the banner template. The
 * result is null for a null input, for a native ad whose channel is not 1, 2, 8, 6 or 9, and for
 * an ad that holds neither kind.
 */
package com.ixtavio.overseas.ad.third.api;

import android.content.Context;

import com.ixtavio.overseas.ad.api.IMultipleAd;
import com.ixtavio.overseas.ad.api.template.AbstractTemplateAd;
import com.ixtavio.overseas.ad.third.interapi.template.AltTemplateAd;
import com.ixtavio.overseas.ad.third.interapi.template.BannerTemplateAd;
import com.ixtavio.overseas.ad.third.interapi.template.FbTemplateAd;
import com.ixtavio.overseas.ad.third.interapi.template.GoogleTemplateAd;
import com.ixtavio.overseas.ad.third.interapi.template.MtTemplateAd;
import com.ixtavio.overseas.ad.third.interapi.template.VgTemplateAd;

public class ThirdTemplateAdFactory {
    public static AbstractTemplateAd createTemplateAd(Context context, IMultipleAd ad) {
        if (null == ad) {
            return null;
        }

        AbstractTemplateAd templateAd = null;
        // A native ad takes precedence, so when both are present the banner ad is ignored.
        if (ad.getNativeAd() != null) {
            if (ad.getNativeAd().getChannel() == 1) {
                templateAd = new GoogleTemplateAd(context, ad.getNativeAd());
            } else if (ad.getNativeAd().getChannel() == 2) {
                templateAd = new FbTemplateAd(context, ad.getNativeAd());
            } else if (ad.getNativeAd().getChannel() == 8) {
                templateAd = new MtTemplateAd(context, ad.getNativeAd());
            } else if (ad.getNativeAd().getChannel() == 6) {
                templateAd = new VgTemplateAd(context, ad.getNativeAd());
            } else if (ad.getNativeAd().getChannel() == 9) {
                // Channel 9 has a template here but no matching layout in ThirdNativeAdLayout,
                // which leaves such ads without a proxy there.
                templateAd = new AltTemplateAd(context, ad.getNativeAd());
            }
        } else if (ad.getBannerAd() != null) {
            templateAd = new BannerTemplateAd(context, ad.getBannerAd());
        }

        return templateAd;
    }
}
