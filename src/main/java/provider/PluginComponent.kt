package provider

/**
 * A component that a distribution plugin (ad, market or game SDK) creates for the host; the host
 * casts it to the facade it asked for.
 */
interface PluginComponent

/** The name the distribution manager gives a plugin component. */
typealias AttiLikeImpl = PluginComponent

typealias ProviderBase = PluginComponent
