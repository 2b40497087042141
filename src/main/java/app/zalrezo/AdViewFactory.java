/*
 * Maps a view type to a template type through templateTypeOf, then to one per-template create
 * method. Most create methods return null or hand off down a chain: large image goes to the large
 * image ad view, then to the wide image ad view, and video goes to the video ad view, then to the
 * horizontal video ad view. A subclass overrides whichever end of a chain it needs. A made view is
 * linked back to this factory before it is returned.
 */
package app.zalrezo;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.view.NativeAdTemplateView;
import com.ixtavio.feed.api.view.TemplateNativeAdView;

import ad.unique.model.FeedAdBase;
import app.feed3.BaseAdHandler;

/**
 * An ad factory that makes one template view per template type: 1 small image, 2 large image,
 * 3 group image, 4 video, 15 vertical video, 16 vertical image (the order the factories list
 * them in). A type's view comes from its create method; every create method makes nothing
 * unless a subclass overrides it.
 */
public abstract class AdViewFactory extends AdNativeFactory {

    public static final int TYPE_SMALL_IMAGE = 1;
    public static final int TYPE_LARGE_IMAGE = 2;
    public static final int TYPE_GROUP_IMAGE = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_VERTICAL_VIDEO = 15;
    public static final int TYPE_VERTICAL_IMAGE = 16;

    /** The styles (template types) of the views this factory makes. */
    public int[] getSupportedStyles() {
        // A style's index in this array fixes its view type as base plus index. With base view
        // type 100: large image 100, small image 101, group image 102, vertical image 103, video
        // 104, vertical video 105. Reordering the array renumbers every view type.
        return new int[]{TYPE_LARGE_IMAGE, TYPE_SMALL_IMAGE, TYPE_GROUP_IMAGE, TYPE_VERTICAL_IMAGE, TYPE_VIDEO, TYPE_VERTICAL_VIDEO};
    }

    @Override
    public int[] getSupportedTemplateTypes() {
        // Overriding getSupportedStyles alone changes what getViewTypeCount, supportsViewType and
        // getAdViewType accept.
        return getSupportedStyles();
    }

    /** Handles the ads' actions; none by default. */
    @Nullable
    public BaseAdHandler getAdHandler() {
        return null;
    }

    @Nullable
    @Override
    public TemplateNativeAdView createView(@NonNull ViewGroup parent, int viewType, @Nullable FeedAdBase ad) {
        NativeAdTemplateView view;
        // templateTypeOf gives -1 for a view type outside base to base plus count, so no view is
        // made. A listed template type that is not one of these six cases goes to
        // createDefaultView.
        switch (templateTypeOf(viewType)) {
            case TYPE_SMALL_IMAGE:
                view = createSmallImageView(parent);
                break;
            case TYPE_LARGE_IMAGE:
                view = createLargeImageView(parent);
                break;
            case TYPE_GROUP_IMAGE:
                view = createGroupImageView(parent);
                break;
            case TYPE_VIDEO:
                view = createVideoView(parent);
                break;
            case TYPE_VERTICAL_VIDEO:
                view = createVerticalVideoView(parent);
                break;
            case TYPE_VERTICAL_IMAGE:
                view = createVerticalImageView(parent);
                break;
            case -1:
                return null;
            default:
                view = createDefaultView(parent);
                break;
        }
        // A create method may return null. The factory link is set only on a view that was made,
        // and bindView sets it again when it binds.
        if (view != null) {
            view.setAdViewFactory(this);
        }
        return view;
    }

    @Nullable
    public NativeAdTemplateView createDefaultView(@NonNull ViewGroup viewGroup) {
        // The default view is the text-only one, which is null unless a subclass makes it.
        return createTextOnlyView(viewGroup);
    }

    @Nullable
    public NativeAdTemplateView createTextOnlyView(@NonNull ViewGroup viewGroup) {
        return null;
    }

    @Nullable
    public NativeAdTemplateView createFullImageView(@NonNull ViewGroup viewGroup) {
        // createView never reaches this method; it shares the large image chain.
        return createLargeImageView(viewGroup);
    }

    @Nullable
    public NativeAdTemplateView createInteractiveView(@NonNull ViewGroup viewGroup) {
        return null;
    }

    @Nullable
    public NativeAdTemplateView createSmallImageView(@NonNull ViewGroup viewGroup) {
        return null;
    }

    @Nullable
    public NativeAdTemplateView createLargeImageView(@NonNull ViewGroup viewGroup) {
        // A subclass can override any step of this chain; without overrides it ends at
        // createWideImageAdView, which returns null.
        return createLargeImageAdView(viewGroup);
    }

    @Nullable
    public NativeAdTemplateView createGroupImageView(@NonNull ViewGroup viewGroup) {
        return null;
    }

    @Nullable
    public NativeAdTemplateView createVideoView(@NonNull ViewGroup viewGroup) {
        return createVideoAdView(viewGroup);
    }

    @Nullable
    public NativeAdTemplateView createVerticalVideoView(@NonNull ViewGroup viewGroup) {
        return createVerticalVideoAdView(viewGroup);
    }

    @Nullable
    public NativeAdTemplateView createVerticalImageView(@NonNull ViewGroup viewGroup) {
        return createVerticalImageAdView(viewGroup);
    }

    /** The ad-view forms of the template views (used by factories that make whole ad cards). */
    @Nullable
    public NativeAdTemplateView createVideoAdView(@NonNull ViewGroup parent) {
        // Horizontal video is the form a plain video ad takes unless createVideoAdView is
        // overridden.
        return createHorizontalVideoAdView(parent);
    }

    @Nullable
    public NativeAdTemplateView createHorizontalVideoAdView(@NonNull ViewGroup parent) {
        return null;
    }

    @Nullable
    public NativeAdTemplateView createVerticalVideoAdView(@NonNull ViewGroup parent) {
        return null;
    }

    @Nullable
    public NativeAdTemplateView createVerticalImageAdView(@NonNull ViewGroup parent) {
        return null;
    }

    @Nullable
    public NativeAdTemplateView createLargeImageAdView(@NonNull ViewGroup parent) {
        return createWideImageAdView(parent);
    }

    @Nullable
    public NativeAdTemplateView createWideImageAdView(@NonNull ViewGroup parent) {
        return null;
    }
}
