/*
 * Declares a singleton object that has no members.
 */
package app.compose

internal object SharedInstance
