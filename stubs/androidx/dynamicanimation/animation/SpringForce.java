// Stand-in for androidx.dynamicanimation.animation.SpringForce (not served): a damped spring toward a final position; response/bounce the vendor way to set stiffness and damping.
package androidx.dynamicanimation.animation;

public class SpringForce {
    public static final float STIFFNESS_HIGH = 10_000f;
    public static final float STIFFNESS_MEDIUM = 1500f;
    public static final float STIFFNESS_LOW = 200f;
    public static final float STIFFNESS_VERY_LOW = 50f;
    public static final float DAMPING_RATIO_HIGH_BOUNCY = 0.2f;
    public static final float DAMPING_RATIO_MEDIUM_BOUNCY = 0.5f;
    public static final float DAMPING_RATIO_LOW_BOUNCY = 0.75f;
    public static final float DAMPING_RATIO_NO_BOUNCY = 1f;
    static final double UNSET = Double.MAX_VALUE;

    double mNaturalFreq = Math.sqrt(STIFFNESS_MEDIUM);
    double mDampingRatio = DAMPING_RATIO_MEDIUM_BOUNCY;
    double mFinalPosition = UNSET;

    public SpringForce() {
    }

    public SpringForce(float finalPosition) {
        mFinalPosition = finalPosition;
    }

    public SpringForce setStiffness(float stiffness) {
        if (stiffness <= 0) throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        mNaturalFreq = Math.sqrt(stiffness);
        return this;
    }

    public float getStiffness() {
        return (float) (mNaturalFreq * mNaturalFreq);
    }

    public SpringForce setDampingRatio(float dampingRatio) {
        if (dampingRatio < 0) throw new IllegalArgumentException("Damping ratio must be non-negative");
        mDampingRatio = dampingRatio;
        return this;
    }

    public float getDampingRatio() {
        return (float) mDampingRatio;
    }

    public SpringForce setFinalPosition(float finalPosition) {
        mFinalPosition = finalPosition;
        return this;
    }

    public float getFinalPosition() {
        return (float) mFinalPosition;
    }

    public SpringForce setResponse(float response) {
        if (response > 0) mNaturalFreq = 2 * Math.PI / response;
        return this;
    }

    public SpringForce setBounce(float bounce) {
        mDampingRatio = bounce >= 0 ? 1 - bounce : 1 / (1 + bounce);
        return this;
    }

    /** Advances value and velocity by deltaT milliseconds; returns {value, velocity}. */
    float[] step(double value, double velocity, long deltaT) {
        // Integrates in deltaT explicit Euler steps of one millisecond each, where the library
        // uses the spring's closed-form solution, so values along the way and the settling time
        // can differ.
        double k = mNaturalFreq * mNaturalFreq;
        double c = 2 * mDampingRatio * mNaturalFreq;
        double target = mFinalPosition;
        double dt = 0.001;
        for (long i = 0; i < deltaT; i++) {
            double accel = -k * (value - target) - c * velocity;
            velocity += accel * dt;
            value += velocity * dt;
        }
        return new float[] {(float) value, (float) velocity};
    }
}
