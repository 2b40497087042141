// Stand-in for Glide's CustomTarget under a shrunk name: a CustomTarget whose onResourceReady takes the shrunk Transition.
package c3;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import d3.d_2;

public abstract class c_2<T> extends CustomTarget<T> {
    public c_2() {
    }

    public c_2(int width, int height) {
        super(width, height);
    }

    public abstract void onResourceReady(T resource, d_2<? super T> transition);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady(resource, d_2.of(transition));
    }
}
