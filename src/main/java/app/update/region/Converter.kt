/*
 * Generic marker type pairing an input and output type, with no members.
 */
package app.update.region

interface Converter<In, Out>
