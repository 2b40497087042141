package com.heytap.pictorial.utils

/** Joins label parts the way stats report them (as FileUtils3.joinPaths: a JSON list, "" if none). */
fun List<String>?.splitLabelToString(): String = FileUtils3.joinPaths(this)
