// Stand-in for androidx.preference.TwoStatePreference (not served): a preference that is checked or not, persisted as a boolean and toggled by a click; N0 is a short name for setChecked.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

public abstract class TwoStatePreference extends Preference {
    protected boolean mChecked;
    private boolean mCheckedSet;
    private CharSequence mSummaryOn;
    private CharSequence mSummaryOff;
    private boolean mDisableDependentsState;

    public TwoStatePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("summaryOn".equals(name)) mSummaryOn = text(attrs, i);
                else if ("summaryOff".equals(name)) mSummaryOff = text(attrs, i);
                else if ("disableDependentsState".equals(name)) mDisableDependentsState = attrs.getAttributeBooleanValue(i, false);
            }
        }
    }

    public TwoStatePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TwoStatePreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoStatePreference(Context context) {
        this(context, null);
    }

    @Override
    protected void onClick() {
        super.onClick();
        boolean newValue = !isChecked();
        if (callChangeListener(newValue)) setChecked(newValue);
    }

    public void setChecked(boolean checked) {
        boolean changed = mChecked != checked;
        if (changed || !mCheckedSet) {
            mChecked = checked;
            mCheckedSet = true;
            persistBoolean(checked);
            if (changed) {
                notifyDependencyChange(shouldDisableDependents());
                notifyChanged();
            }
        }
    }

    public void N0(boolean checked) {
        setChecked(checked);
    }

    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public boolean shouldDisableDependents() {
        boolean shouldDisable = mDisableDependentsState ? mChecked : !mChecked;
        return shouldDisable || super.shouldDisableDependents();
    }

    public void setSummaryOn(CharSequence summary) {
        mSummaryOn = summary;
        if (isChecked()) notifyChanged();
    }

    public CharSequence getSummaryOn() {
        return mSummaryOn;
    }

    public void setSummaryOff(CharSequence summary) {
        mSummaryOff = summary;
        if (!isChecked()) notifyChanged();
    }

    public CharSequence getSummaryOff() {
        return mSummaryOff;
    }

    public void setDisableDependentsState(boolean disableDependentsState) {
        mDisableDependentsState = disableDependentsState;
    }

    public boolean getDisableDependentsState() {
        return mDisableDependentsState;
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getBoolean(index, false);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        if (defaultValue == null) defaultValue = false;
        setChecked(getPersistedBoolean((Boolean) defaultValue));
    }

    void syncSummaryView(PreferenceViewHolder holder) {
        View view = holder.findViewById(android.R.id.summary);
        if (!(view instanceof TextView)) return;
        TextView summaryView = (TextView) view;
        CharSequence text = mChecked && !TextUtils.isEmpty(mSummaryOn) ? mSummaryOn
                : !mChecked && !TextUtils.isEmpty(mSummaryOff) ? mSummaryOff : getSummary();
        if (!TextUtils.isEmpty(text)) {
            summaryView.setText(text);
            summaryView.setVisibility(View.VISIBLE);
        } else {
            summaryView.setVisibility(View.GONE);
        }
    }

    void syncCheckable(View view) {
        if (view instanceof Checkable) ((Checkable) view).setChecked(mChecked);
    }
}
