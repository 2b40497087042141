/*
 * Builds template ads from mixed-traffic ad data. The single-ad entry extracts one IAdData via
 * AdStyleUtils, and the multi-ad entry walks each position in the position map and each ad in it.
 * Both funnel into createTemplateAd(Context, IAdData), which picks a template class by ad style.
 */
package com.ixtavio.overseas.ad.biz.mix.api;

import android.content.Context;

import com.ixtavio.overseas.ad.api.IAdData;
import com.ixtavio.overseas.ad.api.IMultipleAd;
import com.ixtavio.overseas.ad.api.template.AbstractTemplateAd;
import com.ixtavio.overseas.ad.api.template.ITemplateAd;
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil;
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.BannerTemplateAd;
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.CustomStyleTemplateAd;
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.FloaterTemplateAd;
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.NativeTemplateAd;
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData;
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdPosData;
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdStyleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 混量：开放给接入方调用的template渲染
 */
public class MixTemplateAdFactory {
    /**
     * 单个模板ad的解析生成，单个的IAddata信息的解析
     */
    public static AbstractTemplateAd createTemplateAd(Context context, IMultipleAd multipleAd) {
        if (multipleAd == null) return null;
        // A null or unrecognised raw payload ends up as null from the IAdData overload.
        return createTemplateAd(context, AdStyleUtils.getAdData(multipleAd.getRawData()));
    }

    /**
     * 多个模板ad的解析生成，多个的IAdData信息集合的解析
     */
    public static List<ITemplateAd> createTemplateAds(Context context, IMultipleAd multipleAd) {
        List<ITemplateAd> templateAdList = new ArrayList<>();
        // A null input gives null, while raw data of another type or a null position map gives an
        // empty list.
        if (multipleAd == null) return null;
        Object multiAdData = multipleAd.getRawData();
        if (multiAdData instanceof IIxteDorData) {
            Map<String, AdPosData> posDataMap = ((IIxteDorData) multiAdData).getPosMap();
            if (posDataMap == null) return templateAdList;
            for (Map.Entry<String, AdPosData> entry : posDataMap.entrySet()) {
                AdPosData posData = entry.getValue();
                // Null positions and null ad lists are skipped, and ads whose style matches no
                // template are left out of the result.
                if (posData == null) continue;
                List<AdData> adDataList = posData.getAds();
                if (adDataList == null) continue;
                for (AdData adData : adDataList) {
                    AbstractTemplateAd templateAd = createTemplateAd(context, adData);
                    if (templateAd != null) {
                        templateAdList.add(templateAd);
                    }
                }
            }
        }
        return templateAdList;
    }

    /**
     * 单个广告中解析生成具体的广告元素
     */
    public static AbstractTemplateAd createTemplateAd(Context context, IAdData adData) {
        if (adData == null) return null;
        // Checks run in order (banner, custom style, floater, native) and the first match wins;
        // data matching none gives null.
        if (OvAdStyleUtil.isBannerAd(adData)) {
            return new BannerTemplateAd(context, adData);
        } else if (AdStyleUtils.isCustomStyleAd(adData)) {
            return new CustomStyleTemplateAd(context, adData);
        } else if (OvAdStyleUtil.isFloaterAd(adData)) {
            return new FloaterTemplateAd(context, adData);
        } else if (OvAdStyleUtil.isNativeAd(adData)) {
            return new NativeTemplateAd(context, adData);
        }
        return null;
    }
}
