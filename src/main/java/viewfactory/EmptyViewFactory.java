/*
 * Returns null for the large and small image templates; all other creation falls to
 * AdViewFactory's defaults.
 */
package viewfactory;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.view.NativeAdTemplateView;

import app.zalrezo.AdViewFactory;

public class EmptyViewFactory extends AdViewFactory {
    @Nullable
    @Override
    public NativeAdTemplateView createLargeImageView(@NonNull ViewGroup viewGroup) {
        return null;
    }

    @Nullable
    @Override
    public NativeAdTemplateView createSmallImageView(@NonNull ViewGroup viewGroup) {
        return null;
    }

}
