/*
 * Extends PreferenceItem with a checked state, intent target and extra fields, dialog and
 * list-choice data, and a category key. The constructor stores the action, and the three intent
 * setters return this so calls can be chained. setCategoryKey returns nothing, and the other added
 * fields are set only through direct public access.
 */
package settings.preference;

public class DetailedPreferenceItem extends PreferenceItem {

    /**
     * Repeats the base KEYS first, in the same order, then adds one name per added field. Each
     * name matches its field except intent_action, which maps to intentAction.
     */
    public static String[] EXTENDED_KEYS = {"key", "order", "visible", "enable", "type", "title",
            "summary", "assignment", "checked", "intentExtraKey", "intentExtraValue",
            "intentPackage", "intentClass", "dialogTitle", "defaultValue", "entries", "entryValues", "categoryKey", "intent_action"};

    // Whether the item is checked or not.
    public int checked;
    public String intentExtraKey;
    public String intentExtraValue;
    public String intentPackage;
    public String intentClass;
    public String dialogTitle;
    public String defaultValue;
    /**
     * The getters return these arrays themselves, so changes made through them affect this item.
     */
    public String[] entries;
    public String[] entryValues;
    public String categoryKey;
    public String intentAction;

    /**
     * Only intentAction is set here; the other added strings and arrays start null and checked
     * starts at 0.
     */
    public DetailedPreferenceItem(String key, int order, String title, String action) {
        super(key, order, title);
        intentAction = action;
    }

    public String getIntentAction() {
        return intentAction;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String[] getEntries() {
        return entries;
    }

    public String[] getEntryValues() {
        return entryValues;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public String getIntentClass() {
        return intentClass;
    }

    public String getIntentExtraKey() {
        return intentExtraKey;
    }

    public String getIntentExtraValue() {
        return intentExtraValue;
    }

    public String getIntentPackage() {
        return intentPackage;
    }

    public int getChecked() {
        return checked;
    }

    /**
     * Unlike the intent setters, returns void, so it cannot sit inside a chain.
     */
    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public DetailedPreferenceItem setIntentAction(String intentAction) {
        this.intentAction = intentAction;
        return this;
    }

    public DetailedPreferenceItem setIntentClass(String intentClass) {
        this.intentClass = intentClass;
        return this;
    }

    public DetailedPreferenceItem setIntentPackage(String intentPackage) {
        this.intentPackage = intentPackage;
        return this;
    }
}
