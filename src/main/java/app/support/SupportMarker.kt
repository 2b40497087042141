/*
 * Declares a member-less interface, so implementers have no methods to provide.
 */
package app.support

interface SupportMarker
