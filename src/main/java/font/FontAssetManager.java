/*
 * Resolves Android typefaces for text fonts from the app's assets and applies the bold or italic
 * style that the font names. getTypeface is the entry point. It first checks a cache keyed by
 * family and style. On a miss it calls loadTypeface, which keeps one unstyled typeface per family,
 * and then applyStyle derives the styled variant. Asset loading needs the constructor's callback
 * to be a View; otherwise assets stays null.
 */
package font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import animation.util.LottieLog;

import app.model.text.Font;
import app.model.text.SafePair;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {

  // Reused as the lookup key for styledFonts.
  public final SafePair<String> lookupKey = new SafePair<>();
  public final Map<SafePair<String>, Typeface> styledFonts = new HashMap<>();
  /**
   * Keyed by family name alone, so every style of one family shares a single loaded asset.
   */
  public final Map<String, Typeface> fontCache = new HashMap<>();
  public final AssetManager assets;

  /**
   * Appended to the family to form the asset path, e.g. family "Roboto" gives "fonts/Roboto.ttf";
   * changing it affects only families not yet in fontCache.
   */
  public String fileExtension = ".ttf";

  public FontAssetManager(Drawable.Callback callback, @Nullable com.airbnb.lottie.FontAssetDelegate fontAssetDelegate) {
    // assets is final, so this is the only chance to set it; a non-View callback leaves it null
    // for the instance's whole life.
    if (!(callback instanceof View)) {
      LottieLog.warn("LottieDrawable must be inside of a view for images to work.");
      assets = null;
      return;
    }

    assets = ((View) callback).getContext().getAssets();
  }

  /**
   * The family cache is checked before the font's own typeface. A family already loaded from
   * assets therefore wins, and a typeface attached to the font is returned without being cached.
   */
  public final Typeface loadTypeface(Font font) {
    String fontFamily = font.getFamily();

    Typeface typeface = fontCache.get(fontFamily);
    if (typeface != null) {
      return typeface;
    }

    font.getStyle();
    font.getName();

    // A typeface already attached to the font is returned as is.
    if (font.getTypeface() != null) {
      return font.getTypeface();
    }

    String path = "fonts/" + fontFamily + fileExtension;
    typeface = Typeface.createFromAsset(assets, path);
    fontCache.put(fontFamily, typeface);

    return typeface;
  }

  /**
   * Returns a typeface from the assets folder.
   */
  public Typeface getTypeface(Font font) {
    // Build the lookup key from family and style.
    lookupKey.setValues(font.getFamily(), font.getStyle());

    Typeface typeface = styledFonts.get(lookupKey);
    if (typeface != null) {
      return typeface;
    }

    Typeface typefaceForStyle = loadTypeface(font);
    typefaceForStyle = applyStyle(typefaceForStyle, font.getStyle());
    styledFonts.put(lookupKey, typefaceForStyle);

    return typefaceForStyle;
  }

  public void setFileExtension(String fileExtension) {
    this.fileExtension = fileExtension;
  }

  public void setDelegate(@Nullable com.airbnb.lottie.FontAssetDelegate assetDelegate) {
  }

  /**
   * Matching is by case-sensitive substring: "Bold Italic" gives BOLD_ITALIC, "Regular" or "bold"
   * gives NORMAL.
   */
  public final Typeface applyStyle(Typeface typeface, String style) {
    boolean italic = style.contains("Italic");
    boolean bold = style.contains("Bold");
    //style type value show below:
    //NORMAL = 0
    //BOLD = 1
    //ITALIC = 2
    //BOLD_ITALIC = 3
    int styleType = Typeface.NORMAL;
    if (italic && bold) {
      styleType = Typeface.BOLD_ITALIC;
    } else if (italic) {
      styleType = Typeface.ITALIC;
    } else if (bold) {
      styleType = Typeface.BOLD;
    }
    // A new typeface is created only when the loaded one's style differs from the requested one.
    if (typeface.getStyle() != styleType) {
      typeface = Typeface.create(typeface, styleType);
    }

    return typeface;
  }
}
