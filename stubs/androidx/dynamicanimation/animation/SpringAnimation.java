// Stand-in for androidx.dynamicanimation.animation.SpringAnimation (not served): animates a property with a SpringForce until it rests at the final position.
package androidx.dynamicanimation.animation;

public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {
    private SpringForce mSpring;
    private float mPendingPosition = Float.MAX_VALUE;

    public <K> SpringAnimation(K object, FloatPropertyCompat<K> property) {
        super(object, property);
    }

    public <K> SpringAnimation(K object, FloatPropertyCompat<K> property, float finalPosition) {
        super(object, property);
        mSpring = new SpringForce(finalPosition);
    }

    /**
     * Creates a default spring when none is set; the library returns null here.
     */
    public SpringForce getSpring() {
        if (mSpring == null) mSpring = new SpringForce();
        return mSpring;
    }

    public SpringAnimation setSpring(SpringForce force) {
        mSpring = force;
        return this;
    }

    @Override
    public void start() {
        if (mSpring == null || (mSpring.mFinalPosition == SpringForce.UNSET && mPendingPosition == Float.MAX_VALUE)) {
            throw new UnsupportedOperationException("Incomplete SpringAnimation: Either final position or a spring force needs to be set.");
        }
        if (mPendingPosition != Float.MAX_VALUE) {
            mSpring.setFinalPosition(mPendingPosition);
            mPendingPosition = Float.MAX_VALUE;
        }
        super.start();
    }

    public void animateToFinalPosition(float finalPosition) {
        // While running, the new target takes effect at once here; the library holds it as pending
        // until the next animation frame.
        if (isRunning()) {
            mPendingPosition = finalPosition;
            getSpring().setFinalPosition(finalPosition);
            mPendingPosition = Float.MAX_VALUE;
        } else {
            getSpring().setFinalPosition(finalPosition);
            start();
        }
    }



    @Override
    boolean updateValueAndVelocity(long deltaT) {
        float[] next = mSpring.step(mValue, mVelocity, deltaT);
        mValue = next[0];
        mVelocity = next[1];
        float threshold = getValueThreshold();
        if (Math.abs(mVelocity) < threshold * 62.5f && Math.abs(mValue - mSpring.getFinalPosition()) < threshold) {
            mValue = mSpring.getFinalPosition();
            mVelocity = 0;
            return true;
        }
        return false;
    }
}
