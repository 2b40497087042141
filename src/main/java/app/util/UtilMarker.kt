/*
 * Declares an empty interface, so implementers inherit no methods or properties.
 */
package app.util

interface UtilMarker
