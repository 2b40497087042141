/*
 * Holds one process-wide mutable integer, visible to Java as a static property.
 */
package app.state

class ValueHolder {

    companion object {

        @JvmStatic
        var value = 0
    }
}
