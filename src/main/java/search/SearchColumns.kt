package search

/**
 * Column names of the cursors SettingsSearchIndexablesProvider answers the settings search with.
 * rawColumns follows the positions SearchEntry fills (type at 0 ... key at 12, flags at 13).
 */
object SearchColumns {

    @JvmField
    val rawColumns: Array<String> = arrayOf(
        "rank",
        "title",
        "summaryOn",
        "summaryOff",
        "entries",
        "keywords",
        "screenTitle",
        "className",
        "iconResId",
        "intentAction",
        "intentTargetPackage",
        "intentTargetClass",
        "key",
        "flags"
    )

    /** One column: the "key;enable" / "key;disable" value of each entry with a condition. */
    @JvmField
    val nonIndexableColumns: Array<String> = arrayOf("key")

    @JvmField
    val sliceColumns: Array<String> = arrayOf("key", "slice_uri")
}
