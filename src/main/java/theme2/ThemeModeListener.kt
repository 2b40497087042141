package theme2

/**
 * Listens to the app's theme mode (default or night) through ThemeSwitchManager.addModeListener.
 * The listeners in this tree only register themselves; no mode callback is declared.
 */
interface ThemeModeListener
