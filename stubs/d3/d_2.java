// Stand-in for Glide's Transition under a shrunk name: a Transition.
package d3;

import com.bumptech.glide.request.transition.Transition;

public interface d_2<R> extends Transition<R> {
    static <R> d_2<R> of(Transition<R> transition) {
        if (transition == null || transition instanceof d_2) {
            return (d_2<R>) transition;
        }
        return transition::transition;
    }
}
