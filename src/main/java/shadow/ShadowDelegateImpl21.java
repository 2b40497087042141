/*
 * Implements the shadow operations with the platform view elevation and a RoundRectDrawable set as
 * the host's background, keeping no state of its own. initialize installs that drawable, turns on
 * outline clipping and sets the elevation. Every other method reaches the drawable through
 * getRoundRectDrawable, so initialize must run first. updateShadow pushes the shadow size and the
 * host's two flags into the drawable, then recomputes the host padding from the same numbers.
 */
package shadow;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class ShadowDelegateImpl21 implements ShadowDelegate {
   public ShadowDelegateImpl21() {
   }

   @Override
   public float getElevation2(ShadowHost host) {
      return host.getView().getElevation();
   }

   @Override
   public void setElevation2(ShadowHost host, float elevation) {
      host.getView().setElevation(elevation);
   }

   @Override
   public float getMaxElevation(ShadowHost host) {
      // The maximum elevation is the drawable's stored shadow size, which is the value last passed
      // to updateShadow.
      return this.getShadowSize(host);
   }

   @Override
   public void setRadiusX(ShadowHost host, float radius) {
      this.getRoundRectDrawable(host).setRadiusX(radius);
   }

   @Override
   public void setBackgroundTint(ShadowHost host, @Nullable ColorStateList tint) {
      this.getRoundRectDrawable(host).setBackgroundColor(tint);
   }

   @Override
   public float getRadiusY(ShadowHost host) {
      return this.getRoundRectDrawable(host).getRadiusY();
   }

   @Override
   public void initializeShadow(ShadowHost host) {
      // Reapplies the current shadow size so that changed host flags reach the drawable bounds and
      // the padding; refreshShadow does the same.
      this.updateShadow(host, this.getShadowSize(host));
   }

   @Override
   public ColorStateList getBackgroundTint(ShadowHost host) {
      return this.getRoundRectDrawable(host).getBackgroundColor();
   }

   @Override
   public void initialize(ShadowHost host, Context context, ColorStateList backgroundTint, float radiusX, float elevation, float maxElevation, float radiusY, float radius) {
      RoundRectDrawable backgroundDrawable = new RoundRectDrawable(backgroundTint, radiusX, radiusY, radius);
      host.setBackgroundDrawable(backgroundDrawable);
      View hostView = host.getView();
      // Clipping to the outline turns the full-canvas fill of RoundRectDrawable into the rounded
      // shape.
      hostView.setClipToOutline(true);
      hostView.setElevation(elevation);
      this.updateShadow(host, maxElevation);
   }

   @Override
   public void refreshShadow(ShadowHost host) {
      this.updateShadow(host, this.getShadowSize(host));
   }

   @Override
   public void updateShadow(ShadowHost host, float maxElevation) {
      this.getRoundRectDrawable(host).setShadowSize(maxElevation, host.isShadowEnabled(), host.isCompatPaddingEnabled());
      this.updatePadding(host);
   }

   @Override
   public float getRadiusX(ShadowHost host) {
      return this.getRoundRectDrawable(host).getRadiusX();
   }

   @Override
   public float getShadowSize(ShadowHost host) {
      return this.getRoundRectDrawable(host).getShadowSize();
   }

   @Override
   public void setRadiusY(ShadowHost host, float value) {
      this.getRoundRectDrawable(host).setRadiusY(value);
   }

   /**
    * Casts the host background, so a background other than the drawable installed by initialize
    * makes callers fail.
    */
   public final RoundRectDrawable getRoundRectDrawable(ShadowHost host) {
      return (RoundRectDrawable)host.getBackgroundDrawable();
   }

   @Override
   public void reset() {
   }

   @Override
   public float getMaxShadowWidth(ShadowHost host) {
      // Twice radiusX, so 8 gives 16.
      return this.getRadiusX(host) * 2.0F;
   }

   public void updatePadding(ShadowHost shadowHost) {

       // With the shadow off, all padding is 0. Otherwise both values are rounded up: shadow size
       // 4, radiusX 0 and compat off give 4 and 6.
       if (!shadowHost.isShadowEnabled()) {
           shadowHost.setShadowPadding(0, 0, 0, 0);
       } else {
           float shadowSize = getShadowSize(shadowHost);
           float maxShadowSize = getRadiusX(shadowHost);
           boolean compatPadding = shadowHost.isCompatPaddingEnabled();
           int vPadding = (int) Math.ceil(ShadowUtils.calculateVerticalPadding(shadowSize, maxShadowSize, compatPadding));
           int hPadding = (int) Math.ceil(ShadowUtils.calculateHorizontalPadding(shadowSize, maxShadowSize, compatPadding));
           shadowHost.setShadowPadding(vPadding, hPadding, vPadding, hPadding);
       }
   }
}
