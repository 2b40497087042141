/*
 * Declares DefaultConfig as a StatEvent parameterized by itself, adding no members of its own.
 */
package app.base2

import app.author.StatEvent

class DefaultConfig : StatEvent<DefaultConfig>()
