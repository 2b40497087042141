/*
 * The view, background drawable, two flags and padding setter that a shadow delegate works
 * through.
 */
package shadow;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ShadowHost {
   Drawable getBackgroundDrawable();

   boolean isCompatPaddingEnabled();

   boolean isShadowEnabled();

   void setBackgroundDrawable(Drawable drawable);

   void setShadowPadding(int left, int top, int right, int bottom);

   View getView();
}
