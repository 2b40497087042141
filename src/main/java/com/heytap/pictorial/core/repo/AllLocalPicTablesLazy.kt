/*
 * A getter rather than a stored value, so each read builds a new list of the eight local picture
 * table names.
 */
package com.heytap.pictorial.core.repo

internal val allLocalPicTablesLazy: List<String>
    get() = listOf(
        "core_pic_data",
        "subscribe_pic",
        "week_pic",
        "pictorial",
        "pic_push",
        "advertisement",
        "pic_operation",
        "pic_public"
    )
