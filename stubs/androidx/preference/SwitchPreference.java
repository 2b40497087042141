// Stand-in for androidx.preference.SwitchPreference (not served): a two-state preference shown with a switch.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class SwitchPreference extends TwoStatePreference {
    private CharSequence mSwitchOn;
    private CharSequence mSwitchOff;

    public SwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SwitchPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchPreference(Context context) {
        this(context, null);
    }

    public void setSwitchTextOn(CharSequence onText) {
        mSwitchOn = onText;
        notifyChanged();
    }

    public void setSwitchTextOff(CharSequence offText) {
        mSwitchOff = offText;
        notifyChanged();
    }

    @Override
    View onCreateDefaultWidget(Context context) {
        Switch widget = new Switch(context);
        widget.setId(android.R.id.switch_widget);
        widget.setFocusable(false);
        widget.setClickable(false);
        return widget;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View view = holder.findViewById(android.R.id.switch_widget);
        if (view instanceof Switch) {
            Switch widget = (Switch) view;
            if (mSwitchOn != null) widget.setTextOn(mSwitchOn);
            if (mSwitchOff != null) widget.setTextOff(mSwitchOff);
        }
        // No checked-change listener is put on the switch, so only a row click changes the value;
        // the library also listens on the switch and passes its changes through
        // callChangeListener.
        syncCheckable(view);
        syncSummaryView(holder);
    }
}
