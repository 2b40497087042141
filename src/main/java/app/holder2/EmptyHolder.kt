/*
 * A singleton object with no members or state.
 */
package app.holder2

object EmptyHolder
