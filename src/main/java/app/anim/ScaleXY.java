/*
 * Holds a mutable pair of x and y scale factors that default to 1, meaning unscaled. setScaleXY
 * overwrites both values in place, matches compares them by exact float equality, and toString
 * prints them as, for example, "2.0x0.5".
 */
package app.anim;

public class ScaleXY {
  public float x;
  public float y;

  public ScaleXY() {
    this(1f, 1f);
  }

  public boolean matches(float scaleX, float scaleY) {
    return x == scaleX && y == scaleY;
  }

  public ScaleXY(float scaleX, float scaleY) {
    x = scaleX;
    y = scaleY;
  }

  /**
   * The x dimension scale. (1 is unscaled)
   */
  public float getScaleX() {
    return x;
  }

  /**
   * The y dimension scale. (1 is unscaled)
   */
  public float getScaleY() {
    return y;
  }

  public void setScaleXY(float scaleX, float scaleY) {
    this.x = scaleX;
    this.y = scaleY;
  }

  @Override public String toString() {
    return getScaleX() + "x" + getScaleY();
  }
}
