// Stand-in for Glide's SimpleTarget under a shrunk name: a SimpleTarget whose onResourceReady takes the shrunk Transition.
package c3;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import d3.d_2;

@SuppressWarnings("deprecation")
public abstract class i_2<T> extends SimpleTarget<T> {
    public i_2() {
    }

    public i_2(int width, int height) {
        super(width, height);
    }

    public abstract void onResourceReady(T resource, d_2<? super T> transition);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady(resource, d_2.of(transition));
    }
}
