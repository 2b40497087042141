package app.key;

/**
 * The owner side of a ResourceKey: the tag names the owner; keys of the same object under holders
 * with different tags are different keys.
 */
public class KeyHolder {
    public final String tag;

    public KeyHolder(String tag) {
        this.tag = tag;
    }
}
