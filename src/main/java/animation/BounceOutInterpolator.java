package animation;

import android.view.animation.Interpolator;

public class BounceOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float v) {
        // Two parabolic hops: a higher one over [0, 0.25), a lower one over [0.5, 0.75); zero elsewhere.
        float curve;
        float offset;
        // For v in [0, 0.25) the hop peaks at 0.6 when v is 0.125 and falls to 0 at both ends: 0.6
        // - 38.4 * 0.015625 = 0.
        if (v < 0.25F) {
            curve = (float) Math.pow(v - 0.125, 2.0) * -38.4F;
            offset = 0.6F;
        } else {
            double d = v;
            // Inputs from 0.25 up to 0.5, and from 0.75 on, return 0.
            if (!(d >= 0.5) || !(d < 0.75)) {
                return 0.0F;
            }
            // The lower hop peaks at 0.3 when v is 0.625 and reaches 0 at 0.5 and 0.75.
            curve = (float) Math.pow(d - 0.625, 2.0) * -19.2F;
            offset = 0.3F;
        }
        return curve + offset;
    }
}
