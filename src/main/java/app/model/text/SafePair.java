package app.model.text;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

/**
 * Mutable pair of same-typed values. Either value may be null.
 */
@RestrictTo(LIBRARY)
public class SafePair<T> {
  @Nullable
  public T first;
  @Nullable
  public T second;

  /**
   * Two nulls are equal. A null never equals a non-null value.
   */
  public static boolean objectsEqual(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Sets the first and second values of the pair.
   */
  public void setValues(T first, T second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Checks the two objects for equality by delegating to their respective equals() methods.
   */
  @Override
  public boolean equals(Object object) {
    if (!(object instanceof SafePair<?>)) {
      return false;
    }
    @SuppressWarnings("rawtypes")
    SafePair p = (SafePair) object;
    return objectsEqual(p.first, first) && objectsEqual(p.second, second);
  }

  /**
   * Compute a hash code using the hash codes of the underlying objects
   */
  @Override
  public int hashCode() {
    // A null contributes 0. XOR makes (a, b) and (b, a) hash the same.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
