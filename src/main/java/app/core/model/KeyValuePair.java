/*
 * Mutable holder pairing a string key with a string value, reachable through public fields or
 * accessors.
 */
package app.core.model;

public class KeyValuePair {
    public String key;
    public String value;

    public String getKey() {
        return this.key;
    }

    public void setKey(String str) {
        this.key = str;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String str) {
        this.value = str;
    }
}
