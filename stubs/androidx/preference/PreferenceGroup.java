// Stand-in for androidx.preference.PreferenceGroup (not served): a Preference that holds other preferences in order and finds them by key.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PreferenceGroup extends Preference {
    private final List<Preference> mPreferences = new ArrayList<>();
    private boolean mOrderingAsAdded = true;
    private int mCurrentOrder;
    private boolean mAttachedToHierarchy;

    public PreferenceGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("orderingFromXml".equals(attrs.getAttributeName(i))) {
                    mOrderingAsAdded = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
    }

    public PreferenceGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PreferenceGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public int getPreferenceCount() {
        return mPreferences.size();
    }

    public Preference getPreference(int index) {
        return mPreferences.get(index);
    }

    public boolean addPreference(Preference preference) {
        if (mPreferences.contains(preference)) return true;
        if (preference.getParent() != null) preference.getParent().removePreference(preference);
        // A child group added here does not take this group's ordering-as-added setting, and a key
        // already in the tree is not reported; the library passes the setting down and logs
        // duplicate keys.
        if (preference.getOrder() == DEFAULT_ORDER && mOrderingAsAdded) preference.setOrder(mCurrentOrder++);
        if (!onPrepareAddPreference(preference)) return false;
        int index = Collections.binarySearch(mPreferences, preference);
        if (index < 0) index = -index - 1;
        mPreferences.add(index, preference);
        preference.assignParent(this);
        PreferenceManager manager = getPreferenceManager();
        if (manager != null) preference.onAttachedToHierarchy(manager);
        if (mAttachedToHierarchy) preference.onAttached();
        notifyHierarchyChanged();
        return true;
    }

    protected boolean onPrepareAddPreference(Preference preference) {
        preference.onParentChanged(this, shouldDisableDependents());
        return true;
    }

    public boolean removePreference(Preference preference) {
        boolean removed = mPreferences.remove(preference);
        if (removed) {
            preference.assignParent(null);
            preference.onDetached();
            notifyHierarchyChanged();
        }
        return removed;
    }

    public void removeAll() {
        for (Preference p : new ArrayList<>(mPreferences)) {
            p.assignParent(null);
            p.onDetached();
        }
        mPreferences.clear();
        notifyHierarchyChanged();
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        if (key == null) throw new IllegalArgumentException("Key cannot be null");
        if (TextUtils.equals(getKey(), key)) return (T) this;
        for (Preference preference : mPreferences) {
            if (TextUtils.equals(preference.getKey(), key)) return (T) preference;
            if (preference instanceof PreferenceGroup) {
                T found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected boolean isOnSameScreenAsChildren() {
        return true;
    }

    @Override
    protected void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        for (Preference p : mPreferences) p.onAttachedToHierarchy(preferenceManager);
    }

    @Override
    public void onAttached() {
        super.onAttached();
        mAttachedToHierarchy = true;
        for (Preference p : mPreferences) p.onAttached();
    }

    @Override
    public void onDetached() {
        super.onDetached();
        mAttachedToHierarchy = false;
        for (Preference p : mPreferences) p.onDetached();
    }

    @Override
    public void notifyDependencyChange(boolean disableDependents) {
        super.notifyDependencyChange(disableDependents);
        for (Preference p : mPreferences) p.onParentChanged(this, disableDependents);
    }
}
