package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

/**
 * A dialog preference holding one line of text; NearPreferenceFragment opens it with
 * NearEditTextPreferenceDialogFragment. The text is kept in the preference's shared preferences.
 */
public class NearEditTextPreference extends DialogPreference {
   private String mText;

   public NearEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public NearEditTextPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public NearEditTextPreference(Context context) {
      super(context);
   }

   public void setText(String text) {
      if (!TextUtils.equals(mText, text)) {
         mText = text;
         persistString(text);
         notifyChanged();
      }
   }

   public String getText() {
      return mText;
   }

   @Override
   protected Object onGetDefaultValue(TypedArray a, int index) {
      return a.getString(index);
   }

   @Override
   protected void onSetInitialValue(Object defaultValue) {
      setText(getPersistedString((String) defaultValue));
   }
}
