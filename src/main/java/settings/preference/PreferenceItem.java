/*
 * Holds one preference entry's key, order, flags and text. KEYS names the fields in declaration
 * order. visible and enable are ints that default to 1, while type, summary and assignment start
 * null until set. setType returns this so calls can be chained.
 */
package settings.preference;

public class PreferenceItem {

    /**
     * DetailedPreferenceItem.EXTENDED_KEYS begins with these same names in this order, so changing
     * either list affects the other.
     */
    public static String[] KEYS = {"key", "order", "visible", "enable", "type", "title", "summary", "assignment"};

    public String key;
    public int order;
    /**
     * An int flag rather than a boolean, so a new item is visible and enabled unless set
     * otherwise.
     */
    public int visible = 1;
    public int enable = 1;
    public String type;
    public String title;
    public String summary;
    public String assignment;

    public PreferenceItem(String key, int order, String title) {
        this.key = key;
        this.order = order;
        this.title = title;
    }

    public String getAssignment() {
        return assignment;
    }

    public String getKey() {
        return key;
    }

    public int getOrder() {
        return order;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getEnable() {
        return enable;
    }

    public int getVisible() {
        return visible;
    }

    public PreferenceItem setType(String type) {
        this.type = type;
        return this;
    }
}
