// Stand-in for androidx.preference.CheckBoxPreference (not served): a two-state preference shown with a check box.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

public class CheckBoxPreference extends TwoStatePreference {
    public CheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBoxPreference(Context context) {
        this(context, null);
    }

    @Override
    View onCreateDefaultWidget(Context context) {
        // The library inflates its check box from a widget layout resource; this stub builds it in
        // code, unfocusable and unclickable.
        CheckBox box = new CheckBox(context);
        box.setId(android.R.id.checkbox);
        box.setFocusable(false);
        box.setClickable(false);
        return box;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        syncCheckable(holder.findViewById(android.R.id.checkbox));
        syncSummaryView(holder);
    }
}
