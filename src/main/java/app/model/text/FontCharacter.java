/*
 * Describes one glyph of a font family and style as a list of shape outlines plus its size and
 * advance width, with a hash built from character, family and style.
 */
package app.model.text;

import androidx.annotation.RestrictTo;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeData;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY) public class FontCharacter {
  public final List<ShapeData> shapes;
  public final char character;
  public final double size;
  public final double width;
  public final String style;
  public final String fontFamily;

  public FontCharacter(List<ShapeData> shapes, char character, double size, double width,
      String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.size = size;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  public List<ShapeData> getShapes() {
    return shapes;
  }

  public double getWidth() {
    return width;
  }

  @Override public int hashCode() {
    return computeHash(character, fontFamily, style);
  }

  public static int computeHash(char character, String fontFamily, String style) {
    // Static so the same hash can be built from the three keys without an instance; e.g. 'A' (65)
    // gives (65 * 31 + family hash) * 31 + style hash.
    return ((character) * 31 + fontFamily.hashCode()) * 31 + style.hashCode();
  }
}
