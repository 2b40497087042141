/*
 * Generic marker interface over one type parameter, declaring no members.
 */
package app.update.region

interface Wrapper<T>
