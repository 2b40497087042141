/*
 * A transition receives the new resource and a target that exposes the current drawable, and it
 * may install a replacement drawable on that target.
 */
package transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 过渡接口
 */
public interface Transition<R> {

    /**
     * 自定义动画实现
     */
    boolean transition(R current, TransitionTarget adapter);

    /**
     * 动画的目标，提供当前的 Drawable 并接收新的 Drawable
     */
    interface TransitionTarget {

        @Nullable
        Drawable getCurrentDrawable();

        void setDrawable(Drawable drawable);
    }
}
