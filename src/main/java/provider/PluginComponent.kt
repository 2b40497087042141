package provider

/**
 * A component that a plugin's provider or engine feature creates for its host (a game zone
 * manager, a download engine, ...).
 */
interface PluginComponent
