package interaction;

/**
 * An ad's enhanced style: the style files (animations, frames) it names by key.
 */
public abstract class EnhanceStyle {
    public abstract String getStyleFile(String key);
}
