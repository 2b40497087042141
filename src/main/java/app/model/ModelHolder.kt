/*
 * Declares a class with no members, properties or explicit constructor.
 */
package app.model

class ModelHolder
