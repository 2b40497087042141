// Stand-in for androidx.viewpager2.widget.CompositePageTransformer (not served): runs several page transformers in the order added.
package androidx.viewpager2.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class CompositePageTransformer implements ViewPager2.PageTransformer {
    private final List<ViewPager2.PageTransformer> mTransformers = new ArrayList<>();

    public void addTransformer(ViewPager2.PageTransformer transformer) {
        mTransformers.add(transformer);
    }


    @Override
    public void transformPage(View page, float position) {
        for (ViewPager2.PageTransformer transformer : mTransformers) transformer.transformPage(page, position);
    }
}
