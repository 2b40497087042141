/*
 * Holds one cubic Bezier segment as two control points and an end vertex, each a mutable PointF
 * that the setters overwrite in place rather than replace.
 */
package app.model.text;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class CubicCurve {
  public final PointF controlPoint1;
  public final PointF controlPoint2;
  public final PointF vertex;

  /**
   * Allocates its own points at the origin, so the setters on this curve change no other object.
   */
  public CubicCurve() {
    controlPoint1 = new PointF();
    controlPoint2 = new PointF();
    vertex = new PointF();
  }

  /**
   * Keeps the given PointF instances themselves, so setter changes are seen by any other holder of
   * those points.
   */
  public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }

  public PointF getControlPoint1() {
    return controlPoint1;
  }

  public PointF getControlPoint2() {
    return controlPoint2;
  }

  public PointF getVertex() {
    return vertex;
  }

  public void setControlPoint1(float x, float y) {
    controlPoint1.set(x, y);
  }

  public void setControlPoint2(float x, float y) {
    controlPoint2.set(x, y);
  }

  public void setVertex(float x, float y) {
    vertex.set(x, y);
  }

  @SuppressLint("DefaultLocale")
  @NonNull
  @Override
  public String toString() {
    // Prints the vertex first, then both control points, each with two decimals in the default
    // locale, e.g. "v=1.00,2.50 cp1=...".
    return "v=" + String.format("%.2f,%.2f", vertex.x, vertex.y)
        + " cp1=" + String.format("%.2f,%.2f", controlPoint1.x, controlPoint1.y)
        + " cp2=" + String.format("%.2f,%.2f", controlPoint2.x, controlPoint2.y);
  }
}
