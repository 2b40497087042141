/*
 * Adds a tap-to-clear icon at the end edge of a NearEditText and exposes it as an accessible
 * virtual button. The edit text forwards its focus, touch, hover and key events here. A text
 * watcher, installed on the first enable, calls refreshDeleteIcon after each edit, so the icon
 * shows only while the field has focus and text. A touch inside the icon's strip swaps in the
 * pressed drawable on down and clears the text on up unless the interceptor vetoes it. Other
 * events fall through to the edit text's own handlers. The touch strip is sized from
 * compoundDrawableWidth, while the accessibility helper measures it from getDeleteLeft.
 */
package com.heytap.nearx.uikit.internal.utils.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.RtlUtil;
import com.heytap.nearx.uikit.widget.edittext.NearEditText;

import uihint.UiAndHintHelper;

import java.util.List;

public class NearEditTextDeleteUtil {
   /**
    * This is the width of the drawable now in the end slot, or 0 when the slot is empty.
    * onTouchEvent sizes the hit strip from it, so end drawables must be set through
    * setCompoundDrawables to keep it current.
    */
   private int compoundDrawableWidth;
   /**
    * This is the spoken label of the virtual button; it starts as the class's simple name and is
    * not reassigned in this class.
    */
   private String deleteDescription = NearEditTextDeleteUtil.class.getSimpleName();
   /**
    * Records whether refreshDeleteIcon last showed the icon; a touch down starts a press only when
    * it is set.
    */
   private boolean deleteVisible = false;
   public boolean enabled = false;
   /**
    * It is consulted when a touch is released over the icon, and returning true from
    * onDeleteRequested keeps the text.
    */
   private NearEditText.TextDeletedCallback interceptor = null;
   private TextChangeWatcher textChangeWatcher = null;
   private Context context;
   private Drawable deleteDrawable;
   private NearEditText.TextDeletedListener deleteListener = null;
   private int drawableHeight;
   private int drawablePadding;
   private int drawableWidth;
   private NearEditText editText;
   /**
    * It is set by a down on the icon, and a release clears the text only while it is set, so a
    * drag that starts elsewhere and ends on the icon deletes nothing.
    */
   private boolean pressed = false;
   private Drawable pressedDrawable;
   private AccessibilityTouchHelper accessibilityHelper;

   public NearEditTextDeleteUtil(NearEditText editText, boolean enabled) {
      this.context = editText.getContext();
      this.editText = editText;
      this.accessibilityHelper = new AccessibilityTouchHelper(editText);
      this.deleteDrawable = editText.getDeleteNormalDrawable();
      this.pressedDrawable = editText.getDeletePressedDrawable();
      // Because enabled starts false, passing true here is what installs the watcher and the
      // drawable padding.
      this.setEnabled(enabled);
      ViewCompat.setAccessibilityDelegate(editText, this.accessibilityHelper);
      // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services query the helper's virtual
      // button.
      ViewCompat.setImportantForAccessibility(editText, 1);
      this.accessibilityHelper.invalidateRoot();
      Drawable drawable = this.deleteDrawable;
      if(drawable != null) {
         this.drawableWidth = drawable.getIntrinsicWidth();
         this.drawableHeight = this.deleteDrawable.getIntrinsicHeight();
         drawable = this.deleteDrawable;
         drawable.setBounds(0, 0, this.drawableWidth, this.drawableWidth);
      }

      drawable = this.pressedDrawable;
      if(drawable != null) {
         drawable.setBounds(0, 0, this.drawableWidth, this.drawableWidth);
      }

   }

   private boolean isTextEmpty(String text) {
      // Null counts as not empty; only a zero-length string gives true.
      return text == null?false:TextUtils.isEmpty(text);
   }

   private boolean isCenterGravity() {
      // This masks the horizontal gravity bits (7) and compares them with CENTER_HORIZONTAL (1).
      return (this.editText.getGravity() & 7) == 1;
   }

   private void clearText() {
      Editable text = this.editText.getText();
      // The delete fires the watcher, which then hides the icon through refreshDeleteIcon while
      // enabled.
      text.delete(0, text.length());
      this.editText.setText("");
   }

   public void onFocusChanged(boolean hasFocus) {
      if(this.enabled) {
         this.refreshDeleteIcon(hasFocus);
      }

   }

   public boolean onHoverEvent(MotionEvent event) {
      // Hover goes to the accessibility helper only while the icon is visible. If the helper does
      // not consume it, the edit text's own dispatch handles it.
      return this.isDeleteVisible() && this.accessibilityHelper != null && this.accessibilityHelper.dispatchHoverEvent(event)?true:this.editText.superDispatchHoverEvent(event);
   }

   public int getDeleteLeft() {
      int width;
      if(this.deleteDrawable != null) {
         width = this.deleteDrawable.getIntrinsicWidth();
      } else {
         width = 0;
      }

      // For example, right 600, left 0, padding right 20 and a 48 px icon give 532, which is the
      // icon's left edge in view coordinates.
      return this.editText.getRight() - this.editText.getLeft() - this.editText.getPaddingRight() - width;
   }

   public Drawable getDeleteDrawable() {
      return this.deleteDrawable;
   }

   public boolean isDeleteVisible() {
      // These are the same three conditions onTouchEvent checks, and the accessibility helper uses
      // this to decide whether the virtual button exists.
      return this.enabled && !this.isTextEmpty(this.editText.getText().toString()) && this.editText.hasFocus();
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // 67 is KeyEvent.KEYCODE_DEL
      if(this.enabled && keyCode == 67) {
         // The key goes to the edit text first so the character is removed, and then the listener
         // is told. The result is true whatever the edit text returned.
         this.editText.superOnKeyDown(keyCode, event);
         if(this.deleteListener != null) {
            this.deleteListener.onTextDeleted();
         }

         return true;
      } else {
         return this.editText.superOnKeyDown(keyCode, event);
      }
   }

   public boolean onTouchEvent(MotionEvent event) {
      if(this.enabled && !TextUtils.isEmpty(this.editText.getText()) && this.editText.hasFocus()) {
         // The hit strip runs from here to the right edge, padding included. Width 600, padding
         // right 20 and compoundDrawableWidth 48 give 532, so x 540 is a tap on the icon.
         int deleteLeft = this.editText.getRight() - this.editText.getLeft() - this.editText.getPaddingRight() - this.compoundDrawableWidth;
         // A view narrower than the icon plus both paddings (48 + 20 + 20 = 88 in the example)
         // returns false without passing the event to the edit text.
         if(this.editText.getWidth() < this.compoundDrawableWidth + this.editText.getPaddingRight() + this.editText.getPaddingLeft()) {
            return false;
         }

         int x = (int)event.getX();
         int y = (int)event.getY();
         boolean inDeleteArea;
         // In RTL, padding left 20 and a 48 px icon make any x below 68 a hit.
         if(RtlUtil.isRtl(this.editText)) {
            if(this.isCenterGravity()) {
               this.editText.getCompoundPaddingLeft();
               this.editText.getPaddingRight();
            } else {
               this.editText.getCompoundPaddingLeft();
               this.editText.getPaddingRight();
            }

            // in RTL the delete icon sits at the left edge
            inDeleteArea = x < this.editText.getPaddingLeft() + this.compoundDrawableWidth;
         } else {
            inDeleteArea = x > deleteLeft;
         }

         switch(event.getAction()) {
         // On ACTION_DOWN over the shown icon, the press is marked, the pressed drawable is shown
         // and the event is consumed, so the edit text never sees this down.
         case 0:
            if(inDeleteArea && this.deleteVisible) {
               this.pressed = true;
               if(this.pressedDrawable != null) {
                  this.setCompoundDrawables((Drawable)null, (Drawable)null, this.pressedDrawable, (Drawable)null);
               }

               return true;
            }
            break;
         // On ACTION_UP, the normal icon is restored and the text is cleared unless the
         // interceptor returns true. The event still reaches the edit text below.
         case 1:
            if(inDeleteArea && this.deleteVisible && this.pressed) {
               if(this.deleteDrawable != null) {
                  this.setCompoundDrawables((Drawable)null, (Drawable)null, this.deleteDrawable, (Drawable)null);
               }

               if(this.interceptor == null || !this.interceptor.onDeleteRequested()) {
                  this.clearText();
                  this.pressed = false;
               }
            }
            break;
         // On ACTION_MOVE, a press that stays on the icon consumes the move. Otherwise the normal
         // drawable is put back only when the end slot is empty, and over the strip only once y
         // leaves the view's height.
         case 2:
            if(!inDeleteArea || !this.deleteVisible || !this.pressed) {
               if(inDeleteArea) {
                  if(y < 0 || y > this.editText.getHeight()) {
                     if(this.deleteDrawable != null && this.editText.getCompoundDrawablesRelative()[2] == null) {
                        this.setCompoundDrawables((Drawable)null, (Drawable)null, this.deleteDrawable, (Drawable)null);
                     }
                  }
               } else if(this.deleteDrawable != null && this.editText.getCompoundDrawablesRelative()[2] == null) {
                  this.setCompoundDrawables((Drawable)null, (Drawable)null, this.deleteDrawable, (Drawable)null);
               }
               break;
            } else {
               return true;
            }
         // ACTION_CANCEL and ACTION_OUTSIDE put the normal icon back.
         case 3:
         case 4:
            if(this.deleteDrawable != null) {
               this.setCompoundDrawables((Drawable)null, (Drawable)null, this.deleteDrawable, (Drawable)null);
            }
         }
      }

      // Every event not consumed above reaches this point, including a release that just cleared
      // the text. The selection end is then passed to the hint helper.
      boolean handled = this.editText.superOnTouchEvent(event);
      UiAndHintHelper uiAndHintHelper = this.editText.getUiAndHintUtil();
      if(uiAndHintHelper != null) {
         uiAndHintHelper.updateSelection(this.editText.getSelectionEnd());
      }

      return handled;
   }

   public void setCompoundDrawables(Drawable start, Drawable top, Drawable end, Drawable bottom) {
      this.editText.setCompoundDrawablesRelative(start, top, end, bottom);
      if(end != null) {
         // The bounds width is used, so this matches the size setBounds gave the drawable.
         this.compoundDrawableWidth = end.getBounds().width();
      } else {
         this.compoundDrawableWidth = 0;
      }

   }

   public void setDeleteVisible(boolean visible) {
      // Only the flag is recorded here; no drawable is added or removed.
      this.deleteVisible = visible;
   }

   public void setDeleteNormalDrawable(Drawable drawable) {
      if(drawable != null) {
         this.deleteDrawable = drawable;
         this.drawableWidth = this.deleteDrawable.getIntrinsicWidth();
         this.drawableHeight = this.deleteDrawable.getIntrinsicHeight();
         // The intrinsic size is used so a later setCompoundDrawables reads the right width; the
         // pressed drawable keeps its old bounds.
         this.deleteDrawable.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
         this.editText.invalidate();
      }

   }

   public void setDeleteDrawable(Drawable drawable) {
      if(drawable != null) {
         this.deleteDrawable = drawable;
         this.drawableWidth = this.deleteDrawable.getIntrinsicWidth();
         this.drawableHeight = this.deleteDrawable.getIntrinsicHeight();
         this.deleteDrawable.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
         this.editText.invalidate();
      }

   }

   public void setDeletePressedDrawable(Drawable drawable) {
      if(drawable != null) {
         this.pressedDrawable = drawable;
         // It is sized from the normal drawable's dimensions, so set the normal drawable first
         // when both change.
         this.pressedDrawable.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
         this.editText.invalidate();
      }

   }

   public void setEnabled(boolean enabled) {
      // Only a change of state does anything. The watcher is added once and stays attached, and
      // its callback checks enabled, so disabling stops refreshes without removing it.
      if(this.enabled != enabled) {
         this.enabled = enabled;
         if(enabled) {
            if(this.textChangeWatcher == null) {
               this.textChangeWatcher = new NearEditTextDeleteUtil.TextChangeWatcher();
               this.editText.addTextChangedListener(this.textChangeWatcher);
            }

            this.drawablePadding = this.context.getResources().getDimensionPixelSize(R.dimen.nx_edit_text_drawable_padding);
            this.editText.setCompoundDrawablePadding(this.drawablePadding);
         }
      }

   }

   public void setInterceptor(NearEditText.TextDeletedCallback interceptor) {
      this.interceptor = interceptor;
   }

   public void setDeleteListener(NearEditText.TextDeletedListener listener) {
      this.deleteListener = listener;
   }

   public void refreshDeleteIcon(boolean hasFocus) {
      // There are three cases. Empty text always hides the icon, focused text shows it if hidden,
      // and unfocused text hides it if shown.
      if(TextUtils.isEmpty(this.editText.getText().toString())) {
         if(this.isCenterGravity()) {
            NearEditText view = this.editText;
            // When hidden, the start padding is set to 0, not back to any earlier value.
            view.setPaddingRelative(0, view.getPaddingTop(), this.editText.getPaddingEnd(), this.editText.getPaddingBottom());
         }

         this.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
         this.deleteVisible = false;
      } else if(hasFocus) {
         // The deleteVisible check keeps the start padding below from being added again on each
         // keystroke.
         if(this.deleteDrawable != null && !this.deleteVisible) {
            if(this.isCenterGravity()) {
               NearEditText view = this.editText;
               // For centred text, the start padding grows by the icon width plus the drawable
               // padding to balance the icon at the end.
               view.setPaddingRelative(this.drawableWidth + this.drawablePadding, view.getPaddingTop(), this.editText.getPaddingEnd(), this.editText.getPaddingBottom());
            }

            this.setCompoundDrawables((Drawable)null, (Drawable)null, this.deleteDrawable, (Drawable)null);
            this.deleteVisible = true;
         }
      } else if(this.deleteVisible) {
         if(this.isCenterGravity()) {
            NearEditText view = this.editText;
            view.setPaddingRelative(0, view.getPaddingTop(), this.editText.getPaddingEnd(), this.editText.getPaddingBottom());
         }

         this.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
         this.deleteVisible = false;
      }

   }

   private class TextChangeWatcher implements TextWatcher {
      private TextChangeWatcher() {
      }

      public void afterTextChanged(Editable editable) {
         if(NearEditTextDeleteUtil.this.enabled) {
            NearEditTextDeleteUtil.this.refreshDeleteIcon(NearEditTextDeleteUtil.this.editText.hasFocus());
         }
      }

      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }
   }

   public class AccessibilityTouchHelper extends ExploreByTouchHelper implements View.OnClickListener {
      private Rect deleteBounds = null;
      private View view = null;

      public AccessibilityTouchHelper(View host) {
         super(host);
         this.view = host;
         host.getContext();
      }

      /**
       * Virtual view 0 is the delete button, and any other id gets an empty rectangle.
       */
      private Rect getBoundsForVirtualView(int virtualViewId) {
         Rect bounds;
         if(virtualViewId == 0) {
            // Bounds are recomputed on each query, so a later resize is picked up.
            this.updateDeleteBounds();

            bounds = this.deleteBounds;
         } else {
            bounds = new Rect();
         }

         return bounds;
      }

      private void updateDeleteBounds() {
         this.deleteBounds = new Rect();
         // The bounds span from getDeleteLeft to the full width and cover the full height, so the
         // end padding past the icon is included.
         this.deleteBounds.left = NearEditTextDeleteUtil.this.getDeleteLeft();
         this.deleteBounds.right = NearEditTextDeleteUtil.this.editText.getWidth();
         this.deleteBounds.top = 0;
         this.deleteBounds.bottom = NearEditTextDeleteUtil.this.editText.getHeight();
      }

      protected int getVirtualViewAt(float x, float y) {
         this.updateDeleteBounds();

         int virtualViewId;
         // Integer.MIN_VALUE is ExploreByTouchHelper.INVALID_ID, so a point outside the strip, or
         // any point while the icon is hidden, hits no virtual view.
         if(x >= (float)this.deleteBounds.left && x <= (float)this.deleteBounds.right && y >= (float)this.deleteBounds.top && y <= (float)this.deleteBounds.bottom && NearEditTextDeleteUtil.this.isDeleteVisible()) {
            virtualViewId = 0;
         } else {
            virtualViewId = Integer.MIN_VALUE;
         }

         return virtualViewId;
      }

      protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
         // The button is reported only while isDeleteVisible is true, so services stop seeing it
         // once the text empties or focus leaves.
         if(NearEditTextDeleteUtil.this.isDeleteVisible()) {
            virtualViewIds.add(Integer.valueOf(0));
         }

      }

      public void onClick(View clicked) {
      }

      protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
         boolean handled;
         // 16 is AccessibilityNodeInfo.ACTION_CLICK
         if(action == 16) {
            // A click reports handled for any id, but only id 0 with the icon shown clears the
            // text. The interceptor is not consulted on this path.
            if(virtualViewId == 0 && NearEditTextDeleteUtil.this.isDeleteVisible()) {
               NearEditTextDeleteUtil.this.clearText();
            }

            handled = true;
         } else {
            handled = false;
         }

         return handled;
      }

      protected void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
         // The same label is set for every virtual id.
         event.setContentDescription(NearEditTextDeleteUtil.this.deleteDescription);
      }

      protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
         if(virtualViewId == 0) {
            node.setContentDescription(NearEditTextDeleteUtil.this.deleteDescription);
            node.setClassName(Button.class.getName());
            // Adding the click action is what lets services reach onPerformActionForVirtualView.
            // Bounds below are set for every id, not only 0.
            node.addAction(16);
         }

         node.setBoundsInParent(this.getBoundsForVirtualView(virtualViewId));
      }
   }
}
