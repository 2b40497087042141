// Stand-in for com.heytap.nearx.uikit.internal.widget.DelegateFactory (NearX UI kit, not served): creates the delegates that draw and drive the kit's widgets.
package com.heytap.nearx.uikit.internal.widget;

public final class DelegateFactory {
    private DelegateFactory() {
    }

    public static SwitchDelegate createSwitchDelegate() {
        return new SwitchDelegate();
    }

    public static LoadingSwitchDelegate createLoadingSwitchDelegate() {
        return new LoadingSwitchDelegate();
    }

    public static CheckBoxDelegate createCheckBoxDelegate() {
        return new CheckBoxDelegate();
    }

    public static com.heytap.nearx.uikit.internal.widget.preference.PreferenceDelegate createPreferenceDelegate() {
        return new com.heytap.nearx.uikit.internal.widget.preference.PreferenceDelegate();
    }

    public static com.heytap.nearx.uikit.internal.widget.category.PreferenceCategoryDelegate createCategoryDelegate() {
        return new com.heytap.nearx.uikit.internal.widget.category.PreferenceCategoryDelegate();
    }

    public static com.heytap.nearx.uikit.internal.widget.preference.SpannableDelegate createSpannableDelegate() {
        return new com.heytap.nearx.uikit.internal.widget.preference.SpannableDelegate();
    }

    public static SearchViewDelegate createSearchViewDelegate() {
        return new SearchViewDelegate();
    }
}
