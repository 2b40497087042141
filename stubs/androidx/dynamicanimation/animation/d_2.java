// Stand-in for androidx.dynamicanimation.animation.SpringForce under its short name d_2 (not served).
package androidx.dynamicanimation.animation;

public class d_2 extends SpringForce {
    public d_2() {
    }

    public d_2(float finalPosition) {
        super(finalPosition);
    }
}
