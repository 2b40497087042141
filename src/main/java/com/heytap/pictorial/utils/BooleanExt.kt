package com.heytap.pictorial.utils

/** 1 for true, 0 for false: the form the request parameters take for flags. */
fun Boolean.toInt(): Int = if (this) 1 else 0
