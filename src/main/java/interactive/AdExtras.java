package interactive;

import app.interactive.EnhanceStyleImpl;
import interaction.EnhanceStyle;

/**
 * The enhanced style parsed from an ad's JSON.
 */
public abstract class AdExtras extends EnhanceStyle {
    public abstract org.json.JSONObject toJson();

    /** Parses the "enhanceStyle" value of an ad; null when there is none. */
    public static AdExtras fromJson(String value) {
        return EnhanceStyleImpl.createFromJson(value);
    }
}
