/*
 * Replaces the target's drawable with a TransitionDrawable that fades from the old drawable to the
 * new one over the configured duration. It returns true to report that it set the drawable.
 */
package transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * 交叉淡入淡出的动画实现
 */
public class CrossFadeTransition implements Transition<Drawable>  {

    public final int duration;
    public final boolean crossFadeEnabled;

    public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public boolean transition(Drawable current, TransitionTarget adapter) {
        Drawable previous = adapter.getCurrentDrawable();

        // 如果之前没有内容，则以透明作为起始值
        if (previous == null) {
            previous = new ColorDrawable(0);
        }

        // Layer 0 is the old image and layer 1 the new one; the animation is started before the
        // drawable is handed to the target.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, current });
        // 设置为 true 时，前一张图片会同时淡出
        transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);
        transitionDrawable.startTransition(duration);

        adapter.setDrawable(transitionDrawable);
        return true;
    }
}
