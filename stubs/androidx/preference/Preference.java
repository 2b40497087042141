// Stand-in for androidx.preference.Preference (not served): one setting row (key, title, summary, icon, widget) that binds itself to a PreferenceViewHolder, keeps its value in SharedPreferences and reports clicks and changes; r/F/D/B0/E0/F0/t0/d/f/i are short names some callers use.
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class Preference implements Comparable<Preference> {
    public static final int DEFAULT_ORDER = Integer.MAX_VALUE;

    private static final int[] ANDROID_ATTRS;
    static {
        int[] attrs = {android.R.attr.key, android.R.attr.title, android.R.attr.summary, android.R.attr.icon,
                android.R.attr.layout, android.R.attr.widgetLayout, android.R.attr.enabled, android.R.attr.selectable,
                android.R.attr.persistent, android.R.attr.defaultValue, android.R.attr.dependency, android.R.attr.order,
                android.R.attr.fragment, android.R.attr.shouldDisableView, android.R.attr.singleLineTitle,
                android.R.attr.iconSpaceReserved};
        Arrays.sort(attrs);
        ANDROID_ATTRS = attrs;
    }

    private final Context mContext;
    private PreferenceManager mPreferenceManager;
    private PreferenceGroup mParentGroup;
    private String mKey;
    private CharSequence mTitle;
    private CharSequence mSummary;
    private Drawable mIcon;
    private int mIconResId;
    private Intent mIntent;
    private String mFragment;
    private Bundle mExtras;
    private int mOrder = DEFAULT_ORDER;
    private boolean mEnabled = true;
    private boolean mSelectable = true;
    private boolean mPersistent = true;
    private boolean mVisible = true;
    private boolean mShouldDisableView = true;
    private boolean mIconSpaceReserved;
    private boolean mSingleLineTitle = true;
    private boolean mAllowDividerAbove = true;
    private boolean mAllowDividerBelow = true;
    /**
     * With no layout attribute this stays 0 here, whereas the library falls back to its own
     * preference row layout.
     */
    private int mLayoutResId;
    private int mWidgetLayoutResId;
    private String mDependencyKey;
    private boolean mDependencyMet = true;
    private boolean mParentDependencyMet = true;
    private List<Preference> mDependents;
    private Object mDefaultValue;
    private OnPreferenceClickListener mOnClickListener;
    private OnPreferenceChangeListener mOnChangeListener;
    private OnPreferenceChangeInternalListener mInternalListener;
    private final View.OnClickListener mClickListener = this::performClick;

    public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mContext = context;
        if (attrs == null && defStyleAttr == 0 && defStyleRes == 0) return;
        TypedArray a = context.obtainStyledAttributes(attrs, ANDROID_ATTRS, defStyleAttr, defStyleRes);
        for (int i = 0; i < ANDROID_ATTRS.length; i++) {
            if (!a.hasValue(i)) continue;
            readAttr(ANDROID_ATTRS[i], a, i);
        }
        a.recycle();
        // Attributes outside the android namespace are read only when written on the tag itself.
        // Ones that come from a style or theme are ignored, unlike the library.
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("http://schemas.android.com/apk/res/android".equals(attrs.getAttributeNamespace(i))) continue;
            String name = attrs.getAttributeName(i);
            switch (name == null ? "" : name) {
                case "key": mKey = attrs.getAttributeValue(i); break;
                case "title": mTitle = text(attrs, i); break;
                case "summary": mSummary = text(attrs, i); break;
                case "icon": mIconResId = attrs.getAttributeResourceValue(i, 0); break;
                case "layout": mLayoutResId = attrs.getAttributeResourceValue(i, 0); break;
                case "widgetLayout": mWidgetLayoutResId = attrs.getAttributeResourceValue(i, 0); break;
                case "enabled": mEnabled = attrs.getAttributeBooleanValue(i, true); break;
                case "selectable": mSelectable = attrs.getAttributeBooleanValue(i, true); break;
                case "persistent": mPersistent = attrs.getAttributeBooleanValue(i, true); break;
                case "dependency": mDependencyKey = attrs.getAttributeValue(i); break;
                case "order": mOrder = attrs.getAttributeIntValue(i, DEFAULT_ORDER); break;
                case "fragment": mFragment = attrs.getAttributeValue(i); break;
                case "isPreferenceVisible": mVisible = attrs.getAttributeBooleanValue(i, true); break;
                case "iconSpaceReserved": mIconSpaceReserved = attrs.getAttributeBooleanValue(i, false); break;
                case "singleLineTitle": mSingleLineTitle = attrs.getAttributeBooleanValue(i, true); break;
                case "allowDividerAbove": mAllowDividerAbove = attrs.getAttributeBooleanValue(i, true); break;
                case "allowDividerBelow": mAllowDividerBelow = attrs.getAttributeBooleanValue(i, true); break;
                case "shouldDisableView": mShouldDisableView = attrs.getAttributeBooleanValue(i, true); break;
                case "defaultValue": {
                    int res = attrs.getAttributeNameResource(i);
                    if (res != 0) {
                        TypedArray d = context.obtainStyledAttributes(attrs, new int[] {res});
                        mDefaultValue = onGetDefaultValue(d, 0);
                        d.recycle();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    private void readAttr(int attr, TypedArray a, int i) {
        if (attr == android.R.attr.key) mKey = a.getString(i);
        else if (attr == android.R.attr.title) mTitle = a.getText(i);
        else if (attr == android.R.attr.summary) mSummary = a.getText(i);
        else if (attr == android.R.attr.icon) mIconResId = a.getResourceId(i, 0);
        else if (attr == android.R.attr.layout) mLayoutResId = a.getResourceId(i, 0);
        else if (attr == android.R.attr.widgetLayout) mWidgetLayoutResId = a.getResourceId(i, 0);
        else if (attr == android.R.attr.enabled) mEnabled = a.getBoolean(i, true);
        else if (attr == android.R.attr.selectable) mSelectable = a.getBoolean(i, true);
        else if (attr == android.R.attr.persistent) mPersistent = a.getBoolean(i, true);
        else if (attr == android.R.attr.defaultValue) mDefaultValue = onGetDefaultValue(a, i);
        else if (attr == android.R.attr.dependency) mDependencyKey = a.getString(i);
        else if (attr == android.R.attr.order) mOrder = a.getInt(i, DEFAULT_ORDER);
        else if (attr == android.R.attr.fragment) mFragment = a.getString(i);
        else if (attr == android.R.attr.shouldDisableView) mShouldDisableView = a.getBoolean(i, true);
        else if (attr == android.R.attr.singleLineTitle) mSingleLineTitle = a.getBoolean(i, true);
        else if (attr == android.R.attr.iconSpaceReserved) mIconSpaceReserved = a.getBoolean(i, false);
    }

    CharSequence text(AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? mContext.getText(res) : attrs.getAttributeValue(i);
    }

    public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Preference(Context context) {
        this(context, null);
    }

    protected Object onGetDefaultValue(TypedArray a, int index) {
        return null;
    }

    // ---- simple properties ----

    public Context getContext() {
        return mContext;
    }

    public void setIntent(Intent intent) {
        mIntent = intent;
    }

    public Intent getIntent() {
        return mIntent;
    }

    public void setFragment(String fragment) {
        mFragment = fragment;
    }

    public String getFragment() {
        return mFragment;
    }

    public Bundle getExtras() {
        if (mExtras == null) mExtras = new Bundle();
        return mExtras;
    }


    public void setLayoutResource(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    public int getLayoutResource() {
        return f();
    }

    public int f() {
        return mLayoutResId;
    }

    public void setWidgetLayoutResource(int widgetLayoutResId) {
        mWidgetLayoutResId = widgetLayoutResId;
    }

    public int getWidgetLayoutResource() {
        return mWidgetLayoutResId;
    }

    public void setOrder(int order) {
        if (order != mOrder) {
            mOrder = order;
            notifyHierarchyChanged();
        }
    }

    public int getOrder() {
        return mOrder;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }

    public String r() {
        return getKey();
    }

    public boolean hasKey() {
        return !TextUtils.isEmpty(mKey);
    }

    public void setTitle(CharSequence title) {
        if (!TextUtils.equals(title, mTitle)) {
            mTitle = title;
            notifyChanged();
        }
    }

    public void setTitle(int titleResId) {
        setTitle(mContext.getString(titleResId));
    }

    public void E0(CharSequence title) {
        setTitle(title);
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public CharSequence F() {
        return getTitle();
    }

    /**
     * This stub accepts a summary even while a SummaryProvider is set, which then hides it. The
     * library throws IllegalStateException in that case.
     */
    public void setSummary(CharSequence summary) {
        if (!TextUtils.equals(mSummary, summary)) {
            mSummary = summary;
            notifyChanged();
        }
    }

    public void T0(CharSequence summary) {
        setSummary(summary);
    }

    public void setSummary(int summaryResId) {
        setSummary(mContext.getString(summaryResId));
    }

    public void B0(CharSequence summary) {
        setSummary(summary);
    }

    public CharSequence getSummary() {
        if (mSummaryProvider != null) {
            return mSummaryProvider.provideSummary(this);
        }
        return mSummary;
    }

    /** Supplies a preference's summary in place of the one set on it. */
    public interface SummaryProvider<T extends Preference> {
        CharSequence provideSummary(T preference);
    }

    @SuppressWarnings("rawtypes")
    private SummaryProvider mSummaryProvider;

    @SuppressWarnings("rawtypes")
    public final void setSummaryProvider(SummaryProvider summaryProvider) {
        mSummaryProvider = summaryProvider;
        notifyChanged();
    }

    @SuppressWarnings("rawtypes")
    public final SummaryProvider getSummaryProvider() {
        return mSummaryProvider;
    }

    public CharSequence D() {
        return getSummary();
    }

    public void setIcon(Drawable icon) {
        if (mIcon != icon) {
            mIcon = icon;
            mIconResId = 0;
            notifyChanged();
        }
    }

    public void setIcon(int iconResId) {
        setIcon(mContext.getDrawable(iconResId));
        mIconResId = iconResId;
    }

    public Drawable getIcon() {
        if (mIcon == null && mIconResId != 0) mIcon = mContext.getDrawable(mIconResId);
        return mIcon;
    }

    public void setEnabled(boolean enabled) {
        if (mEnabled != enabled) {
            mEnabled = enabled;
            notifyDependencyChange(shouldDisableDependents());
            notifyChanged();
        }
    }

    public void t0(boolean enabled) {
        setEnabled(enabled);
    }

    public boolean isEnabled() {
        return mEnabled && mDependencyMet && mParentDependencyMet;
    }

    public void setSelectable(boolean selectable) {
        if (mSelectable != selectable) {
            mSelectable = selectable;
            notifyChanged();
        }
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    public void setShouldDisableView(boolean shouldDisableView) {
        if (mShouldDisableView != shouldDisableView) {
            mShouldDisableView = shouldDisableView;
            notifyChanged();
        }
    }

    public boolean getShouldDisableView() {
        return mShouldDisableView;
    }

    public final void setVisible(boolean visible) {
        if (mVisible != visible) {
            mVisible = visible;
            notifyHierarchyChanged();
        }
    }

    public final void F0(boolean visible) {
        setVisible(visible);
    }

    public final boolean isVisible() {
        return mVisible;
    }

    public final boolean isShown() {
        if (!isVisible() || mPreferenceManager == null) return false;
        if (this == mPreferenceManager.getPreferenceScreen()) return true;
        PreferenceGroup parent = getParent();
        return parent != null && parent.isShown();
    }

    public void setIconSpaceReserved(boolean iconSpaceReserved) {
        if (mIconSpaceReserved != iconSpaceReserved) {
            mIconSpaceReserved = iconSpaceReserved;
            notifyChanged();
        }
    }

    public boolean isIconSpaceReserved() {
        return mIconSpaceReserved;
    }

    public void setSingleLineTitle(boolean singleLineTitle) {
        mSingleLineTitle = singleLineTitle;
        notifyChanged();
    }

    public boolean isSingleLineTitle() {
        return mSingleLineTitle;
    }

    public void setPersistent(boolean persistent) {
        mPersistent = persistent;
    }

    public boolean isPersistent() {
        return mPersistent;
    }

    public void setDefaultValue(Object defaultValue) {
        mDefaultValue = defaultValue;
    }

    public PreferenceGroup getParent() {
        return mParentGroup;
    }

    void assignParent(PreferenceGroup parentGroup) {
        mParentGroup = parentGroup;
    }

    // ---- listeners ----

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        mOnChangeListener = listener;
    }

    public OnPreferenceChangeListener getOnPreferenceChangeListener() {
        return mOnChangeListener;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        mOnClickListener = listener;
    }

    public OnPreferenceClickListener getOnPreferenceClickListener() {
        return mOnClickListener;
    }

    public boolean callChangeListener(Object newValue) {
        return mOnChangeListener == null || mOnChangeListener.onPreferenceChange(this, newValue);
    }

    public boolean d(Object newValue) {
        return callChangeListener(newValue);
    }

    final void setOnPreferenceChangeInternalListener(OnPreferenceChangeInternalListener listener) {
        mInternalListener = listener;
    }

    protected void notifyChanged() {
        if (mInternalListener != null) mInternalListener.onPreferenceChange(this);
    }

    protected void i() {
        notifyChanged();
    }

    protected void notifyHierarchyChanged() {
        if (mInternalListener != null) mInternalListener.onPreferenceHierarchyChange(this);
    }

    // ---- clicks ----

    protected void onClick() {
    }

    public void performClick() {
        if (!isEnabled() || !isSelectable()) return;
        onClick();
        if (mOnClickListener != null && mOnClickListener.onPreferenceClick(this)) return;
        PreferenceManager manager = getPreferenceManager();
        if (manager != null) {
            PreferenceManager.OnPreferenceTreeClickListener listener = manager.getOnPreferenceTreeClickListener();
            if (listener != null && listener.onPreferenceTreeClick(this)) return;
        }
        if (mIntent != null) mContext.startActivity(mIntent);
    }

    protected void performClick(View view) {
        performClick();
    }

    // ---- hierarchy ----

    public PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    protected void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        mPreferenceManager = preferenceManager;
        dispatchSetInitialValue();
    }

    public void onAttached() {
        // A dependency key that matches no preference is silently ignored here. The library throws
        // IllegalStateException naming the missing dependency.
        if (!TextUtils.isEmpty(mDependencyKey) && mPreferenceManager != null) {
            Preference dependency = mPreferenceManager.findPreference(mDependencyKey);
            if (dependency != null) dependency.registerDependent(this);
        }
    }

    public void onDetached() {
        if (mDependencyKey != null && mPreferenceManager != null) {
            Preference dependency = mPreferenceManager.findPreference(mDependencyKey);
            if (dependency != null && dependency.mDependents != null) dependency.mDependents.remove(this);
        }
    }

    private void registerDependent(Preference dependent) {
        if (mDependents == null) mDependents = new ArrayList<>();
        mDependents.add(dependent);
        dependent.onDependencyChanged(this, shouldDisableDependents());
    }

    public void setDependency(String dependencyKey) {
        onDetached();
        mDependencyKey = dependencyKey;
        onAttached();
    }

    public String getDependency() {
        return mDependencyKey;
    }

    public void notifyDependencyChange(boolean disableDependents) {
        if (mDependents == null) return;
        for (Preference dependent : new ArrayList<>(mDependents)) dependent.onDependencyChanged(this, disableDependents);
    }

    public void onDependencyChanged(Preference dependency, boolean disableDependent) {
        if (mDependencyMet == disableDependent) {
            mDependencyMet = !disableDependent;
            notifyDependencyChange(shouldDisableDependents());
            notifyChanged();
        }
    }

    public void onParentChanged(Preference parent, boolean disableChild) {
        if (mParentDependencyMet == disableChild) {
            mParentDependencyMet = !disableChild;
            notifyDependencyChange(shouldDisableDependents());
            notifyChanged();
        }
    }

    public boolean shouldDisableDependents() {
        return !isEnabled();
    }

    private void dispatchSetInitialValue() {
        if (shouldPersist() && getSharedPreferences() != null && getSharedPreferences().contains(mKey)) {
            onSetInitialValue(null);
        } else if (mDefaultValue != null) {
            onSetInitialValue(mDefaultValue);
        }
    }

    /**
     * dispatchSetInitialValue calls only this overload, and it always passes true to the
     * deprecated two-argument form. An override of that form therefore sees restorePersistedValue
     * true even when the default value is being applied; the library passes false in that case.
     */
    protected void onSetInitialValue(Object defaultValue) {
        onSetInitialValue(true, defaultValue);
    }

    @Deprecated
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
    }

    // ---- persistence ----

    public SharedPreferences getSharedPreferences() {
        return mPreferenceManager == null ? null : mPreferenceManager.getSharedPreferences();
    }

    protected boolean shouldPersist() {
        return mPreferenceManager != null && isPersistent() && hasKey();
    }

    protected boolean persistString(String value) {
        if (!shouldPersist()) return false;
        if (TextUtils.equals(value, getPersistedString(null))) return true;
        getSharedPreferences().edit().putString(mKey, value).apply();
        return true;
    }

    protected String getPersistedString(String defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getString(mKey, defaultReturnValue) : defaultReturnValue;
    }









    /**
     * This writes even when the stored value already matches, whereas the library returns true
     * early without writing.
     */
    protected boolean persistBoolean(boolean value) {
        if (!shouldPersist()) return false;
        getSharedPreferences().edit().putBoolean(mKey, value).apply();
        return true;
    }

    protected boolean getPersistedBoolean(boolean defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getBoolean(mKey, defaultReturnValue) : defaultReturnValue;
    }

    // ---- views ----

    View onCreateDefaultWidget(Context context) {
        return null;
    }

    public void onBindViewHolder(PreferenceViewHolder holder) {
        View itemView = holder.itemView;
        itemView.setOnClickListener(mClickListener);
        TextView summaryView = (TextView) holder.findViewById(android.R.id.summary);
        if (summaryView != null) {
            CharSequence summary = getSummary();
            if (!TextUtils.isEmpty(summary)) {
                summaryView.setText(summary);
                summaryView.setVisibility(View.VISIBLE);
            } else {
                summaryView.setVisibility(View.GONE);
            }
        }
        TextView titleView = (TextView) holder.findViewById(android.R.id.title);
        if (titleView != null) {
            CharSequence title = getTitle();
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
                titleView.setSingleLine(mSingleLineTitle);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
        ImageView imageView = (ImageView) holder.findViewById(android.R.id.icon);
        if (imageView != null) {
            Drawable icon = getIcon();
            if (icon != null) {
                imageView.setImageDrawable(icon);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(mIconSpaceReserved ? View.INVISIBLE : View.GONE);
            }
        }
        setEnabledStateOnViews(itemView, !mShouldDisableView || isEnabled());
        boolean selectable = isSelectable();
        itemView.setFocusable(selectable);
        itemView.setClickable(selectable);
        holder.setDividerAllowedAbove(mAllowDividerAbove);
        holder.setDividerAllowedBelow(mAllowDividerBelow);
    }

    private void setEnabledStateOnViews(View v, boolean enabled) {
        v.setEnabled(enabled);
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = vg.getChildCount() - 1; i >= 0; i--) setEnabledStateOnViews(vg.getChildAt(i), enabled);
        }
    }

    // ---- state ----

    protected Parcelable onSaveInstanceState() {
        return BaseSavedState.EMPTY_STATE;
    }

    protected void onRestoreInstanceState(Parcelable state) {
        if (state != BaseSavedState.EMPTY_STATE && state != null && !(state instanceof BaseSavedState)) {
            throw new IllegalArgumentException("Wrong state class -- expecting Preference State");
        }
    }

    @Override
    public int compareTo(Preference another) {
        if (mOrder != another.mOrder) return mOrder - another.mOrder;
        if (mTitle == another.mTitle) return 0;
        if (mTitle == null) return 1;
        if (another.mTitle == null) return -1;
        return mTitle.toString().compareToIgnoreCase(another.mTitle.toString());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mTitle)) sb.append(mTitle).append(' ');
        if (!TextUtils.isEmpty(mSummary)) sb.append(mSummary).append(' ');
        if (sb.length() > 0) sb.setLength(sb.length() - 1);
        return sb.toString();
    }

    interface OnPreferenceChangeInternalListener {
        void onPreferenceChange(Preference preference);

        void onPreferenceHierarchyChange(Preference preference);
    }

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public static class BaseSavedState extends AbsSavedState {
        public static final Parcelable.Creator<BaseSavedState> CREATOR = new Parcelable.Creator<BaseSavedState>() {
            @Override
            public BaseSavedState createFromParcel(Parcel in) {
                return new BaseSavedState(in);
            }

            @Override
            public BaseSavedState[] newArray(int size) {
                return new BaseSavedState[size];
            }
        };

        public BaseSavedState(Parcel source) {
            super(source);
        }

        public BaseSavedState(Parcelable superState) {
            super(superState);
        }
    }
}
