package browse;

/**
 * Source of the values ParamUtil.resolveParam looks up by key (keys other than CONSTANT and
 * PARSMETER).
 */
public interface BrowseAnimations {
    /** The value for the key, or "" when there is none. */
    String getParamValue(String key);
}
