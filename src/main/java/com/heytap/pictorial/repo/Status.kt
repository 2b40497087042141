/*
 * Seven named load states, from DEFAULT to NET_ERROR, carrying no data.
 */
package com.heytap.pictorial.repo

enum class Status {
    DEFAULT,
    SUCCESS,
    ERROR,
    EMPTY,
    LOADING,
    UPDATE,
    NET_ERROR
}
