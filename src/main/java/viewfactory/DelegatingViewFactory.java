/*
 * Forwards every view-creation, template and filter query to a wrapped AdViewFactory. Because it
 * inherits from PictorialViewFactory, constructing it first triggers the pictorial UI adapter
 * singleton setup. The delegate is fixed at construction and never null-checked, so a null
 * delegate fails on the first forwarded call.
 */
package viewfactory;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.view.NativeAdTemplateView;

import app.feed3.BaseAdHandler;
import app.zalrezo.AdFilter;
import app.zalrezo.AdViewFactory;
import ad.unique.model.FeedAdBase;

/**
 * 委派给其他ViewFactory的委派工厂
 */
public class DelegatingViewFactory extends PictorialViewFactory {

    public final AdViewFactory delegate;

    public DelegatingViewFactory(AdViewFactory delegate) {
        // The superclass constructor has already run at this point, so the singleton
        // initialization happens before the delegate is stored.
        this.delegate = delegate;
    }

    @Nullable
    @Override
    public NativeAdTemplateView createLargeImageView(@NonNull ViewGroup viewGroup) {
        return delegate.createLargeImageView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createGroupImageView(@NonNull ViewGroup viewGroup) {
        return delegate.createGroupImageView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createTextOnlyView(@NonNull ViewGroup viewGroup) {
        return delegate.createTextOnlyView(viewGroup);
    }


    @Nullable
    @Override
    public NativeAdTemplateView createVerticalImageView(@NonNull ViewGroup viewGroup) {
        return delegate.createVerticalImageView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createSmallImageView(@NonNull ViewGroup viewGroup) {
        return delegate.createSmallImageView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createVideoView(@NonNull ViewGroup viewGroup) {
        return delegate.createVideoView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createVerticalVideoView(@NonNull ViewGroup viewGroup) {
        return delegate.createVerticalVideoView(viewGroup);
    }

    @Override
    public int[] getSupportedTemplateTypes() {
        // The delegate's array is returned as is, without a copy.
        return delegate.getSupportedTemplateTypes();
    }

    @Override
    public int getTemplateType(@NonNull FeedAdBase adData) {
        // The delegate decides the template type, and the create methods here also send the
        // matching creation back to it.
        return delegate.getTemplateType(adData);
    }

    @Override
    public NativeAdTemplateView createDefaultView(@NonNull ViewGroup viewGroup) {
        return delegate.createDefaultView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createFullImageView(@NonNull ViewGroup viewGroup) {
        return delegate.createFullImageView(viewGroup);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createInteractiveView(@NonNull ViewGroup viewGroup) {
        return delegate.createInteractiveView(viewGroup);
    }

    @Nullable
    @Override
    public AdFilter getAdFilter() {
        return delegate.getAdFilter();
    }

    @Override
    public BaseAdHandler getAdHandler() {
        delegate.getAdHandler();
        return null;
    }
}
