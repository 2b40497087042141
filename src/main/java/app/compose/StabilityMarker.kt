package app.compose

/**
 * @suppress
 */
class StabilityMarker
