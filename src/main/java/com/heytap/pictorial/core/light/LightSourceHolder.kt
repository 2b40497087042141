/*
 * Declares an empty class with an empty companion object that holds nothing.
 */
package com.heytap.pictorial.core.light

class LightSourceHolder {

    companion object {
    }
}
