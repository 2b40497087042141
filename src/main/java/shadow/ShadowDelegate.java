/*
 * Declares the operations a shadow implementation performs for a ShadowHost. It installs a
 * background with a given tint, radii and elevations, reads and changes those values, and
 * recomputes the shadow size and the host padding. Every method except reset receives the host it
 * acts on.
 */
package shadow;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.Nullable;

public interface ShadowDelegate {
   float getElevation2(ShadowHost host);

   void setElevation2(ShadowHost host, float value);

   float getMaxElevation(ShadowHost host);

   void setRadiusX(ShadowHost host, float value);

   void setBackgroundTint(ShadowHost host, @Nullable ColorStateList tint);

   float getRadiusY(ShadowHost host);

   void initializeShadow(ShadowHost host);

   ColorStateList getBackgroundTint(ShadowHost host);

   void initialize(ShadowHost host, Context context, ColorStateList backgroundTint, float radiusX, float elevation, float maxElevation, float radiusY, float radius);

   void refreshShadow(ShadowHost host);

   void updateShadow(ShadowHost host, float maxElevation);

   float getRadiusX(ShadowHost host);

   float getShadowSize(ShadowHost host);

   void setRadiusY(ShadowHost host, float value);

   void reset();

   float getMaxShadowWidth(ShadowHost host);
}
