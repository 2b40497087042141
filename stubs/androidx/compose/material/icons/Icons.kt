// Stand-in for androidx.compose.material.icons.Icons (not served): the holder that icon vectors hang off as extensions.
package androidx.compose.material.icons

object Icons {
    object Filled

    val Default = Filled

    object AutoMirrored {
        object Filled

        val Default = Filled
    }
}
