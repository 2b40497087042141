// Stand-in for androidx.compose.foundation.text.input.internal.undo (not served): kinds of text edits that undo groups by.
package androidx.compose.foundation.text.input.internal.undo

enum class TextEditType { Insert, Delete, Replace }

enum class TextDeleteType { Start, End, Inner, NotByUser }
