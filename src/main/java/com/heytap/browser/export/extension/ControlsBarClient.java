/*
 * Default controls-bar callback: every height and the status bar color return 0, view resizing is
 * reported as off, and both change notifications do nothing, so subclasses override only what they
 * need.
 */
package com.heytap.browser.export.extension;

public class ControlsBarClient {
   public boolean controlsResizeView() {
      return false;
   }

   public int getBottomControlsHeight() {
      return 0;
   }

   public int getStatusBarColor() {
      return 0;
   }

   public int getStatusBarHeight() {
      return 0;
   }

   public int getTitleBarHeight() {
      return 0;
   }

   public int getToolBarHeight() {
      return 0;
   }

   public int getTopControlsHeight() {
      return 0;
   }

   public void onBottomControlsChanged(float bottomControlsMinHeightPixel, float bottomControlsMinHeightOffset) {
   }

   public void onTopControlsChanged(float topControlsMinHeightPixel, float topControlsMinHeightOffset) {
   }
}
