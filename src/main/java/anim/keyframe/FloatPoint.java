/*
 * Mutable pair of floats that can be compared against and overwritten with a width and height
 * pair.
 */
package anim.keyframe;

public class FloatPoint {
    public float x;
    public float y;

    public FloatPoint() {
        // The default point is 1,1, not 0,0.
        this(1.0F, 1.0F);
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public boolean isEqualTo(float w, float h) {
        return this.x == w && this.y == h;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        // Formats as x then y joined by "x", so 2 and 3 give "2.0x3.0".
        return this.getX() + "x" + this.getY();
    }
}
