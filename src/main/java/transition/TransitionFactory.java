/*
 * Picks a transition for each load from its data source and first-resource flag.
 */
package transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {
    /**
     * 构建动画
     */
    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
