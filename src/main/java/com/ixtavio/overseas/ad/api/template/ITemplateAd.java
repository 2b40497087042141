/*
 * Contract for a template ad. A caller builds its view, may refresh or restyle it with
 * TemplateAdViewAttributes, attaches a listener and a delegate, and finally destroys it. The
 * remaining getters expose identifiers and metadata of the loaded ad.
 */
package com.ixtavio.overseas.ad.api.template;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixtavio.overseas.ad.api.IAdListener;
import com.ixtavio.overseas.ad.api.delegate.IIxteDorActionTemplateDelegate;
import com.ixtavio.overseas.ad.strategy.api.response.AdAppInfo;

import org.jetbrains.annotations.NotNull;

public interface ITemplateAd {
    View buildTemplateView(@NotNull Context context);

    @Deprecated
    void switchUiMode(boolean isLandscape);

    /**
     * Attributes may be null, in which case no custom styling is requested.
     */
    View buildTemplateView(@NotNull Context context, @Nullable TemplateAdViewAttributes templateAdViewAttributes);

    void refreshTemplateView(@NotNull Context context);

    /**
     * The refresh variants mirror the two build methods and re-run them on the view already built.
     */
    void refreshTemplateView(@NotNull Context context, @Nullable TemplateAdViewAttributes templateAdViewAttributes);

    /**
     * After destroy, the views are removed from the root container and the listener receives a
     * dismissal.
     */
    void destroy();

    void setAdListener(IAdListener adListener);

    void setIxteDorActionTemplateDelegate(@NotNull IIxteDorActionTemplateDelegate ixteDorActionTemplateDelegate);

    /**
     * 广告是否过期
     */
    boolean isAdValid();

    /**
     * 广告位id
     *
     * @return
     */
    String getPosId();

    /**
     * adn id
     *
     * @return
     */
    String getAdId();

    String getAdUrl();

    int getChannel();

    /**
     * 业务请求透传的id
     *
     * @return
     */
    @Deprecated
    String getCustomReqId();

    /**
     * 请求oaps服务端时生成的reqid
     *
     * @return
     */
    @Deprecated
    String getReqId();

    /**
     * 对应getReqId
     *
     * @return
     */
    String getAdReqId();

    String getMediaReqId();

    String getTraceId();

    /**
     * 创意id
     *
     * @return
     */
    int getCreative();

    /**
     * 创意跳转类型
     *
     * @return
     */
    String getChainId();

    String getPkg();

    /**
     * 1 表示返回的是 view
     * @return
     */
    int getUiType();

    AdAppInfo getAppInfo();
}
