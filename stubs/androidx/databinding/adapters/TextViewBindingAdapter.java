// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding, not served): sets a TextView's text only when it changed.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Leaves the TextView alone when the new text matches its current content.
 */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
