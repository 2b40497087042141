/*
 * Supplies one shared transition that leaves the target untouched, plus a shared factory that
 * returns it for every load.
 */
package transition;

import com.bumptech.glide.load.DataSource;

/**
 * 无动画，占位实现
 */
public class NoTransition<R> implements Transition<R> {

    public static final NoTransition<?> noTransition = new NoTransition<>();
    public static final TransitionFactory<?> noTransitionFactory = new NoTransitionFactory<>();

    public static <R> Transition<R> getNoTransition() {
        // The unchecked casts work for any R because transition never reads its arguments.
        return (Transition<R>) noTransition;
    }

    public static <R> TransitionFactory<R> getNoTransitionFactory() {
        return (TransitionFactory<R>) noTransitionFactory;
    }

    @Override
    public boolean transition(Object current, TransitionTarget adapter) {
        // Returning false tells the caller that nothing was set on the target.
        return false;
    }

    public static class NoTransitionFactory<R> implements TransitionFactory<R> {

        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) noTransition;
        }
    }
}
