/*
 * Handles one query: takes a request bundle and returns a result bundle.
 */
package app.query

import android.os.Bundle

interface MethodHandler {
    fun handle(bundle: Bundle): Bundle?
}
