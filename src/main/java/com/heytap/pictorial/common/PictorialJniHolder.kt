/*
 * Loads the native pictorial library on first access and exposes two native string getters.
 */
package com.heytap.pictorial.common

object PictorialJniHolder {
    init {
        System.loadLibrary("pictorial")
    }

    external fun getAesKey(): String?
    external fun getIvKey(): String?
}
