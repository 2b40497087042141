/*
 * Chooses the transition for a loaded drawable. Memory-cache results get the shared no-op
 * transition; all others get one CrossFadeTransition, created on first use and reused afterwards.
 * isFirstResource is ignored.
 */
package transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * 创建 {@link CrossFadeTransition}
 */
public class CrossFadeFactory implements TransitionFactory<Drawable> {

    // 动画过渡时间
    public final int duration;
    // 是否启用交叉淡入淡出
    public final boolean crossFadeEnabled;

    public CrossFadeTransition transition;

    public CrossFadeFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            // 如果数据来自内存缓存，则不需要执行动画
            return NoTransition.getNoTransition();
        } else {
            return getTransition();
        }
    }

    public final Transition<Drawable> getTransition() {
        if (transition == null) {
            transition = new CrossFadeTransition(duration, crossFadeEnabled);
        }
        return transition;
    }

    public static class Builder {

        public final int duration;
        /**
         * No builder method sets this, so it stays false unless the public field is assigned
         * before build.
         */
        public boolean crossFadeEnabled;

        public Builder() {
            // The default duration is 300 ms, the unit that TransitionDrawable.startTransition
            // uses.
            this(300);
        }

        public Builder(int duration) {
            this.duration = duration;
        }

        public CrossFadeFactory build() {
            return new CrossFadeFactory(duration, crossFadeEnabled);
        }
    }
}
