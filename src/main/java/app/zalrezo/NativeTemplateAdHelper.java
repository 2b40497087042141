/*
 * Wraps a RecyclerAdHelper and forwards every call to it, so list code can bind, classify and
 * create template native ad views and can fetch video controllers by ad uid.
 */
package app.zalrezo;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.advance.RecyclerAdHelper;
import app.ad.param.AdConfigs;
import app.ad.param.AdInteractionListener;

import com.ixtavio.feed.api.view.TemplateNativeAdView;

/**
 * 模板原生及模板视频广告辅助类
 */
public class
NativeTemplateAdHelper {

    /**
     * All behaviour lives in this helper; the class keeps no other state.
     */
    public final RecyclerAdHelper adapter;

    public NativeTemplateAdHelper(
            @NonNull FeedAdNative feedAdNative,
            @NonNull AdViewFactory adViewFactory,
            @NonNull AdInteractionListener listener,
            @NonNull AdConfigs adReporter) {
        this.adapter = new RecyclerAdHelper(feedAdNative, adViewFactory, listener, adReporter);
    }

    /**
     * Differs from the first constructor only in taking an AdNativeFactory instead of an
     * AdViewFactory, and RecyclerAdHelper receives that factory as given.
     */
    public NativeTemplateAdHelper(
            @NonNull FeedAdNative feedAdNative,
            @NonNull AdNativeFactory nativeAdFactory,
            @NonNull AdInteractionListener listener,
            @NonNull AdConfigs adReporter) {
        this.adapter = new RecyclerAdHelper(feedAdNative, nativeAdFactory, listener, adReporter);
    }

    public void bind(View holder, String uuid) {
        adapter.bindHolderView(holder, uuid);
    }

    public boolean isSupportedType(int viewType) {
        return adapter.supportsViewType(viewType);
    }

    @NonNull
    public TemplateNativeAdView createView(@NonNull ViewGroup parent, int viewType) {
        return adapter.createHolderView(parent, viewType);
    }

    /**
     * Gives the view type that the adapter assigns to the ad with this uid.
     */
    public int getTypeIndex(String adUid) {
        return adapter.getAdViewTypeByUid(adUid);
    }

    /**
     * Returns null when the adapter has no video controller for that uid, so callers must check
     * the result before driving playback.
     */
    @Nullable
    public AdPlayerController getTemplate(String adUid) {
        return adapter.getVideoControllerByUid(adUid);
    }

    /** Same as bind, under the name AtlasAdapter calls. */
    public void bindAdView(View holder, String uuid) {
        bind(holder, uuid);
    }

    /** Same as isSupportedType, under the name ViewHolderFactory calls. */
    public boolean isAdViewType(int viewType) {
        return isSupportedType(viewType);
    }
}
