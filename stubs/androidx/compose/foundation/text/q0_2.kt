// Stand-in for a shrunk name in androidx.compose.foundation.text (not served): a() is the current wall-clock time used to stamp text edits.
package androidx.compose.foundation.text

object q0_2 {
    @JvmStatic
    fun a(): Long = System.currentTimeMillis()
}
