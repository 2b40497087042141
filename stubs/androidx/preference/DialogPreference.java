// Stand-in for androidx.preference.DialogPreference (not served): a preference that opens a dialog through its PreferenceManager when clicked; P0 is a short name for getDialogTitle.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public abstract class DialogPreference extends Preference {
    private CharSequence mDialogTitle;
    private CharSequence mDialogMessage;
    private CharSequence mPositiveButtonText;
    private CharSequence mNegativeButtonText;

    public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Only attributes written on the XML tag itself are read here, matched by name in any
        // namespace. Values that come only from a style or theme are ignored, unlike the library,
        // which resolves them through obtainStyledAttributes.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("dialogTitle".equals(name)) mDialogTitle = text(attrs, i);
                else if ("dialogMessage".equals(name)) mDialogMessage = text(attrs, i);
                else if ("positiveButtonText".equals(name)) mPositiveButtonText = text(attrs, i);
                else if ("negativeButtonText".equals(name)) mNegativeButtonText = text(attrs, i);
            }
        }
        if (mDialogTitle == null) mDialogTitle = getTitle();
    }

    public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DialogPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialogPreference(Context context) {
        this(context, null);
    }

    public void setDialogTitle(CharSequence dialogTitle) {
        mDialogTitle = dialogTitle;
    }

    public CharSequence getDialogTitle() {
        return mDialogTitle;
    }

    public CharSequence P0() {
        return getDialogTitle();
    }

    public void setDialogMessage(CharSequence dialogMessage) {
        mDialogMessage = dialogMessage;
    }

    public CharSequence getDialogMessage() {
        return mDialogMessage;
    }

    public void setPositiveButtonText(CharSequence text) {
        mPositiveButtonText = text;
    }

    public CharSequence getPositiveButtonText() {
        return mPositiveButtonText;
    }

    public void setNegativeButtonText(CharSequence text) {
        mNegativeButtonText = text;
    }

    public CharSequence getNegativeButtonText() {
        return mNegativeButtonText;
    }

    @Override
    protected void onClick() {
        PreferenceManager manager = getPreferenceManager();
        if (manager != null) manager.showDialog(this);
    }

    public interface TargetFragment {
        <T extends Preference> T findPreference(CharSequence key);
    }
}
