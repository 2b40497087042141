/*
 * Abstract check that reports whether night mode is active.
 */
package app.ad.param;

/**
 * 夜间模式
 */
public abstract class NightModeProvider {
    public abstract boolean isNightMode();
}
