package app.zalrezo;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.view.NativeAdTemplateView;
import com.ixtavio.feed.api.view.TemplateNativeAdView;

import java.util.HashSet;
import java.util.Set;

import ad.unique.model.FeedAdBase;
import app.ad.param.AdConfigs;
import app.ad.param.AdInteractionListener;

/**
 * Makes and binds the views of an ad slot's ads. Each supported template type gets one view
 * type: the first after the base view type given at init, in the order of
 * {@link #getSupportedTemplateTypes()}.
 */
public abstract class AdNativeFactory {

    @Nullable
    public FeedAdNative adNative;
    @Nullable
    public AdInteractionListener interactionListener;
    @Nullable
    public AdConfigs adConfigs;
    public int baseViewType;
    /** Uids of the ads this factory has given a view type. */
    public final Set<String> adUids = new HashSet<>();

    public void init(@NonNull FeedAdNative adNative, @NonNull AdInteractionListener listener,
                     @NonNull AdConfigs configs, int baseViewType) {
        this.adNative = adNative;
        this.interactionListener = listener;
        this.adConfigs = configs;
        this.baseViewType = baseViewType;
    }

    /** The template types this factory makes views for; none by default. */
    public int[] getSupportedTemplateTypes() {
        return new int[0];
    }

    /** An ad's template type is its ad type. */
    public int getTemplateType(@NonNull FeedAdBase adData) {
        return adData.getAdType();
    }

    /** Filters the ads of a load before they are shown; none by default. */
    @Nullable
    public AdFilter getAdFilter() {
        return null;
    }

    /** How many ads this factory has given a view type. */
    public int getItemCount() {
        return adUids.size();
    }

    public int getViewTypeCount() {
        return getSupportedTemplateTypes().length;
    }

    public boolean supportsViewType(int viewType) {
        return viewType >= baseViewType && viewType < baseViewType + getViewTypeCount();
    }

    /** The view type of the ad's template, or -1 when the ad is null or its template is not supported. */
    public int getAdViewType(@Nullable FeedAdBase ad) {
        if (ad == null) {
            return -1;
        }
        int templateType = getTemplateType(ad);
        int[] types = getSupportedTemplateTypes();
        for (int i = 0; i < types.length; i++) {
            if (types[i] == templateType) {
                adUids.add(ad.getAdId());
                return baseViewType + i;
            }
        }
        return -1;
    }

    /** The template type a view type stands for, or -1 when this factory does not make it. */
    public final int templateTypeOf(int viewType) {
        if (!supportsViewType(viewType)) {
            return -1;
        }
        return getSupportedTemplateTypes()[viewType - baseViewType];
    }

    /** Makes the view for a view type; null when this factory makes none for it. */
    @Nullable
    public TemplateNativeAdView createView(@NonNull ViewGroup parent, int viewType, @Nullable FeedAdBase ad) {
        return null;
    }

    /** Binds the ad to a view this factory made; false when the view is not a template view. */
    public boolean bindView(@NonNull View view, @NonNull FeedAdBase ad) {
        if (!(view instanceof NativeAdTemplateView) || adConfigs == null) {
            return false;
        }
        NativeAdTemplateView templateView = (NativeAdTemplateView) view;
        templateView.setAdViewFactory(this);
        templateView.bindAd(ad, adConfigs);
        return true;
    }

    /** What this factory's template is drawn for; none by default (not a splash template). */
    @Nullable
    public TemplateMaterial getMaterial() {
        return null;
    }

    /** The kind of a factory's template: type 1 is the splash template. */
    public static class TemplateMaterial {
        private final int type;

        public TemplateMaterial(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
