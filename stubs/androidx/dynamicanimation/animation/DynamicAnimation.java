// Stand-in for androidx.dynamicanimation.animation.DynamicAnimation (not served): drives a property frame by frame on the Choreographer until the physics settle, with update and end listeners.
package androidx.dynamicanimation.animation;

import android.view.Choreographer;
import android.view.View;

import java.util.ArrayList;

/**
 * Moves one property of a target toward rest, one Choreographer frame at a time, and reports each
 * value and the end to listeners.
 */
public abstract class DynamicAnimation<T extends DynamicAnimation<T>> {
    public abstract static class ViewProperty extends FloatPropertyCompat<View> {
        private ViewProperty(String name) {
            super(name);
        }
    }

    /**
     * Only these five view properties exist in this stub, while the library class also offers
     * others such as ROTATION, X, Y and SCROLL_X.
     */
    public static final ViewProperty TRANSLATION_X = new ViewProperty("translationX") {
        @Override
        public void setValue(View view, float value) {
            view.setTranslationX(value);
        }

        @Override
        public float getValue(View view) {
            return view.getTranslationX();
        }
    };
    public static final ViewProperty TRANSLATION_Y = new ViewProperty("translationY") {
        @Override
        public void setValue(View view, float value) {
            view.setTranslationY(value);
        }

        @Override
        public float getValue(View view) {
            return view.getTranslationY();
        }
    };
    public static final ViewProperty SCALE_X = new ViewProperty("scaleX") {
        @Override
        public void setValue(View view, float value) {
            view.setScaleX(value);
        }

        @Override
        public float getValue(View view) {
            return view.getScaleX();
        }
    };
    public static final ViewProperty SCALE_Y = new ViewProperty("scaleY") {
        @Override
        public void setValue(View view, float value) {
            view.setScaleY(value);
        }

        @Override
        public float getValue(View view) {
            return view.getScaleY();
        }
    };
    public static final ViewProperty ALPHA = new ViewProperty("alpha") {
        @Override
        public void setValue(View view, float value) {
            view.setAlpha(value);
        }

        @Override
        public float getValue(View view) {
            return view.getAlpha();
        }
    };

    /**
     * The change threshold is fixed by the property in the constructor, since this stub has no
     * setMinimumVisibleChange and no rotation threshold, both of which the library provides.
     */
    public static final float MIN_VISIBLE_CHANGE_PIXELS = 1f;
    public static final float MIN_VISIBLE_CHANGE_SCALE = 1f / 500f;
    public static final float MIN_VISIBLE_CHANGE_ALPHA = 1f / 256f;

    float mVelocity;
    float mValue = Float.MAX_VALUE;
    boolean mStartValueIsSet;
    final Object mTarget;
    final FloatPropertyCompat mProperty;
    boolean mRunning;
    float mMaxValue = Float.MAX_VALUE;
    float mMinValue = -Float.MAX_VALUE;
    private long mLastFrameTime;
    private float mMinVisibleChange;
    private final ArrayList<OnAnimationEndListener> mEndListeners = new ArrayList<>();
    private final ArrayList<OnAnimationUpdateListener> mUpdateListeners = new ArrayList<>();
    private final Choreographer.FrameCallback mFrame = this::doAnimationFrame;

    @SuppressWarnings("unchecked")
    <K> DynamicAnimation(K object, FloatPropertyCompat<K> property) {
        mTarget = object;
        mProperty = property;
        if (property == SCALE_X || property == SCALE_Y) {
            mMinVisibleChange = MIN_VISIBLE_CHANGE_SCALE;
        } else if (property == ALPHA) {
            mMinVisibleChange = MIN_VISIBLE_CHANGE_ALPHA;
        } else {
            mMinVisibleChange = MIN_VISIBLE_CHANGE_PIXELS;
        }
    }

    @SuppressWarnings("unchecked")
    public T setStartValue(float startValue) {
        mValue = startValue;
        mStartValueIsSet = true;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setStartVelocity(float startVelocity) {
        mVelocity = startVelocity;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setMaxValue(float max) {
        mMaxValue = max;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setMinValue(float min) {
        mMinValue = min;
        return (T) this;
    }



    float getValueThreshold() {
        return mMinVisibleChange * 0.75f;
    }

    @SuppressWarnings("unchecked")
    public T addEndListener(OnAnimationEndListener listener) {
        if (!mEndListeners.contains(listener)) mEndListeners.add(listener);
        return (T) this;
    }


    @SuppressWarnings("unchecked")
    public T addUpdateListener(OnAnimationUpdateListener listener) {
        if (isRunning()) throw new UnsupportedOperationException("Error: Update listeners must be added before the animation.");
        if (!mUpdateListeners.contains(listener)) mUpdateListeners.add(listener);
        return (T) this;
    }

    public void removeUpdateListener(OnAnimationUpdateListener listener) {
        mUpdateListeners.remove(listener);
    }

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * Unlike the library, which throws when start is called off the main thread, this stub does no
     * thread check.
     */
    @SuppressWarnings("unchecked")
    public void start() {
        if (mRunning) return;
        if (!mStartValueIsSet) mValue = mProperty.getValue(mTarget);
        if (mValue > mMaxValue || mValue < mMinValue) {
            throw new IllegalArgumentException("Starting value need to be in between min value and max value");
        }
        mRunning = true;
        mLastFrameTime = 0;
        Choreographer.getInstance().postFrameCallback(mFrame);
    }

    /**
     * The library also throws when cancel is called off the main thread; this stub does not check.
     */
    public void cancel() {
        if (mRunning) endAnimationInternal(true);
    }

    private void doAnimationFrame(long frameTimeNanos) {
        if (!mRunning) return;
        long frameTime = frameTimeNanos / 1_000_000L;
        if (mLastFrameTime == 0) {
            mLastFrameTime = frameTime;
            setPropertyValue(mValue);
            Choreographer.getInstance().postFrameCallback(mFrame);
            return;
        }
        long delta = Math.max(1, frameTime - mLastFrameTime);
        mLastFrameTime = frameTime;
        boolean finished = updateValueAndVelocity(delta);
        mValue = Math.max(mMinValue, Math.min(mValue, mMaxValue));
        setPropertyValue(mValue);
        if (finished) {
            endAnimationInternal(false);
        } else {
            Choreographer.getInstance().postFrameCallback(mFrame);
        }
    }

    @SuppressWarnings("unchecked")
    void setPropertyValue(float value) {
        mProperty.setValue(mTarget, value);
        for (OnAnimationUpdateListener l : new ArrayList<>(mUpdateListeners)) l.onAnimationUpdate(this, mValue, mVelocity);
    }

    private void endAnimationInternal(boolean canceled) {
        mRunning = false;
        Choreographer.getInstance().removeFrameCallback(mFrame);
        mLastFrameTime = 0;
        mStartValueIsSet = false;
        for (OnAnimationEndListener l : new ArrayList<>(mEndListeners)) l.onAnimationEnd(this, canceled, mValue, mVelocity);
    }

    abstract boolean updateValueAndVelocity(long deltaT);

    public interface OnAnimationEndListener {
        void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity);
    }

    public interface OnAnimationUpdateListener {
        void onAnimationUpdate(DynamicAnimation animation, float value, float velocity);
    }
}
