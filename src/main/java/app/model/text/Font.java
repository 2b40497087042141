/*
 * Describes a font by family, style, name and size, with a typeface that starts null and is filled
 * in later through setTypeface.
 */
package app.model.text;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class Font {
  public final String family;
  public final String name;
  public final String style;
  public final float size;
  @Nullable
  public Typeface typeface;

  /**
   * Arguments come as family, style, name, which is not the order the fields are declared in.
   */
  public Font(String family, String style, String name, float size) {
    this.family = family;
    this.style = style;
    this.name = name;
    this.size = size;
  }

  public String getFamily() {
    return family;
  }

  public String getStyle() {
    return style;
  }

  public String getName() {
    return name;
  }

  @Nullable
  public Typeface getTypeface() {
    return typeface;
  }

  public void setTypeface(@Nullable Typeface typeface) {
    this.typeface = typeface;
  }
}
