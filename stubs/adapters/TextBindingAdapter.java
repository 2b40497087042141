// Stand-in for the data-binding library's text adapter under its shrunk name (adapters.TextBindingAdapter =
// androidx.databinding.adapters.TextViewBindingAdapter; databinding is not served): hands on to that stand-in.
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
